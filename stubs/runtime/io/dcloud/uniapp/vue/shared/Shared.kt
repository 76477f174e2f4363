// Part of the stand-in for the framework runtime (io.dcloud.uniapp.vue.shared): class and style
// normalising, JS truthiness and display strings used by generated render functions.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

/** Normalises a style value (map, JSON object, "a: b; c: d" text or an array of those) into one map. */
fun _nS(value: Any?): Any {
    val out = Map<String, Any?>()
    fun add(v: Any?) {
        when (v) {
            null -> {}
            is UTSJSONObject -> out.putAll(v.toMap())
            is kotlin.collections.Map<*, *> -> for ((k, x) in v) out[k.toString()] = x
            is List<*> -> v.forEach { add(it) }
            is String -> for (decl in v.split(';')) {
                val i = decl.indexOf(':')
                if (i > 0) out[decl.substring(0, i).trim()] = decl.substring(i + 1).trim()
            }
            else -> {}
        }
    }
    add(value)
    return out
}

/** Normalises a class value (text, array, or map of class → condition) into a space-separated string. */
fun _nC(value: Any?): Any {
    val names = ArrayList<String>()
    fun add(v: Any?) {
        when (v) {
            null -> {}
            is String -> v.split(' ').filter { it.isNotBlank() }.forEach { names.add(it) }
            is List<*> -> v.forEach { add(it) }
            is UTSJSONObject -> add(v.toMap())
            is kotlin.collections.Map<*, *> -> for ((k, c) in v) if (isTrue(c)) names.add(k.toString())
            else -> {}
        }
    }
    add(value)
    return names.joinToString(" ")
}

/** JS truthiness. */
fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is Number -> value.toDouble().let { it != 0.0 && !it.isNaN() }
    is String -> value.isNotEmpty()
    else -> true
}

@Suppress("UNUSED_PARAMETER")
fun _tD(value: Any?, unused: Any? = null): String = io.dcloud.uniapp.vue._tD(value)
