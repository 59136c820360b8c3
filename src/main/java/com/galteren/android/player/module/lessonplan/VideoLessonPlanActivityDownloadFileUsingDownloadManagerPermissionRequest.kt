/*
 * Carries a deferred storage-permission request for one VideoLessonPlanActivity and the URL it
 * wanted to download, so the dispatcher can later re-ask, cancel or run the download.
 */
package com.galteren.android.player.module.lessonplan

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class VideoLessonPlanActivityDownloadFileUsingDownloadManagerPermissionRequest constructor( target: VideoLessonPlanActivity, private val url: String) : GrantableRequest {

    /**
     * Held weakly so a pending request does not keep a finished activity alive; each callback
     * returns silently once the reference is cleared.
     */
    private val weakTarget: WeakReference<VideoLessonPlanActivity> = WeakReference<VideoLessonPlanActivity>(target)

    override fun proceed() {
        val target: VideoLessonPlanActivity = this.weakTarget.get()?: return
        // Same request code as the dispatcher uses for this permission
        ActivityCompat.requestPermissions(target, PERMISSION_DOWNLOADFILEUSINGDOWNLOADMANAGER, 2)

    }

    override fun cancel() {
        val target: VideoLessonPlanActivity = this.weakTarget.get()?: return
        target.onStoragePermissionDenied()

    }

    override fun grant() {
        val target: VideoLessonPlanActivity = this.weakTarget.get()?: return
        target.downloadFileUsingDownloadManager(this.url)

    }
}
