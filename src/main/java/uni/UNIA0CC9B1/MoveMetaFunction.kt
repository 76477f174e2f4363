package uni.UNIA0CC9B1

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_moveMeta_fn helper.
internal class MoveMetaFunction(private val metaIndexOf: KFunction<Number>, private val metaArr: Ref.ObjectRef<UTSArray<MetaRow>>): (String, String, String, String) -> Unit {
    /**
     * All four call arguments are Strings, so swapping dayKey, title, newDayKey or newTitle
     * would still compile. Their order must match the helper's.
     */
    override fun invoke(dayKey: String, title: String, newDayKey: String, newTitle: String) {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_moveMeta_fn`(metaIndexOf, metaArr, dayKey, title, newDayKey, newTitle)
    }
}
