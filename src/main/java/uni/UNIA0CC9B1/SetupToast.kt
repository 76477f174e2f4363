package uni.UNIA0CC9B1

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the toast function declared inside setup; it captures nothing, so one instance serves all.
internal object SetupToast : (String) -> Unit {
    override fun invoke(message: String): Unit {
        // The single message parameter is forwarded unchanged.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_toast_fn`(message)
    }
}
