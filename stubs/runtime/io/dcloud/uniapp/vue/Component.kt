// Part of the stand-in for the framework runtime (io.dcloud.uniapp.vue): component instances,
// their options and creation, props, emits, slots and lifecycle hooks.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class ComponentPublicInstance

/** What a component class declares (generated code fills it from the class's companion object). */
class VueComponentOptions(
    val name: String = "",
    val inheritAttrs: Boolean = true,
    val props: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>> = emptyMap(),
    val emits: kotlin.collections.Map<String, Any?> = emptyMap(),
    val components: kotlin.collections.Map<String, CreateVueComponent> = emptyMap(),
    val styles: kotlin.collections.Map<String, kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>> = emptyMap(),
    /** Runs with the instance current and returns the render function; null when the constructor runs setup itself. */
    val setup: ((ComponentPublicInstance) -> Any?)? = null,
)

/** A component class: its Java class, its options and how to construct an instance. */
class CreateVueComponent(
    val type: Class<*>,
    private val optionsFactory: () -> VueComponentOptions,
    val factory: (ComponentInternalInstance, String?) -> ComponentPublicInstance,
) {
    val options: VueComponentOptions by lazy { optionsFactory() }
    val name: String get() = options.name.ifEmpty { type.simpleName }
}

class ComponentInternalInstance internal constructor(
    val type: CreateVueComponent?,
    val parent: ComponentInternalInstance?,
) {
    var proxy: ComponentPublicInstance? = null
    val renderCache = UTSArray<Any?>()

    internal val props = Map<String, Any?>()
    internal val slots = Map<String, Any?>()
    internal var attrs: kotlin.collections.Map<String, Any?> = emptyMap()
    /** The component whose template gave the attrs (its styles apply to a fallthrough class). */
    internal var attrsOwner: ComponentInternalInstance? = null
    internal var vnodeProps: kotlin.collections.Map<String, Any?> = emptyMap()
    internal var render: (() -> Any?)? = null
    internal val hooks = HashMap<String, MutableList<Any>>()
    internal val children = LinkedHashMap<String, ComponentInternalInstance>()
    internal var signature: String? = null
    internal var propsChanged = false
    var isMounted = false
        internal set
    var isUnmounted = false
        internal set

    /** The elements this component rendered last (its root elements). */
    var elements: List<UniElement> = emptyList()
        internal set

    /** For a page: its route and the query it was opened with. */
    var route: String = ""
        internal set
    var query: Map<String, String?> = Map()
        internal set

    val options: VueComponentOptions get() = type?.options ?: VueComponentOptions()

    /** Calls the parent's `on<Event>` listener given to this component (emit("change") finds "onChange"). */
    fun emit(event: String, vararg args: Any?) {
        val want = "on" + camelize(event).replaceFirstChar { it.uppercaseChar() }
        val handler = vnodeProps[want]
            ?: vnodeProps.entries.firstOrNull { it.key.replace("-", "").equals(want.replace("-", ""), ignoreCase = true) }?.value
            ?: return
        invokeHandler(handler, *args)
    }

    internal fun addHook(name: String, hook: Any) {
        hooks.getOrPut(name) { ArrayList() }.add(hook)
    }

    /** Hooks of [name] registered by this instance and every component below it, deepest first. */
    fun collectHooks(name: String): List<Any> {
        val out = ArrayList<Any>()
        for (c in children.values) out.addAll(c.collectHooks(name))
        hooks[name]?.let { out.addAll(it) }
        return out
    }
}

/** Calls a handler of any arity with the arguments it takes (missing ones are null). */
@Suppress("UNCHECKED_CAST")
fun invokeHandler(handler: Any?, vararg args: Any?): Any? {
    fun a(i: Int) = args.getOrNull(i)
    return when (handler) {
        null -> null
        is Function0<*> -> handler()
        is Function1<*, *> -> (handler as (Any?) -> Any?)(a(0))
        is Function2<*, *, *> -> (handler as (Any?, Any?) -> Any?)(a(0), a(1))
        is Function3<*, *, *, *> -> (handler as (Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2))
        is Function4<*, *, *, *, *> -> (handler as (Any?, Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2), a(3))
        is List<*> -> handler.forEach { invokeHandler(it, *args) }
        else -> null
    }
}

internal fun camelize(s: String): String {
    if (!s.contains('-')) return s
    val sb = StringBuilder()
    var up = false
    for (c in s) {
        if (c == '-') { up = true; continue }
        sb.append(if (up) c.uppercaseChar() else c)
        up = false
    }
    return sb.toString()
}

open class VueComponent : ComponentPublicInstance {
    val `$`: ComponentInternalInstance

    constructor() : super() {
        `$` = ComponentInternalInstance(null, null)
        `$`.proxy = this
    }

    constructor(__ins: ComponentInternalInstance) : super() {
        `$` = __ins
        __ins.proxy = this
    }

    constructor(proxy: ComponentPublicInstance) : super() {
        `$` = (proxy as? VueComponent)?.`$` ?: ComponentInternalInstance(null, null)
    }

    constructor(__ins: ComponentInternalInstance, __renderer: String?) : this(__ins)

    @Suppress("UNUSED_PARAMETER")
    constructor(__ins: ComponentInternalInstance, __renderer: String?, __props: kotlin.collections.Map<String, Any?>) : this(__ins)

    val `$props`: Map<String, Any?> get() = `$`.props
    val `$slots`: Map<String, Any?> get() = `$`.slots
}

private var currentInstance: ComponentInternalInstance? = null

fun getCurrentInstance(): ComponentInternalInstance? = currentInstance

fun setCurrentInstance(instance: ComponentInternalInstance?) {
    currentInstance = instance
}

internal fun registerHook(name: String, hook: Any) {
    currentInstance?.addHook(name, hook)
}

fun onMounted(hook: () -> Unit) = registerHook("mounted", hook)
fun onUpdated(hook: () -> Unit) = registerHook("updated", hook)
fun onBeforeUnmount(hook: () -> Unit) = registerHook("beforeUnmount", hook)

/**
 * Creates an instance of [type]: props resolved first (so `by $props` reads work in the constructor
 * and setup), then the constructor, then setup with the instance current; setup's result is the
 * render function.
 */
fun createComponentInstance(
    type: CreateVueComponent,
    parent: ComponentInternalInstance?,
    renderer: String?,
    rawProps: kotlin.collections.Map<String, Any?> = emptyMap(),
): ComponentInternalInstance {
    val ins = ComponentInternalInstance(type, parent)
    Renderer.resolveProps(ins, rawProps)
    val prev = currentInstance
    try {
        val proxy = type.factory(ins, renderer)
        ins.proxy = proxy
        val setup = type.options.setup
        if (setup != null) {
            currentInstance = ins
            val result = setup(proxy)
            @Suppress("UNCHECKED_CAST")
            if (result is Function0<*>) ins.render = result as () -> Any?
        }
    } finally {
        currentInstance = prev
    }
    return ins
}
