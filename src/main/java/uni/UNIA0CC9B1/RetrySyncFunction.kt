/*
 * A zero-argument callable that sends the shared cloudBusy flag and a refresh function reference
 * to the calendar helper.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class RetrySyncFunction(
  private val `cloudBusy`: Ref<Boolean>,
  private val `refresh`: KFunction<Unit>
) : () -> Unit {
  override fun invoke(): Unit {
    GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_retrySync_fn`(cloudBusy, refresh)
  }
}
