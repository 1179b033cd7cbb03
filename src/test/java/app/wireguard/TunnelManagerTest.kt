package app.wireguard

import androidx.test.core.app.ApplicationProvider
import app.vpn.api.TunnelConfig
import com.easylifehub.elhvpn.ElhApp
import com.wireguard.android.backend.Tunnel
import com.wireguard.crypto.KeyPair
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TunnelManagerTest {
    private val manager = ApplicationProvider.getApplicationContext<ElhApp>().backend

    private fun config(peerKey: String, endpoint: String) =
        TunnelConfig(listOf("10.8.0.2/32"), listOf("1.1.1.1"), 1280, peerKey, endpoint, listOf("0.0.0.0/0", "::/0"), 25)

    @Test
    fun bringsTunnelUpReportsPeerStatsAndBringsItDown() = runBlocking {
        val peer = KeyPair().publicKey.toBase64()
        manager.startTunnel(KeyPair().privateKey.toBase64(), config(peer, "127.0.0.1:51820"))
        assertEquals(Tunnel.State.UP, manager.state())
        assertEquals(Tunnel.State.UP, manager.stateFlow.value)
        val stats = manager.readStatistics(peer)!!
        assertTrue(stats.lastHandshakeMillis > 0)
        assertEquals(TunnelStats(0, 0, 0), manager.readStatistics(KeyPair().publicKey.toBase64()))
        manager.stop()
        assertEquals(Tunnel.State.DOWN, manager.state())
        assertEquals(Tunnel.State.DOWN, manager.stateFlow.value)
        assertNull(manager.readStatistics(peer))
    }

    @Test
    fun peerOutsideThisMachineNeverHandshakes() = runBlocking {
        val peer = KeyPair().publicKey.toBase64()
        manager.startTunnel(KeyPair().privateKey.toBase64(), config(peer, "kr1.vpn.example:51820"))
        assertEquals(0L, manager.readStatistics(peer)!!.lastHandshakeMillis)
        manager.stop()
    }
}
