/*
 * Looks up each view of a dialog list row by resource id and assigns it to the matching field of a
 * ClassDialogListAdapterViewHolder. ButterKnife.bind in the holder's constructor creates this
 * object, so its lookups cover the @BindView fields declared there. The binding holds its target
 * until unbind clears those fields, and unbind may run only once.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ClassDialogListAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields unbind clears; null once unbound.
   */
  private ClassDialogListAdapterViewHolder target;

  @UiThread
  public ClassDialogListAdapterViewHolder_ViewBinding(ClassDialogListAdapterViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the row layout or names a view of
    // another type, quoting the field name. A layout change that drops or retypes one of these
    // views therefore breaks binding at construction, not at first use.
    target.ivDialogThumb = Utils.findRequiredViewAsType(source, R.id.ec_dialog_thumbnail, "field 'ivDialogThumb'", ImageView.class);
    target.ivNewBanner = Utils.findRequiredViewAsType(source, R.id.ec_dialog_new_banner, "field 'ivNewBanner'", ImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.ec_dialog_duration, "field 'tvDuration'", TextView.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.ec_dialog_progress_indicator, "field 'progressIndicator'", ImageView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.ec_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.ec_dialog_difficulty, "field 'tvLevel'", TextView.class);
    target.tvLevelLabel = Utils.findRequiredViewAsType(source, R.id.tv_difficulty_label, "field 'tvLevelLabel'", TextView.class);
    target.tvVideoDuration = Utils.findRequiredViewAsType(source, R.id.ec_video_duration, "field 'tvVideoDuration'", TextView.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.dialog_list_item_meta_container, "field 'itemView'", LinearLayout.class);
    target.tvDividerOne = Utils.findRequiredViewAsType(source, R.id.ec_dialog_divider_1, "field 'tvDividerOne'", TextView.class);
    target.tvDividerTwo = Utils.findRequiredViewAsType(source, R.id.ec_dialog_divider_2, "field 'tvDividerTwo'", TextView.class);
    target.tvDialogTopics = Utils.findRequiredViewAsType(source, R.id.ec_dialog_topics, "field 'tvDialogTopics'", TextView.class);
    target.llLoader = Utils.findRequiredViewAsType(source, R.id.ll_loader_bg, "field 'llLoader'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDialogListAdapterViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.ivDialogThumb = null;
    target.ivNewBanner = null;
    target.tvDuration = null;
    target.progressIndicator = null;
    target.tvDialogTitle = null;
    target.tvLevel = null;
    target.tvLevelLabel = null;
    target.tvVideoDuration = null;
    target.itemView = null;
    target.tvDividerOne = null;
    target.tvDividerTwo = null;
    target.tvDialogTopics = null;
    target.llLoader = null;
  }
}
