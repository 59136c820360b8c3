/*
 * Fills the three view fields of a tutor row holder from its item view and clears them on unbind.
 * Lookup fails at once if an id is missing or has another type. unbind nulls target first, so a
 * second call throws. The adapter sets click listeners in bind, not here.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class TutorItemAdapter$TutorItemViewHolder_ViewBinding implements Unbinder {
  private TutorItemAdapter.TutorItemViewHolder target;

  @UiThread
  public TutorItemAdapter$TutorItemViewHolder_ViewBinding(TutorItemAdapter.TutorItemViewHolder target,
      View source) {
    this.target = target;

    target.tutorItem = Utils.findRequiredViewAsType(source, R.id.ll_tutor_item, "field 'tutorItem'", LinearLayout.class);
    target.tutorImageView = Utils.findRequiredViewAsType(source, R.id.tutor_image, "field 'tutorImageView'", ImageView.class);
    target.tutorDisplayName = Utils.findRequiredViewAsType(source, R.id.tutor_display_name, "field 'tutorDisplayName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorItemAdapter.TutorItemViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tutorItem = null;
    target.tutorImageView = null;
    target.tutorDisplayName = null;
  }
}
