package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to setup's local rebuild function.
internal class CompanionSetupRebuild(private val relMonth: KFunction<DpYM>, private val year: Ref<Number>, private val month: Ref<Number>, private val cols: Ref<UTSArray<UTSArray<UTSArray<DpCell>>>>, private val buildRows: KFunction<UTSArray<UTSArray<DpCell>>>, private val monthText: Ref<String>, private val monthLabel: KFunction<String>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_rebuild_fn", "setup\$lambda\$24\$gen_rebuild_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    /**
     * The refs are held as objects, so each call reads the current year, month and cols, not the
     * values captured at construction. Argument order must match the signature string.
     */
    override fun invoke() {
        return GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_rebuild_fn`(this.relMonth, this.year, this.month, this.cols, this.buildRows, this.monthText, this.monthLabel)
    }
}
