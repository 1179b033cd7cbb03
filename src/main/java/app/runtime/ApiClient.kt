package app.runtime

import app.vpn.api.ApiException
import app.vpn.api.ConnectResult
import app.vpn.api.Node
import app.vpn.api.Plan
import app.vpn.api.PlanInfo
import app.vpn.api.ResponseParser
import app.vpn.api.TunnelConfig
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * The HTTP client of the account backend. Every call runs on IO and answers parsed JSON; an error
 * response (HTTP status >= 400) is thrown as ApiException with the body's code and message.
 * The base address is the backend's own; the system property `vpn.api.base` points it elsewhere.
 */
class ApiClient(
    private val timeoutSeconds: Int,
    private val token: () -> String?,
    private val deviceId: () -> String?,
) {
    /** Sends one request and returns its JSON body (JSONObject or JSONArray; null when empty). */
    suspend fun send(method: String, path: String, body: JSONObject? = null, bearer: Boolean = true): Any? =
        withContext(Dispatchers.IO) {
            val base = System.getProperty("vpn.api.base") ?: DEFAULT_BASE
            val conn = URL(base.trimEnd('/') + path).openConnection() as HttpURLConnection
            try {
                conn.requestMethod = method
                conn.connectTimeout = timeoutSeconds * 1000
                conn.readTimeout = timeoutSeconds * 1000
                conn.setRequestProperty("Accept", "application/json")
                if (bearer) token()?.let { conn.setRequestProperty("Authorization", "Bearer $it") }
                deviceId()?.let { conn.setRequestProperty("X-Device-Id", it) }
                if (body != null) {
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                }
                val status = conn.responseCode
                val stream = if (status >= 400) conn.errorStream else conn.inputStream
                val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
                if (status >= 400) {
                    val error = runCatching { JSONObject(text) }.getOrNull()
                    throw ApiException(
                        error?.optString("code").orEmpty().ifEmpty { "http_$status" },
                        status,
                        error?.optString("message").orEmpty().ifEmpty { "伺服器回應錯誤（HTTP $status）" },
                    )
                }
                if (text.isBlank()) null else JSONTokener(text).nextValue()
            } finally {
                conn.disconnect()
            }
        }

    /** Registers this device's WireGuard public key and returns its device id. */
    suspend fun registerDevice(publicKey: String, deviceName: String): Long {
        val o = send("POST", "/devices", jsonOf("public_key" to publicKey, "device_name" to deviceName)) as JSONObject
        return o.getLong("device_id")
    }

    /** Asks for a connection of the device to a node (null = chosen by the server). */
    suspend fun connect(deviceId: Long, nodeId: Long?): ConnectResult {
        val o = send("POST", "/vpn/connect", jsonOf("device_id" to deviceId, "node_id" to nodeId)) as JSONObject
        val c = o.getJSONObject("config")
        val config = TunnelConfig(
            strings(c.getJSONArray("addresses")),
            strings(c.getJSONArray("dns_servers")),
            c.getInt("mtu"),
            c.getString("public_key"),
            c.getString("endpoint"),
            strings(c.getJSONArray("allowed_ips")),
            c.getInt("persistent_keepalive"),
        )
        return ConnectResult(
            o.getString("billing"),
            ResponseParser.parseNode(o.getJSONObject("node")),
            config,
            ResponseParser.parseAccount(o.getJSONObject("status")),
        )
    }

    /** The account status: the device's current connection, the paid balance and the free allowance. */
    suspend fun planInfo(deviceId: Long): PlanInfo =
        ResponseParser.parseAccount(send("GET", "/vpn/status?device_id=$deviceId") as JSONObject)

    /** The node of the device's current connection; null when it has none. */
    suspend fun fetchNode(deviceId: Long): Node? {
        val o = send("GET", "/vpn/status?device_id=$deviceId") as JSONObject
        return o.optJSONObject("node")?.let { ResponseParser.parseNode(it) }
    }

    suspend fun fetchNodes(): List<Node> {
        val list = (send("GET", "/nodes") as JSONObject).getJSONArray("nodes")
        return (0 until list.length()).map { ResponseParser.parseNode(list.getJSONObject(it)) }
    }

    suspend fun fetchPlans(): List<Plan> {
        val list = (send("GET", "/plans") as JSONObject).getJSONArray("plans")
        return (0 until list.length()).map {
            val p = list.getJSONObject(it)
            Plan(
                p.getString("code"),
                p.getString("name"),
                p.getInt("price_twd"),
                p.getLong("bytes_quota"),
                if (p.isNull("validity_seconds")) null else p.getLong("validity_seconds"),
                p.getString("activation"),
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun strings(array: JSONArray): List<String> = ResponseParser.parseStringList(array) as List<String>

    companion object {
        const val DEFAULT_BASE = "https://api.vpn.example/wp-json/vpn/v1"

        /** A JSON object of the pairs; a null value leaves its key out. */
        @JvmStatic
        fun jsonOf(vararg pairs: Pair<String, Any?>): JSONObject {
            val o = JSONObject()
            for ((key, value) in pairs) o.put(key, value)
            return o
        }
    }
}
