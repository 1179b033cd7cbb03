package com.easylifehub.elhvpn

import android.app.Application
import android.content.SharedPreferences
import app.wireguard.TunnelManager

/** The application: owns the settings store and the tunnel manager that the view model uses. */
class ElhApp : Application() {
    val store by lazy { Store(getSharedPreferences("elhvpn", MODE_PRIVATE)) }
    val backend by lazy { TunnelManager(this) }
}

/** Keys: api_token, email, device_id, wg_private_key. A null value removes the key. */
class Store(private val prefs: SharedPreferences) {
    fun getString(key: String): String? = prefs.getString(key, null)

    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }
}
