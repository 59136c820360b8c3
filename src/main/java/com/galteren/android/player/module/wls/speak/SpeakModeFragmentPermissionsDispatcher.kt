/*
 * Checks and requests the audio recording permission for SpeakModeFragment before it starts
 * recording. If the permission is held, recording starts at once. Otherwise the fragment either
 * shows a rationale with a request object or asks the system directly. The fragment must forward
 * its permission results to onRequestPermissionsResult here, which starts recording or reports the
 * denial.
 */
@file:JvmName("SpeakModeFragmentPermissionsDispatcher")

package com.galteren.android.player.module.wls.speak

import android.Manifest

import permissions.dispatcher.PermissionUtils

/**
 * The proceed method of SpeakModeFragmentStartRecordingPermissionRequest passes the literal 1, so
 * the two values must stay equal.
 */
private const val REQUEST_STARTRECORDING = 1

internal val PERMISSION_STARTRECORDING = arrayOf(Manifest.permission.RECORD_AUDIO)




fun SpeakModeFragment.startRecordingWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTRECORDING)) {
        startRecording()
    } else if(PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTRECORDING)) {
        showRationaleMsgForAudioRecording(SpeakModeFragmentStartRecordingPermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_STARTRECORDING, REQUEST_STARTRECORDING)
    }
}


fun SpeakModeFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
            REQUEST_STARTRECORDING -> {
                if(PermissionUtils.verifyPermissions(*grantResults)) {
                    startRecording()
                } else if(!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTRECORDING)) {
                    onAudioRecordingNeverAskAgain()
                } else {
                    onAudioRecordingDenied()
                }
            }
    }
}
