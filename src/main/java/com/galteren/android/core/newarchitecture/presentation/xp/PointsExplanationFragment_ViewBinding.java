/*
 * Connects the fragment's annotated fields and click handlers to the views of an inflated layout.
 * The constructor looks up every id in source, casts each view to its field's type, and attaches
 * debounced listeners that call executeBrowseButton and startScheduler. unbind reverses this by
 * clearing the fields and removing the listeners. One instance serves a single bind and unbind
 * cycle.
 */
package com.galteren.android.core.newarchitecture.presentation.xp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.core.R;

public class PointsExplanationFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value also marks the binding as already released.
   */
  private PointsExplanationFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view and the bottom message
   * container.
   */
  private View browseButtonView;

  private View bottomMessageContainerView;

  @UiThread
  public PointsExplanationFragment_ViewBinding(final PointsExplanationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, using the quoted field description in
    // its message, when the id is missing from source or the view has another type. A layout
    // missing any of these ids therefore fails at bind time instead of leaving a null field.
    target.browseVideoContainer = Utils.findRequiredViewAsType(source, R.id.browse_video_container, "field 'browseVideoContainer'", LinearLayout.class);
    target.pointsSummaryHeader = Utils.findRequiredViewAsType(source, R.id.points_summary_container, "field 'pointsSummaryHeader'", RelativeLayout.class);
    target.tvPointsEarnedTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_points_earned, "field 'tvPointsEarnedTotal'", TextView.class);
    target.tvPointsInSevenDays = Utils.findRequiredViewAsType(source, R.id.tv_total_points_seven_days, "field 'tvPointsInSevenDays'", TextView.class);
    target.tvBottomMessage = Utils.findRequiredViewAsType(source, R.id.tv_bottom_message, "field 'tvBottomMessage'", TextView.class);
    target.tvPointsPerWatch = Utils.findRequiredViewAsType(source, R.id.tv_points_per_watch, "field 'tvPointsPerWatch'", TextView.class);
    target.tvPointsPerWord = Utils.findRequiredViewAsType(source, R.id.tv_points_per_learned_word, "field 'tvPointsPerWord'", TextView.class);
    target.tvPointsPerLine = Utils.findRequiredViewAsType(source, R.id.tv_points_per_spoken_line, "field 'tvPointsPerLine'", TextView.class);
    target.tvPointsPerGoLive = Utils.findRequiredViewAsType(source, R.id.tv_points_per_go_live, "field 'tvPointsPerGoLive'", TextView.class);
    // This view backs both a field and a click handler, so it is found once, cast for the field,
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.browse_button, "field 'btnBrowseVideos' and method 'executeBrowseButton'");
    target.btnBrowseVideos = Utils.castView(view, R.id.browse_button, "field 'btnBrowseVideos'", Button.class);
    browseButtonView = view;
    // The debouncing listener ignores repeat clicks that come before it is re-enabled on the main
    // thread, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.executeBrowseButton();
      }
    });
    // Like the browse button, this container is looked up once for both its field and its click
    // handler.
    view = Utils.findRequiredView(source, R.id.bottom_message_container, "field 'bottomMessageContainer' and method 'startScheduler'");
    target.bottomMessageContainer = Utils.castView(view, R.id.bottom_message_container, "field 'bottomMessageContainer'", RelativeLayout.class);
    bottomMessageContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startScheduler();
      }
    });
    target.ivChevron = Utils.findRequiredViewAsType(source, R.id.iv_chevron, "field 'ivChevron'", ImageView.class);
    target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.loading_container, "field 'loadingContainer'", RelativeLayout.class);
    target.ecExperienceContainer = Utils.findRequiredViewAsType(source, R.id.ec_experience_detail_dialog_container, "field 'ecExperienceContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsExplanationFragment target = this.target;
    // A second unbind throws instead of clearing the fields again. target is set to null before
    // the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.browseVideoContainer = null;
    target.pointsSummaryHeader = null;
    target.tvPointsEarnedTotal = null;
    target.tvPointsInSevenDays = null;
    target.tvBottomMessage = null;
    target.tvPointsPerWatch = null;
    target.tvPointsPerWord = null;
    target.tvPointsPerLine = null;
    target.tvPointsPerGoLive = null;
    target.btnBrowseVideos = null;
    target.bottomMessageContainer = null;
    target.ivChevron = null;
    target.loadingContainer = null;
    target.ecExperienceContainer = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners, which capture target.
    browseButtonView.setOnClickListener(null);
    browseButtonView = null;
    bottomMessageContainerView.setOnClickListener(null);
    bottomMessageContainerView = null;
  }
}
