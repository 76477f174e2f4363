/*
 * A no-argument callback that forwards buildRepeatOptions and the schedOpen ref to the calendar
 * tab's static openSched body each time it is invoked.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class OpenSchedFn: () -> Unit {
	private var `buildRepeatOptions`: KFunction<Unit>
	private var `schedOpen`: Ref<Boolean>
	override fun invoke() {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_openSched_fn`(`buildRepeatOptions`, `schedOpen`)
    }
	constructor(`buildRepeatOptions`: KFunction<Unit>, `schedOpen`: Ref<Boolean>) {
        this.`buildRepeatOptions` = `buildRepeatOptions`
        this.`schedOpen` = `schedOpen`
    }
}
