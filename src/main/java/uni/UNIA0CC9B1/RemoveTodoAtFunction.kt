package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class RemoveTodoAtFunction(
  private val `todos`: Ref<UTSArray<TodoItem>>,
  private val `eventIdOf`: KFunction<String>,
  private val `removeLocalTodo`: KFunction<Unit>,
  private val `cloudBusy`: Ref<Boolean>,
  private val `toast`: KFunction<Unit>
) : (Number) -> Unit {
  override fun invoke(index: Number): Unit {
    GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_removeTodoAt_fn`(todos, eventIdOf, removeLocalTodo, cloudBusy, toast, index)
  }
}
