package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference bound to the local gen_onDetailEnd_fn of setup.
internal class OnDetailEndFn : Function1<String, Unit> {
    /**
     * It takes the single String argument; both captured Refs come first in the target's parameters.
     */
    constructor(detailEndOpen: Ref<Boolean>, detailRepeatEnd: Ref<String>) {
        this.detailEndOpen = detailEndOpen
        this.detailRepeatEnd = detailRepeatEnd
    }
    /**
     * The Refs are shared with setup, so writes through them are visible outside this handler.
     */
    private var detailEndOpen: Ref<Boolean>;
    private var detailRepeatEnd: Ref<String>;
    override fun invoke(repeatEnd: String) {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_onDetailEnd_fn`(detailEndOpen, detailRepeatEnd, repeatEnd);
    }
}
