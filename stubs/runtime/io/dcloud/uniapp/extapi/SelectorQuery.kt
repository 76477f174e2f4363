// Part of the stand-in for the framework runtime (io.dcloud.uniapp.extapi): selector queries over
// the current page's element tree (".class", ".a.b" or "#id"), answered with boxes from the simple
// box model on the main looper after exec().
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray

class SelectorQuery internal constructor() {
    private var scope: ComponentInternalInstance? = null
    internal val requests = ArrayList<Pair<NodesRef, (Any?) -> Unit>>()

    fun `in`(component: Any?): SelectorQuery {
        scope = when (component) {
            is ComponentInternalInstance -> component
            is VueComponent -> component.`$`
            else -> null
        }
        return this
    }

    fun select(selector: String): NodesRef = NodesRef(this, selector, false)

    fun selectAll(selector: String): NodesRef = NodesRef(this, selector, true)

    fun exec() {
        val pending = requests.toList()
        requests.clear()
        val scoped = scope
        UniRuntime.post {
            var root = scoped
            while (root?.parent != null) root = root.parent
            val page = root ?: UniRuntime.currentPage
            if (page != null) UniRuntime.layout(page)
            val elements = (scoped ?: page)?.elements ?: emptyList()
            val all = elements.flatMap { listOf(it) + it.descendants() }.filter { !it.isHidden }
            for ((ref, callback) in pending) {
                val found = all.filter { matches(it, ref.selector) }
                if (ref.all) callback(UTSArray<NodeInfo>().also { out -> found.forEach { out.add(info(it)) } })
                else callback(found.firstOrNull()?.let { info(it) })
            }
        }
    }

    private fun matches(el: UniElement, selector: String): Boolean {
        val s = selector.trim()
        if (s.startsWith("#")) return el.attrs["id"] == s.substring(1)
        val classes = s.split('.').filter { it.isNotEmpty() }
        return classes.isNotEmpty() && classes.all { el.hasClass(it) }
    }

    private fun info(el: UniElement) = NodeInfo(num(el.left), num(el.top), num(el.width), num(el.height))

    private fun num(d: Double): Number {
        val r = Math.round(d * 100) / 100.0
        return if (r == Math.floor(r) && Math.abs(r) < Int.MAX_VALUE) r.toInt() else r
    }
}

class NodesRef internal constructor(private val query: SelectorQuery, internal val selector: String, internal val all: Boolean) {
    fun boundingClientRect(callback: (Any?) -> Unit): SelectorQuery {
        query.requests.add(this to callback)
        return query
    }
}

fun createSelectorQuery(): SelectorQuery = SelectorQuery()
