package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Arity 2 matches the two Number arguments of invoke. The signature string keeps weekdayOf,
 * daysInMonth, keyOf, selected and today in this order ahead of them, so reordering the
 * constructor means editing the string too.
 */
internal class BuildRowsCallback(private val weekdayOf: KFunction<Number>, private val daysInMonth: KFunction<Number>, private val keyOf: KFunction<String>, private val selected: Ref<String>, private val today: Ref<String>):FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_buildRows_fn", "setup\$lambda\$24\$gen_buildRows_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Ljava/lang/Number;)Lio/dcloud/uts/UTSArray;", 0), ((Number, Number) -> UTSArray<UTSArray<DpCell>>) {
    override fun invoke(first: Number, second: Number): UTSArray<UTSArray<DpCell>> {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_buildRows_fn`(this.weekdayOf, this.daysInMonth, this.keyOf, this.selected, this.today, first, second);
    }
}
