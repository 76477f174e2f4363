package uni.UNIA0CC9B1

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_metaOf_fn helper.
internal class MetaOfFunction(private val metaIndexOf: KFunction<Number>, private val metaArr: Ref.ObjectRef<UTSArray<MetaRow>>): (String, String) -> MetaRow? {
    /**
     * The return is nullable, so callers must handle a missing row. metaIndexOf and metaArr go
     * ahead of dayKey and title, as the target lists them.
     */
    override fun invoke(dayKey: String, title: String): MetaRow? {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_metaOf_fn`(metaIndexOf, metaArr, dayKey, title)
    }
}
