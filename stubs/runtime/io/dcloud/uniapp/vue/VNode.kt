// Part of the stand-in for the framework runtime (io.dcloud.uniapp.vue): virtual nodes and the
// helpers generated render functions call (_cE, _cV, _cC, slots, lists, props/style normalising).
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString_number_nullable

/**
 * One node of a render result. [type] is a tag name, [Fragment], [Comment] or a
 * [CreateVueComponent]; [ctx] is the component whose render function created it (its styles apply).
 */
open class VNode(
    val type: Any?,
    val props: kotlin.collections.Map<String, Any?>?,
    val children: Any?,
    val patchFlag: Number = 0,
    val dynamicProps: UTSArray<String>? = null,
) {
    internal val ctx: ComponentInternalInstance? = Renderer.renderingInstance
    val key: Any? get() = props?.get("key")
}

object Fragment {
    override fun toString() = "Fragment"
}

object Comment {
    override fun toString() = "Comment"
}

fun _cE(type: Any, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children, patchFlag, dynamicProps)

fun _cV(type: Any?, props: kotlin.collections.Map<String, Any?>?, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children, patchFlag, dynamicProps)

@Suppress("UNUSED_PARAMETER")
fun _cC(text: String, asBlock: Boolean): VNode = VNode(Comment, null, text)

/** A slot function bound to the component whose template wrote it. */
class SlotFunction internal constructor(internal val owner: ComponentInternalInstance?, internal val fn: () -> UTSArray<Any>) {
    internal fun call(): UTSArray<Any> {
        val prev = Renderer.renderingInstance
        Renderer.renderingInstance = owner
        try {
            return fn()
        } finally {
            Renderer.renderingInstance = prev
        }
    }
}

fun withSlotCtx(fn: () -> UTSArray<Any>): Any = SlotFunction(Renderer.renderingInstance, fn)

fun renderSlot(slots: kotlin.collections.Map<String, Any?>, name: String): Any {
    val slot = slots[name] as? SlotFunction ?: return VNode(Fragment, null, UTSArray<Any>())
    return VNode(Fragment, null, slot.call())
}

/** Built-in elements (web-view, input, …) render as plain elements of that tag. */
fun resolveComponent(name: String): Any = name

@Suppress("UNUSED_PARAMETER")
fun resolveEasyComponent(name: String, component: CreateVueComponent): Any = component

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>, renderItem: (T, Number, Number, Any?) -> Any?): Any {
        val out = UTSArray<Any?>()
        for (i in 0 until source.size) out.add(renderItem(source[i], i, i, null))
        return out
    }
}

fun _nP(props: Map<String, Map<String, Any?>>): Map<String, Map<String, Any?>> = props

/** Merges style sheets: class name → (extra selector, "" for none) → property map. */
fun <V> _nCS(styles: UTSArray<Map<String, Map<String, Map<String, V>>>>): Map<String, Map<String, Map<String, V>>> {
    val out = Map<String, Map<String, Map<String, V>>>()
    for (sheet in styles) {
        for ((cls, selectors) in sheet) {
            val target = out.getOrPut(cls) { Map() }
            for ((sel, decls) in selectors) target.getOrPut(sel) { Map() }.putAll(decls)
        }
    }
    return out
}

/** A class's own declarations, under the empty selector. */
fun _pS(style: Map<String, Any>): Map<String, Map<String, Any>> = Map<String, Map<String, Any>>().also { it[""] = style }

/** toDisplayString: text of a value as a template interpolation shows it. */
fun _tD(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is Number -> toString_number_nullable(value, 10)
    is UTSJSONObject -> io.dcloud.uts.JSON.stringify(value)
    is kotlin.collections.Map<*, *>, is List<*> -> io.dcloud.uts.JSON.stringify(value)
    else -> value.toString()
}
