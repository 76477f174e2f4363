package com.example.calendarwidget

import io.dcloud.uts.UTSJSONObject

// ============================================================
// CalendarUtil.kt - 数据转换工具
// ============================================================

object CalendarUtil {

    /**
     * Kotlin Map 转 UTSJSONObject
     * 用于将 Kotlin Map 数据传递给 uni-app (UTS) 端处理
     */
    fun kotlinMap2UniMap(map: Map<String, String>): UTSJSONObject {
        // Each entry becomes a string field. An empty map yields an empty object.
        val jsonObj = UTSJSONObject()
        for ((key, value) in map) {
            jsonObj.set(key, value)
        }
        return jsonObj
    }
}
