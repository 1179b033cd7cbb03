/*
 * Converts org.json objects from the API into the value classes: lists of Entitlement, single Node
 * records, a PlanInfo account summary and plain string lists. Every member is static. The shared
 * helpers optString and optNullableString decide whether an absent or JSON-null string becomes
 * empty or null, and that choice is what lets the value classes hash some strings without null
 * checks. Required keys are read with get methods that throw JSONException; optional keys are read
 * with opt methods that fall back to 0, false or an empty string.
 */
package app.vpn.api;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseParser {
    /**
     * Shared instance; it holds no state, since every method is static.
     */
    public static final ResponseParser INSTANCE = new ResponseParser();

    /**
     * The "entitlements" array is required and each item must have an "id"; a missing one throws
     * JSONException and aborts the whole list. An empty array yields an empty list.
     */
    public static ArrayList parseEntitlements(JSONObject o) throws JSONException {
        Intrinsics.checkNotNullParameter(o, "o");
        JSONArray entitlements = o.getJSONArray("entitlements");
        IntRange indices = RangesKt.until(0, entitlements.length());
        // Sizes the list to the number of indices in the range, so for five entries the backing
        // array starts at capacity 5.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        IntIterator iterator = indices.iterator();
        while(iterator.hasNext()) {
            JSONObject item = entitlements.getJSONObject(iterator.nextInt());
            list.add(new Entitlement(item.getLong("id"), optString(item, "plan_name"), optString(item, "status"), item.optLong("bytes_total"), item.optLong("bytes_remaining"), optString(item, "activation"), optNullableString(item, "expires_at"), optNullableString(item, "created_at")));
        }
        return list;
    }

    public static Node parseNode(JSONObject object) throws JSONException {
        return new Node(object.getLong("id"), optString(object, "name"), optString(object, "country_code"), optString(object, "city"), object.optBoolean("online"), object.optBoolean("free_available"));
    }

    public static PlanInfo parseAccount(JSONObject o) {
        try {
            Intrinsics.checkNotNullParameter(o, "o");
            JSONObject connection = o.optJSONObject("connection");
            // The "connection" object is optional: when it is absent or not an object the status
            // is null; otherwise its missing fields default to 0, false or an empty string.
            ConnectionStatus connectionStatus = connection == null ? null : new ConnectionStatus(connection.optLong("node_id"), connection.optBoolean("authorized"), optString(connection, "node_state"), optString(connection, "billing"), connection.optLong("session_bytes"), optString(connection, "stop_reason"), optString(connection, "stop_message"));
            // "paid" and "free" are mandatory, unlike "connection"; getJSONObject throws if either
            // is missing.
            JSONObject paid = o.getJSONObject("paid");
            long bytesRemaining = paid.optLong("bytes_remaining");
            String currentPlan = optNullableString(paid, "current_plan");
            String currentExpiresAt = optNullableString(paid, "current_expires_at");
            int cards = paid.optInt("cards");
            JSONObject free = o.getJSONObject("free");
            Intrinsics.checkNotNullExpressionValue(free, "getJSONObject(...)");
            return new PlanInfo(connectionStatus, bytesRemaining, currentPlan, currentExpiresAt, cards, new FreeStatus(free.optInt("daily_seconds"), free.optLong("daily_bytes"), free.optInt("seconds_remaining"), free.optLong("bytes_remaining"), free.optBoolean("session_active"), optNullableString(free, "resets_at")));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String optString(JSONObject object, String key) {
        // isNull is true both for a missing key and for a JSON null, so either case gives an empty
        // string rather than null.
        if(object.isNull(key)) {
            return "";
        }
        String value = object.optString(key, "");
        Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
        return value;
    }

    public static String optNullableString(JSONObject object, String key) {
        // Returns null for a missing key or a JSON null; any other value, such as the number 7,
        // comes back as its text form, "7".
        return !object.has(key) || object.isNull(key) ? null : object.optString(key);
    }

    public static ArrayList parseStringList(JSONArray array) throws JSONException {
        IntRange indices = RangesKt.until(0, array.length());
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        IntIterator iterator = indices.iterator();
        while(iterator.hasNext()) {
            // Keeps the element order; an empty array gives an empty list.
            list.add(array.getString(iterator.nextInt()));
        }
        return list;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
