// Part of the stand-in for the framework's `io.dcloud.uts` runtime: JSON.stringify / JSON.parse.
package io.dcloud.uts

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object JSON {
    fun stringify(value: Any?): String = TODO()

    inline fun <reified T> parse(text: String): T? {
        @Suppress("UNCHECKED_CAST")
        return parseAs(text, typeOf<T>()) as T?
    }

    @PublishedApi
    internal fun parseAs(text: String, type: KType): Any? = TODO()
}
