package uni.UNIA0CC9B1

/**
 * Holds no state, so one shared object serves every caller.
 */
internal object WeekdayOfFunction : Function3<Number, Number, Number, Number> {
    override fun invoke(p0: Number, p1: Number, p2: Number): Number = GenComponentsSchedulePickerSchedulePicker.`setup$lambda$14$gen_weekdayOf_fn`(p0, p1, p2)
}
