package com.easylifehub.elhvpn.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.runtime.ApiClient
import app.runtime.Backend
import app.runtime.freshViewModelFactory
import com.easylifehub.elhvpn.ElhApp
import app.vpn.api.Node
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URL
import java.time.Duration

/** One test a job, through the screens, with the backend stand-in started for each test. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class MainActivityTest {
    private val email = "user@example.com"
    private val password = "secret123"
    private val mail = ByteArrayOutputStream()
    private val client = ApiClient(6, { null }, { null })
    private val rule = createAndroidComposeRule<MainActivity>()

    /** Starts the stand-in (its mail goes to standard output, kept here) before the activity. */
    private val backend = object : TestWatcher() {
        private val out = System.out

        override fun starting(description: Description) {
            System.setOut(PrintStream(mail, true))
            Backend.start()
            freshViewModelFactory()
            if (description.methodName == "aStoredTokenOpensTheMainScreen") {
                register()
                val login = runBlocking { client.send("POST", "/auth/login", account(), bearer = false) } as JSONObject
                ApplicationProvider.getApplicationContext<ElhApp>().store.putString("api_token", login.getString("token"))
            }
        }

        override fun finished(description: Description) {
            Backend.stop()
            System.setOut(out)
        }
    }

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(backend).around(rule)

    private fun account() = ApiClient.jsonOf("email" to email, "password" to password)

    private fun register() {
        runBlocking { client.send("POST", "/auth/register", account(), bearer = false) }
    }

    private fun lastMail(prefix: String): String =
        mail.toString().lines().last { it.contains(prefix) }.substringAfter(prefix).substringBefore("（")

    /** Lets the main looper's time run while the network threads answer, until [done]. */
    private fun waitUntil(what: String, done: () -> Boolean) {
        repeat(3000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(3)
        }
        throw AssertionError("$what in ${rule.activity.viewModel.uiState.value}")
    }

    private fun waitFor(text: String) =
        waitUntil("never shown: $text") { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun button(text: String): SemanticsNodeInteraction = rule.onNode(hasText(text) and hasClickAction() and !isSelectable())

    private fun type(label: String, value: String) = rule.onNodeWithText(label).performTextInput(value)

    private fun signIn() {
        register()
        type("電子郵件", email)
        type("密碼", password)
        button("登入").performClick()
        waitFor("日本")
    }

    /** Taps the connect ring and answers the system's VPN consent dialog with [result]. */
    private fun tapConnect(result: Int) {
        button("連線").performClick()
        val activity = shadowOf(rule.activity)
        activity.receiveResult(activity.nextStartedActivityForResult.intent, result, null)
    }

    private fun connect() {
        tapConnect(Activity.RESULT_OK)
        waitFor("已連線，流量已加密")
    }

    @Test
    fun theAppOpensOnTheSignInForm() {
        rule.onNodeWithText("還沒有帳號？免費註冊").assertExists()
        button("登入").assertExists()
    }

    @Test
    fun signInReachesTheConnectTabWithTheRegions() {
        signIn()
        rule.onNodeWithText("出口地區").assertExists()
        rule.onNodeWithText("自動選擇最佳地區").assertExists()
    }

    @Test
    fun createAccountReturnsToSignInWithTheServersMessage() {
        rule.onNodeWithText("還沒有帳號？免費註冊").performClick()
        type("電子郵件", email)
        type("密碼", password)
        type("確認密碼", password)
        button("建立帳號").performClick()
        waitFor("註冊成功，請到信箱完成驗證後登入")
        button("登入").assertExists()
    }

    @Test
    fun forgotPasswordThenSetANewOneWithTheCode() {
        register()
        rule.onNodeWithText("忘記密碼").performClick()
        type("電子郵件", email)
        button("忘記密碼").performClick()
        waitFor("若此信箱已註冊，重設碼已寄出")
        type("驗證碼", lastMail("密碼重設碼："))
        type("新密碼（至少 8 碼）", "another123")
        type("確認密碼", "another123")
        button("設定新密碼").performClick()
        waitFor("密碼已更新，請重新登入")
        button("登入").assertExists()
    }

    @Test
    fun aMismatchedConfirmationIsRefused() {
        rule.onNodeWithText("還沒有帳號？免費註冊").performClick()
        type("密碼", password)
        type("確認密碼", "different1")
        button("建立帳號").performClick()
        rule.onNodeWithText("兩次輸入的密碼不一致，請重新確認").assertExists()
    }

    @Test
    fun theBottomBarSwitchesTabs() {
        signIn()
        rule.onNode(hasText("卡包") and isSelectable()).performClick()
        waitFor("我的卡包")
        rule.onNode(hasText("設定") and isSelectable()).performClick()
        waitFor("回報問題")
        rule.onNode(hasText("連線") and isSelectable()).performClick()
        waitFor("出口地區")
    }

    @Test
    fun choosingARegionSelectsIt() {
        signIn()
        rule.onNodeWithText("日本", substring = true).performClick()
        val vm = rule.activity.viewModel
        assertEquals("JP", vm.uiState.value.nodes.map { it as Node }.first { it.id == vm.uiState.value.selectedNodeId }.countryCode)
    }

    @Test
    fun connectThenDisconnect() {
        signIn()
        connect()
        button("中斷").performClick()
        waitFor("尚未連線")
    }

    @Test
    fun refusedVpnConsentShowsItsMessage() {
        signIn()
        tapConnect(Activity.RESULT_CANCELED)
        waitFor("需要允許建立 VPN 連線才能使用")
    }

    @Test
    fun thePlanCardAndTheWallet() {
        signIn()
        Class.forName("Purchases").getMethod("grantCard", String::class.java, String::class.java).invoke(null, email, "month30")
        connect()
        waitFor("目前使用")
        waitFor("本次連線用量")
        rule.onNode(hasText("卡包") and isSelectable()).performClick()
        waitFor("每日額度")
        waitFor("30 天月卡")
        waitFor("NT$99")
        rule.onNodeWithText("到 ExampleMart 網站購買").assertExists()
    }

    @Test
    fun theBuyButtonOpensTheShopSite() {
        signIn()
        rule.onNode(hasText("卡包") and isSelectable()).performClick()
        waitFor("到 ExampleMart 網站購買")
        button("到 ExampleMart 網站購買").performClick()
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(MainActivity.SHOP_URL, intent.dataString)
    }

    @Test
    fun theNoticeOpensTheSystemVpnSettings() {
        signIn()
        rule.onNode(hasText("設定") and isSelectable()).performClick()
        waitFor("開啟系統 VPN 設定")
        button("開啟系統 VPN 設定").performClick()
        assertEquals(Settings.ACTION_VPN_SETTINGS, shadowOf(rule.activity).nextStartedActivity.action)
    }

    @Test
    fun theVerificationCardResendsAndRechecks() {
        signIn()
        waitFor("請先完成 Email 驗證才能連線")
        button("重新寄送驗證信").performClick()
        waitFor("驗證信已寄出，請到信箱收信")
        URL(lastMail("驗證連結：")).readText()
        button("我已完成驗證").performClick()
        waitUntil("the verification card stayed") {
            rule.onAllNodesWithText("請先完成 Email 驗證才能連線").fetchSemanticsNodes().isEmpty()
        }
    }

    @Test
    fun reportingAProblemIsSent() {
        signIn()
        rule.onNode(hasText("設定") and isSelectable()).performClick()
        type("描述遇到的問題", "連不上日本")
        button("送出（附上連線診斷資訊）").performClick()
        waitFor("已送出，感謝回報")
    }

    @Test
    fun signingOutReturnsToTheSignInForm() {
        signIn()
        rule.onNode(hasText("設定") and isSelectable()).performClick()
        button("登出").performClick()
        waitFor("還沒有帳號？免費註冊")
    }

    @Test
    fun aStoredTokenOpensTheMainScreen() {
        waitFor("日本")
        rule.onNodeWithText("還沒有帳號？免費註冊").assertDoesNotExist()
    }
}
