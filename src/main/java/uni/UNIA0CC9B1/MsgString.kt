/*
 * Stateless singleton that turns a JSON object and a key into a String through a shared component
 * helper.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.UTSJSONObject

internal object MsgString: (UTSJSONObject, String) -> String {
    override fun invoke(json: UTSJSONObject, key: String): String {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_msgString_fn`(json, key)
    }
}
