/*
 * Binds a MasteredAnimationView's seven image-view fields and two circle drawables from a source
 * view, and clears the views again on unbind. The one-argument constructor uses the target itself
 * as the source. The views are looked up by id and the drawables are loaded through the source's
 * context. Calling unbind a second time throws, and grayCircle and greenCircle keep their
 * drawables after unbinding.
 */
package com.galteren.android.core.newarchitecture.presentation.widget;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.core.R;

public class MasteredAnimationView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; null afterwards marks the binding as cleared.
   */
  private MasteredAnimationView target;

  @UiThread
  public MasteredAnimationView_ViewBinding(MasteredAnimationView target) {
    // The target view is its own lookup root, so its children must carry the ids below.
    this(target, target);
  }

  @UiThread
  public MasteredAnimationView_ViewBinding(MasteredAnimationView target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or is not an ImageView, and the quoted field name
    // appears in that error.
    target.ivSleepIcon = Utils.findRequiredViewAsType(source, R.id.sleep_icon, "field 'ivSleepIcon'", ImageView.class);
    target.ivProgressOne = Utils.findRequiredViewAsType(source, R.id.progress_one, "field 'ivProgressOne'", ImageView.class);
    target.ivProgressTwo = Utils.findRequiredViewAsType(source, R.id.progress_two, "field 'ivProgressTwo'", ImageView.class);
    target.ivProgressThree = Utils.findRequiredViewAsType(source, R.id.progress_three, "field 'ivProgressThree'", ImageView.class);
    target.ivProgressFour = Utils.findRequiredViewAsType(source, R.id.progress_four, "field 'ivProgressFour'", ImageView.class);
    target.ivProgressFive = Utils.findRequiredViewAsType(source, R.id.progress_five, "field 'ivProgressFive'", ImageView.class);
    target.ivMasteredIcon = Utils.findRequiredViewAsType(source, R.id.mastered_icon, "field 'ivMasteredIcon'", ImageView.class);

    // The drawables come from the source's context, not from the target's.
    Context context = source.getContext();
    target.grayCircle = ContextCompat.getDrawable(context, R.drawable.unprogress_circle);
    target.greenCircle = ContextCompat.getDrawable(context, R.drawable.progress_circle);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasteredAnimationView target = this.target;
    // A second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call fails at the check
    // above.
    this.target = null;

    // Only the view fields are nulled here.
    target.ivSleepIcon = null;
    target.ivProgressOne = null;
    target.ivProgressTwo = null;
    target.ivProgressThree = null;
    target.ivProgressFour = null;
    target.ivProgressFive = null;
    target.ivMasteredIcon = null;
  }
}
