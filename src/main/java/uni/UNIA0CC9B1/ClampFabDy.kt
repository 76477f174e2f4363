/*
 * Binds the page bottom, button bottom and button size, then turns a vertical offset dy into the
 * Number the setup-local function returns.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the setup-local gen_clampFabDy_fn.
class ClampFabDy(private val pageBottomY: Ref<Number>, private val fabBottom: Ref<Number>, private val fabSize: Number) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_clampFabDy_fn", "setup\$lambda\$63\$gen_clampFabDy_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Ljava/lang/Number;)Ljava/lang/Number;", 0), (Number) -> Any? {
    /**
     * Both Refs carry their live values into each call, and only fabSize is a fixed Number set at
     * construction.
     */
    override fun invoke(dy: Number): Number {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_clampFabDy_fn`(this.pageBottomY, this.fabBottom, this.fabSize, dy);
    }
}
