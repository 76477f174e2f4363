package uni.UNIA0CC9B1

/**
 * Holds no state, so one shared instance serves every caller.
 */
object Pad2Fn: (Number) -> String {
	override fun invoke(n: Number): String {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_pad2_fn`(n)
    }
}
