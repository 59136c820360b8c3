/*
 * Gives typed references to the watch_mode_fragment layout. The FrameLayout root holds two
 * FrameLayout containers, report icon, button and text, backward and forward navigation buttons, a
 * ScrollableBeadProgressView, a progress text, two plain Views and a ViewPager2. The inflate
 * overloads create the tree and call bind. bind resolves all twelve children by id in a fixed
 * order and builds the binding only if every one is found; otherwise it throws naming the first
 * absent id. Fields are final and public, so a binding can be kept after creation and its views
 * read directly.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galteren.android.core.lib.presentation.view.progress.ScrollableBeadProgressView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class WatchModeFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; the cast in bind is what guarantees that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWatchFragmentContainer;

  @NonNull
  public final FrameLayout flWmPlayerControls;

  @NonNull
  public final AppCompatImageView ivReportIcon;

  @NonNull
  public final AppCompatImageButton ivWmNavBackward;

  @NonNull
  public final AppCompatImageButton ivWmNavForward;

  @NonNull
  public final LinearLayoutCompat llReportButton;

  @NonNull
  public final ScrollableBeadProgressView sbpvWatchMode;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppFontTextView tvWatchModeProgress;

  /**
   * Declared as plain View, so the lookup accepts any view class with this id. The same holds for
   * vWatchModeDivider.
   */
  @NonNull
  public final View vWatchModeDimmed;

  @NonNull
  public final View vWatchModeDivider;

  @NonNull
  public final ViewPager2 vpWmLineFragment;

  /**
   * The thirteen parameters are assigned in the same order as the field declarations. Because the
   * constructor is private, bind is the only caller and must pass arguments in this exact order.
   * Adding a view means changing the field list, this signature and the call in bind together.
   */
  private WatchModeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flWatchFragmentContainer, @NonNull FrameLayout flWmPlayerControls,
      @NonNull AppCompatImageView ivReportIcon, @NonNull AppCompatImageButton ivWmNavBackward,
      @NonNull AppCompatImageButton ivWmNavForward,
      @NonNull LinearLayoutCompat llReportButton, @NonNull ScrollableBeadProgressView sbpvWatchMode,
      @NonNull AppCompatTextView tvReport, @NonNull AppFontTextView tvWatchModeProgress,
      @NonNull View vWatchModeDimmed, @NonNull View vWatchModeDivider,
      @NonNull ViewPager2 vpWmLineFragment) {
    this.rootView = rootView;
    this.flWatchFragmentContainer = flWatchFragmentContainer;
    this.flWmPlayerControls = flWmPlayerControls;
    this.ivReportIcon = ivReportIcon;
    this.ivWmNavBackward = ivWmNavBackward;
    this.ivWmNavForward = ivWmNavForward;
    this.llReportButton = llReportButton;
    this.sbpvWatchMode = sbpvWatchMode;
    this.tvReport = tvReport;
    this.tvWatchModeProgress = tvWatchModeProgress;
    this.vWatchModeDimmed = vWatchModeDimmed;
    this.vWatchModeDivider = vWatchModeDivider;
    this.vpWmLineFragment = vpWmLineFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and with layout parameters from parent. It is attached only
    // through addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.watch_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchModeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // All twelve lookups share one error path through the labeled block. Each step stores its id
    // before searching, so a break leaves id naming the failed view. For example, if the first six
    // views resolve but sbpv_watch_mode does not, the remaining five are skipped and id holds
    // sbpv_watch_mode.
    missingId: {
      id = R.id.fl_watch_fragment_container;
      FrameLayout flWatchFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWatchFragmentContainer == null) {
        break missingId;
      }

      id = R.id.fl_wm_player_controls;
      FrameLayout flWmPlayerControls = ViewBindings.findChildViewById(rootView, id);
      if (flWmPlayerControls == null) {
        break missingId;
      }

      id = R.id.iv_report_icon;
      AppCompatImageView ivReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReportIcon == null) {
        break missingId;
      }

      id = R.id.iv_wm_nav_backward;
      AppCompatImageButton ivWmNavBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivWmNavBackward == null) {
        break missingId;
      }

      id = R.id.iv_wm_nav_forward;
      AppCompatImageButton ivWmNavForward = ViewBindings.findChildViewById(rootView, id);
      if (ivWmNavForward == null) {
        break missingId;
      }

      id = R.id.ll_report_button;
      LinearLayoutCompat llReportButton = ViewBindings.findChildViewById(rootView, id);
      if (llReportButton == null) {
        break missingId;
      }

      id = R.id.sbpv_watch_mode;
      ScrollableBeadProgressView sbpvWatchMode = ViewBindings.findChildViewById(rootView, id);
      if (sbpvWatchMode == null) {
        break missingId;
      }

      id = R.id.tv_report;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_watch_mode_progress;
      AppFontTextView tvWatchModeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchModeProgress == null) {
        break missingId;
      }

      id = R.id.v_watch_mode_dimmed;
      // findChildViewById infers its return type from the target variable, so with a View target
      // any widget type matches. A wrong widget type for the typed fields instead fails with
      // ClassCastException on assignment.
      View vWatchModeDimmed = ViewBindings.findChildViewById(rootView, id);
      if (vWatchModeDimmed == null) {
        break missingId;
      }

      id = R.id.v_watch_mode_divider;
      View vWatchModeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vWatchModeDivider == null) {
        break missingId;
      }

      id = R.id.vp_wm_line_fragment;
      ViewPager2 vpWmLineFragment = ViewBindings.findChildViewById(rootView, id);
      if (vpWmLineFragment == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null, so every field of the new binding
      // is set. The root must be a FrameLayout for the cast to succeed.
      return new WatchModeFragmentBinding((FrameLayout) rootView, flWatchFragmentContainer,
          flWmPlayerControls, ivReportIcon, ivWmNavBackward, ivWmNavForward, llReportButton,
          sbpvWatchMode, tvReport, tvWatchModeProgress, vWatchModeDimmed, vWatchModeDivider,
          vpWmLineFragment);
    }
    // Converts the numeric id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
