/*
 * Sends a measurement request, made of a kind, an argument and a callback, to the calendar helper
 * along with shared state. measureDone and measureSeqNow are mutable ObjectRef boxes, so writes
 * through them reach every closure that holds the same box.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

internal class RequestMeasureFunction(
  private val measureDone: ObjectRef<Function2<Number, Number, Unit>>,
  private val `measureKind`: Ref<String>,
  private val `measureArg`: Ref<Number>,
  private val `measureSeqNow`: ObjectRef<Number>,
  private val `measureSeq`: Ref<Number>
) : (String, Number, Function2<Number, Number, Unit>) -> Unit {
  override fun invoke(
    kind: String,
    arg: Number,
    onMeasured: Function2<Number, Number, Unit>
  ): Unit {
    GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_requestMeasure_fn`(measureDone, measureKind, measureArg, measureSeqNow, measureSeq, kind, arg, onMeasured)
  }
}
