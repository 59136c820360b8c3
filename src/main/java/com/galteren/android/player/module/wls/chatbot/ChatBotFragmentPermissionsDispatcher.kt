/*
 * Puts ChatBotFragment.startRecording behind the microphone permission using PermissionsDispatcher
 * helpers. Call startRecordingWithPermissionCheck to start, and forward the system result into
 * onRequestPermissionsResult, which finishes the flow or reports a denial.
 */
package com.galteren.android.player.module.wls.chatbot

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * The request code sent with the request, which the result handler matches against.
 */
private const val REQUEST_STARTRECORDING = 0

internal val PERMISSION_STARTRECORDING = arrayOf(Manifest.permission.RECORD_AUDIO)

fun ChatBotFragment.startRecordingWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(),
            *PERMISSION_STARTRECORDING)) {
        startRecording()
    }
    else {
        // The fragment's rationale UI gets a request object that it can use to continue the
        // request.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this,
                *PERMISSION_STARTRECORDING)) {
            showRationaleMsgForAudioRecording(ChatBotFragmentStartRecordingPermissionRequest(this))
        }
        else {
            requestPermissions(PERMISSION_STARTRECORDING, REQUEST_STARTRECORDING)
        }
    }
}

fun ChatBotFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTRECORDING -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startRecording()
            }
            else {
                // After a denial, a rationale that can no longer be shown means the user chose
                // never to be asked again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                        *PERMISSION_STARTRECORDING)) {
                    onAudioRecordingNeverAskAgain()
                }
                else {
                    onAudioRecordingDenied()
                }
            }
        }
    }
}
