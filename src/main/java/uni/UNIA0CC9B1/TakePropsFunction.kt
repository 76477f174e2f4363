package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Holds the picker's Refs themselves rather than their values, so every call works on the
 * component's live state instead of a snapshot taken when this was built.
 */
internal class TakePropsFunction(
    private val curDay: Ref<String>,
    private val props: GenComponentsSchedulePickerSchedulePicker,
    private val curTime: Ref<String>,
    private val curRepeat: Ref<String>,
    private val curEnd: Ref<String>,
    private val clockOpen: Ref<Boolean>,
    private val repeatOpen: Ref<Boolean>,
    private val endOpen: Ref<Boolean>,
    private val rebuild: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() = GenComponentsSchedulePickerSchedulePicker.`setup$lambda$14$gen_takeProps_fn`(
        this.curDay,
        this.props,
        this.curTime,
        this.curRepeat,
        this.curEnd,
        this.clockOpen,
        this.repeatOpen,
        this.endOpen,
        this.rebuild
    )
}
