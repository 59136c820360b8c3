/*
 * Gates downloadFileUsingDownloadManager behind WRITE_EXTERNAL_STORAGE for
 * VideoLessonPlanActivity. When the permission is already held the download runs at once;
 * otherwise a pending request is stored and either handed to the rationale dialog or asked for
 * directly. The activity must forward its permission results to onRequestPermissionsResult, which
 * grants, reports denial or never-ask-again, and then clears the stored request.
 */
@file:JvmName("VideoLessonPlanActivityPermissionsDispatcher")

package com.galteren.android.player.module.lessonplan

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * One file-level slot shared by every activity instance, so a newer check replaces any earlier
 * pending request.
 */
private var PENDING_DOWNLOADFILEUSINGDOWNLOADMANAGER: GrantableRequest? = null
internal val PERMISSION_DOWNLOADFILEUSINGDOWNLOADMANAGER = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
private const val REQUEST_DOWNLOADFILEUSINGDOWNLOADMANAGER = 2

fun VideoLessonPlanActivity.downloadFileUsingDownloadManagerWithPermissionCheck(url: String) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_DOWNLOADFILEUSINGDOWNLOADMANAGER)) {
        downloadFileUsingDownloadManager(url)
    } else {
        PENDING_DOWNLOADFILEUSINGDOWNLOADMANAGER = VideoLessonPlanActivityDownloadFileUsingDownloadManagerPermissionRequest(this, url)
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_DOWNLOADFILEUSINGDOWNLOADMANAGER)) {
            PENDING_DOWNLOADFILEUSINGDOWNLOADMANAGER?.let {
                showRationaleMsgForStoragePermission(it)
            }
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_DOWNLOADFILEUSINGDOWNLOADMANAGER, REQUEST_DOWNLOADFILEUSINGDOWNLOADMANAGER)
        }
    }
}

fun VideoLessonPlanActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_DOWNLOADFILEUSINGDOWNLOADMANAGER -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_DOWNLOADFILEUSINGDOWNLOADMANAGER?.grant()
            } else {
                // After a refusal, having no rationale to show means the user chose never to be
                // asked again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_DOWNLOADFILEUSINGDOWNLOADMANAGER)) {
                    onStoragePermissionNeverAskAgain()
                } else {
                    onStoragePermissionDenied()
                }
            }
            // Cleared after every result for this code, so a later result cannot reuse an old URL.
            PENDING_DOWNLOADFILEUSINGDOWNLOADMANAGER = null
        }
    }

}
