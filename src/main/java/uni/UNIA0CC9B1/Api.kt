/*
 * Every server call goes through apiCall, which fulfils its UTSPromise with an ApiResult and never
 * calls reject, so callers chain then without a failure branch. The higher helpers translate that
 * result into their own result types, and some also update the stored account, password or token.
 * Those values live in uni storage under the keys below. signIn writes them, a 401 from any call
 * empties the token, and clearAccount empties all three.
 */
package uni.UNIA0CC9B1

import io.dcloud.uniapp.extapi.RequestFail
import io.dcloud.uniapp.extapi.RequestOptions
import io.dcloud.uniapp.extapi.RequestSuccess
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.request
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.substring

// The app's own client: the saved account and credential, and the calls to the app's server. The
// server base is the one the home tab saves: its local-server setting, or the cloud base setting
// when it is in cloud mode.

// 本地保存的键（首页 tab 写服务器地址与模式，这里读）
val KEY_ACCOUNT = "yt_account"
val KEY_PASSWORD = "yt_password"
val KEY_TOKEN = "yt_token"
val KEY_SERVER_MODE = "yt_server_mode"
val KEY_LOCAL_BASE = "yt_local_base"
val KEY_CLOUD_BASE = "yt_cloud_base"
/**
 * The request timeout for apiCall, in milliseconds. The home tab's health probe passes its own
 * shorter timeout.
 */
val API_TIMEOUT_MS: Number = 10000

/**
 * syncWindow's result: the rows of the window, their ids by "day|title" (the calendar's key) and
 * how many rows came.
 */
open class SyncResult(
    ok: Boolean = false,
    msg: String,
    rows: UTSArray<CalEvent>,
    @JsonNotNull
    var ids: Map<String, String>,
    @JsonNotNull
    var count: Number
) : EventListResult(ok, msg, rows)

/**
 * Any non-string value reads as "", including a key that was never set. That is why every caller
 * tests against "" to mean unset.
 */
fun storedString(key: String): String {
    val v = getStorageSync(key)
    return if (v is String) v else ""
}

// 云端地址是一项设置（没有写死的地址）；为空表示未配置
fun cloudBaseSetting(): String {
    return storedString(KEY_CLOUD_BASE)
}

/**
 * Only a mode of exactly "cloud" selects the cloud setting. Any other stored value, or none,
 * selects the local base, so with nothing stored the result is "".
 */
fun apiBase(): String {
    return if (storedString(KEY_SERVER_MODE) == "cloud") cloudBaseSetting() else storedString(KEY_LOCAL_BASE)
}

fun savedAccount(): String {
    return storedString(KEY_ACCOUNT)
}

// 退出登录：账号、密码与凭证一起清掉
fun clearAccount() {
    // Empty strings stand for cleared values, which storedString, hasCredential and signInSaved
    // all treat as absent.
    setStorageSync(KEY_ACCOUNT, "")
    setStorageSync(KEY_PASSWORD, "")
    dropCredential()
}

fun dropCredential() {
    setStorageSync(KEY_TOKEN, "")
}

fun credentialToken(): String {
    return storedString(KEY_TOKEN)
}

fun hasCredential(): Boolean {
    return credentialToken() != ""
}

// 推给网页的凭证记录（JSON 文本）；无凭证时为空串
fun credentialRecord(): String {
    val token = credentialToken()
    if (token == "") {
        return ""
    }
    // The record carries the account, the token and the base in force at the moment of the call. A
    // mode switch after the push leaves the page with the old base until the next push.
    return JSON.stringify(_uO("account" to savedAccount(), "token" to token, "base" to apiBase()))
}

/**
 * ok needs both HTTP 200 and a body code of 0. Example: a 500 with a non-JSON body gives ok false,
 * code -1, the message 服务器返回 500 and no data. A 200 whose code is 3 is also not ok, but it keeps
 * the server's msg.
 */
fun apiResultOf(status: Number, body: Any?): ApiResult {
    val o = if (body is UTSJSONObject) body else null
    // -1 marks a body with no numeric code. The failure results built in this file use the same
    // -1.
    val code: Number = o?.getNumber("code") ?: -1
    val msg = o?.getString("msg") ?: ("服务器返回 " + status)
    val data = o?.get("data")
    // A refused token is dropped, so hasCredential() tells the pages to sign in again.
    if (numberEquals(status, 401)) {
        dropCredential()
    }
    // data is kept only when it is a JSON object. An array or a scalar under data becomes null.
    return ApiResult(numberEquals(status, 200) && numberEquals(code, 0), status, code, msg, if (data is UTSJSONObject) data else null)
}

