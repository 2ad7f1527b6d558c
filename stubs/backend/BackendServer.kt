// Stand-in for the app's backend: a small HTTP server on this machine that answers the paths of
// RemoteService from the data a run or test puts into it, computed per request.
package backend

import app.data.model.Country
import app.data.model.GymMember
import app.data.model.ReferralTypeItem
import app.data.model.SiteInfo
import app.data.model.SiteSettings
import app.data.model.UserVisit
import app.data.model.Visit
import app.data.params.VerificationParams
import app.data.params.VisitRequest
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.weldaza.fma.core.data.remote.model.RemoteMessage
import j1.Rating
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class BackendServer(port: Int = 0) {
    val countries = CopyOnWriteArrayList<Country>()
    val sites = ConcurrentHashMap<Int, SiteInfo>()
    val siteSettings = ConcurrentHashMap<Int, SiteSettings>()
    val siteLocations = ConcurrentHashMap<Int, List<ReferralTypeItem>>()
    /** Visits by identity user id. */
    val visits = ConcurrentHashMap<String, List<Visit>>()
    /** Reviews by identity user id. */
    val reviews = ConcurrentHashMap<String, List<Rating>>()
    /** Gym members by gym id and identity user id. */
    val gymMembers = ConcurrentHashMap<Pair<Long, String>, List<GymMember>>()
    /** The verification requests that were accepted. */
    val verificationRequests = CopyOnWriteArrayList<VerificationParams>()

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url: String get() = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path.trim('/').split('/')
            val query = exchange.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=') }
            val body = exchange.requestBody.reader().readText()
            val (status, answer) = answer(exchange.requestMethod, path, query, body) ?: (404 to RemoteMessage("Not found"))
            val bytes = gson.toJson(answer).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun answer(method: String, path: List<String>, query: Map<String, String>, body: String): Pair<Int, Any>? =
        when {
            path == listOf("countries") -> 200 to countries
            path.size == 3 && path[0] == "countries" && path[2] == "provinces" ->
                200 to countries.filter { it.code == path[1] }.flatMap { it.provinces }
            method == "POST" && path == listOf("verification") -> {
                val params = gson.fromJson(body, VerificationParams::class.java)
                when {
                    !sites.containsKey(params.siteId.toInt()) -> 404 to RemoteMessage("Unknown site ${params.siteId}")
                    !params.email.contains('@') -> 400 to RemoteMessage("Invalid email ${params.email}")
                    else -> {
                        verificationRequests += params
                        200 to RemoteMessage("Verification code sent to ${params.email}")
                    }
                }
            }
            path[0] == "sites" && path.size in 2..3 -> {
                val siteId = path[1].toInt()
                when (path.getOrNull(2)) {
                    null -> sites[siteId]
                    "settings" -> siteSettings[siteId]
                    "locations" -> siteLocations[siteId]
                    else -> null
                }?.let { 200 to it }
            }
            method == "POST" && path == listOf("visits") -> 200 to userVisits(gson.fromJson(body, VisitRequest::class.java))
            path.size == 3 && path[0] == "users" && path[2] == "reviews" -> 200 to reviews[path[1]].orEmpty()
            path.size == 3 && path[0] == "gyms" && path[2] == "members" ->
                200 to gymMembers[path[1].toLong() to query["userId"].orEmpty()].orEmpty()
            else -> null
        }

    private fun userVisits(request: VisitRequest): UserVisit {
        val found = visits[request.userId].orEmpty().filter {
            it.startDateTime.take(10) >= request.startDate && it.startDateTime.take(10) < request.endDate &&
                it.programType() in request.programTypes
        }
        return UserVisit(if (request.ascending) found.sortedBy { it.startDateTime } else found.sortedByDescending { it.startDateTime })
    }
}

fun main(args: Array<String>) {
    val backend = BackendServer(args.firstOrNull()?.toInt() ?: 8080).start()
    println("Backend stand-in at ${backend.url}")
}
