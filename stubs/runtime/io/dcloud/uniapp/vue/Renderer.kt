// Part of the stand-in for the framework runtime (io.dcloud.uniapp.vue): the headless renderer.
// Render functions give VNodes; this turns them into a tree of UniElements (tag, classes, style,
// attributes, text, handlers), keeping component instances across renders by position or key.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString_number_nullable

object Renderer {
    /** The component whose render function (or slot) is running; VNodes record it as their ctx. */
    internal var renderingInstance: ComponentInternalInstance? = null

    private val mountedQueue = ArrayList<ComponentInternalInstance>()
    private val updatedQueue = ArrayList<ComponentInternalInstance>()
    private val vnodeHooks = ArrayList<() -> Unit>()

    /** Renders a page (or any root) and everything below it. */
    fun renderRoot(root: ComponentInternalInstance): List<UniElement> = renderComponent(root)

    private fun renderComponent(ins: ComponentInternalInstance): List<UniElement> {
        val render = ins.render
        val out = ArrayList<UniElement>()
        val sig = StringBuilder()
        val seen = HashSet<String>()
        if (render != null) {
            val prev = renderingInstance
            renderingInstance = ins
            val tree = try {
                render()
            } finally {
                renderingInstance = prev
            }
            build(tree, ins, "", out, sig, seen)
        }
        for (key in ins.children.keys.toList()) {
            if (key !in seen) unmount(ins.children.remove(key)!!)
        }
        // Fallthrough attrs land on the first element even when the component renders several
        // roots; Vue applies them only to a single root and skips them for multi-root output.
        if (ins.options.inheritAttrs && out.isNotEmpty() && ins.attrs.isNotEmpty()) {
            applyProps(out[0], ins.attrs, ins.attrsOwner ?: ins.parent)
        }
        val s = sig.toString()
        if (!ins.isMounted) {
            ins.isMounted = true
            mountedQueue.add(ins)
        } else if (s != ins.signature || ins.propsChanged) {
            updatedQueue.add(ins)
        }
        ins.signature = s
        ins.propsChanged = false
        ins.elements = out
        return out
    }

    private fun build(node: Any?, ins: ComponentInternalInstance, path: String, out: MutableList<UniElement>, sig: StringBuilder, seen: MutableSet<String>) {
        when (node) {
            null -> {}
            is VNode -> buildVNode(node, ins, path, out, sig, seen)
            is List<*> -> node.forEachIndexed { i, child -> build(child, ins, childPath(path, child, i), out, sig, seen) }
            is String, is Number -> {
                val text = if (node is Number) toString_number_nullable(node, 10) else node as String
                out.add(UniElement("#text").also { it.text = text })
                sig.append('"').append(text).append('"')
            }
            else -> {}
        }
    }

    private fun childPath(path: String, child: Any?, index: Int): String {
        val key = (child as? VNode)?.key
        return if (key != null) "$path/k:$key" else "$path/$index"
    }

    private fun buildVNode(node: VNode, ins: ComponentInternalInstance, path: String, out: MutableList<UniElement>, sig: StringBuilder, seen: MutableSet<String>) {
        when (val type = node.type) {
            Comment -> {}
            Fragment -> build(node.children, ins, path, out, sig, seen)
            is String -> {
                val el = UniElement(type)
                el.component = ins
                applyProps(el, node.props ?: emptyMap(), node.ctx ?: ins)
                sig.append('<').append(type).append(propsSignature(node.props))
                when (val ch = node.children) {
                    is String -> { el.text = ch; sig.append('"').append(ch).append('"') }
                    is Number -> { el.text = toString_number_nullable(ch, 10); sig.append(el.text) }
                    null -> {}
                    else -> {
                        val kids = ArrayList<UniElement>()
                        build(ch, ins, path, kids, sig, seen)
                        kids.forEach { el.appendChild(it) }
                    }
                }
                sig.append('>')
                out.add(el)
            }
            is CreateVueComponent -> buildComponent(node, type, ins, path, out, sig, seen)
            else -> {}
        }
    }

    private fun buildComponent(node: VNode, type: CreateVueComponent, ins: ComponentInternalInstance, path: String, out: MutableList<UniElement>, sig: StringBuilder, seen: MutableSet<String>) {
        val key = "$path#${type.type.name}"
        val raw = node.props ?: emptyMap()
        var child = ins.children[key]
        if (child == null) {
            child = createComponentInstance(type, ins, null, raw)
            ins.children[key] = child
        } else {
            resolveProps(child, raw)
            // Watchers of the new props run before the component renders with them.
            if (child.propsChanged) Scheduler.runWatchers(child)
        }
        seen.add(key)
        child.vnodeProps = raw
        child.attrsOwner = node.ctx ?: ins
        child.slots.clear()
        val slots = node.children
        if (slots is kotlin.collections.Map<*, *>) {
            for ((name, fn) in slots) if (name != "_" && fn != null) child.slots[name.toString()] = fn
        }
        sig.append("<@").append(type.name).append(propsSignature(raw)).append('>')
        out.addAll(renderComponent(child))
    }

