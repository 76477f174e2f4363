/*
 * Defines the application object and its setup function, which registers the launch, show and hide
 * hooks. On launch, the push service starts only when privacy consent exists. Otherwise the
 * privacy page opens instead.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.setCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class GenApp : BaseApp {
	/**
	 * The instance must be set before setup runs, because setup reads it back through
	 * getCurrentInstance()!! and casts its proxy to GenApp.
	 */
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
		setCurrentInstance(instance = __ins)
		__ins.proxy = this
		setup(this)
	}
	companion object {
		var setup: (__props: GenApp) -> Any? = fun(app: GenApp): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenApp
			val _cache = __ins.renderCache
			onLaunch(fun(options: OnLaunchOptions){
				if (hasAgreedPrivacy()) {
					initPushService()
				} else {
					// On this branch the push service is not initialized during this launch.
					navigateTo(NavigateToOptions(
						url = "/pages/privacy/index"
					))
				}
			}
			)
			onAppShow(fun(options: OnShowOptions){
			}
			)
			onAppHide(fun(){
			}
			)
			// The returned render function yields null, so the app object itself renders nothing.
			return fun(): Any? {
				return null
			}
		}
		
		/**
		 * The styles are built once, on first access, from an empty array.
		 */
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
			_nCS(UTSArray())
		}
	}
}
