package app.vpn

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.runtime.ApiClient
import app.runtime.Backend
import app.vpn.api.Node
import com.easylifehub.elhvpn.ElhApp
import com.wireguard.android.backend.Tunnel
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The view model's rules, with the real ElhApp, the backend stand-in and the device stand-in. The app and
 * the device read the clock in their own packages: instrumented, they run on Robolectric's clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.vpn", "com.wireguard.android.backend"])
class VpnViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<ElhApp>()
    private val client = ApiClient(6, { app.store.getString("api_token") }, { null })

    @Before
    fun startServer() = Backend.start()

    @After
    fun stopServer() = Backend.stop()

    /** Runs the main looper (virtual time) while the network threads answer, until [done]. */
    private fun await(what: String, vm: VpnViewModel, done: (UiState) -> Boolean) {
        repeat(20000) {
            if (done(vm.uiState.value)) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(2)
        }
        throw AssertionError("no $what: ${vm.uiState.value}")
    }

    private fun signedIn(): VpnViewModel {
        runBlocking {
            val account = ApiClient.jsonOf("email" to "user@example.com", "password" to "secret123")
            client.send("POST", "/auth/register", account, bearer = false)
            val login = client.send("POST", "/auth/login", account, bearer = false) as JSONObject
            app.store.putString("api_token", login.getString("token"))
        }
        return VpnViewModel(app).also { vm -> await("regions", vm) { it.nodes.isNotEmpty() } }
    }

    private fun VpnViewModel.connectTo(country: String): VpnViewModel {
        selectNode(uiState.value.nodes.map { it as Node }.first { it.countryCode == country }.id)
        startConnect()
        return this
    }

    private fun connected(): VpnViewModel =
        signedIn().connectTo("TW").also { vm -> await("connection", vm) { it.phase is ConnectedState } }

    private fun stoppedMessage(vm: VpnViewModel): String {
        await("stop", vm) { it.phase is Stopped }
        return (vm.uiState.value.phase as Stopped).message
    }

    @Test
    fun unauthorizedRefreshSignsOut() {
        app.store.putString("api_token", "revoked")
        val vm = VpnViewModel(app)
        await("sign-out", vm) { it.screen == Screen.Auth }
        assertEquals("登入已失效，請重新登入", vm.uiState.value.error)
        assertNull(app.store.getString("api_token"))
    }

    @Test
    fun connectRegistersAgainOnceAfterDeviceInvalid() {
        val vm = signedIn()
        app.store.putString("device_id", "424242")
        vm.connectTo("TW")
        await("connection", vm) { it.phase is ConnectedState }
        assertNotEquals("424242", app.store.getString("device_id"))
    }

    @Test
    fun nodeThatNeverTurnsActiveTimesOut() {
        val vm = signedIn().connectTo("SG")
        assertEquals("連線伺服器暫時沒有回應，請稍後再試或選擇其他地區", stoppedMessage(vm))
    }

    @Test
    fun disconnectCancelsAConnectInProgress() {
        val vm = signedIn().connectTo("SG")
        await("polling", vm) { it.status != null }
        vm.launchAction { LogoutAction(vm).disconnect() }
        await("idle", vm) { it.phase is Idle }
        // Well past the 15 polls after which the attempt would time out.
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(2)
        }
        assertEquals(Idle.INSTANCE, vm.uiState.value.phase)
    }

    @Test
    fun anExpiredSessionWhileConnectedSignsOutAndStopsTheTunnel() {
        val vm = connected()
        app.store.putString("api_token", "revoked")
        await("sign-out", vm) { it.screen == Screen.Auth }
        assertEquals(Tunnel.State.DOWN, runBlocking { app.backend.state() })
    }

    @Test
    fun serverStopEndsWithItsMessage() {
        val vm = connected()
        Backend.call("stopConnection", app.store.getString("device_id")!!.toLong(), "admin_stop", "連線已被管理員停止")
        assertEquals("連線已被管理員停止", stoppedMessage(vm))
        assertEquals(Tunnel.State.DOWN, runBlocking { app.backend.state() })
    }

    @Test
    fun aTunnelClosedOutsideTheAppIsReported() {
        val vm = connected()
        runBlocking { app.backend.stop() }
        assertEquals("VPN 已被系統或其他 App 關閉", stoppedMessage(vm))
    }

    @Test
    fun aNewViewModelSyncsWithATunnelAlreadyUp() {
        connected()
        await("synced connection", VpnViewModel(app)) { it.phase is ConnectedState }
    }

    @Test
    fun missingHandshakeStopsTheTunnel() {
        val vm = signedIn().connectTo("KR")
        assertEquals("無法與連線伺服器建立加密連線，請檢查網路（部分 Wi‑Fi 會封鎖 UDP）", stoppedMessage(vm))
        assertEquals(Tunnel.State.DOWN, runBlocking { app.backend.state() })
    }

    @Test
    fun oldHandshakeIsStale() {
        val vm = connected()
        assertEquals(false, vm.uiState.value.handshakeStale)
        await("stale handshake", vm) { it.handshakeStale }
    }

    @Test
    fun logoutKeepsDeviceAndKeyButDropsToken() {
        val vm = signedIn()
        val deviceId = runBlocking { vm.ensureDeviceId() }
        vm.launchAction { LogoutAction(vm).run() }
        await("sign-out", vm) { it.screen == Screen.Auth }
        assertNull(app.store.getString("api_token"))
        assertEquals(deviceId.toString(), app.store.getString("device_id"))
        assertNotNull(app.store.getString("wg_private_key"))
    }
}
