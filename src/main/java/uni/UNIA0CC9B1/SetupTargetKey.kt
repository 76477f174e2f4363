package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to the targetKey function declared inside setup, bound to the state it captures.
internal class SetupTargetKey (
    private val selectedKey: Ref<String>,
    private val todayKey: KFunction<String>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_targetKey_fn",
    "setup\$lambda\$63\$gen_targetKey_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)Ljava/lang/String;",
    0
), () -> Any? {
    override fun invoke(): String {
        // The callee's String is returned unchanged. The signature string ends in a String return
        // type to match, so keep both aligned.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_targetKey_fn`(selectedKey, todayKey)
    }
}
