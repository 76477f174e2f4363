// Part of the stand-in for the framework runtime (io.dcloud.uniapp.extapi): HTTP requests. Real
// HTTP with HttpURLConnection on a background thread; the callback runs on the main looper, then
// the app re-renders.
package io.dcloud.uniapp.extapi

import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.vue.Scheduler
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.encodeURIComponent
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL

/**
 * Only url, method, header, data, timeout, success and fail exist in this stub; the framework's
 * request options also include a complete callback, which is absent here.
 */
class RequestOptions(
    val url: String,
    val method: String = "GET",
    val header: UTSJSONObject? = null,
    val data: Any? = null,
    val timeout: Number? = null,
    val success: ((RequestSuccess) -> Unit)? = null,
    val fail: ((RequestFail) -> Unit)? = null,
)

/** [data] is the body parsed as JSON (UTSJSONObject/UTSArray/…) when it is JSON, else the text. */
class RequestSuccess(val statusCode: Number, val data: Any?, val header: UTSJSONObject)

class RequestFail(val errCode: Number, val errMsg: String)

fun request(options: RequestOptions): Any? {
    val main = Handler(Looper.getMainLooper())
    UniRuntime.pendingRequests.incrementAndGet()
    Thread {
        var result: RequestSuccess? = null
        var failure: RequestFail? = null
        try {
            result = perform(options)
        } catch (e: SocketTimeoutException) {
            failure = RequestFail(5, "request:fail timeout")
        } catch (e: IOException) {
            failure = RequestFail(602001, "request:fail " + (e.message ?: e.javaClass.simpleName))
        }
        main.post {
            UniRuntime.pendingRequests.decrementAndGet()
            if (result != null) options.success?.invoke(result) else options.fail?.invoke(failure!!)
            Scheduler.flush()
        }
    }.start()
    /**
     * This stub always returns null, so there is nothing to abort the request with, unlike the
     * framework, whose request returns a task object.
     */
    return null
}

private fun perform(options: RequestOptions): RequestSuccess {
    val method = options.method.uppercase()
    val data = options.data
    var url = options.url
    var body: String? = null
    if (data != null) {
        if (method == "GET" && (data is UTSJSONObject || data is Map<*, *>)) {
            val map = if (data is UTSJSONObject) data.toMap() else data as Map<*, *>
            val q = map.entries.filter { it.value != null }.joinToString("&") {
                encodeURIComponent(it.key.toString()) + "=" + encodeURIComponent(if (it.value is String) it.value as String else JsonValues.stringify(it.value))
            }
            if (q.isNotEmpty()) url += (if (url.contains('?')) "&" else "?") + q
        } else {
            body = if (data is String) data else JsonValues.stringify(data)
        }
    }
    val conn = URL(url).openConnection() as HttpURLConnection
    try {
        val timeout = options.timeout?.toInt() ?: 60000
        conn.connectTimeout = timeout
        conn.readTimeout = timeout
        conn.requestMethod = method
        var hasType = false
        options.header?.toMap()?.forEach { (k, v) ->
            if (v != null) {
                conn.setRequestProperty(k, v.toString())
                if (k.equals("content-type", ignoreCase = true)) hasType = true
            }
        }
        if (body != null) {
            if (!hasType) conn.setRequestProperty("Content-Type", "application/json")
            conn.doOutput = true
            conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
        }
        val status = conn.responseCode
        val stream = if (status >= 400) conn.errorStream else conn.inputStream
        val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
        val headers = UTSJSONObject()
        for ((k, v) in conn.headerFields) if (k != null) headers[k] = v.joinToString(",")
        val parsed: Any? = try {
            if (text.isBlank()) text else JsonValues.parse(text)
        } catch (e: Exception) {
            text
        }
        return RequestSuccess(status, parsed, headers)
    } finally {
        conn.disconnect()
    }
}
