package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * enterMs is a plain Number fixed when this is built, while enter and exitTimer are shared holders
 * read at call time. Arity 1, with the String argument passed last.
 */
internal class ExitThenCallback(private val props: GenComponentsDatePickerDatePicker, private val emitAction: KFunction<Unit>, private val exitTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val enter: Ref<Boolean>, private val enterMs: Number):FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_exitThen_fn", "setup\$lambda\$24\$gen_exitThen_fn(Luni/UNIA0CC9B1/GenComponentsDatePickerDatePicker;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Ljava/lang/String;)V", 0), ((String) -> Unit) {
    override fun invoke(value: String) {
        GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_exitThen_fn`(this.props, this.emitAction, this.exitTimer, this.enter, this.enterMs, value);
    }
}
