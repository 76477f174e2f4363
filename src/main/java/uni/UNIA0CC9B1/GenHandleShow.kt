/*
 * Bundles three Unit-returning functions, the cloudOn flag ref and refresh, and passes all five in
 * constructor order to the calendar's show handler.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The refs are passed as containers, not as values, so the handler reads cloudOn as it stands when
 * invoked.
 */
internal class GenHandleShow(private val syncFabBottom: KFunction<Unit>, private val measureGridAvail: KFunction<Unit>, private val cloudOn: Ref<Boolean>, private val refresh: KFunction<Unit>, private val reclampFab: KFunction<Unit>) : Function0<Unit> {
    override fun invoke() {
        GenComponentsTabCalendarTabCalendar.setupLambda63GenHandleShowFn(
            syncFabBottom,
            measureGridAvail,
            cloudOn,
            refresh,
            reclampFab,
        )
    }
}
