/*
 * Predicate over widget provider info that matches when the provider component's class name equals
 * the given string.
 */
package com.example.calendarwidget

import android.appwidget.AppWidgetProviderInfo

/** 判断组件提供者的类名是否与 [receiverClass] 相同。 */
private class ProviderClassFilter(private val receiverClass: String) : (AppWidgetProviderInfo) -> Boolean {
    override fun invoke(info: AppWidgetProviderInfo): Boolean {
        return info.provider.className == receiverClass
    }
}
