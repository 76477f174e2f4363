// Part of the stand-in for the framework's `io.dcloud.uts` runtime: JSON.stringify / JSON.parse.
package io.dcloud.uts

import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.reflect.KType
import kotlin.reflect.KVisibility
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.typeOf

object JSON {
    /** JS JSON.stringify; objects of other classes are written from their public properties. */
    fun stringify(value: Any?): String = StringBuilder().also { write(it, value) }.toString()

    /** Parses [text] into T (nested UTSArray/Map/UTSObject subclasses included); null on bad text or shape. */
    inline fun <reified T> parse(text: String): T? {
        @Suppress("UNCHECKED_CAST")
        return parseAs(text, typeOf<T>()) as T?
    }

    @PublishedApi
    internal fun parseAs(text: String, type: KType): Any? {
        val value = try { Reader(text).readDocument() } catch (e: IllegalArgumentException) { return null }
        val out = convert(value, type)
        return if (out === FAIL) null else out
    }

    /**
     * No toJSON method is consulted, so a Date is written from its public properties, and having
     * none it gives {}, where JS JSON.stringify gives the ISO string.
     */
    private fun write(sb: StringBuilder, v: Any?) {
        // A function passed directly writes null, while JS JSON.stringify returns undefined for
        // it; inside objects functions are skipped and in arrays they become null, as in JS.
        when (v) {
            null -> sb.append("null")
            is String -> quote(sb, v)
            is Boolean -> sb.append(v)
            is Number -> { val d = v.toDouble(); sb.append(if (d.isNaN() || d.isInfinite()) "null" else UtsNum.str(v)) }
            is UTSJSONObject -> writeObject(sb, v.toMap().entries.map { it.key to it.value })
            is kotlin.collections.Map<*, *> -> writeObject(sb, v.entries.map { it.key.toString() to it.value })
            is Iterable<*> -> writeArray(sb, v.toList())
            is Array<*> -> writeArray(sb, v.toList())
            is Function<*> -> sb.append("null")
            else -> writeObject(sb, properties(v))
        }
    }

    private fun writeArray(sb: StringBuilder, items: List<Any?>) {
        sb.append('[')
        items.forEachIndexed { i, x -> if (i > 0) sb.append(','); write(sb, if (x is Function<*>) null else x) }
        sb.append(']')
    }

    private fun writeObject(sb: StringBuilder, entries: List<Pair<String, Any?>>) {
        sb.append('{')
        var first = true
        for ((k, x) in entries) {
            if (x is Function<*>) continue
            if (!first) sb.append(',')
            first = false
            quote(sb, k)
            sb.append(':')
            write(sb, x)
        }
        sb.append('}')
    }

    /** Public properties, constructor parameters first in their order, then the rest. */
    private fun properties(obj: Any): List<Pair<String, Any?>> {
        val cls = obj::class
        val props = cls.memberProperties.filter { it.visibility == KVisibility.PUBLIC && !it.name.startsWith("__") }
        val order = cls.primaryConstructor?.parameters?.mapNotNull { it.name } ?: emptyList()
        val sorted = props.sortedBy { p -> order.indexOf(p.name).let { if (it < 0) Int.MAX_VALUE else it } }
        return sorted.map { p ->
            @Suppress("UNCHECKED_CAST")
            p.name to (p as KProperty1<Any, Any?>).get(obj)
        }
    }

