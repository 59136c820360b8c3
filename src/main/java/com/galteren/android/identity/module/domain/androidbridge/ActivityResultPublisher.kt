package com.galteren.android.identity.module.domain.androidbridge

import android.content.Intent
import io.reactivex.Observable

/**
 * Lets activities pass their result callbacks to other components, which subscribe through
 * onActivityResult and onPermissionResult instead of overriding the callbacks.
 */
interface ActivityResultPublisher {

  data class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)

  data class PermissionResult(val requestCode : Int, val permissions: Array<String>, val grantResults: IntArray)

  /**
   * Publish an activity result callback.
   * Put this in your activities onActivityResult(...)
   */
  fun publishActivityResult(activityResult: ActivityResult)

  fun onActivityResult(): Observable<ActivityResult>

  /**
   * Publish a permission result callback.
   * Put this in your activities onRequestPermissionResult(...)
   */
  fun publishPermissionResult(activityResult: PermissionResult)

  fun onPermissionResult(): Observable<PermissionResult>

}
