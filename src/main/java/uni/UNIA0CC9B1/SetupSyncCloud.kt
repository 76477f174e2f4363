/*
 * Wraps the calendar tab's syncCloud logic as a zero-argument function object that holds the
 * fifteen values it needs and hands them over on each call. The FunctionReferenceImpl arguments
 * describe the target: arity 0, its name, and a JVM descriptor whose parameter types follow the
 * field order and end in V, meaning no result.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to the syncCloud function declared inside setup, bound to the state it captures.
internal class SetupSyncCloud (
    private val cloudOn: Ref<Boolean>,
    private val cloudMsg: Ref<String>,
    private val syncing: kotlin.jvm.internal.Ref.BooleanRef,
    private val cloudBusy: Ref<Boolean>,
    private val syncWatchdog: kotlin.jvm.internal.Ref.ObjectRef<Number?>,
    private val syncTimeoutMs: Number,
    private val windowStart: KFunction<String>,
    private val windowEnd: KFunction<String>,
    private val eventIds: kotlin.jvm.internal.Ref.ObjectRef<Map<String, String>>,
    private val writeMeta: KFunction<Unit>,
    private val persistMeta: KFunction<Unit>,
    private val todos: Ref<UTSArray<TodoItem>>,
    private val saveTodoSnapshot: KFunction<Unit>,
    private val rebuildOrDefer: KFunction<Unit>,
    private val gridErr: Ref<String>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_syncCloud_fn",
    "setup\$lambda\$63\$gen_syncCloud_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/Number;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;)V",
    0
), () -> Any? {
    /**
     * Takes no arguments, which matches the arity 0 given to the base class. It returns Unit, and
     * that satisfies the interface's Any? result.
     */
    override fun invoke(): Unit {
        // syncing, syncWatchdog and eventIds are kotlin.jvm.internal.Ref boxes, so the target
        // reads and writes the same variables as any other code holding those boxes. syncTimeoutMs
        // is a plain Number fixed at construction. Keep the arguments in the descriptor's order,
        // because several neighbours share a type and a swap would still compile.
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_syncCloud_fn`(cloudOn, cloudMsg, syncing, cloudBusy, syncWatchdog, syncTimeoutMs, windowStart, windowEnd, eventIds, writeMeta, persistMeta, todos, saveTodoSnapshot, rebuildOrDefer, gridErr)
    }
}
