/*
 * Binds the two TextViews of a ClassAnnouncementAdapter.ViewHolder. The constructor looks them up
 * by id in the item view and stores them in the holder, and unbind clears them again.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ClassAnnouncementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassAnnouncementAdapter.ViewHolder target;

  @UiThread
  public ClassAnnouncementAdapter$ViewHolder_ViewBinding(ClassAnnouncementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, with the quoted field name in its message, if the layout lacks this id or the view
    // is not a TextView.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.class_announcement_date, "field 'tvDate'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.class_announcement_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAnnouncementAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvText = null;
  }
}
