package com.galteren.android.monitoring.strategy

/**
 * Sealed class representing credentials for different monitoring vendors.
 */
sealed class VendorCredential {
    /**
     * Credentials for DataDog monitoring service.
     * @param applicationId The DataDog application ID
     * @param applicationToken The DataDog client token
     */
    data class DatadogCredential(
        val applicationId: String,
        val applicationToken: String
    ) : VendorCredential()
}
