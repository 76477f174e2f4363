// Part of the stand-in for the framework runtime (io.dcloud.uniapp.framework): page and app base
// classes, page/app lifecycle hooks, the page list and the page-container registry. (The project's
// own UniPageContainerComponent and its helpers live in this package too, in src/main/java.)
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class Page(__ins: ComponentInternalInstance, __renderer: String?) : VueComponent(__ins, __renderer)

open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

/** The app object a build creates (GenUniApp); its app component is reached through getAppVm(). */
open class UniAppImpl

/** A page's query: parameter name → value as written in the url (not decoded). */
typealias OnLoadOptions = Map<String, String?>

class OnResizeSize(val windowWidth: Number, val windowHeight: Number)

class OnResizeOptions(val size: OnResizeSize)

class OnBackPressOptions(val from: String)

fun getAppVm(): Any? = UniRuntime.app?.proxy

fun getCurrentPages(): UTSArray<Page> = UTSArray<Page>().also { out -> UniRuntime.pages.forEach { out.add(it.proxy as Page) } }

private fun addPageHook(name: String, hook: Any) {
    getCurrentInstance()?.addHook(name, hook)
}

fun onLoad(hook: (OnLoadOptions) -> Unit) = addPageHook("load", hook)
fun onPageShow(hook: () -> Unit) = addPageHook("pageShow", hook)
fun onPageHide(hook: () -> Unit) = addPageHook("pageHide", hook)
fun onResize(hook: (OnResizeOptions) -> Unit) = addPageHook("resize", hook)
fun onBackPress(hook: (OnBackPressOptions) -> Boolean?) = addPageHook("backPress", hook)
fun onLaunch(hook: (OnLaunchOptions) -> Unit) = addPageHook("launch", hook)
fun onAppShow(hook: (OnShowOptions) -> Unit) = addPageHook("appShow", hook)
fun onAppHide(hook: () -> Unit) = addPageHook("appHide", hook)

/** Open page containers, newest last; only the newest one takes a back press. */
object pageContainerManager {
    private val open = ArrayList<Int>()
    private var lastId = 0

    fun register(): Number {
        val id = ++lastId
        open.add(id)
        return id
    }

    fun unregister(id: Number) {
        open.remove(id.toInt())
    }

    fun isTop(id: Number): Boolean = open.lastOrNull() == id.toInt()

    internal fun reset() {
        open.clear()
    }
}
