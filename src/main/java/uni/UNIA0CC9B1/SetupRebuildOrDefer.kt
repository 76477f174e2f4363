/*
 * Holds two BooleanRef boxes and a rebuild function reference, and forwards each no-argument call
 * to the static gen_rebuildOrDefer_fn target.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class SetupRebuildOrDefer(
    private val trackBusy: BooleanRef,
    private val pendingRebuild: BooleanRef,
    private val rebuild: KFunction<Unit>
) : FunctionReferenceImpl(
    0, Intrinsics.Kotlin::class.java, "gen_rebuildOrDefer_fn",
    "setup\$lambda\$63\$gen_rebuildOrDefer_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;)V",
    0
), Function0<Any?> {
    override fun invoke() {
        // The flags go as boxes, so the target sees their state at call time and any value it
        // writes into pendingRebuild persists for the next call.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_rebuildOrDefer_fn`(trackBusy, pendingRebuild, rebuild)
    }
}
