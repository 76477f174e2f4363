/*
 * Both vm and $vm read the app view model from getAppVm again on every access and cast it to
 * GenApp.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.getAppVm

@Suppress("USELESS_CAST")
open class GenUniApp : UniAppImpl() {
    open val vm: GenApp
        get() {
            return getAppVm() as GenApp
        }
    open val `$vm`: GenApp
        get() {
            return getAppVm() as GenApp
        }
}
