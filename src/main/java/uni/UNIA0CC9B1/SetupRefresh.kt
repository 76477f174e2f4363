package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * widgetEnabled is a plain Boolean fixed at construction. Unlike the Ref and KFunction captures, a
 * different value needs a new SetupRefresh instance.
 */
internal class SetupRefresh(
    private val syncTodayChip: KFunction<Unit>,
    private val widgetEnabled: Boolean,
    private val syncCloud: KFunction<Unit>,
    private val loadNotes: KFunction<Unit>,
    private val loadMeta: KFunction<Unit>,
    private val loadLocal: KFunction<Unit>,
    private val rebuildOrDefer: KFunction<Unit>,
    private val gridErr: Ref<String>
) : Function0<Unit> {
    override fun invoke() {
        // The target takes that Boolean as a primitive. Its second place must match both
        // the constructor and this call.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_refresh_fn`(
            syncTodayChip, widgetEnabled, syncCloud, loadNotes, loadMeta, loadLocal, rebuildOrDefer, gridErr
        )
    }
}
