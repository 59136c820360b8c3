/*
 * Runs the Play in-app review flow in two asynchronous steps: it requests a ReviewInfo, then
 * launches the review with it, and passes the outcome to the optional listener.
 */
package com.galteren.android.core.lib.presentation.view.feedback

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

object InAppRatingLauncher {
    fun showInAppRatingDialog(
        activity: Activity,
        listener: ((Boolean) -> Unit)? = null
    ) {
        val reviewManager = ReviewManagerFactory.create(activity)
        val requestFlow = reviewManager.requestReviewFlow()

        // A failed request skips the launch and reports false, so the listener is called once on
        // either path.
        requestFlow.addOnCompleteListener { requestResult ->
            if (requestResult.isSuccessful) {
                val flow = reviewManager.launchReviewFlow(activity, requestResult.result)
                flow.addOnCompleteListener {
                    // This only tells whether the launch task completed without error; it does not
                    // tell whether the user actually left a rating.
                    listener?.invoke(it.isSuccessful)
                    println(it.exception)
                }
            } else {
                // There was some problem, log or handle the error code.
                val ex = requestResult.exception
                print(ex)

                listener?.invoke(false)
            }
        }
    }
}
