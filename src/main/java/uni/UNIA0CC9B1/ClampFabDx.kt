/*
 * Binds page width, right margin and button size, then turns a horizontal offset dx into the
 * Number the setup-local function returns.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the setup-local gen_clampFabDx_fn.
class ClampFabDx(private val pageW: Ref<Number>, private val fabMarginR: Number, private val fabSize: Number) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_clampFabDx_fn", "setup\$lambda\$63\$gen_clampFabDx_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;)Ljava/lang/Number;", 0), (Number) -> Any? {
    /**
     * The callee reads pageW as a Ref at call time, while fabMarginR and fabSize stay fixed from
     * construction.
     */
    override fun invoke(dx: Number): Number {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_clampFabDx_fn`(this.pageW, this.fabMarginR, this.fabSize, dx);
    }
}
