package com.easylifehub.elhvpn.ui

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.runtime.ApiClient
import com.easylifehub.elhvpn.ElhApp
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A token stored by an earlier sign-in opens the main screen at start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class StoredSessionTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun server(name: String, vararg args: Any?): Any? =
        Class.forName("ApiServer").methods.first { it.name == name }.invoke(null, *args)

    @After
    fun stopServer() {
        server("stop")
    }

    @Test
    fun aStoredTokenOpensTheMainScreen() {
        System.setProperty("vpn.api.base", "http://127.0.0.1:${server("start", 0)}")
        val account = ApiClient.jsonOf("email" to "user@example.com", "password" to "secret123")
        val login = runBlocking {
            val client = ApiClient(6, { null }, { null })
            client.send("POST", "/auth/register", account, bearer = false)
            client.send("POST", "/auth/login", account, bearer = false) as JSONObject
        }
        ApplicationProvider.getApplicationContext<ElhApp>().store.putString("api_token", login.getString("token"))
        ActivityScenario.launch(MainActivity::class.java).use {
            repeat(3000) {
                if (rule.onAllNodesWithText("日本", substring = true).fetchSemanticsNodes().isNotEmpty()) return
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(3)
            }
            throw AssertionError("the main screen did not open")
        }
    }
}
