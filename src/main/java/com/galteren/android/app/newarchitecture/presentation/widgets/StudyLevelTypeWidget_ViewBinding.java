/*
 * Binds three TextViews of a StudyLevelTypeWidget to child views found by id under a source view,
 * and clears those fields again in unbind. A binding can be unbound only once.
 */
package com.galteren.android.app.newarchitecture.presentation.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class StudyLevelTypeWidget_ViewBinding implements Unbinder {
  private StudyLevelTypeWidget target;

  @UiThread
  public StudyLevelTypeWidget_ViewBinding(StudyLevelTypeWidget target) {
    // The widget is both the object whose fields are set and the view root searched for the ids.
    this(target, target);
  }

  @UiThread
  public StudyLevelTypeWidget_ViewBinding(StudyLevelTypeWidget target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws if the id is absent or the view is not a
    // TextView, so layout changes to these ids fail here.
    target.levelType = Utils.findRequiredViewAsType(source, R.id.tv_type_label, "field 'levelType'", TextView.class);
    target.levelScoreRange = Utils.findRequiredViewAsType(source, R.id.tv_type_score_range, "field 'levelScoreRange'", TextView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyLevelTypeWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind hit the check above.
    this.target = null;

    target.levelType = null;
    target.levelScoreRange = null;
    target.divider = null;
  }
}
