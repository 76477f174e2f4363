/*
 * Wraps the static gen_playExpand_fn target of GenComponentsTabCalendarTabCalendar as a
 * four-argument function object that carries sixteen captured values. The ObjectRef, BooleanRef
 * and Ref fields are mutable boxes, so anything the target writes through them is seen by every
 * other holder of the same box. cardMargin, animArmMs and animSettleMs are fixed when the object
 * is built. Each call goes straight to the target and does no work of its own.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * Binds sixteen captured values to a four-argument target. The arity 4 given to the base class
 * counts only key, row, rowShift and rowPitch, never the captured ones.
 */
internal class SetupPlayExpand(
    private val lastRowShift: ObjectRef<Number>,
    private val lastRowPitch: ObjectRef<Number>,
    private val resolveCardH: KFunction<Number>,
    private val cardMinH: Ref<Number>,
    private val cardMargin: Number,
    private val lastCardPush: ObjectRef<Number>,
    private val expandedRowAtOpen: ObjectRef<Number>,
    private val pendingOpen: BooleanRef,
    private val snapRows: KFunction<Unit>,
    private val applySelect: KFunction<Unit>,
    private val scheduleShiftSettle: KFunction<Unit>,
    private val gridSeq: ObjectRef<Number>,
    private val armRows: KFunction<Unit>,
    private val animArmMs: Number,
    private val animSettleMs: Number,
    private val measureCardPush: KFunction<Unit>
) : FunctionReferenceImpl(
    4, Intrinsics.Kotlin::class.java, "gen_playExpand_fn",
    "setup\$lambda\$63\$gen_playExpand_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Ljava/lang/Number;Ljava/lang/Number;Lkotlin/reflect/KFunction;Ljava/lang/String;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;)V",
    0
), Function4<String, Number, Number, Number, Any?> {
    /**
     * Returns Unit where Function4 promises Any?, which Kotlin allows as a narrower return type;
     * callers through the interface receive Unit.
     */
    override fun invoke(key: String, row: Number, rowShift: Number, rowPitch: Number) {
        // Arguments follow the descriptor order, with the sixteen fields first and the four call
        // arguments last. lastRowShift and lastRowPitch share a type, as do the KFunction fields,
        // so a swap would still compile but hand the target the wrong box.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_playExpand_fn`(
            lastRowShift, lastRowPitch, resolveCardH, cardMinH, cardMargin, lastCardPush, expandedRowAtOpen, pendingOpen, snapRows,
            applySelect, scheduleShiftSettle, gridSeq, armRows, animArmMs, animSettleMs, measureCardPush, key, row, rowShift, rowPitch
        )
    }
}
