package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref

/**
 * Reads enter's current value on every call, while offset and duration stay fixed at construction.
 */
internal class SheetStyleFunction(
    private val enter: Ref<Boolean>,
    private val enterOffset: Number,
    private val enterMs: Number
) : Function0<String> {
    override fun invoke(): String = GenComponentsSchedulePickerSchedulePicker.`setup$lambda$14$gen_sheetStyle_fn`(
        this.enter,
        this.enterOffset,
        this.enterMs
    )
}
