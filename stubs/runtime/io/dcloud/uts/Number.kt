// Part of the stand-in for the framework's `io.dcloud.uts` runtime: JS number semantics on kotlin.Number.
package io.dcloud.uts

import java.math.BigDecimal

/** Canonical forms: Int when integral and in Int range, Long when integral up to 2^53, else Double. */
internal object UtsNum {
    fun norm(d: Double): Number {
        if (d.isNaN() || d.isInfinite() || d != kotlin.math.floor(d)) return d
        if (d >= Int.MIN_VALUE && d <= Int.MAX_VALUE) return d.toInt()
        if (kotlin.math.abs(d) <= 9007199254740992.0) return d.toLong()
        return d
    }

    fun str(n: Number, radix: Int = 10): String {
        if (n is Int || n is Long || n is Short || n is Byte) return java.lang.Long.toString(n.toLong(), radix)
        val d = n.toDouble()
        if (d.isNaN()) return "NaN"
        if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
        if (d == kotlin.math.floor(d) && kotlin.math.abs(d) < 1e21) {
            return if (radix == 10) BigDecimal(d).toPlainString() else BigDecimal(d).toBigInteger().toString(radix)
        }
        if (radix != 10) {
            val neg = d < 0
            var a = kotlin.math.abs(d)
            val ip = kotlin.math.floor(a)
            val sb = StringBuilder(BigDecimal(ip).toBigInteger().toString(radix)).append('.')
            a -= ip
            var k = 0
            while (a > 0 && k < 52) { a *= radix; val dig = a.toInt(); sb.append(Character.forDigit(dig, radix)); a -= dig; k++ }
            return (if (neg) "-" else "") + sb
        }
        val abs = kotlin.math.abs(d)
        if (abs >= 1e-6 && abs < 1e21) return BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
        // exponent form as JS prints it: 1e-7, 1.5e+21
        val bd = BigDecimal(d.toString()).stripTrailingZeros()
        val digits = bd.unscaledValue().abs().toString()
        val exp = digits.length - 1 - bd.scale()
        val mant = if (digits.length == 1) digits else digits[0] + "." + digits.substring(1)
        return (if (d < 0) "-" else "") + mant + "e" + (if (exp >= 0) "+" else "-") + kotlin.math.abs(exp)
    }
}

operator fun Number.plus(other: Number): Number = UtsNum.norm(toDouble() + other.toDouble())
operator fun Number.plus(other: String): String = UtsNum.str(this) + other
operator fun Number.minus(other: Number): Number = UtsNum.norm(toDouble() - other.toDouble())
operator fun Number.times(other: Number): Number = UtsNum.norm(toDouble() * other.toDouble())
operator fun Number.div(other: Number): Number = UtsNum.norm(toDouble() / other.toDouble())
operator fun Number.rem(other: Number): Number = UtsNum.norm(toDouble() % other.toDouble())
operator fun Number.inc(): Number = UtsNum.norm(toDouble() + 1)
operator fun Number.dec(): Number = UtsNum.norm(toDouble() - 1)
operator fun Number.unaryMinus(): Number = UtsNum.norm(-toDouble())

/** NaN compares as 0, so `<` and `>` are false as in JS (`<=`/`>=` cannot be made false through compareTo). */
operator fun Number.compareTo(other: Number): Int {
    val a = toDouble()
    val b = other.toDouble()
    return if (a < b) -1 else if (a > b) 1 else 0
}

fun numberEquals(a: Any?, b: Any?): Boolean =
    if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

fun Number.toString(radix: Number): String = UtsNum.str(this, radix.toInt())

fun Any.toString(radix: Number): String = if (this is Number) UtsNum.str(this, radix.toInt()) else toString()

fun toString_number_nullable(value: Any?, radix: Number?): String = when (value) {
    null -> "null"
    is Number -> UtsNum.str(value, radix?.toInt() ?: 10)
    else -> value.toString()
}

@JvmName("toString_number_nullable_ext")
fun Any?.toString_number_nullable(radix: Number?): String = toString_number_nullable(this, radix)

/** JS parseInt(string): leading blanks, sign, optional 0x, then digits; NaN when there are none. */
fun parseInt(string: String): Number {
    var s = string.trim()
    var neg = false
    if (s.startsWith("-") || s.startsWith("+")) { neg = s[0] == '-'; s = s.substring(1) }
    var radix = 10
    if (s.startsWith("0x") || s.startsWith("0X")) { radix = 16; s = s.substring(2) }
    var acc = 0.0
    var n = 0
    // Character.digit also accepts non-ASCII digits, so "٣" parses here as 3, unlike JS parseInt,
    // which accepts only ASCII digits and gives NaN.
    while (n < s.length && Character.digit(s[n], radix) >= 0) { acc = acc * radix + Character.digit(s[n], radix); n++ }
    if (n == 0) return Double.NaN
    return UtsNum.norm(if (neg) -acc else acc)
}

object Math {
    val PI: Number = kotlin.math.PI
    fun abs(x: Number): Number = UtsNum.norm(kotlin.math.abs(x.toDouble()))
    fun floor(x: Number): Number = UtsNum.norm(kotlin.math.floor(x.toDouble()))
    /**
     * Adding 0.5 before flooring can round up too early, unlike JS Math.round: 0.49999999999999994
     * + 0.5 becomes 1.0 in double arithmetic, so this returns 1 where JS returns 0.
     */
    fun round(x: Number): Number = UtsNum.norm(kotlin.math.floor(x.toDouble() + 0.5))
    fun sin(x: Number): Number = UtsNum.norm(kotlin.math.sin(x.toDouble()))
    fun cos(x: Number): Number = UtsNum.norm(kotlin.math.cos(x.toDouble()))
    fun sqrt(x: Number): Number = UtsNum.norm(kotlin.math.sqrt(x.toDouble()))
    fun atan2(y: Number, x: Number): Number = UtsNum.norm(kotlin.math.atan2(y.toDouble(), x.toDouble()))
    fun min(vararg values: Number): Number {
        var r = Double.POSITIVE_INFINITY
        for (v in values) { val d = v.toDouble(); if (d.isNaN()) return Double.NaN; if (d < r) r = d }
        return UtsNum.norm(r)
    }
}
