/*
 * Packs six captured values into a no-argument callable whose invoke hands them, in constructor
 * order, to a static function on GenComponentsTabHomeTabHome.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OpenServerEdit(
    private val localCodeOf: KFunction<String>,
    private val localBase: Ref<String>,
    private val serverInput: Ref<String>,
    private val DEFAULT_LOCAL_CODE: String,
    private val serverErr: Ref<String>,
    private val serverEditing: Ref<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // The Ref objects go across as the same instances, so any value stored there shows in the
        // caller's refs.
        GenComponentsTabHomeTabHome.`setup$lambda$28$gen_openServerEdit_fn`(localCodeOf, localBase, serverInput, DEFAULT_LOCAL_CODE, serverErr, serverEditing)
    }
}