    private fun quote(sb: StringBuilder, s: String) {
        sb.append('"')
        for (c in s) {
            when (c) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                '\b' -> sb.append("\\b")
                '\u000C' -> sb.append("\\f")
                else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
            }
        }
        sb.append('"')
    }

    private val FAIL = Any()

    /** Shapes a parsed value (UTSJSONObject / UTSArray / String / Number / Boolean / null) into [type]. */
    private fun convert(value: Any?, type: KType?): Any? {
        if (type == null) return value
        val cls = type.classifier as? KClass<*> ?: return value
        if (value == null) return if (type.isMarkedNullable) null else FAIL
        return when {
            cls == Any::class -> value
            cls == Int::class -> (value as? Number)?.toInt() ?: FAIL
            cls == Long::class -> (value as? Number)?.toLong() ?: FAIL
            cls == Double::class -> (value as? Number)?.toDouble() ?: FAIL
            cls == Float::class -> (value as? Number)?.toFloat() ?: FAIL
            cls == UTSJSONObject::class -> value as? UTSJSONObject ?: FAIL
            value is UTSArray<*> && cls.java.isAssignableFrom(UTSArray::class.java) -> {
                val elem = type.arguments.firstOrNull()?.type
                val out = UTSArray<Any?>()
                for (x in value) { val c = convert(x, elem); if (c === FAIL) return FAIL; out.add(c) }
                out
            }
            value is UTSJSONObject && cls.java.isAssignableFrom(Map::class.java) -> {
                val elem = type.arguments.getOrNull(1)?.type
                val out = Map<String, Any?>()
                for ((k, x) in value.toMap()) { val c = convert(x, elem); if (c === FAIL) return FAIL; out[k] = c }
                out
            }
            value is UTSJSONObject && !cls.isAbstract && cls.java.isAssignableFrom(value.javaClass).not() -> construct(cls, value)
            cls.isInstance(value) -> value
            else -> FAIL
        }
    }

    /** Builds [cls] through its primary constructor so Kotlin defaults apply to absent keys. */
    private fun construct(cls: KClass<*>, obj: UTSJSONObject): Any? {
        val fields = obj.toMap()
        val ctor = cls.primaryConstructor ?: return FAIL
        ctor.isAccessible = true
        val args = HashMap<kotlin.reflect.KParameter, Any?>()
        for (p in ctor.parameters) {
            val name = p.name ?: return FAIL
            val notNull = !p.type.isMarkedNullable || p.annotations.any { it is JsonNotNull }
            val raw = fields[name]
            if (raw == null) {
                when {
                    !notNull -> args[p] = null
                    p.isOptional -> {}
                    else -> return FAIL
                }
                continue
            }
            val c = convert(raw, p.type)
            if (c === FAIL) return FAIL
            args[p] = c
        }
        val instance = try { ctor.callBy(args) } catch (e: Exception) { return FAIL }
        val taken = ctor.parameters.mapNotNull { it.name }.toSet()
        for (prop in cls.memberProperties) {
            if (prop !is KMutableProperty1 || prop.name in taken || prop.visibility != KVisibility.PUBLIC || !fields.containsKey(prop.name)) continue
            val c = convert(fields[prop.name], prop.returnType)
            @Suppress("UNCHECKED_CAST")
            if (c !== FAIL) (prop as KMutableProperty1<Any, Any?>).set(instance!!, c)
        }
        return instance
    }

    /** Plain JSON text to UTSJSONObject / UTSArray / String / Number / Boolean / null. */
    private class Reader(val s: String) {
        var i = 0

        fun readDocument(): Any? {
            val v = readValue()
            skip()
            require(i == s.length)
            return v
        }

        /**
         * Any Kotlin whitespace is skipped, including Unicode spaces and form feed, where
         * JSON.parse in JS accepts only space, tab, line feed and carriage return between tokens.
         */
        fun skip() { while (i < s.length && s[i].isWhitespace()) i++ }

        fun readValue(): Any? {
            skip()
            require(i < s.length)
            return when (s[i]) {
                '{' -> {
                    i++
                    val o = UTSJSONObject()
                    skip()
                    if (s.getOrNull(i) == '}') { i++; return o }
                    while (true) {
                        skip()
                        require(s.getOrNull(i) == '"')
                        val k = readString()
                        skip()
                        require(s.getOrNull(i) == ':'); i++
                        o[k] = readValue()
                        skip()
                        val c = s.getOrNull(i); i++
                        if (c == '}') return o
                        require(c == ',')
                    }
                    @Suppress("UNREACHABLE_CODE") o
                }
                '[' -> {
                    i++
                    val a = UTSArray<Any?>()
                    skip()
                    if (s.getOrNull(i) == ']') { i++; return a }
                    while (true) {
                        a.add(readValue())
                        skip()
                        val c = s.getOrNull(i); i++
                        if (c == ']') return a
                        require(c == ',')
                    }
                    @Suppress("UNREACHABLE_CODE") a
                }
                '"' -> readString()
                't' -> word("true", true)
                'f' -> word("false", false)
                'n' -> word("null", null)
                else -> readNumber()
            }
        }

        fun word(w: String, v: Any?): Any? { require(s.startsWith(w, i)); i += w.length; return v }

        fun readNumber(): Number {
            val m = Regex("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?").matchAt(s, i)
            require(m != null)
            i += m.value.length
            return UtsNum.norm(m.value.toDouble())
        }

        fun readString(): String {
            i++
            val sb = StringBuilder()
            while (true) {
                require(i < s.length)
                val c = s[i++]
                when {
                    c == '"' -> return sb.toString()
                    c == '\\' -> {
                        require(i < s.length)
                        when (val e = s[i++]) {
                            'n' -> sb.append('\n'); 't' -> sb.append('\t'); 'r' -> sb.append('\r')
                            'b' -> sb.append('\b'); 'f' -> sb.append('\u000C')
                            '"', '\\', '/' -> sb.append(e)
                            'u' -> {
                                require(i + 4 <= s.length)
                                sb.append(s.subSequence(i, i + 4).toString().toIntOrNull(16)?.toChar() ?: throw IllegalArgumentException())
                                i += 4
                            }
                            else -> throw IllegalArgumentException()
                        }
                    }
                    c < ' ' -> throw IllegalArgumentException()
                    else -> sb.append(c)
                }
            }
        }
    }
}
