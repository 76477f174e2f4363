// Part of the stand-in for the framework's `io.dcloud.uts` runtime: JS objects, arrays and maps.
package io.dcloud.uts

/** Base of the project's plain data classes; deliberately without members (subclasses declare their own). */
open class UTSObject

/** Marks a constructor property that JSON.parse requires to be present and non-null. */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

/** A JS array: a real ArrayList with the JS members the project calls. */
open class UTSArray<E> : ArrayList<E> {
    constructor() : super()
    constructor(items: Collection<E>) : super(items)

    val length: Number get() = size

    operator fun get(index: Number): E = get(index.toInt())
    operator fun set(index: Number, element: E) { set(index.toInt(), element) }

    fun push(vararg items: E): Number { addAll(items); return size }

    fun splice(start: Number, deleteCount: Number, vararg items: E): UTSArray<E> {
        val from = clampIndex(start)
        val count = deleteCount.toDouble().let { if (it.isNaN()) 0 else it.coerceIn(0.0, (size - from).toDouble()).toInt() }
        val removed = UTSArray<E>()
        repeat(count) { removed.add(removeAt(from)) }
        addAll(from, items.asList())
        return removed
    }

    fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
        val from = clampIndex(start)
        val to = if (end == null) size else clampIndex(end)
        return if (from >= to) UTSArray() else UTSArray(subList(from, to))
    }

    fun every(predicate: (E) -> Boolean): Boolean = all(predicate)

    fun includes(element: E): Boolean = any { numberEquals(it, element) }

    fun join(separator: String): String =
        joinToString(separator) { if (it == null) "" else if (it is Number) UtsNum.str(it) else it.toString() }

    private fun clampIndex(i: Number): Int {
        val d = i.toDouble()
        if (d.isNaN()) return 0
        val k = if (d < 0) kotlin.math.max(size + d, 0.0) else kotlin.math.min(d, size.toDouble())
        return k.toInt()
    }
}

/** A JS Map: an insertion-ordered LinkedHashMap; `set` returns the map so calls chain. */
open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()
    @Suppress("UNCHECKED_CAST")
    constructor(entries: UTSArray<UTSArray<Any?>>) : super() {
        for (e in entries) put(e.getOrNull(0) as K, e.getOrNull(1) as V)
    }

    operator fun set(key: K, value: V): Map<K, V> { put(key, value); return this }

    fun has(key: K): Boolean = containsKey(key)
}

/** A plain JS object with string keys, kept in insertion order. */
open class UTSJSONObject {
    private val entries = LinkedHashMap<String, Any?>()

    operator fun get(key: String): Any? = entries[key]
    operator fun set(key: String, value: Any?) { entries[key] = value }
    fun getString(key: String): String? = entries[key] as? String
    fun getNumber(key: String): Number? = entries[key] as? Number
    fun getBoolean(key: String): Boolean? = entries[key] as? Boolean
    fun toMap(): Map<String, Any?> = Map<String, Any?>().also { it.putAll(entries) }

    override fun toString(): String = JSON.stringify(this)
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> = Map<K, V>().also { for ((k, v) in pairs) it.put(k, v) }

fun <T> _uA(vararg items: T): UTSArray<T> = UTSArray(items.asList())

fun <T> utsArrayOf(vararg items: T): UTSArray<T> = UTSArray(items.asList())

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject = UTSJSONObject().also { for ((k, v) in pairs) it[k] = v }
