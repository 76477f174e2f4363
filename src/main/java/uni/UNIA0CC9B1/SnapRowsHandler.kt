/*
 * Forwards two target numbers, gridTo and belowTo, with the captured timer and sequence boxes and
 * the animation and shift refs.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * gridTimer and gridSeq are ObjectRef boxes passed by reference, so a timer handle or sequence
 * number stored in them during one call is still there on the next.
 */
internal class SnapRowsHandler(private val gridTimer: ObjectRef<Number>, private val gridSeq: ObjectRef<Number>, private val gridAnim: Ref<Boolean>, private val belowAnim: Ref<Boolean>, private val gridShift: Ref<Number>, private val belowShift: Ref<Number>): (Number, Number) -> Unit {
    override operator fun invoke(gridTo: Number, belowTo: Number) {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_snapRows_fn`(this.gridTimer, this.gridSeq, this.gridAnim, this.belowAnim, this.gridShift, this.belowShift, gridTo, belowTo)
    }
}