/**
 * Resolves without touching the network when no base is set, with status 0 and code -1. A
 * transport failure also resolves, with status 0 and the platform's errMsg. A stored token is sent
 * as a Bearer header on every call, including the login call.
 */
fun apiCall(method: String, path: String, data: Any?): UTSPromise<ApiResult> {
    return UTSPromise(fun(resolve, _) {
        val base = apiBase()
        if (base == "") {
            resolve(ApiResult(false, 0, -1, "未设置服务器地址", null))
            return
        }
        // A fresh header object is built for each call, so one request's Authorization never leaks
        // into another.
        val header = _uO()
        val token = credentialToken()
        if (token != "") {
            header["Authorization"] = "Bearer " + token
        }
        // The path is appended to the base as given, so callers pass it with its leading slash.
        request(RequestOptions(url = base + path, method = method, header = header, data = data, timeout = API_TIMEOUT_MS, success = fun(res: RequestSuccess) {
            resolve(apiResultOf(res.statusCode, res.data))
        }, fail = fun(err: RequestFail) {
            resolve(ApiResult(false, 0, -1, "无法连接服务器：" + err.errMsg, null))
        }))
    })
}

// 带凭证的 GET；query 为 "a=1&b=2" 形式，空串表示没有
fun apiGet(path: String, query: String): UTSPromise<ApiResult> {
    // Example: "/sf/events" with "start=…" becomes "/sf/events?start=…". A path that already holds
    // a ? gets & instead. The query is not encoded here; callers encode the values, as syncWindow
    // does.
    return apiCall("GET", if (query == "") path else (path + (if (path.contains("?")) "&" else "?") + query), null)
}

// 首页的登录：成功后保存账号、密码与凭证
fun signIn(account: String, password: String): UTSPromise<ApiResult> {
    return UTSPromise(fun(resolve, _) {
        apiCall("POST", "/auth/login", _uO("account" to account, "password" to password)).then(fun(r: ApiResult) {
            // The token comes from data.token, and a missing token counts as "".
            val token = r.data?.getString("token") ?: ""
            // Storage changes only when the call succeeded and returned a token. The result is
            // resolved either way, so the caller shows r.msg on failure.
            if (r.ok && token != "") {
                setStorageSync(KEY_ACCOUNT, account)
                setStorageSync(KEY_PASSWORD, password)
                setStorageSync(KEY_TOKEN, token)
            }
            resolve(r)
        })
    })
}

// 用本机保存的账号密码重新登录
fun signInSaved(): UTSPromise<ApiResult> {
    val account = savedAccount()
    val password = storedString(KEY_PASSWORD)
    // Without a saved account and password, the call resolves a failure at once and sends no
    // request.
    if (account == "" || password == "") {
        return UTSPromise(fun(resolve, _) {
            resolve(ApiResult(false, 0, -1, "请先登录", null))
        })
    }
    return signIn(account, password)
}

fun changePassword(oldPassword: String, newPassword: String): UTSPromise<ChangePasswordResult> {
    return UTSPromise(fun(resolve, _) {
        // The new password replaces the stored one only after the server accepts it.
        apiCall("POST", "/sf/password", _uO("old_password" to oldPassword, "new_password" to newPassword)).then(fun(r: ApiResult) {
            // 本机保存的密码同步更新，下次自动登录不用重新输入
            if (r.ok) {
                setStorageSync(KEY_PASSWORD, newPassword)
            }
            resolve(ChangePasswordResult(r.ok, r.msg))
        })
    })
}

fun deleteAccount(password: String): UTSPromise<DeleteAccountResult> {
    return UTSPromise(fun(resolve, _) {
        apiCall("POST", "/sf/account/delete", _uO("password" to password)).then(fun(r: ApiResult) {
            // 注销成功即退出登录
            if (r.ok) {
                clearAccount()
            }
            // scope is read from data and is "" when the server sends none.
            resolve(DeleteAccountResult(r.ok, r.msg, r.data?.getString("scope") ?: ""))
        })
    })
}

