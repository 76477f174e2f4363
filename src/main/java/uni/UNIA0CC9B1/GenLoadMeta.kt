/*
 * Captures the shared metaArr box and the metaKey string, and passes both to the calendar's meta
 * loader on each call.
 */
package uni.UNIA0CC9B1

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref

internal class GenLoadMeta(private val metaArr: Ref.ObjectRef<UTSArray<MetaRow>>, private val metaKey: String) : Function0<Unit> {
    override fun invoke() {
        GenComponentsTabCalendarTabCalendar.setupLambda63GenLoadMetaFn(metaArr, metaKey)
    }
}
