/*
 * Makes the label routine a no-argument callable. The text is not captured as a value: the routine
 * gets the labelInput ref itself, so it sees whatever the ref holds at call time.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetLabelHandler(private val labelInput: Ref<String>, private val toast: KFunction<Unit>, private val targetKey: KFunction<String>, private val refresh: KFunction<Unit>): Function0<Unit> {
    override operator fun invoke() {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_setLabel_fn`(this.labelInput, this.toast, this.targetKey, this.refresh)
    }
}
