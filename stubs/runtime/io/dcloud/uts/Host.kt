// Part of the stand-in for the framework's `io.dcloud.uts` runtime: timers, promises, console, app context.
package io.dcloud.uts

import android.os.Handler
import android.os.Looper

/** Hook run after every timer or promise callback; the vue stand-in sets it to re-render. */
object UTSScheduler {
    var afterTask: () -> Unit = {}
}

private var handler: Handler? = null
private val mainHandler: Handler
    get() = handler?.takeIf { it.looper == Looper.getMainLooper() } ?: Handler(Looper.getMainLooper()).also { handler = it }
private val timers = HashMap<Int, Pair<Handler, Runnable>>()
private var lastTimerId = 0

/** Runs [callback] once on the main looper after [timeout] ms; the id goes to clearTimeout. */
fun setTimeout(callback: () -> Unit, timeout: Number): Number {
    val id = synchronized(timers) { ++lastTimerId }
    val task = Runnable {
        synchronized(timers) { timers.remove(id) }
        callback()
        UTSScheduler.afterTask()
    }
    val h = mainHandler
    synchronized(timers) { timers[id] = h to task }
    val ms = timeout.toDouble().let { if (it.isNaN() || it < 0) 0L else it.toLong() }
    h.postDelayed(task, ms)
    return id
}

fun clearTimeout(id: Number?) {
    if (id == null) return
    val (h, task) = synchronized(timers) { timers.remove(id.toInt()) } ?: return
    h.removeCallbacks(task)
}

/**
 * A JS Promise reduced to what the callers use: the executor runs at once; `then`/`catch` callbacks
 * run on the main looper after settlement, each followed by UTSScheduler.afterTask().
 */
class UTSPromise<T>(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var result: Any? = null
    private val onFulfilled = ArrayList<(T) -> Unit>()
    private val onRejected = ArrayList<(Any?) -> Unit>()

    init {
        try {
            executor({ settle(1, it) }, { settle(2, it) })
        } catch (e: Throwable) {
            settle(2, e)
        }
    }

    fun then(callback: (T) -> Unit): UTSPromise<T> {
        synchronized(this) { if (state == 0) { onFulfilled.add(callback); return this } }
        if (state == 1) post { @Suppress("UNCHECKED_CAST") callback(result as T) }
        return this
    }

    fun catch(callback: (Any?) -> Unit): UTSPromise<T> {
        synchronized(this) { if (state == 0) { onRejected.add(callback); return this } }
        if (state == 2) post { callback(result) }
        return this
    }

    private fun settle(newState: Int, value: Any?) {
        val fulfilled: List<(T) -> Unit>
        val rejected: List<(Any?) -> Unit>
        synchronized(this) {
            if (state != 0) return
            state = newState
            result = value
            fulfilled = onFulfilled.toList()
            rejected = onRejected.toList()
            onFulfilled.clear()
            onRejected.clear()
        }
        @Suppress("UNCHECKED_CAST")
        if (newState == 1) fulfilled.forEach { cb -> post { cb(value as T) } }
        else rejected.forEach { cb -> post { cb(value) } }
    }

    private fun post(block: () -> Unit) {
        mainHandler.post {
            block()
            UTSScheduler.afterTask()
        }
    }
}

object console {
    fun log(vararg args: Any?) {
        println(args.joinToString(" ") {
            when (it) {
                is String -> it
                is Number -> UtsNum.str(it)
                is UTSObject, is UTSJSONObject, is Collection<*>, is kotlin.collections.Map<*, *> -> JSON.stringify(it)
                else -> it.toString()
            }
        })
    }
}

object UTSAndroid {
    /** Set by a host that knows its context; otherwise the running application is used. */
    @JvmField var appContext: android.content.Context? = null

    fun getAppContext(): android.content.Context? = appContext ?: try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as android.content.Context?
    } catch (e: Exception) {
        null
    }
}
