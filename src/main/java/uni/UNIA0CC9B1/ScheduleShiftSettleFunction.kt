/*
 * A zero-argument callable that sends the grid sequence box, a fixed settle duration, both shift
 * refs, both animation flags and cardIn to the calendar helper. The duration is fixed at
 * construction, while the refs reflect their current values on each call.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

internal class ScheduleShiftSettleFunction(
  private val gridSeq: ObjectRef<Number>,
  private val animSettleMs: Number,
  private val `gridShift`: Ref<Number>,
  private val `belowShift`: Ref<Number>,
  private val `gridAnim`: Ref<Boolean>,
  private val `belowAnim`: Ref<Boolean>,
  private val `cardIn`: Ref<Boolean>
) : () -> Unit {
  override fun invoke(): Unit {
    GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_scheduleShiftSettle_fn`(gridSeq, animSettleMs, gridShift, belowShift, gridAnim, belowAnim, cardIn)
  }
}
