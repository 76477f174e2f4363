// Part of the stand-in for the framework runtime (io.dcloud.uniapp.extapi): key-value storage kept
// in the app's SharedPreferences, so it outlasts a launch. Values keep their type: text, numbers,
// booleans, and JSON objects/arrays (as UTSJSONObject/UTSArray).
package io.dcloud.uniapp.extapi

import android.content.Context
import android.content.SharedPreferences
import io.dcloud.uts.UTSAndroid

private val prefs: SharedPreferences
    get() = UTSAndroid.getAppContext()!!.getSharedPreferences("uni-storage", Context.MODE_PRIVATE)

fun setStorageSync(key: String, data: Any) {
    val stored = when (data) {
        is String -> "s:$data"
        else -> "j:" + JsonValues.stringify(data)
    }
    prefs.edit().putString(key, stored).commit()
}

/** The value saved under [key], or null when nothing is. */
fun getStorageSync(key: String): Any? {
    val stored = prefs.getString(key, null) ?: return null
    return when {
        stored.startsWith("s:") -> stored.substring(2)
        stored.startsWith("j:") -> JsonValues.parse(stored.substring(2))
        else -> stored
    }
}
