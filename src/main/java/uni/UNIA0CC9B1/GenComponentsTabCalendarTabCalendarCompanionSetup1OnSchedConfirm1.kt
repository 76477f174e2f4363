package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to gen_onSchedConfirm_fn, bound to the setup state it needs.
internal class GenComponentsTabCalendarTabCalendarCompanionSetup1OnSchedConfirm1(private val schedOpen: Ref<Boolean>, private val detailDay: Ref<String>, private val detailTime: Ref<String>, private val detailRepeat: Ref<String>, private val detailRepeatEnd: Ref<String>, private val buildRepeatOptions: KFunction<Unit>): Function4<String, String, String, String, Unit> {
    override fun invoke(day: String, time: String, repeat: String, repeatEnd: String) {
        // Captured state comes first, then the four call strings, in the order the target
        // lists them. All four are String, so passing day, time, repeat and repeatEnd out of
        // order would still compile and mix the fields.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_onSchedConfirm_fn`(this.`schedOpen`, this.`detailDay`, this.`detailTime`, this.`detailRepeat`, this.`detailRepeatEnd`, this.`buildRepeatOptions`, day, time, repeat, repeatEnd)
    }
}
