/*
 * Each invoke forwards two function references and two mutable boxes to
 * GenComponentsTabHomeTabHome.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class PushShellStateRepeatedly(
    private val stopFlagPush: KFunction<Unit>,
    private val injectShellState: KFunction<Unit>,
    private val flagTries: Ref.ObjectRef<Number>,
    private val flagTimer: Ref.ObjectRef<Number>
) : Function0<Unit> {
    override fun invoke() {
        // flagTries and flagTimer are ObjectRef boxes, so values stored in them are shared with
        // every holder of the same boxes.
        GenComponentsTabHomeTabHome.`setup$lambda$28$gen_pushShellStateRepeatedly_fn`(stopFlagPush, injectShellState, flagTries, flagTimer)
    }
}
