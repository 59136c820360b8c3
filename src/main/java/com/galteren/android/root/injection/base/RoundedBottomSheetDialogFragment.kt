/*
 * Inflates a fixed layout into a Material bottom sheet and, each time the dialog is shown,
 * replaces the sheet container's background with a white shape whose top two corners are rounded.
 * Subclasses pass only the layout resource. The container is looked up from the shown dialog, and
 * if it isn't found the default background stays.
 */
package com.galteren.android.root.injection.base

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/** A bottom sheet showing the given layout on a white sheet with rounded top corners. */
open class RoundedBottomSheetDialogFragment(@LayoutRes private val contentLayoutId: Int) :
  BottomSheetDialogFragment() {

  /**
   * Inflates without attaching (false), because the fragment adds the returned view to the
   * container itself.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
    inflater.inflate(contentLayoutId, container, false)

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    super.onCreateDialog(savedInstanceState).apply {
      // Runs on every show, so each showing builds a fresh drawable. A dialog keeps one show
      // listener, so setting another one later would replace this one.
      setOnShowListener { dialog ->
        val sheet = (dialog as BottomSheetDialog)
          .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return@setOnShowListener
        // Converts the radius from dp to px with the display density, e.g. 16 dp at density 2.0
        // gives 32 px. Only the top corners are set, so the bottom two keep the model's square
        // default.
        val radius = CORNER_RADIUS_DP * resources.displayMetrics.density
        sheet.background = MaterialShapeDrawable(
          ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .build()
        ).apply { fillColor = ColorStateList.valueOf(Color.WHITE) }
      }
    }

  private companion object {
    const val CORNER_RADIUS_DP = 16f
  }
}
