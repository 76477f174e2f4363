// Stands in for the app's server (accounts, the web app's page, calendar events), which can't be had.
// It listens on 127.0.0.1 on the port its starter chooses and keeps everything in memory while it runs.
//
// Accounts are seeded by whoever starts it (the driver's server action, a test), never here.
// Seed text: "account,password,label,org,role" (role "owner" or "member"; label/org/role may be left out:
// label = account, org = account, role = owner).
//
// Every JSON answer is {"code": 0 | n, "msg": "...", "data": {...}}; code 0 only with HTTP 200.
// Authenticated calls carry "Authorization: Bearer <token>"; a missing or revoked token gives 401, code 401.
//
//   GET  /health                       data {status:"up"}                      (reachability probe)
//   POST /auth/login                   {account, password}
//                                      data {token, member}                    (401 code 1001: wrong account/password)
//   GET  /sf/me                        data {member: {account, label, org, is_owner}}
//   POST /sf/password                  {old_password, new_password}            (400 code 1002: wrong old password,
//                                      data {}                                  1003: new one under 6 characters)
//   POST /sf/account/delete            {password}                              (400 code 1002: wrong password)
//                                      data {scope}: "tenant" when an owner deletes, which removes the whole
//                                      organisation (its members, their events and tokens); else "member"
//   GET  /sf/events?start=D&end=D      data {rows: [event]}: events whose day (first 10 chars of startTime)
//                                      lies in [start, end], plus repeating ones begun before end and not
//                                      ended (repeatEndDate) before start; ordered by startTime
//   POST /sf/events                    {title, content, startTime, endTime, allDay, repeatType,
//                                      repeatEndDate, priority?} -> data {event}   (400 code 1004: no title
//                                      or startTime)
//   PUT  /sf/events/{id}               same fields -> data {event}              (404 code 1005: no such event)
//   POST /sf/events/{id}/status        {status: 0 cancelled | 1 open | 2 done} -> data {event}
//   POST /sf/events/delete             {ids: [id]} -> data {deleted: n}
//   GET  /app                          the web app's page (plain HTML)
//
// An event is {id, title, content, startTime, endTime, allDay, status, priority, repeatType,
// repeatEndDate}; times are "YYYY-MM-DD HH:MM:SS"; events belong to the account that made them.
package standin.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.concurrent.Executors

class AppServer(port: Int, seeds: List<String>) {
    class Member(val account: String, var password: String, val label: String, val org: String, val owner: Boolean)

    private class Failure(val http: Int, val code: Int, val msg: String) : Exception(msg)

    private val members = LinkedHashMap<String, Member>()
    private val tokens = HashMap<String, String>() // token -> account
    private val events = LinkedHashMap<String, JsonObject>() // id -> event (with "_owner")
    private var lastEventId = 0
    private val random = SecureRandom()
    private val lock = Any()
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    init {
        for (seed in seeds) {
            val fields = seed.split(",").map { it.trim() }
            require(fields.size >= 2 && fields[0] != "" && fields[1] != "") { "seed needs account,password: $seed" }
            val account = fields[0]
            members[account] = Member(account, fields[1], fields.getOrNull(2)?.ifEmpty { null } ?: account,
                fields.getOrNull(3)?.ifEmpty { null } ?: account, (fields.getOrNull(4) ?: "owner") != "member")
        }
        http.createContext("/") { ex -> serve(ex) }
        http.executor = Executors.newFixedThreadPool(2)
    }

    val base: String get() = "http://127.0.0.1:" + http.address.port

    fun start(): AppServer { http.start(); return this }
    fun stop() { http.stop(0); (http.executor as java.util.concurrent.ExecutorService).shutdownNow() }

