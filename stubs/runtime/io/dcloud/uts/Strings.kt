// Part of the stand-in for the framework's `io.dcloud.uts` runtime: JS string functions.
package io.dcloud.uts

import kotlin.text.indexOf as ktIndexOf

/** JS String.prototype.substring: NaN counts as 0, both ends clamped to [0, length], swapped when reversed. */
fun String.substring(start: Number, end: Number? = null): String {
    fun clamp(n: Number): Int {
        val d = n.toDouble()
        return if (d.isNaN()) 0 else d.coerceIn(0.0, length.toDouble()).toInt()
    }
    val a = clamp(start)
    val b = if (end == null) length else clamp(end)
    return if (a <= b) subSequence(a, b).toString() else subSequence(b, a).toString()
}

fun String.indexOf(searchString: String): Number = ktIndexOf(searchString)

fun String.toUpperCase(): String = uppercase()

/** JS decodeURIComponent; null where JS would throw URIError (malformed escapes or UTF-8). */
fun decodeURIComponent(s: String): String? {
    val out = StringBuilder()
    var i = 0
    while (i < s.length) {
        if (s[i] != '%') { out.append(s[i]); i++; continue }
        val bytes = java.io.ByteArrayOutputStream()
        while (i < s.length && s[i] == '%') {
            if (i + 3 > s.length) return null
            val b = s.subSequence(i + 1, i + 3).toString().toIntOrNull(16) ?: return null
            bytes.write(b)
            i += 3
        }
        val decoder = Charsets.UTF_8.newDecoder()
            .onMalformedInput(java.nio.charset.CodingErrorAction.REPORT)
            .onUnmappableCharacter(java.nio.charset.CodingErrorAction.REPORT)
        try {
            out.append(decoder.decode(java.nio.ByteBuffer.wrap(bytes.toByteArray())))
        } catch (e: java.nio.charset.CharacterCodingException) {
            return null
        }
    }
    return out.toString()
}

/** JS encodeURIComponent: everything except A-Z a-z 0-9 - _ . ! ~ * ' ( ) is %XX-escaped as UTF-8. */
fun encodeURIComponent(s: String): String {
    val out = StringBuilder()
    for (b in s.toByteArray(Charsets.UTF_8)) {
        val c = (b.toInt() and 0xff)
        val ch = c.toChar()
        if (c < 0x80 && (ch.isLetterOrDigit() || ch in "-_.!~*'()")) out.append(ch)
        else out.append('%').append("0123456789ABCDEF"[c shr 4]).append("0123456789ABCDEF"[c and 15])
    }
    return out.toString()
}
