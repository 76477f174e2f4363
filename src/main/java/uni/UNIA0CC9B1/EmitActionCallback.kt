package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Forwards selected and the component instance ahead of the String argument. This callback holds
 * the instance reference for as long as it lives.
 */
internal class EmitActionCallback(private val selected: Ref<String>, private val instance: ComponentInternalInstance):FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_emitAction_fn", "setup\$lambda\$24\$gen_emitAction_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/ComponentInternalInstance;Ljava/lang/String;)V", 0), ((String) -> Unit) {
    override fun invoke(value: String) {
        GenComponentsDatePickerDatePicker.`setup$lambda$24$gen_emitAction_fn`(this.selected, this.instance, value);
    }
}
