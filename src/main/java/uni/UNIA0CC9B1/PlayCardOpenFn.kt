/*
 * A no-argument callback that forwards the shared cardTimer box, the cardIn ref and the
 * ANIM_SETTLE_MS number to the static playCardOpen body.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref

class PlayCardOpenFn: () -> Unit {
	private var `cardTimer`: kotlin.jvm.internal.Ref.ObjectRef<Number?>
	private var `cardIn`: Ref<Boolean>
	/**
	 * A plain Number fixed at construction, so later changes to the value it came from are not
	 * seen here.
	 */
	private var `ANIM_SETTLE_MS`: Number
	override fun invoke() {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_playCardOpen_fn`(`cardTimer`, `cardIn`, `ANIM_SETTLE_MS`)
    }
	constructor(`cardTimer`: kotlin.jvm.internal.Ref.ObjectRef<Number?>, `cardIn`: Ref<Boolean>, `ANIM_SETTLE_MS`: Number) {
        this.`cardTimer` = `cardTimer`
        this.`cardIn` = `cardIn`
        this.`ANIM_SETTLE_MS` = `ANIM_SETTLE_MS`
    }
}
