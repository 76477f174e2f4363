package uni.UNIA0CC9B1

import kotlin.reflect.KFunction

internal class ValidKeyFunction(private val daysInMonth: KFunction<Number>) : Function1<String, Boolean> {
    /**
     * Validity of p0 is judged with the captured daysInMonth function.
     */
    override fun invoke(p0: String): Boolean = GenComponentsSchedulePickerSchedulePicker.`setup$lambda$14$gen_validKey_fn`(this.daysInMonth, p0)
}
