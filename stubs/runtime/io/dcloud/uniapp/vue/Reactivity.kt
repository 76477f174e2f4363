// Part of the stand-in for the framework runtime (io.dcloud.uniapp.vue): refs, computed, watch,
// nextTick, reactive-object hooks, and the scheduler that re-renders after each event, timer or hook.
package io.dcloud.uniapp.vue

import android.os.Handler
import android.os.Looper

/** A value box; writes that change the value are counted so the scheduler knows to render again. */
abstract class Ref<T> {
    abstract var value: T
}

internal class ValueRef<T>(private var raw: T) : Ref<T>() {
    override var value: T
        get() = raw
        set(v) {
            if (Scheduler.hasChanged(raw, v)) {
                raw = v
                Scheduler.changed()
            }
        }
}

/** A computed value: the getter runs on every read (nothing is cached), so it is never stale. */
internal class ComputedRef<T>(private val getter: () -> T) : Ref<T>() {
    override var value: T
        get() = getter()
        set(_) {}
}

fun <T> ref(value: T): Ref<T> = ValueRef(value)

fun <T> computed(getter: () -> T): Ref<T> = ComputedRef(getter)

fun <T> unref(ref: Ref<T>): T = ref.value

fun <T> unref(value: T): T = value

fun <T> trySetRefValue(ref: Ref<T>, value: T) {
    ref.value = value
}

/** Calls [callback] with the new value whenever [source] gives a changed value at a flush (before rendering). */
fun <T> watch(source: () -> T, callback: (T) -> Unit): () -> Unit {
    val w = Scheduler.Watcher(source, callback, source(), getCurrentInstance())
    Scheduler.watchers.add(w)
    return { Scheduler.watchers.remove(w) }
}

/** Runs [fn] after the next render. */
fun nextTick(fn: () -> Unit) {
    Scheduler.ticks.add(fn)
    Scheduler.queueFlush()
}

/** Reactive-object read: the raw value is returned (rendering re-runs after every event anyway). */
@Suppress("UNUSED_PARAMETER")
fun <T> _tRG(target: Any, key_: String, defaultValue: T, isReadonly: Boolean, isShallow: Boolean): T = defaultValue

/** Reactive-object write: counted like a ref write. */
fun <T> _tRS(target: Any, key: String, oldValue: T, newValue: T) {
    if (Scheduler.hasChanged(oldValue, newValue)) Scheduler.changed()
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun __v_canSet(key: String): Boolean = !__v_isReadonly
    fun toJSON(): Any? = __v_raw
    fun toLog(): Any? = __v_raw
    fun toLogV2Simple(): Any? = __v_raw

    /** The bodies of the default methods, callable from overrides. */
    object DefaultImpls {
        fun toJSON(self: IUTSReactive<*>): Any? = self.__v_raw
        fun toLog(self: IUTSReactive<*>): Any? = self.__v_raw
        fun toLogV2Simple(self: IUTSReactive<*>): Any? = self.__v_raw
    }
}

abstract class UTSReactiveObject : io.dcloud.uts.UTSObject() {
    abstract fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject
}

/**
 * The simple model: after each event, timer, request callback or lifecycle hook, [flush] runs
 * watchers, renders every mounted page, then runs mounted/updated hooks and nextTick callbacks, and
 * repeats while those changed something.
 */
object Scheduler {
    internal class Watcher<T>(val source: () -> T, val callback: (T) -> Unit, var last: T, val owner: ComponentInternalInstance?)

    internal val watchers = ArrayList<Watcher<*>>()
    internal val ticks = ArrayList<() -> Unit>()
    private var version = 0L
    private var flushing = false
    private var queued = false
    private val handler: Handler get() = Handler(Looper.getMainLooper())

    /** The component trees to render (the open pages), kept by the page stack. */
    val roots = ArrayList<ComponentInternalInstance>()

    internal fun changed() {
        version++
    }

    internal fun hasChanged(a: Any?, b: Any?): Boolean = when {
        a === b -> false
        a is Number && b is Number -> {
            val x = a.toDouble()
            val y = b.toDouble()
            !(x == y || (x.isNaN() && y.isNaN()))
        }
        a is String && b is String -> a != b
        a is Boolean && b is Boolean -> a != b
        else -> true
    }

    /** Asks for a flush on the main looper (when nothing else is about to flush). */
    fun queueFlush() {
        if (flushing || queued) return
        queued = true
        handler.post {
            queued = false
            flush()
        }
    }

    fun flush() {
        if (flushing) return
        flushing = true
        try {
            var passes = 0
            while (true) {
                runWatchers()
                val before = version
                for (root in roots.toList()) if (!root.isUnmounted) Renderer.renderRoot(root)
                Renderer.runQueuedHooks()
                while (ticks.isNotEmpty()) {
                    val batch = ticks.toList()
                    ticks.clear()
                    batch.forEach { it() }
                }
                if (version == before || ++passes >= 25) break
            }
            io.dcloud.uniapp.runtime.ScrollIntoView.update(roots)
        } finally {
            flushing = false
        }
    }

    /** Runs the watchers (only [owner]'s when given) whose source changed, until none does. */
    @Suppress("UNCHECKED_CAST")
    internal fun runWatchers(owner: ComponentInternalInstance? = null) {
        var rounds = 0
        var fired: Boolean
        do {
            fired = false
            for (w in watchers.toList()) {
                if (owner != null && w.owner !== owner) continue
                val watcher = w as Watcher<Any?>
                if (watcher.owner?.isUnmounted == true) {
                    watchers.remove(w)
                    continue
                }
                val now = watcher.source()
                if (hasChanged(watcher.last, now)) {
                    watcher.last = now
                    watcher.callback(now)
                    fired = true
                }
            }
        } while (fired && ++rounds < 25)
    }

    /** Forgets everything (a new launch of the app). */
    fun reset() {
        watchers.clear()
        ticks.clear()
        roots.clear()
        version = 0
        queued = false
    }
}
