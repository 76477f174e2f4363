/*
 * Stateless singleton that passes raw input text to the static splitting routine and returns its
 * AddParts.
 */
package uni.UNIA0CC9B1

internal object SplitAddInputHandler: (String) -> AddParts {
    override operator fun invoke(raw: String): AddParts {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_splitAddInput_fn`(raw)
    }
}
