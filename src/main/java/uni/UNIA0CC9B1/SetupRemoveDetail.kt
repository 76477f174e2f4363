/*
 * Forwards a no-argument call to the static gen_removeDetail_fn target with the reactive
 * detailIndex and two function references.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class SetupRemoveDetail(
    private val detailIndex: Ref<Number>,
    private val dismissDetail: KFunction<Unit>,
    private val removeTodoAt: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() {
        // detailIndex goes as the Ref itself, so the target reads the index current at call time.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_removeDetail_fn`(detailIndex, dismissDetail, removeTodoAt)
    }
}
