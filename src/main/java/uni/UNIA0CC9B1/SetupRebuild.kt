/*
 * Binds seventeen captured values into a no-argument function object that runs the static
 * gen_rebuild_fn target of GenComponentsTabCalendarTabCalendar. Most values are reactive Refs or
 * BooleanRef boxes passed as objects. As a result, the target reads their values at call time, not
 * when this object was built. monthNames and the five function references stay exactly as
 * captured.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class SetupRebuild(
    private val year: Ref<Number>,
    private val month: Ref<Number>,
    private val monthTitle: Ref<String>,
    private val monthNames: UTSArray<String>,
    private val blankMonthRows: KFunction<UTSArray<UTSArray<DayCell>>>,
    private val monthRows: KFunction<UTSArray<UTSArray<DayCell>>>,
    private val gridErr: Ref<String>,
    private val trackMonths: Ref<UTSArray<UTSArray<UTSArray<DayCell>>>>,
    private val viewWeeks: Ref<UTSArray<UTSArray<DayCell>>>,
    private val applyRowH: KFunction<Unit>,
    private val syncSelectedState: KFunction<Unit>,
    private val trackBusy: BooleanRef,
    private val trackW: Ref<Number>,
    private val trackX: Ref<Number>,
    private val trackAnim: Ref<Boolean>,
    private val pendingOpen: BooleanRef,
    private val playCardOpen: KFunction<Unit>
) : FunctionReferenceImpl(
    0, Intrinsics.Kotlin::class.java, "gen_rebuild_fn",
    "setup\$lambda\$63\$gen_rebuild_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uts/UTSArray;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;)V",
    0
), Function0<Any?> {
    override fun invoke() {
        // The order follows the descriptor string. trackBusy and pendingOpen are both BooleanRef,
        // and year, month, trackW and trackX are all Ref<Number>. A swap among them would compile
        // yet hand the target the wrong box.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_rebuild_fn`(
            year, month, monthTitle, monthNames, blankMonthRows, monthRows, gridErr, trackMonths, viewWeeks, applyRowH,
            syncSelectedState, trackBusy, trackW, trackX, trackAnim, pendingOpen, playCardOpen
        )
    }
}
