// Part of the stand-in for the framework runtime (io.dcloud.uniapp.runtime): a scroll-view's
// scroll-into-view. When the id bound to it changes, the scroll-view scrolls so that its descendant
// with that id sits at its top (as far as the content allows); the offset shows on the scroll-view
// as scroll-top. Setting the same id again does nothing, as on a phone.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.vue.ComponentInternalInstance
import java.util.WeakHashMap

object ScrollIntoView {
    private class State(var target: String = "", var offset: Int = 0)

    /** Per page, the state of its scroll-views in document order. */
    private val states = WeakHashMap<ComponentInternalInstance, ArrayList<State>>()

    /** Called after each render: scrolls where scroll-into-view changed and marks every scroll-view's offset. */
    fun update(pages: List<ComponentInternalInstance>) {
        for (page in pages) {
            if (page.isUnmounted) continue
            val views = page.elements.flatMap { listOf(it) + it.descendants() }.filter { it.tag == "scroll-view" }
            if (views.isEmpty()) continue
            val list = states.getOrPut(page) { ArrayList() }
            var laidOut = false
            views.forEachIndexed { i, view ->
                if (list.size <= i) list.add(State())
                val st = list[i]
                val target = view.attrs["scroll-into-view"] as? String ?: ""
                if (target != st.target) {
                    st.target = target
                    val el = if (target == "") null else view.descendants().firstOrNull { it.attrs["id"] == target }
                    if (el != null) {
                        if (!laidOut) UniRuntime.layout(page)
                        laidOut = true
                        val contentH = (view.children.maxOfOrNull { it.top + it.height } ?: view.top) - view.top
                        // The box model lets a scroll-view grow with its content; what shows is at most the window below its top.
                        val shown = minOf(view.height, UniRuntime.windowMetrics().height - view.top)
                        val max = maxOf(0.0, contentH - shown)
                        st.offset = Math.round(minOf(maxOf(0.0, el.top - view.top), max)).toInt()
                    }
                }
                if (st.offset != 0) view.attrs["scroll-top"] = st.offset
            }
        }
    }
}
