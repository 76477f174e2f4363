/*
 * Packs the inputs of the calendar tab's openRepeatSheet body into a no-argument callback, and
 * each invoke forwards them in a fixed order.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class OpenRepeatSheetFn: () -> Unit {
	private var `buildRepeatOptions`: KFunction<Unit>
	/**
	 * These ObjectRef boxes hold a nullable Number, so null is a valid state. A value one holder
	 * stores in the box is visible to every other holder of it.
	 */
	private var `rpCloseTimer`: kotlin.jvm.internal.Ref.ObjectRef<Number?>
	private var `rpTimer`: kotlin.jvm.internal.Ref.ObjectRef<Number?>
	private var `rpIn`: Ref<Boolean>
	private var `detailRepeatOpen`: Ref<Boolean>
	override fun invoke() {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_openRepeatSheet_fn`(`buildRepeatOptions`, `rpCloseTimer`, `rpTimer`, `rpIn`, `detailRepeatOpen`)
    }
	constructor(`buildRepeatOptions`: KFunction<Unit>, `rpCloseTimer`: kotlin.jvm.internal.Ref.ObjectRef<Number?>, `rpTimer`: kotlin.jvm.internal.Ref.ObjectRef<Number?>, `rpIn`: Ref<Boolean>, `detailRepeatOpen`: Ref<Boolean>) {
        this.`buildRepeatOptions` = `buildRepeatOptions`
        this.`rpCloseTimer` = `rpCloseTimer`
        this.`rpTimer` = `rpTimer`
        this.`rpIn` = `rpIn`
        this.`detailRepeatOpen` = `detailRepeatOpen`
    }
}
