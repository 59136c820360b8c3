/*
 * Classifies the device's current connection for event reporting. It asks ConnectivityManager for
 * the active network's capabilities and maps the transport found to a NetworkType.
 */
package com.galteren.android.monitoring.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtils {

    /**
     * value is the text reported as the network effective type of an event.
     */
    enum class NetworkType(val value: String) {
        WIFI("wifi"),
        CELLULAR("cellular"),
        ETHERNET("ethernet"),
        NONE("none"),
        UNKNOWN("unknown")
    }

    /**
     * The transport of the active network; NONE when there is no active network.
     */
    fun getNetworkType(context: Context): NetworkType {
        // A missing or unexpected service gives UNKNOWN, which is kept apart from NONE, meaning no
        // active network.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NetworkType.UNKNOWN
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return NetworkType.NONE
        // The checks run in this order, so a network reporting both Wi-Fi and cellular transports
        // counts as WIFI. Any transport outside these three gives UNKNOWN.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
            else -> NetworkType.UNKNOWN
        }
    }
}
