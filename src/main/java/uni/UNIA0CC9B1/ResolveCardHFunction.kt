/*
 * Turns a count of skipped weeks into a card height using the calendar helper. It is bound to
 * fixed size numbers captured at construction, the live gridAvail and rowH refs, and a
 * contentWeeks function reference.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ResolveCardHFunction(
  private val `contentWeeks`: KFunction<Number>,
  private val `gridAvail`: Ref<Number>,
  private val `cardMinH`: Number,
  private val `rowH`: Ref<Number>,
  private val `rowGap`: Number,
  private val `cardMargin`: Number,
  private val `cardLowH`: Number,
  private val `cardHighH`: Number
) : (Number) -> Number {
  override fun invoke(skippedWeeks: Number): Number = GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_resolveCardH_fn`(
    contentWeeks,
    gridAvail,
    cardMinH,
    rowH,
    rowGap,
    cardMargin,
    cardLowH,
    cardHighH,
    skippedWeeks
  )
}
