/*
 * Stateless singleton forwarding each account string to a shared Boolean helper.
 */
package uni.UNIA0CC9B1

internal object AccountLooksOkFn: (String) -> Boolean {
    override fun invoke(account: String): Boolean {
        return GenComponentsTabHomeTabHome.`setup$lambda$28$gen_accountLooksOk_fn`(account)
    }
}
