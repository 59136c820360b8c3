/*
 * Lets SpeakModeFragment's rationale prompt resume or abandon the audio permission request,
 * keeping only a weak reference so a destroyed fragment is ignored.
 */
package com.galteren.android.player.module.wls.speak

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class SpeakModeFragmentStartRecordingPermissionRequest(target: SpeakModeFragment) : PermissionRequest {
    private val weakTarget: WeakReference<SpeakModeFragment> = WeakReference(target)
    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Code 1 equals REQUEST_STARTRECORDING, so the result reaches the dispatcher's handler.
        target.requestPermissions(PERMISSION_STARTRECORDING, 1)
    }
    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onAudioRecordingDenied()
    }
}
