package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Function reference to gen_onMeasured_fn, bound to the setup state it needs.
internal class GenComponentsTabCalendarTabCalendarCompanionSetup1OnMeasured1(private val measureSeqNow: Ref.ObjectRef<Number>, private val measureDone: Ref.ObjectRef<(Number, Number) -> Unit>): Function3<Number, Number, Number, Unit> {
    override fun invoke(seq: Number, primary: Number, secondary: Number) {
        // The three call arguments follow the captured values. Seq, primary and secondary
        // are all Number, so a swapped order still compiles.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_onMeasured_fn`(this.`measureSeqNow`, this.`measureDone`, seq, primary, secondary)
    }
}
