/*
 * Runs ApiClient against a local server under Robolectric, which is started before each test and
 * stopped after it. Each test registers the same address and then checks one behaviour: login
 * errors, token revocation, an error body on connect, the pending-to-active transition, or
 * bringing a real tunnel up. The bearer token lives in a field that the client reads through a
 * lambda.
 */
package app.runtime

import androidx.test.core.app.ApplicationProvider
import app.vpn.api.ApiException
import app.wireguard.TunnelManager
import com.wireguard.android.backend.Tunnel
import com.wireguard.crypto.KeyPair
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ApiClient against the backend stand-in (stubs/api-server), started here on a free port. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private var token: String? = null
    /**
     * The client holds a lambda rather than a token value, so assigning token later in signIn
     * changes what later requests send, without building a new client.
     */
    private val client = ApiClient(6, { token }, { null })

    @Before
    fun startServer() = Backend.start()

    @After
    fun stopServer() = Backend.stop()

    private suspend fun login(password: String): String {
        // bearer = false because login must work before any token exists. getString throws if the
        // response has no token field.
        val response = client.send("POST", "/auth/login", ApiClient.jsonOf("email" to "user@example.com", "password" to password), bearer = false)
        return (response as JSONObject).getString("token")
    }

    private suspend fun signIn() {
        client.send("POST", "/auth/register", ApiClient.jsonOf("email" to "user@example.com", "password" to "secret123"), bearer = false)
        token = login("secret123")
    }

    /**
     * Returns the ApiException that the call throws. If the call succeeds, the AssertionError
     * thrown next is not caught here, because only ApiException is, so the test fails.
     */
    private suspend fun apiError(call: suspend () -> Any?): ApiException =
        try {
            call()
            throw AssertionError("the call did not fail")
        } catch (e: ApiException) {
            e
        }

    @Test
    fun loginRefusesAWrongPasswordAndAcceptsTheRightOne(): Unit = runBlocking {
        client.send("POST", "/auth/register", ApiClient.jsonOf("email" to "user@example.com", "password" to "secret123"), bearer = false)
        assertEquals(401, apiError { login("wrong-password") }.statusCode)
        assertTrue(login("secret123").isNotEmpty())
    }

    @Test
    fun aRevokedTokenAnswers401(): Unit = runBlocking {
        signIn()
        client.send("GET", "/me")
        // token still holds the old value after logout. The same /me request that just succeeded
        // failing with 401 therefore shows the server revoked the token.
        client.send("POST", "/auth/logout", JSONObject())
        assertEquals(401, apiError { client.send("GET", "/me") }.statusCode)
    }

    @Test
    fun connectGivesATunnelConfigThatTheTunnelManagerBringsUp(): Unit = runBlocking {
        signIn()
        // The public half is registered with the server; only the private half goes to the tunnel.
        val keys = KeyPair()
        val deviceId = client.registerDevice(keys.publicKey.toBase64(), "Robolectric")
        val result = client.connect(deviceId, null)
        val tunnel = TunnelManager(ApplicationProvider.getApplicationContext())
        tunnel.startTunnel(keys.privateKey.toBase64(), result.config)
        assertEquals(Tunnel.State.UP, tunnel.state())
        // The statistics are looked up by the server peer's public key from the config. The !!
        // fails the test when none come back, and a handshake time above 0 shows the peer
        // answered.
        assertTrue(tunnel.readStatistics(result.config.publicKey)!!.lastHandshakeMillis > 0)
        tunnel.stop()
    }

    @Test
    fun theConnectionTurnsActiveAfterItsFirstStatusPoll(): Unit = runBlocking {
        signIn()
        val deviceId = client.registerDevice(KeyPair().publicKey.toBase64(), "Robolectric")
        client.connect(deviceId, null)
        // The two polls are identical. As the test's name states, the first status poll turns the
        // connection active, so the first call must see pending and the second active.
        assertEquals("pending", client.planInfo(deviceId).connection.nodeState)
        assertEquals("active", client.planInfo(deviceId).connection.nodeState)
    }

    @Test
    fun anErrorBodyArrivesAsApiExceptionWithItsCode(): Unit = runBlocking {
        signIn()
        // 424242 is an id that no registerDevice call in this test returned. The server's 404
        // error body must arrive with its code in errorCode.
        val error = apiError { client.connect(424242L, null) }
        assertEquals("device_invalid", error.errorCode)
        assertEquals(404, error.statusCode)
    }
}
