/*
 * Connects the nine view fields of one UnitItemAdapter.ItemHolder row to views in that row's
 * inflated layout, and later releases them. The constructor finds each view by resource id in the
 * source view and writes it into the holder's field. unbind clears those fields and the stored
 * target. Binding must come first, and unbind may run only once per binding, because a second call
 * finds the target already cleared and throws.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class UnitItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound row until unbind; a null value means the bindings were already cleared.
   */
  private UnitItemAdapter.ItemHolder target;

  @UiThread
  public UnitItemAdapter$ItemHolder_ViewBinding(UnitItemAdapter.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view has
    // another type, and the quoted field name goes into that error message; for that reason every
    // lookup here is required, not optional.
    target.item = Utils.findRequiredViewAsType(source, R.id.fl_item_view, "field 'item'", FrameLayout.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_image, "field 'ivThumb'", ImageView.class);
    target.ivLevelIcon = Utils.findRequiredViewAsType(source, R.id.video_difficulty_icon,
        "field 'ivLevelIcon'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.video_difficulty_text,
        "field 'tvLevel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_title,
        "field 'tvTitle'", TextView.class);
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_progress_icon,
        "field 'ivProgress'", ImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_duration,
        "field 'tvDuration'", TextView.class);
    target.tvTopics = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_topics,
        "field 'tvTopics'", TextView.class);
    target.llLoader = Utils.findRequiredViewAsType(source, R.id.ll_loader_bg, "field 'llLoader'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    UnitItemAdapter.ItemHolder target = this.target;
    // The target is read into a local and then cleared so that a repeated unbind is detected and
    // reported instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder keeps no reference to the
    // row's views after unbinding.
    target.item = null;
    target.ivThumb = null;
    target.ivLevelIcon = null;
    target.tvLevel = null;
    target.tvTitle = null;
    target.ivProgress = null;
    target.tvDuration = null;
    target.tvTopics = null;
    target.llLoader = null;
  }
}
