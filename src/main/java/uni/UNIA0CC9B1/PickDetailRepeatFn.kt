package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Forwards the chosen repeat to the generated pickDetailRepeat body. detailRepeat and
 * detailRepeatEnd are both Ref<String>, so their order in the call must match.
 */
class PickDetailRepeatFn: (String) -> Unit {
	private var `detailRepeat`: Ref<String>
	private var `detailRepeatEnd`: Ref<String>
	private var `buildRepeatOptions`: KFunction<Unit>
	private var `closeRepeatSheet`: KFunction<Unit>
	override fun invoke(repeat: String) {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_pickDetailRepeat_fn`(`detailRepeat`, `detailRepeatEnd`, `buildRepeatOptions`, `closeRepeatSheet`, repeat)
    }
	constructor(`detailRepeat`: Ref<String>, `detailRepeatEnd`: Ref<String>, `buildRepeatOptions`: KFunction<Unit>, `closeRepeatSheet`: KFunction<Unit>) {
        this.`detailRepeat` = `detailRepeat`
        this.`detailRepeatEnd` = `detailRepeatEnd`
        this.`buildRepeatOptions` = `buildRepeatOptions`
        this.`closeRepeatSheet` = `closeRepeatSheet`
    }
}
