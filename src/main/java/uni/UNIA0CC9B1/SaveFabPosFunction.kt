/*
 * Sends two fixed key strings to the calendar helper, each paired with its own ref: fabKeyDx with
 * fabDx and fabKeyDy with fabDy.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref

internal class SaveFabPosFunction(
  private val fabKeyDx: String,
  private val `fabDx`: Ref<Number>,
  private val fabKeyDy: String,
  private val `fabDy`: Ref<Number>
) : () -> Unit {
  override fun invoke(): Unit {
    GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_saveFabPos_fn`(fabKeyDx, fabDx, fabKeyDy, fabDy)
  }
}
