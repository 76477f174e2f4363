/*
 * Fixes the sheet offset and duration when built, so only the shown flag changes per call. The
 * style string comes straight from the static routine.
 */
package uni.UNIA0CC9B1

internal class SheetStyleForHandler(private val sheetOffset: Number, private val sheetMs: Number): (Boolean) -> String {
    override operator fun invoke(shown: Boolean): String {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_sheetStyleFor_fn`(this.sheetOffset, this.sheetMs, shown)
    }
}
