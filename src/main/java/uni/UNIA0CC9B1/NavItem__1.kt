package uni.UNIA0CC9B1

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * A header tab of the pricing page; the id is what goTab receives.
 */
open class NavItem__1 (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var label: String,
) : UTSObject()
