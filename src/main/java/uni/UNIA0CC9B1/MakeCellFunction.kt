/*
 * Builds one DayCell for a date by forwarding to the calendar's makeCell helper. Seven values are
 * captured at construction: two function references, three Vue Refs, a label map box and a chip
 * limit. Each call supplies only the date parts, the other-month flag and today's key.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local gen_makeCell_fn helper.
internal class MakeCellFunction(private val keyOf: KFunction<String>, private val selectedKey: Ref<String>, private val restDays: Ref<UTSArray<String>>, private val noteDecoError: KFunction<Unit>, private val labelsMap: kotlin.jvm.internal.Ref.ObjectRef<Map<String, String>>, private val todos: Ref<UTSArray<TodoItem>>, private val maxChips: Number): FunctionReferenceImpl(5, Intrinsics.Kotlin::class.java, "gen_makeCell_fn", "setup\$lambda\$63\$gen_makeCell_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;ZLjava/lang/String;)Luni/UNIA0CC9B1/DayCell;", 0), (Number, Number, Number, Boolean, String) -> Any? {
    /**
     * The arity of 5 given to the base class matches these five parameters, which the call appends
     * after the seven captured values.
     */
    override fun invoke(year: Number, month: Number, day: Number, otherMonth: Boolean, todayKey: String): DayCell {
        // The three Vue Refs go over as holders, so the helper can read their values as they stand
        // at call time.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_makeCell_fn`(keyOf, selectedKey, restDays, noteDecoError, labelsMap, todos, maxChips, year, month, day, otherMonth, todayKey)
    }
}
