/*
 * A zero-argument callable that hands all grid-shift state to the calendar helper in one call: the
 * timer and sequence boxes, the animation flags, the shift refs and four remembered numbers. The
 * ObjectRef fields are plain mutable holders, while the Ref fields are the reactive ones.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

internal class ResetGridShiftFunction(
  private val gridTimer: ObjectRef<Number>,
  private val gridSeq: ObjectRef<Number>,
  private val `gridAnim`: Ref<Boolean>,
  private val `belowAnim`: Ref<Boolean>,
  private val `gridShift`: Ref<Number>,
  private val `belowShift`: Ref<Number>,
  private val lastRowShift: ObjectRef<Number>,
  private val lastRowPitch: ObjectRef<Number>,
  private val lastCardPush: ObjectRef<Number>,
  private val expandedRowAtOpen: ObjectRef<Number>
) : () -> Unit {
  override fun invoke(): Unit {
    GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_resetGridShift_fn`(gridTimer, gridSeq, gridAnim, belowAnim, gridShift, belowShift, lastRowShift, lastRowPitch, lastCardPush, expandedRowAtOpen)
  }
}