fun calEventOf(o: UTSJSONObject): CalEvent {
    // Missing fields get defaults: "" for strings, false for allDay, status 1, priority 0 and
    // repeatType "NONE".
    return CalEvent(o.getString("id") ?: "", o.getString("title") ?: "", o.getString("content") ?: "", o.getString("startTime") ?: "", o.getString("endTime") ?: "", o.getBoolean("allDay") ?: false, o.getNumber("status") ?: 1, o.getNumber("priority") ?: 0, o.getString("repeatType") ?: "NONE", o.getString("repeatEndDate") ?: "")
}

fun eventBodyOf(patch: EventPatch): UTSJSONObject {
    // All seven fields are always sent, empty strings included, so an update carries the whole
    // patch and not only the changed fields.
    return _uO("title" to patch.title, "content" to patch.content, "startTime" to patch.startTime, "endTime" to patch.endTime, "allDay" to patch.allDay, "repeatType" to patch.repeatType, "repeatEndDate" to patch.repeatEndDate)
}

// 拉取 [start, end]（YYYY-MM-DD）内的云端日程
fun syncWindow(start: String, end: String): UTSPromise<SyncResult> {
    return UTSPromise(fun(resolve, _) {
        apiGet("/sf/events", "start=" + encodeURIComponent(start) + "&end=" + encodeURIComponent(end)).then(fun(r: ApiResult) {
            val rows = UTSArray<CalEvent>()
            val ids = Map<String, String>()
            val list = r.data?.get("rows")
            // A failed call, or rows that are not an array, leaves rows empty and count 0, while
            // ok and msg still come from the call. Entries that are not objects are skipped.
            if (r.ok && list is UTSArray<*>) {
                for (item in list) {
                    if (item is UTSJSONObject) {
                        val ev = calEventOf(item)
                        rows.push(ev)
                        // The key is the first ten characters of startTime, the day, then | and
                        // the title. Two rows with the same day and title keep the later row's id.
                        ids.set(ev.startTime.substring(0, 10) + "|" + ev.title, ev.id)
                    }
                }
            }
            resolve(SyncResult(r.ok, r.msg, rows, ids, rows.length))
        })
    })
}

// day / title fill in what the patch leaves empty
fun createEvent(day: String, title: String, patch: EventPatch): UTSPromise<EventWriteResult> {
    return UTSPromise(fun(resolve, _) {
        val body = eventBodyOf(patch)
        // An empty title in the patch takes the title argument. An empty startTime takes the day
        // at 00:00:00.
        if (patch.title == "") {
            body["title"] = title
        }
        if (patch.startTime == "") {
            body["startTime"] = day + " 00:00:00"
        }
        apiCall("POST", "/sf/events", body).then(fun(r: ApiResult) {
            val ev = r.data?.get("event")
            // The returned event is parsed only when the call succeeded and data.event is an
            // object; otherwise the result carries null.
            resolve(EventWriteResult(r.ok, r.msg, if (r.ok && ev is UTSJSONObject) calEventOf(ev) else null))
        })
    })
}

fun updateEvent(id: String, patch: EventPatch): UTSPromise<EventOpResult> {
    return UTSPromise(fun(resolve, _) {
        // The id is URL-encoded into the path. The body is the full patch from eventBodyOf.
        apiCall("PUT", "/sf/events/" + encodeURIComponent(id), eventBodyOf(patch)).then(fun(r: ApiResult) {
            resolve(EventOpResult(r.ok, r.msg))
        })
    })
}

// status: 0 取消 / 1 未完成 / 2 已完成
fun setEventStatus(id: String, status: Number): UTSPromise<EventOpResult> {
    return UTSPromise(fun(resolve, _) {
        apiCall("POST", "/sf/events/" + encodeURIComponent(id) + "/status", _uO("status" to status)).then(fun(r: ApiResult) {
            resolve(EventOpResult(r.ok, r.msg))
        })
    })
}

fun deleteEvents(ids: UTSArray<String>): UTSPromise<EventOpResult> {
    return UTSPromise(fun(resolve, _) {
        // All ids go in one request body, and one result covers them all.
        apiCall("POST", "/sf/events/delete", _uO("ids" to ids)).then(fun(r: ApiResult) {
            resolve(EventOpResult(r.ok, r.msg))
        })
    })
}
