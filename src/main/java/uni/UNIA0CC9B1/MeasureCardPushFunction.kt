/*
 * Holds a measure-request function and two numeric card values, and runs the calendar's
 * measureCardPush helper with a callback that receives a push value.
 */
package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_measureCardPush_fn helper.
internal class MeasureCardPushFunction(private val requestMeasure: KFunction<Unit>, private val cardMargin: Number, private val cardPush: Number): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_measureCardPush_fn", "setup\$lambda\$63\$gen_measureCardPush_fn(Lkotlin/reflect/KFunction;Ljava/lang/Number;Ljava/lang/Number;Lkotlin/jvm/functions/Function1;)V", 0), ((Number) -> Unit) -> Any? {
    /**
     * The apply callback is passed on unchanged; whether and when it is called is left to the
     * helper.
     */
    override fun invoke(apply: (push: Number) -> Unit) {
        // Captured values go first and the callback last, in the order the descriptor lists them.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_measureCardPush_fn`(requestMeasure, cardMargin, cardPush, apply)
    }
}
