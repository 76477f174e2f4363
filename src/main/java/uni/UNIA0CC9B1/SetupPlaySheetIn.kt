/*
 * Packs two timer boxes and the reactive sheetIn flag into a no-argument function object that
 * forwards to the static gen_playSheetIn_fn target.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.ObjectRef

internal class SetupPlaySheetIn(
    private val sheetTimer: ObjectRef<Number>,
    private val sheetCloseTimer: ObjectRef<Number>,
    private val sheetIn: Ref<Boolean>
) : FunctionReferenceImpl(
    0, Intrinsics.Kotlin::class.java, "gen_playSheetIn_fn",
    "setup\$lambda\$63\$gen_playSheetIn_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;)V",
    0
), Function0<Any?> {
    override fun invoke() {
        // The target receives the boxes themselves, so any value it writes into sheetTimer or
        // sheetCloseTimer stays there for later calls.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_playSheetIn_fn`(sheetTimer, sheetCloseTimer, sheetIn)
    }
}
