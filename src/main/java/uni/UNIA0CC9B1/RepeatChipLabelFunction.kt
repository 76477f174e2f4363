/*
 * A stateless singleton that passes a key string to the calendar helper and returns the label it
 * gives back.
 */
package uni.UNIA0CC9B1

internal object RepeatChipLabelFunction : (String) -> String {
  override fun invoke(key: String): String = GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_repeatChipLabel_fn`(key)
}
