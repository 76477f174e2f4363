package com.example.calendarwidget

import android.appwidget.AppWidgetManager
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

/**
 * AppWidget 接收器
 * 负责处理系统Broadcast事件，将事件转发给对应的AppWidget处理
 */
class CalendarWidgetReceiver : GlanceAppWidgetReceiver() {
    
    /**
     * 获取要处理的Glance AppWidget实例
     * @return CalendarWidget实例
     */
    override val glanceAppWidget: GlanceAppWidget = GLANCE_WIDGET
    
    /**
     * 当第一个小部件实例创建时调用
     * 设置午夜更新闹钟
     * @param context 应用程序上下文
     */
    override fun onEnabled(context: android.content.Context) {
        super.onEnabled(context)
        WidgetAlarmScheduler.scheduleNextMidnight(context)
    }
    
    /**
     * 当小部件实例更新时调用
     * 重新设置午夜更新闹钟
     * @param context 应用程序上下文
     * @param appWidgetManager 小部件管理器
     * @param appWidgetIds 需要更新的小部件ID数组
     */
    override fun onUpdate(
        context: android.content.Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Scheduling again on every update restores the midnight alarm if it was lost after
        // onEnabled.
        WidgetAlarmScheduler.scheduleNextMidnight(context)
    }

    /**
     * 当最后一个小部件实例被删除时调用
     * 取消午夜更新闹钟
     * @param context 应用程序上下文
     */
    override fun onDisabled(context: android.content.Context) {
        // The alarm goes away with the last instance. onEnabled or onUpdate set it again.
        WidgetAlarmScheduler.cancelMidnightAlarm(context)
        super.onDisabled(context)
    }

    companion object {
        /** 所有接收器共享的小部件实例 */
        internal val GLANCE_WIDGET = CalendarWidget()
    }
}
