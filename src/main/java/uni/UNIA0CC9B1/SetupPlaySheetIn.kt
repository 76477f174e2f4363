package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Arity 0: every input is captured. The two timer boxes are shared objects, so whatever they hold
 * is visible to every other holder of the same box.
 */
internal class SetupPlaySheetIn(
    private val sheetTimer: ObjectRef<Number>,
    private val sheetCloseTimer: ObjectRef<Number>,
    private val sheetIn: Ref<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_playSheetIn_fn`(sheetTimer, sheetCloseTimer, sheetIn)
    }
}
