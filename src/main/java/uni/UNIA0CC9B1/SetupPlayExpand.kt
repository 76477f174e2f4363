package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * Binds sixteen captured values to a four-argument target. The arity 4 given to the base class
 * counts only row, deltaY, w and h, never the captured ones.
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
) : Function4<String, Number, Number, Number, Unit> {
    override fun invoke(row: String, deltaY: Number, w: Number, h: Number) {
        // Captured values go first in constructor order, then the four call arguments. This order
        // must match the descriptor string, which ends with one String and three Numbers.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_playExpand_fn`(
            lastRowShift, lastRowPitch, resolveCardH, cardMinH, cardMargin, lastCardPush, expandedRowAtOpen, pendingOpen, snapRows,
            applySelect, scheduleShiftSettle, gridSeq, armRows, animArmMs, animSettleMs, measureCardPush, row, deltaY, w, h
        )
    }
}
