/*
 * Shows a LoadingDialog over a Robolectric activity and checks, through the latest shown dialog,
 * that it carries the animation view, cannot be cancelled, and closes on dismiss.
 */
package com.galteren.android.core.lib.presentation.view.dialog

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.galteren.android.core.lib.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {

    @Test
    fun showsItsLoadingAnimationUntilDismissed() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme must be set before setup runs onCreate; an AppCompatActivity without an
        // AppCompat theme fails to create.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()

        val loadingDialog = LoadingDialog(activity)
        loadingDialog.show()

        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<LottieAnimationView>(R.id.animation_view))
        // Not cancelable, so the back key cannot close it; only dismiss does.
        assertFalse(shadowOf(dialog).isCancelable)

        loadingDialog.dismiss()
        assertFalse(dialog.isShowing)
    }
}
