/*
 * Forwards a no-argument call, with fabHolding, two reactive offsets and their clamp functions, to
 * the static gen_reclampFab_fn target.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

/**
 * Implements Function0 directly, so it carries no name or descriptor metadata.
 */
internal class SetupReclampFab(
    private val fabHolding: BooleanRef,
    private val fabDx: Ref<Number>,
    private val clampFabDx: KFunction<Number>,
    private val fabDy: Ref<Number>,
    private val clampFabDy: KFunction<Number>
) : Function0<Unit> {
    override fun invoke() {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_reclampFab_fn`(fabHolding, fabDx, clampFabDx, fabDy, clampFabDy)
    }
}
