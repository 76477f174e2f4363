/*
 * Exposes a no-argument DayCell producer that forwards the shared blankSeq box on every call.
 */
package uni.UNIA0CC9B1

internal class GenBlankCell(private val blankSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>): () -> DayCell {
    override fun invoke(): DayCell {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_blankCell_fn`(blankSeq);
    }
}