    /** Splits raw vnode props into declared props (kebab-case → camelCase, defaults, casts) and fallthrough attrs. */
    internal fun resolveProps(ins: ComponentInternalInstance, raw: kotlin.collections.Map<String, Any?>) {
        val declared = ins.options.props
        val emits = ins.options.emits
        val given = HashMap<String, Any?>()
        val attrs = LinkedHashMap<String, Any?>()
        for ((k, v) in raw) {
            val camel = camelize(k)
            when {
                k == "key" || k == "ref" -> {}
                declared.containsKey(camel) -> given[camel] = v
                k.length > 2 && k.startsWith("on") && k[2].isUpperCase() &&
                    emits.keys.any { it.equals(k.substring(2), ignoreCase = true) } -> {}
                else -> attrs[k] = v
            }
        }
        ins.attrs = attrs
        for ((name, def) in declared) {
            val type = def["type"]
            var value = if (given.containsKey(name)) given[name] else null
            if (value == null) {
                value = when (val d = def["default"]) {
                    is Function0<*> -> d()
                    null -> if (type == "Boolean") false else null
                    else -> d
                }
            } else if (type == "Boolean" && value == "") {
                // Only an empty string turns a Boolean prop true; Vue also casts a value equal to
                // the prop's hyphenated name (disabled="disabled") to true, which this stub leaves
                // as the string.
                value = true
            }
            if (!ins.props.containsKey(name) || Scheduler.hasChanged(ins.props[name], value)) {
                if (ins.props.containsKey(name)) ins.propsChanged = true
                ins.props[name] = value
            }
        }
    }

    /** Puts class, style, handlers and attributes of a props map onto an element. */
    private fun applyProps(el: UniElement, props: kotlin.collections.Map<String, Any?>, styleOwner: ComponentInternalInstance?) {
        for ((k, v) in props) {
            when {
                k == "key" || k == "ref" -> {}
                k == "class" -> el.addClasses(_nC(v).toString(), styleOwner)
                k == "style" -> el.addStyle(_nS(v))
                // Either name queues the handler on every render of the element, whereas Vue calls
                // onVnodeMounted only on the first mount and onVnodeUpdated only on later patches.
                k == "onVnodeMounted" || k == "onVnodeUpdated" -> if (v != null) vnodeHooks.add { invokeHandler(v) }
                k.length > 2 && k.startsWith("on") && k[2].isUpperCase() && v != null -> el.handlers[k.substring(2).lowercase()] = v
                else -> el.attrs[k] = v
            }
        }
    }

    private fun propsSignature(props: kotlin.collections.Map<String, Any?>?): String {
        if (props.isNullOrEmpty()) return ""
        val sb = StringBuilder()
        for ((k, v) in props) {
            if (v is Function<*>) continue
            sb.append(' ').append(k).append('=').append(valueSignature(v, 0))
        }
        return sb.toString()
    }

    private fun valueSignature(v: Any?, depth: Int): String = when {
        v == null -> "null"
        v is String -> "\"" + v + "\""
        v is Number -> toString_number_nullable(v, 10)
        v is Boolean -> v.toString()
        depth > 3 -> "@" + System.identityHashCode(v)
        v is UTSJSONObject -> valueSignature(v.toMap(), depth + 1)
        v is kotlin.collections.Map<*, *> -> v.entries.joinToString(",", "{", "}") { it.key.toString() + ":" + valueSignature(it.value, depth + 1) }
        v is List<*> -> v.joinToString(",", "[", "]") { valueSignature(it, depth + 1) }
        else -> "@" + System.identityHashCode(v)
    }

    /** Runs onMounted (children before parents), onUpdated and vnode hooks queued by the last renders. */
    internal fun runQueuedHooks() {
        while (mountedQueue.isNotEmpty() || updatedQueue.isNotEmpty() || vnodeHooks.isNotEmpty()) {
            val mounted = mountedQueue.toList().also { mountedQueue.clear() }
            val updated = updatedQueue.toList().also { updatedQueue.clear() }
            val vh = vnodeHooks.toList().also { vnodeHooks.clear() }
            for (ins in mounted) if (!ins.isUnmounted) ins.hooks["mounted"]?.toList()?.forEach { invokeHandler(it) }
            for (ins in updated) if (!ins.isUnmounted) ins.hooks["updated"]?.toList()?.forEach { invokeHandler(it) }
            vh.forEach { it() }
        }
    }

    /** Unmounts a component and everything below it (onBeforeUnmount first, parents before children). */
    fun unmount(ins: ComponentInternalInstance) {
        if (ins.isUnmounted) return
        ins.hooks["beforeUnmount"]?.toList()?.forEach { invokeHandler(it) }
        for (c in ins.children.values.toList()) unmount(c)
        ins.children.clear()
        // No unmounted hooks run here, only beforeUnmount; Vue also calls onUnmounted, children
        // before parents, once the subtree is removed.
        ins.isUnmounted = true
        Scheduler.watchers.removeAll { it.owner === ins }
    }
}
