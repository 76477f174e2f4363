package com.example.calendarwidget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

/**
 * 日待办列表适配器
 * 自定义ListAdapter以支持每个按钮的独立点击事件
 */
internal class DayTodoListAdapter(
    private val context: Context,
    private val dayKey: String,
    private val todos: List<WidgetBridge.TodoItem>,
    private val onListChanged: () -> Unit
) : BaseAdapter() {

    override fun getCount(): Int = todos.size

    override fun getItem(position: Int): WidgetBridge.TodoItem = todos[position]

    /**
     * Ids are plain positions, so they do not follow an item once the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView gets new listeners below, which replace those from its earlier
        // position.
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_widget_day_todo, parent, false)

        val todo = getItem(position)
        val tvTitle = view.findViewById<TextView>(R.id.tv_todo_title)
        tvTitle.text = todo.title
        tvTitle.setTextColor(if (todo.completed) 
            context.getColor(R.color.widget_day_detail_text_secondary) 
            else 
            context.getColor(R.color.widget_day_detail_text_primary))

        // 完成按钮
        val btnComplete = view.findViewById<ImageView>(R.id.btn_todo_complete)
        btnComplete.setImageResource(if (todo.completed) R.drawable.richeng_s else R.drawable.richeng_n)
        btnComplete.setOnClickListener {
            val context = btnComplete.context
            val result = WidgetBridge.toggleTodoCompletedAt(context.applicationContext, dayKey, position)
            Toast.makeText(context, result, Toast.LENGTH_SHORT).show()
            // Success is detected by the message prefix, so any other message leaves the list
            // alone.
            if (result.startsWith("已标记")) {
                onListChanged()
            }
        }

        // 删除按钮
        val btnDelete = view.findViewById<ImageView>(R.id.btn_todo_delete)
        btnDelete.setOnClickListener {
            val result = WidgetBridge.removeTodoAt(context.applicationContext, dayKey, position)
            Toast.makeText(context, result, Toast.LENGTH_SHORT).show()
            // Only this exact message triggers a refresh.
            if (result == "删除成功") {
                onListChanged()
            }
        }

        return view
    }
}
