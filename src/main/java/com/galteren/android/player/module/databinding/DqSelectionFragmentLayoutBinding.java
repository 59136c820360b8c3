/*
 * Binds R.layout.dq_selection_fragment_layout, whose ConstraintLayout root holds a button, an
 * auto-scrolling Epoxy list, a LinearLayout, an image view and a progress bar. inflate creates the
 * tree and passes its root to bind, which requires all five children and builds the holder only
 * when each is found.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;
import com.galteren.android.player.module.wls.chatbot.AutoScrollEpoxyRecyclerView;

public final class DqSelectionFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  /**
   * AutoScrollEpoxyRecyclerView is a class of this module; the view under erv_dq_list must be that
   * type, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final AutoScrollEpoxyRecyclerView ervDqList;

  /**
   * Typed as LinearLayout, so the view with id fl_bubble must be a LinearLayout or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout flBubble;

  @NonNull
  public final AppCompatImageView ivMimi;

  @NonNull
  public final ProgressBar pbLoading;

  private DqSelectionFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull AutoScrollEpoxyRecyclerView ervDqList,
      @NonNull LinearLayout flBubble, @NonNull AppCompatImageView ivMimi,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ervDqList = ervDqList;
    this.flBubble = flBubble;
    this.ivMimi = ivMimi;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DqSelectionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DqSelectionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's top view, which bind casts to ConstraintLayout; attaching
    // is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dq_selection_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DqSelectionFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set in `id`.
    int id;
    missingId: {
      // Checks run in declaration order, so the reported id is the earliest absent one: btn_retry
      // before erv_dq_list, and so on through pb_loading.
      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.erv_dq_list;
      AutoScrollEpoxyRecyclerView ervDqList = ViewBindings.findChildViewById(rootView, id);
      if (ervDqList == null) {
        break missingId;
      }

      id = R.id.fl_bubble;
      LinearLayout flBubble = ViewBindings.findChildViewById(rootView, id);
      if (flBubble == null) {
        break missingId;
      }

      id = R.id.iv_mimi;
      AppCompatImageView ivMimi = ViewBindings.findChildViewById(rootView, id);
      if (ivMimi == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Only reached with all five children non-null; the cast of rootView fails with
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new DqSelectionFragmentLayoutBinding((ConstraintLayout) rootView, btnRetry, ervDqList,
          flBubble, ivMimi, pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
