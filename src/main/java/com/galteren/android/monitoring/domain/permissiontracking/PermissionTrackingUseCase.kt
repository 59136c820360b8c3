/*
 * Contract for reporting mic and camera permission states with a context string.
 */
package com.galteren.android.monitoring.domain.permissiontracking

interface PermissionTrackingUseCase {
    fun trackMicPermission(context: String, state: String)

    fun trackCameraPermission(context: String, state: String)
}
