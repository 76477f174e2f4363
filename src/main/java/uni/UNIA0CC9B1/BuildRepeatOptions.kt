/*
 * Bundles five captured values and hands them to the repeat-options function whenever it is
 * invoked, as a plain () -> Unit rather than a named function reference.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the setup-local gen_buildRepeatOptions_fn.
class BuildRepeatOptions(private val detailDay: Ref<String?>, private val isDayKey: KFunction<Boolean>, private val weekNames: UTSArray<String>, private val weekdayOf: KFunction<Number>, private val repeatOptions: Ref<UTSArray<RepeatOpt__1>>) : () -> Unit {
    /**
     * Returns Unit; detailDay and repeatOptions go in as Ref objects, so the callee sees their
     * values as they are at call time.
     */
    override fun invoke(): Unit {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_buildRepeatOptions_fn`(this.detailDay, this.isDayKey, this.weekNames, this.weekdayOf, this.repeatOptions);
    }
}
