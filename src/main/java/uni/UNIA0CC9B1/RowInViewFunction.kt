/*
 * Looks up a key in the current grid of week rows and returns the number the helper gives back.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class RowInViewFunction(
  private val `viewWeeks`: Ref<UTSArray<UTSArray<DayCell>>>
) : (String) -> Number {
  override fun invoke(key: String): Number = GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_rowInView_fn`(viewWeeks, key)
}
