/*
 * Forwards a shift amount to the shared calendar function as a one-argument action, together with
 * the sequence and timer boxes and the animation and offset refs.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref

/**
 * gridSeq and gridTimer are plain ObjectRef boxes, so their contents persist across calls and are
 * shared with anything holding the same box.
 */
internal class GenArmRows(private val gridSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val gridTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val gridAnim: Ref<Boolean>, private val belowAnim: Ref<Boolean>, private val cardIn: Ref<Boolean>, private val gridShift: Ref<Number>, private val belowShift: Ref<Number>): (Number) -> Unit {
    override fun invoke(shift: Number) {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_armRows_fn`(gridSeq, gridTimer, gridAnim, belowAnim, cardIn, gridShift, belowShift, shift);
    }
}
