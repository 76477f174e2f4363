package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference bound to the local gen_onDetailEndClear_fn of setup.
internal class OnDetailEndClearFn : Function0<Unit> {
    /**
     * The handler takes no argument, and everything it touches comes from the two
     * captured Refs.
     */
    constructor(detailEndOpen: Ref<Boolean>, detailRepeatEnd: Ref<String>) {
        this.detailEndOpen = detailEndOpen
        this.detailRepeatEnd = detailRepeatEnd
    }
    /**
     * These are shared Refs, so values written through them are seen wherever setup uses the same
     * Refs.
     */
    private var detailEndOpen: Ref<Boolean>;
    private var detailRepeatEnd: Ref<String>;
    override fun invoke() {
        GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_onDetailEndClear_fn`(detailEndOpen, detailRepeatEnd);
    }
}
