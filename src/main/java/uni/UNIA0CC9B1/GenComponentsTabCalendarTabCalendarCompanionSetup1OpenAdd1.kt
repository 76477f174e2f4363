/*
 * Wraps the open-add action as a no-argument function that forwards eight captured values to
 * gen_openAdd_fn. Unlike the other wrappers here, it also extends FunctionReferenceImpl, declaring
 * arity 0 and the target's name.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to gen_openAdd_fn, bound to the setup state it needs.
internal class GenComponentsTabCalendarTabCalendarCompanionSetup1OpenAdd1(private val todoInput: Ref<String>, private val targetKey: KFunction<String>, private val addDay: Ref<String>, private val addTime: Ref<String>, private val addRepeat: Ref<String>, private val addRepeatEnd: Ref<String>, private val addPickOpen: Ref<Boolean>, private val addOpen: Ref<Boolean>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_openAdd_fn", "setup\$lambda\$63\$gen_openAdd_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Any?> {
    override fun invoke() {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_openAdd_fn`(this.`todoInput`, this.`targetKey`, this.`addDay`, this.`addTime`, this.`addRepeat`, this.`addRepeatEnd`, this.`addPickOpen`, this.`addOpen`)
    }
}