    private fun serve(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.trimEnd('/').ifEmpty { "/" }
            if (ex.requestMethod == "GET" && (path == "/app" || path == "/")) {
                send(ex, 200, "text/html; charset=utf-8", WEB_APP_PAGE)
                return
            }
            val data = synchronized(lock) { route(ex, path) }
            sendJson(ex, 200, 0, "ok", data)
        } catch (f: Failure) {
            sendJson(ex, f.http, f.code, f.msg, null)
        } catch (e: Exception) {
            sendJson(ex, 400, 400, "请求有误：" + (e.message ?: e.javaClass.simpleName), null)
        } finally {
            ex.close()
        }
    }

    private fun route(ex: HttpExchange, path: String): JsonObject {
        val method = ex.requestMethod
        when {
            method == "GET" && path == "/health" -> return obj("status" to "up")
            method == "POST" && path == "/auth/login" -> return login(body(ex))
        }
        val me = members[tokens[bearer(ex)] ?: ""] ?: throw Failure(401, 401, "登录已失效，请重新登录")
        val seg = path.split("/").drop(1)
        return when {
            method == "GET" && path == "/sf/me" -> obj("member" to memberJson(me))
            method == "POST" && path == "/sf/password" -> changePassword(me, body(ex))
            method == "POST" && path == "/sf/account/delete" -> deleteAccount(me, body(ex))
            method == "GET" && path == "/sf/events" -> listEvents(me, query(ex))
            method == "POST" && path == "/sf/events" -> obj("event" to saveEvent(me, null, body(ex)))
            method == "POST" && path == "/sf/events/delete" -> deleteEvents(me, body(ex))
            method == "PUT" && seg.size == 3 && seg[1] == "events" -> obj("event" to saveEvent(me, ownEvent(me, seg[2]), body(ex)))
            method == "POST" && seg.size == 4 && seg[1] == "events" && seg[3] == "status" -> {
                val ev = ownEvent(me, seg[2])
                val status = body(ex).get("status")?.asInt ?: throw Failure(400, 1004, "缺少 status")
                if (status !in 0..2) throw Failure(400, 1004, "status 只能是 0、1、2")
                ev.addProperty("status", status)
                obj("event" to publicEvent(ev))
            }
            else -> throw Failure(404, 404, "没有这个接口：$method $path")
        }
    }

    private fun login(b: JsonObject): JsonObject {
        val m = members[str(b, "account")]
        if (m == null || m.password != str(b, "password")) throw Failure(401, 1001, "账号或密码错误")
        val bytes = ByteArray(24).also { random.nextBytes(it) }
        val token = bytes.joinToString("") { "%02x".format(it) }
        tokens[token] = m.account
        return obj("token" to token, "member" to memberJson(m))
    }

    private fun changePassword(me: Member, b: JsonObject): JsonObject {
        if (me.password != str(b, "old_password")) throw Failure(400, 1002, "当前密码不正确")
        val next = str(b, "new_password")
        if (next.length < 6) throw Failure(400, 1003, "新密码至少 6 位")
        me.password = next
        return JsonObject()
    }

    private fun deleteAccount(me: Member, b: JsonObject): JsonObject {
        if (me.password != str(b, "password")) throw Failure(400, 1002, "密码不正确")
        val gone = if (me.owner) members.values.filter { it.org == me.org }.map { it.account } else listOf(me.account)
        gone.forEach { members.remove(it) }
        tokens.values.removeIf { it in gone }
        events.values.removeIf { it.get("_owner").asString in gone }
        return obj("scope" to if (me.owner) "tenant" else "member")
    }

    private fun listEvents(me: Member, q: Map<String, String>): JsonObject {
        val start = q["start"] ?: ""
        val end = q["end"] ?: "9999-12-31"
        val rows = JsonArray()
        events.values.filter { it.get("_owner").asString == me.account }
            .filter {
                val day = it.get("startTime").asString.take(10)
                val repeatEnd = it.get("repeatEndDate").asString
                (day >= start && day <= end) ||
                    (it.get("repeatType").asString.let { r -> r != "" && r != "NONE" } && day <= end &&
                        (repeatEnd == "" || repeatEnd >= start))
            }
            .sortedBy { it.get("startTime").asString }
            .forEach { rows.add(publicEvent(it)) }
        return obj("rows" to rows)
    }

    private fun saveEvent(me: Member, old: JsonObject?, b: JsonObject): JsonObject {
        val title = str(b, "title").trim()
        val start = str(b, "startTime")
        if (title == "" || start.length < 10) throw Failure(400, 1004, "日程需要标题和开始时间")
        val ev = old ?: JsonObject().also {
            it.addProperty("id", "ev" + (++lastEventId))
            it.addProperty("status", 1)
            it.addProperty("priority", 0)
            it.addProperty("_owner", me.account)
            events[it.get("id").asString] = it
        }
        ev.addProperty("title", title)
        ev.addProperty("content", str(b, "content"))
        ev.addProperty("startTime", start)
        ev.addProperty("endTime", str(b, "endTime"))
        ev.addProperty("allDay", b.get("allDay")?.asBoolean ?: false)
        ev.addProperty("repeatType", str(b, "repeatType").ifEmpty { "NONE" })
        ev.addProperty("repeatEndDate", str(b, "repeatEndDate"))
        b.get("priority")?.let { ev.addProperty("priority", it.asInt) }
        return publicEvent(ev)
    }

    private fun deleteEvents(me: Member, b: JsonObject): JsonObject {
        val ids = b.getAsJsonArray("ids") ?: throw Failure(400, 1004, "缺少 ids")
        var n = 0
        for (id in ids) {
            val ev = events[id.asString]
            if (ev != null && ev.get("_owner").asString == me.account) { events.remove(id.asString); n++ }
        }
        return obj("deleted" to n)
    }

    private fun ownEvent(me: Member, id: String): JsonObject {
        val ev = events[id]
        if (ev == null || ev.get("_owner").asString != me.account) throw Failure(404, 1005, "日程不存在")
        return ev
    }

    private fun publicEvent(ev: JsonObject): JsonObject = ev.deepCopy().also { it.remove("_owner") }

    private fun memberJson(m: Member) = obj("account" to m.account, "label" to m.label, "org" to m.org, "is_owner" to m.owner)

    private fun bearer(ex: HttpExchange): String =
        (ex.requestHeaders.getFirst("Authorization") ?: "").removePrefix("Bearer ").trim()

    private fun body(ex: HttpExchange): JsonObject {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        if (text.isBlank()) return JsonObject()
        val el = JsonParser.parseString(text)
        return if (el.isJsonObject) el.asJsonObject else throw Failure(400, 400, "请求体应是 JSON 对象")
    }

    private fun query(ex: HttpExchange): Map<String, String> =
        (ex.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    private fun str(b: JsonObject, key: String): String =
        b.get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""

    private fun obj(vararg pairs: Pair<String, Any>): JsonObject {
        val o = JsonObject()
        for ((k, v) in pairs) when (v) {
            is JsonElement -> o.add(k, v)
            is Boolean -> o.addProperty(k, v)
            is Number -> o.addProperty(k, v)
            else -> o.addProperty(k, v.toString())
        }
        return o
    }

    private fun sendJson(ex: HttpExchange, status: Int, code: Int, msg: String, data: JsonObject?) {
        val o = obj("code" to code, "msg" to msg)
        if (data != null) o.add("data", data)
        send(ex, status, "application/json; charset=utf-8", Gson().toJson(o))
    }

    private fun send(ex: HttpExchange, status: Int, type: String, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
