package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

// Bound reference to setup's local runPending function.
internal class CompanionSetupRunPending(private val pendingSlide: ObjectRef<Number?>, private val slideNext: ObjectRef<((delta: Number) -> Unit)?>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_runPending_fn", "setup\$lambda\$24\$gen_runPending_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;)V", 0), Function0<Unit> {
    /**
     * ObjectRef boxes are mutable, so anything the callee writes to pendingSlide or slideNext is
     * seen by every other holder of the same box.
     */
    override fun invoke() {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_runPending_fn`(this.pendingSlide, this.slideNext)
    }
}
