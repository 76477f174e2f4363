/*
 * Bundles a stop routine, a poke routine, two mutable boxes and CRED_MAX_TRIES into a no-argument
 * callable that forwards them all to GenComponentsTabHomeTabHome.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class RequestCredential(
    private val stopCredRequest: KFunction<Unit>,
    private val credTries: Ref.ObjectRef<Number>,
    private val pokeCredential: KFunction<Unit>,
    private val credTimer: Ref.ObjectRef<Number>,
    private val CRED_MAX_TRIES: Number
) : Function0<Unit> {
    override fun invoke() {
        // credTries and credTimer are passed as boxes, so values written to them last for later
        // invokes.
        GenComponentsTabHomeTabHome.`setup$lambda$28$gen_requestCredential_fn`(stopCredRequest, credTries, pokeCredential, credTimer, CRED_MAX_TRIES)
    }
}
