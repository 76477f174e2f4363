package uni.UNIA0CC9B1

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.encodeURIComponent

/**
 * Where the legal documents are published. All three live under one base, so moving them is one
 * change here.
 */
const val LEGAL_BASE_URL = "https://example.com/legal/"
const val LEGAL_TERMS_URL = LEGAL_BASE_URL + "terms.html"
const val LEGAL_PRIVACY_URL = LEGAL_BASE_URL + "privacy.html"
const val LEGAL_AIGC_URL = LEGAL_BASE_URL + "aigc.html"

// Storage key of the consent flag; it stays across launches.
const val PRIVACY_AGREED_KEY = "privacy_agreed"

fun hasAgreedPrivacy(): Boolean {
    return getStorageSync(PRIVACY_AGREED_KEY) == true
}

fun agreePrivacy() {
    setStorageSync(PRIVACY_AGREED_KEY, true)
}

/**
 * A placeholder: where the app would start its push service once the user has agreed to the
 * privacy terms. This project has no push service, so it does nothing.
 */
fun initPushService() {
}

/** Opens a legal document in the external page, with its address encoded into the query. */
fun openLegalDoc(url: String) {
    navigateTo(NavigateToOptions(url = "/pages/web/external?url=" + encodeURIComponent(url)))
}
