package com.example.calendarwidget

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

object WidgetDayDetailUi {

    fun bind(context: Context, root: View, dayKey: String, onDismiss: () -> Unit) {
        val title = root.findViewById<TextView>(R.id.tv_day_detail_title)
        val empty = root.findViewById<TextView>(R.id.tv_day_detail_empty)
        val list = root.findViewById<ListView>(R.id.lv_day_detail_todos)

        title.text = WidgetDayDetailActivity.formatDayTitle(dayKey)
        root.findViewById<View>(R.id.day_detail_root).setOnClickListener { onDismiss() }
        // The empty listener makes the panel consume taps, so only taps outside it reach the root
        // and close the panel.
        root.findViewById<View>(R.id.day_detail_panel).setOnClickListener { }
        root.findViewById<ImageView>(R.id.btn_day_detail_add).setOnClickListener {
            showAddTodoDialog(context, dayKey, root, empty, list)
        }
        bindTodos(context, dayKey, empty, list)
    }

    internal fun bindTodos(context: Context, dayKey: String, emptyView: TextView, listView: ListView) {
        val state = WidgetSharedStore.load(context)
        val todos = WidgetUiCommon.todosForDay(state.todos, dayKey)
        // Rows are never highlighted as a whole: the list has a transparent selector and takes no
        // clicks or focus itself.
        listView.selector = ColorDrawable(Color.TRANSPARENT)
        listView.isClickable = false
        listView.isFocusable = false
        if (todos.isEmpty()) {
            emptyView.visibility = View.VISIBLE
            listView.visibility = View.GONE
            listView.adapter = null
        } else {
            emptyView.visibility = View.GONE
            listView.visibility = View.VISIBLE
            listView.adapter = DayTodoListAdapter(context, dayKey, todos) {
                bindTodos(context, dayKey, emptyView, listView)
            }
        }
    }

    private fun showAddTodoDialog(
        context: Context,
        dayKey: String,
        root: View,
        emptyView: TextView,
        listView: ListView
    ) {
        // The dialog is themed from root's context rather than the context argument, which the
        // overlay passes as the application context.
        val themedContext = ContextThemeWrapper(root.context, R.style.Theme_CalendarWidget_AddTodoDialog)
        val dialogView = LayoutInflater.from(themedContext)
            .inflate(R.layout.dialog_widget_add_todo, null)
        val input = dialogView.findViewById<EditText>(R.id.et_add_todo_title)

        val dialog = AlertDialog.Builder(themedContext, R.style.Theme_CalendarWidget_AddTodoDialog)
            .setView(dialogView)
            .create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // In the overlay no activity window is there to hold the dialog, so it is an overlay
        // window itself.
        if (context !is Activity) {
            dialog.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
        }

        dialogView.findViewById<TextView>(R.id.btn_add_todo_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.btn_add_todo_confirm).setOnClickListener {
            val title = input.text.toString().trim()
            // A blank title only shows a hint toast, and the dialog stays open.
            if (title.isEmpty()) {
                Toast.makeText(root.context, R.string.widget_day_detail_add_empty, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val message = WidgetBridge.addTodo(context.applicationContext, dayKey, title)
            Toast.makeText(root.context, message, Toast.LENGTH_SHORT).show()
            // Only this exact success text refreshes the list and closes the dialog. Any other
            // message leaves the dialog open with the typed title still in place.
            if (message == "添加成功") {
                bindTodos(context, dayKey, emptyView, listView)
                dialog.dismiss()
            }
        }
        dialog.show()
        input.requestFocus()
    }
}
