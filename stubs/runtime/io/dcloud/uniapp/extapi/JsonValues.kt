// Part of the stand-in for the framework runtime (io.dcloud.uniapp.extapi): JSON text ↔ untyped
// values (UTSJSONObject, UTSArray, Number, String, Boolean, null) for storage and HTTP bodies.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString_number_nullable
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Converts untyped values to JSON text and back; parsed objects become UTSJSONObject, arrays
 * become UTSArray, and whole numbers become Int or Long where they fit.
 */
internal object JsonValues {
    /**
     * NaN and infinite numbers are written as null.
     */
    fun stringify(v: Any?): String = when (v) {
        null -> "null"
        is String -> JSONObject.quote(v)
        is Number -> if (v.toDouble().isNaN() || v.toDouble().isInfinite()) "null" else toString_number_nullable(v, 10)
        is Boolean -> v.toString()
        is UTSJSONObject -> stringify(v.toMap())
        is Map<*, *> -> v.entries.joinToString(",", "{", "}") { JSONObject.quote(it.key.toString()) + ":" + stringify(it.value) }
        is List<*> -> v.joinToString(",", "[", "]") { stringify(it) }
        else -> io.dcloud.uts.JSON.stringify(v)
    }

    /** Parses JSON text; throws on malformed text. */
    fun parse(text: String): Any? {
        val tokener = JSONTokener(text)
        val value = tokener.nextValue()
        if (tokener.nextClean() != 0.toChar()) throw org.json.JSONException("trailing text")
        return convert(value)
    }

    private fun convert(v: Any?): Any? = when (v) {
        null, JSONObject.NULL -> null
        is JSONObject -> UTSJSONObject().also { o -> v.keys().forEach { k -> o[k] = convert(v.opt(k)) } }
        is JSONArray -> UTSArray<Any?>().also { a -> for (i in 0 until v.length()) a.add(convert(v.opt(i))) }
        is Number -> number(v)
        else -> v
    }

    private fun number(n: Number): Number {
        val d = n.toDouble()
        if (d != Math.floor(d) || d.isInfinite()) return d
        return if (d >= Int.MIN_VALUE && d <= Int.MAX_VALUE) d.toInt() else if (Math.abs(d) <= 9007199254740992.0) d.toLong() else d
    }
}
