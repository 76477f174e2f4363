/*
 * A zero-argument callable that gets a string from two shared refs. It passes the Ref objects
 * rather than their values, so each call sees what they hold at that moment.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class RepeatTextFunction(
  private val `detailRepeat`: Ref<String>,
  private val `repeatOptions`: Ref<UTSArray<RepeatOpt__1>>
) : () -> String {
  override fun invoke(): String = GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_repeatText_fn`(
    detailRepeat,
    repeatOptions
  )
}
