package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference bound to the local gen_onDetailTime_fn of setup.
internal class OnDetailTimeFn : Function1<String, Unit> {
    /**
     * It takes the String argument; detailClockOpen and detailTime precede it in the
     * target's parameters, in that order.
     */
    constructor(detailClockOpen: Ref<Boolean>, detailTime: Ref<String>) {
        this.detailClockOpen = detailClockOpen
        this.detailTime = detailTime
    }
    /**
     * These are shared Refs, so writes through them reach setup.
     */
    private var detailClockOpen: Ref<Boolean>;
    private var detailTime: Ref<String>;
    override fun invoke(time: String) {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_onDetailTime_fn`(detailClockOpen, detailTime, time);
    }
}
