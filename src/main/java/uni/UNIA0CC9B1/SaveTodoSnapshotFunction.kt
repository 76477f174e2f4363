package uni.UNIA0CC9B1

import io.dcloud.uts.UTSArray

internal class SaveTodoSnapshotFunction(
  private val localTodosKey: String
) : (UTSArray<TodoItem>) -> Unit {
  /**
   * Only the storage key is captured, and the list to save comes with each call.
   */
  override fun invoke(list: UTSArray<TodoItem>): Unit {
    GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_saveTodoSnapshot_fn`(localTodosKey, list)
  }
}
