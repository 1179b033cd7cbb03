package app.vpn.api

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class ResponseParserTest {
    private val free = JSONObject().put("daily_seconds", 3600).put("seconds_remaining", 120).put("resets_at", JSONObject.NULL)

    @Test
    fun accountNeedsPaidAndFree() {
        val info = ResponseParser.parseAccount(JSONObject().put("paid", JSONObject().put("cards", 2)).put("free", free))
        assertNull(info.connection)
        assertEquals(2, info.cardCount)
        assertNull(info.planName)
        assertNull(info.freeStatus.resetsAt)
        assertEquals(120, info.freeStatus.secondsRemaining)
        assertThrows(JSONException::class.java) { ResponseParser.parseAccount(JSONObject().put("free", free)) }
        assertThrows(JSONException::class.java) { ResponseParser.parseAccount(JSONObject().put("paid", JSONObject())) }
    }

    @Test
    fun jsonNullStringsBecomeEmptyOrNull() {
        val o = JSONObject().put("name", JSONObject.NULL).put("expires_at", JSONObject.NULL)
        assertEquals("", ResponseParser.optString(o, "name"))
        assertEquals("", ResponseParser.optString(o, "missing"))
        assertNull(ResponseParser.optNullableString(o, "expires_at"))
        val e = ResponseParser.parseEntitlements(JSONObject().put("entitlements", JSONArray().put(
            JSONObject().put("id", 7).put("plan_name", JSONObject.NULL).put("created_at", "2026-01-01"))))
        assertEquals(Entitlement(7, "", "", 0, 0, "", null, "2026-01-01"), e[0])
    }

    @Test
    fun entitlementWithoutIdIsRejected() {
        assertThrows(JSONException::class.java) { ResponseParser.parseEntitlements(JSONObject().put("entitlements", JSONArray().put(JSONObject().put("plan_name", "A")))) }
    }

}
