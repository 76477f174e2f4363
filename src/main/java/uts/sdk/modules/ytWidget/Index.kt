package uts.sdk.modules.ytWidget

import android.content.Context

import com.example.calendarwidget.CalendarUtil
import com.example.calendarwidget.WidgetBridge

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

/**
 * - 日历事项组件
 * @module ytWidget
 */

fun appContext(): Context = UTSAndroid.getAppContext()!!

/*
以下是待办事项管理相关
 */
/**
 * 添加今日待办事项
 */
fun addTodoForToday(para:AddTodayTodoPara){
    var ret = WidgetBridge.addTodoForToday(appContext(), para.title)
    para.addHandler(ret)
}
/**
 * 添加其它日期 的待办事项
 */
fun addTodo(para:AddOtherTodoPara){
    var ret = WidgetBridge.addTodo(appContext(), para.dateStr, para.title)
    para.addHandler(ret)
}
/**
 * 获取所有待办事项 返回值 是 todoInfo 数组
 */
fun getAllTodos():String{
    var todos = WidgetBridge.getAllTodos(appContext())
    var retArr = UTSArray<TodoInfo>()
    for(i in todos.indices){
        var todoMap = todos.get(i)
        var todoInfo = TodoInfo(
            todoMap.get("dayKey") ?: "",
            todoMap.get("title") ?: "",
            todoMap.get("completed") == "true"
        )
        retArr.push(todoInfo)
    }
    return JSON.stringify(retArr) ?: ""
}
/**
 * 清空所有待办事项
 */
fun clearAllTodos(){
    console.log(WidgetBridge.clearAllTodos(appContext()))
}
/**
 * 更新任务完成状态
 */
fun setTodoCompleted(para:SetTodoCompletedPara){
    var ret = WidgetBridge.setTodoCompleted(appContext(), para.todoInfo.dayKey, para.todoInfo.title, para.todoInfo.completed)
    para.resultHandler(ret)
}
/**
 * 删除任务 或者 清空某天的待办
 */
fun removeTodo(para:RemoveTodoPara){
    var ret = if(para.title != null && para.title!!.length > 0){
        WidgetBridge.removeTodo(appContext(), para.dateStr, para.title!!)
    }else{
        WidgetBridge.clearTodosForDate(appContext(), para.dateStr)
    }
    para.resultHandler(ret)
}
/**
 * 设置某天是否为休息日
 */
fun setRestDayForDate(setRestDayPara:SetRestDayPara){
    var ret = WidgetBridge.setRestDay(appContext(), setRestDayPara.dateStr, setRestDayPara.restDay)
    setRestDayPara.setRestDayHandler(ret)
}
/**
 * 批量设置某些天为休息/非休息日
 */
fun setRestDaysBatch(para:SetRestDaysBatchPara){
    var ret = WidgetBridge.setRestDays(appContext(), para.dateStrs, para.restDay)
    para.setRestDayHandler(ret)
}
/**
 * 获取所以被设置为休息日的 日期
 */
fun loadRestDays():UTSArray<String>{
    var dates = WidgetBridge.allRestDays(appContext()).toList()
    var retItems = UTSArray<String>()
    // Each rest day is also logged before being copied into the returned array.
    for (i in dates.indices){
        console.log(dates.get(i))
        retItems.push(dates.get(i))
    }

    return retItems
}
/**
 * 清空 休息日设置
 */
fun clearAllRestDays():String{

    // A null bridge result is returned as an empty string.
    var ret = WidgetBridge.clearAllRestDays(appContext()) ?: ""
    return ret
}

/**
 * 设置某天（dateStr）的标签（title）
 */
fun setDayLabelForDate(para:DayLabelPara){
    // Only null is rejected here; an empty title still reaches the bridge.
    if(para.title == null){
        para.resultHandler("title不能为空")
        return
    }
    var ret = WidgetBridge.setDayLabel(appContext(), para.dateStr, para.title!!)
    para.resultHandler(ret)
}
/**
 *  清空某天的标签 使用设置日期标签的参数
 */
fun clearDayLabel(para:DayLabelPara){
    var ret = WidgetBridge.clearDayLabel(appContext(), para.dateStr)
    para.resultHandler(ret)
}
/**
 * 批量设置某些天的标签
 */
fun setDayLabelsBatch(para:SetDayLablesPara){
    var ret = WidgetBridge.setDayLabels(appContext(), para.dates, para.title)
    para.resultHandler(ret)
}
/**
 * 按日期 设置多个标签
 */
fun setDayLabelsByDate(para:SetDayLablesByDatePara){
    val daymap:Map<String,String> = Map<String, String>()
    for (item in para.labels){
        // For repeated dateKey values the later label overwrites the earlier one, so only one
        // label per date is sent.
        daymap.set(item.dateKey, item.lables)
    }
    val ret = WidgetBridge.setDayLabelsByDate(appContext(), daymap)
    console.log(ret)
    para.resultHandler(ret)
}
/**
 * 按日期 批量清空某些天的标签
 */
fun clearDayLabels(para:ClearDayLabelsPara){
    val ret = WidgetBridge.clearDayLabels(appContext(), para.labelsByDates)
    console.log(ret)
    para.resultHandler(ret)
}
/**
 * 获取所有 标签日期
 */
fun allDayLabels(): Map<String,String> {
    var labelsNode = WidgetBridge.allDayLabels(appContext())
    var retNode = Map<String, String>()
    // With no labels from the bridge an empty map is returned, never null.
    if(labelsNode != null){
        retNode=CalendarUtil.kotlinMap2UniMap(labelsNode).toMap() as Map<String, String>
    }
    return retNode
}
/**
 * 清空所有 标签日期
 */
fun clearAllDayLabels():String{
    return WidgetBridge.clearAllDayLabels(appContext()) ?: ""
}
