package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference bound to the local gen_onAddSched_fn of setup.
internal class OnAddSchedFn : Function4<String, String, String, String, Unit> {
    /**
     * It takes the caller's four Strings. The six captured values come first in the
     * target's parameters, in this order, and a reorder here must be mirrored there.
     */
    constructor(addPickOpen: Ref<Boolean>, isDayKey: KFunction<Boolean>, addDay: Ref<String>, addTime: Ref<String>, addRepeat: Ref<String>, addRepeatEnd: Ref<String>) {
        this.addPickOpen = addPickOpen
        this.isDayKey = isDayKey
        this.addDay = addDay
        this.addTime = addTime
        this.addRepeat = addRepeat
        this.addRepeatEnd = addRepeatEnd
    }
    /**
     * The Ref objects themselves are held, so any value written through them reaches setup and the
     * rendered state.
     */
    private var addPickOpen: Ref<Boolean>;
    private var isDayKey: KFunction<Boolean>;
    private var addDay: Ref<String>;
    private var addTime: Ref<String>;
    private var addRepeat: Ref<String>;
    private var addRepeatEnd: Ref<String>;
    /**
     * The picked day, time, repeat and repeat end follow the captured values, as in the target's
     * parameters.
     */
    override fun invoke(dayKey: String, time: String, repeat: String, repeatEnd: String) {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_onAddSched_fn`(addPickOpen, isDayKey, addDay, addTime, addRepeat, addRepeatEnd, dayKey, time, repeat, repeatEnd);
    }
}
