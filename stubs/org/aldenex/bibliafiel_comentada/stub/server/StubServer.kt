// Stands in for the app's REST server (data/remote/api/Api.kt and Api2.kt) and for the public-IP look-up of
// IpRequestClient: neither can be reached here. A plain JDK HttpServer on loopback that keeps its state in memory
// (accounts, tokens, user data) and serves content from its own small data file (content.json beside this file).
package org.aldenex.bibliafiel_comentada.stub.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID

/** An answer the real server would give instead of the resource: status code and JSON body. */
class HttpError(val code: Int, val body: Any) : Exception() {
    constructor(code: Int, message: String) : this(code, mapOf("message" to message))
}

/** A web page the server serves (the checkout's pages), as text/html. */
class Html(val text: String)

/** An answer that sends the browser on to [location] (303 See Other). */
class Redirect(val location: String)

/** One request: the path's parameters, the query, the JSON body (or a web form's fields) and the account its token names. */
class Call(private val exchange: HttpExchange, val params: List<String>, private val server: StubServer) {
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
    private val text = exchange.requestBody.reader().readText()
    private val isForm = exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")
    val body: JsonElement = if (text.isBlank() || isForm) JsonNull.INSTANCE else JsonParser.parseString(text)
    /** The fields of a web form posted to the server */
    val form: Map<String, String> = if (!isForm) emptyMap() else text.split("&").filter { it.contains("=") }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
    val remoteIp: String get() = exchange.remoteAddress.address.hostAddress
    val path: String = exchange.requestURI.path.trim('/')

    fun bodyObject(): JsonObject = if (body.isJsonObject) body.asJsonObject else throw HttpError(422, "Invalid body.")

    fun string(name: String): String? = bodyObject().get(name)?.takeUnless { it.isJsonNull }?.asString

    val token: String? = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")

    fun accountOrNull(): Account? = token?.let { server.tokens[it] }

    fun account(): Account = accountOrNull() ?: throw HttpError(401, "Unauthenticated.")

    /** The list a save or delete call sends: the body itself, or the one array inside the body's object. */
    fun list(): JsonArray = when {
        body.isJsonArray -> body.asJsonArray
        body.isJsonObject -> body.asJsonObject.entrySet().firstOrNull { it.value.isJsonArray }?.value?.asJsonArray
        else -> null
    } ?: throw HttpError(422, "Invalid body.")
}

class StubServer(contentFile: File = File(DEFAULT_CONTENT)) {
    private class Route(val method: String, val path: Regex, val handler: (Call) -> Any?)

    val gson = Gson()
    val content: JsonObject = JsonParser.parseString(contentFile.readText()).asJsonObject
    val accounts = mutableListOf<Account>()
    val tokens = mutableMapOf<String, Account>()
    val preRegisters = mutableMapOf<String, JsonObject>()
    /** Mails the server "sent", by address: what a person would read in their inbox. */
    val outbox = mutableMapOf<String, MutableList<String>>()
    /** Store purchase tokens a test has set up; a payment validation accepts only these. */
    val purchaseTokens = mutableSetOf<String>()
    /** Gift codes a test has set up; the checkout's gift-code page applies only these, once. */
    val giftCodes = mutableSetOf<String>()
    /** The account each payment token (POST api/payment-token) opens the checkout pages for */
    val paymentTokens = mutableMapOf<String, Account>()
    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null
    private var nextId = 1L
    lateinit var baseUrl: String
        private set

    init {
        accountRoutes(this)
        syncRoutes(this)
        commerceRoutes(this)
        checkoutRoutes(this)
        contentRoutes(this)
        route("GET", "ip") { call -> call.remoteIp }
    }

    fun route(method: String, pattern: String, handler: (Call) -> Any?) {
        routes += Route(method, Regex(pattern.replace(Regex("\\{\\w+}"), "([^/]+)")), handler)
    }

    fun newId(): Long = nextId++

    fun newToken(): String = UUID.randomUUID().toString()

    fun accountByEmail(email: String?): Account? = accounts.firstOrNull { it.email.equals(email, ignoreCase = true) }

    fun send(email: String, text: String) {
        outbox.getOrPut(email) { mutableListOf() } += text
    }

    /** Starts on loopback and returns the base URL (ending in "/") that the app's settings take. */
    fun start(port: Int = 0): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        server = http
        baseUrl = "http://127.0.0.1:${http.address.port}/"
        return baseUrl
    }

    fun stop() {
        server?.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        var code = 200
        val result: Any? = try {
            val (route, match) = routes.asSequence()
                .filter { it.method == exchange.requestMethod }
                .mapNotNull { route -> route.path.matchEntire(path)?.let { route to it } }
                .firstOrNull() ?: throw HttpError(404, "Not found.")
            synchronized(this) { route.handler(Call(exchange, match.groupValues.drop(1), this)) }
        } catch (e: HttpError) {
            code = e.code
            e.body
        }
        if (result is Redirect) exchange.responseHeaders.add("Location", result.location)
        if (result is Redirect) code = 303
        val bytes = when (result) {
            is Html -> result.text.toByteArray()
            is Redirect -> ByteArray(0)
            is ByteArray -> result
            is String -> result.toByteArray()
            null, Unit -> "{}".toByteArray()
            else -> gson.toJson(result).toByteArray()
        }
        val type = if (result is Html) "text/html" else if (result is String || result is ByteArray) "text/plain" else "application/json"
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        const val DEFAULT_CONTENT = "stubs/org/aldenex/bibliafiel_comentada/stub/server/content.json"

        /** Server time in the form of the app's last_sync_date (UTC). */
        fun now(pattern: String = "yyyy-MM-dd HH:mm:ss"): String = format(Date(), pattern)

        fun format(date: Date, pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
            SimpleDateFormat(pattern).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

        fun parse(date: String): Date =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)
    }
}
