package uni.UNIA0CC9B1

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

// Bound reference to the setup-local gen_metaIndexOf_fn helper.
internal class MetaIndexOfFunction(private val metaArr: Ref.ObjectRef<UTSArray<MetaRow>>): FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_metaIndexOf_fn", "setup\$lambda\$63\$gen_metaIndexOf_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/Number;", 0), (String, String) -> Any? {
    /**
     * The return is a non-null Number. The descriptor places metaArr first, then dayKey and title.
     * metaArr is an ObjectRef box, so a replaced array is seen.
     */
    override fun invoke(dayKey: String, title: String): Number {
        return GenComponentsTabCalendarTabCalendar.`setup$lambda$63$gen_metaIndexOf_fn`(metaArr, dayKey, title)
    }
}
