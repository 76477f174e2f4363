/*
 * A no-argument callback that hands META_KEY and the shared metaArr box to the static persistMeta
 * body. Because the box is passed, the body receives whatever array it holds at call time.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref

class PersistMetaFn: () -> Unit {
	private var `META_KEY`: String
	private var `metaArr`: Ref.ObjectRef<UTSArray<MetaRow>>
	override fun invoke() {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_persistMeta_fn`(`META_KEY`, `metaArr`)
    }
	constructor(`META_KEY`: String, `metaArr`: Ref.ObjectRef<UTSArray<MetaRow>>) {
        this.`META_KEY` = `META_KEY`
        this.`metaArr` = `metaArr`
    }
}
