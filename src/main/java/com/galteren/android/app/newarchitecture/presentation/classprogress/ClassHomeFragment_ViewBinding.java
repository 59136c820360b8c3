/*
 * Connects a ClassHomeFragment to the views of its inflated layout. The constructor looks up each
 * view by id in source, casts it to the declared widget type, stores it in the fragment's fields,
 * and attaches debounced click listeners that forward taps to the fragment's handler methods.
 * Views that carry a listener are also kept in this object's own fields so unbind can detach those
 * listeners later. Construction is marked for the UI thread. unbind can succeed only once: it
 * clears the fragment's view fields and the listeners, and a second call throws.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.widgets.GoalProgressWheel;

public class ClassHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind call is
   * detected.
   */
  private ClassHomeFragment target;

  /**
   * Each of these view fields holds a view that got a click listener in the constructor, so unbind
   * can remove that listener and drop the reference.
   */
  private View view2131624105;

  private View view2131624107;

  private View view2131624120;

  private View view2131624121;

  private View view2131624122;

  private View view2131624130;

  private View view2131624133;

  private View view2131624136;

  private View view2131624139;

  @UiThread
  public ClassHomeFragment_ViewBinding(final ClassHomeFragment target, View source) {
    this.target = target;

    View view;
    target.overallProgressWheel = Utils.findRequiredViewAsType(source, R.id.overall_progress, "field 'overallProgressWheel'", GoalProgressWheel.class);
    target.watchProgressWheel = Utils.findRequiredViewAsType(source, R.id.watch_progress, "field 'watchProgressWheel'", GoalProgressWheel.class);
    target.learnProgressWheel = Utils.findRequiredViewAsType(source, R.id.learn_progress, "field 'learnProgressWheel'", GoalProgressWheel.class);
    target.speakProgressWheel = Utils.findRequiredViewAsType(source, R.id.speak_progress, "field 'speakProgressWheel'", GoalProgressWheel.class);
    target.goliveProgressWheel = Utils.findRequiredViewAsType(source, R.id.golive_progress, "field 'goliveProgressWheel'", GoalProgressWheel.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The start date button needs both a typed field and a click handler, so the view is found
    // untyped first, cast separately for the field, and kept as a plain View for later listener
    // removal.
    view = Utils.findRequiredView(source, R.id.class_progress_fragment_start_date_button, "field 'startDateBtn' and method 'onClickStartDate'");
    target.startDateBtn = Utils.castView(view, R.id.class_progress_fragment_start_date_button, "field 'startDateBtn'", Button.class);
    view2131624105 = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a fast
    // double tap calls onClickStartDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.class_progress_fragment_end_date_button, "field 'endDateBtn' and method 'onClickEndDate'");
    target.endDateBtn = Utils.castView(view, R.id.class_progress_fragment_end_date_button, "field 'endDateBtn'", Button.class);
    view2131624107 = view;
    // Same pattern as the start date button, but forwarding to onClickEndDate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEndDate();
      }
    });
    target.announcementContainer = Utils.findRequiredViewAsType(source, R.id.class_announcement_container, "field 'announcementContainer'", LinearLayout.class);
    target.latestAnnouncementContainer = Utils.findRequiredViewAsType(source, R.id.latest_announcement_container, "field 'latestAnnouncementContainer'", LinearLayout.class);
    target.announcementDate = Utils.findRequiredViewAsType(source, R.id.class_announcement_date, "field 'announcementDate'", TextView.class);
    target.announcementText = Utils.findRequiredViewAsType(source, R.id.class_announcement_text, "field 'announcementText'", TextView.class);
    target.emptyAnnouncementText = Utils.findRequiredViewAsType(source, R.id.empty_class_announcement, "field 'emptyAnnouncementText'", TextView.class);
    target.rlLeaderBoardContainer = Utils.findRequiredViewAsType(source, R.id.rl_leaderboard_container, "field 'rlLeaderBoardContainer'", RelativeLayout.class);
    // All three leader board views share onLeaderBoardClick and pass the clicked view p0, so the
    // fragment must tell them apart by that argument.
    view = Utils.findRequiredView(source, R.id.leader_board_top_video_watchers, "field 'topVideoWatcherLeaderBoard' and method 'onLeaderBoardClick'");
    target.topVideoWatcherLeaderBoard = Utils.castView(view, R.id.leader_board_top_video_watchers, "field 'topVideoWatcherLeaderBoard'", LeaderBoardView.class);
    view2131624121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeaderBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leader_board_top_vocab_learners, "field 'topVocabLearnerLeaderBoard' and method 'onLeaderBoardClick'");
    target.topVocabLearnerLeaderBoard = Utils.castView(view, R.id.leader_board_top_vocab_learners, "field 'topVocabLearnerLeaderBoard'", LeaderBoardView.class);
    view2131624120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeaderBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leader_board_top_video_speaks, "field 'topVideoSpeakLeaderBoard' and method 'onLeaderBoardClick'");
    target.topVideoSpeakLeaderBoard = Utils.castView(view, R.id.leader_board_top_video_speaks, "field 'topVideoSpeakLeaderBoard'", LeaderBoardView.class);
    view2131624122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeaderBoardClick(p0);
      }
    });
    // The error containers and the progress container are bound as fields only, with no listeners.
    target.blackListedErrorContainer = Utils.findRequiredViewAsType(source, R.id.class_progress_class_home_blacklisted_error, "field 'blackListedErrorContainer'", LinearLayout.class);
    target.incompleteReportErrorContainer = Utils.findRequiredViewAsType(source, R.id.class_progress_class_home_incomplete_error, "field 'incompleteReportErrorContainer'", LinearLayout.class);
    target.classProgressContainer = Utils.findRequiredViewAsType(source, R.id.class_progress_class_home_container, "field 'classProgressContainer'", RelativeLayout.class);
    target.generalErrorContainer = Utils.findRequiredViewAsType(source, R.id.class_progress_class_home_general_error, "field 'generalErrorContainer'", LinearLayout.class);
    target.maxRetryErrorContainer = Utils.findRequiredViewAsType(source, R.id.class_progress_class_home_max_retry_error, "field 'maxRetryErrorContainer'", LinearLayout.class);
    target.classProgressScrollview = Utils.findRequiredViewAsType(source, R.id.class_progress_scrollview, "field 'classProgressScrollview'", NestedScrollView.class);
    // The see more text view is the only TextView here that also gets a click handler.
    view = Utils.findRequiredView(source, R.id.class_announcement_see_more, "field 'tvClassAnnouncementSeeMore' and method 'onClickAnnouncementSeeMore'");
    target.tvClassAnnouncementSeeMore = Utils.castView(view, R.id.class_announcement_see_more, "field 'tvClassAnnouncementSeeMore'", TextView.class);
    view2131624133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAnnouncementSeeMore();
      }
    });
    // Bound as a field only; no listener is attached to this toggle container.
    target.getRlLeaderBoardToggle = Utils.findRequiredViewAsType(source, R.id.rl_leaderboard_toggle, "field 'getRlLeaderBoardToggle'", RelativeLayout.class);
    // The error buttons have no fragment field; the view is kept in this binder only so its
    // listener can be cleared in unbind.
    view = Utils.findRequiredView(source, R.id.class_progress_class_home_blacklisted_error_button, "method 'onClickContactSupport'");
    view2131624136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContactSupport();
      }
    });
    // The incomplete report button calls onClickRetry, while the general error button below calls
    // onClickRetryLoading, a separate handler.
    view = Utils.findRequiredView(source, R.id.class_progress_class_home_incomplete_error_button, "method 'onClickRetry'");
    view2131624139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetry();
      }
    });
    view = Utils.findRequiredView(source, R.id.class_progress_class_home_general_error_button, "method 'onClickRetryLoading'");
    view2131624130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryLoading();
      }
    });
  }

  /**
   * The target is read into a local and the field nulled before anything else, so a repeated call
   * throws IllegalStateException instead of touching views a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClassHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be released even if the fragment
    // instance outlives its view.
    target.overallProgressWheel = null;
    target.watchProgressWheel = null;
    target.learnProgressWheel = null;
    target.speakProgressWheel = null;
    target.goliveProgressWheel = null;
    target.swipeRefreshLayout = null;
    target.startDateBtn = null;
    target.endDateBtn = null;
    target.announcementContainer = null;
    target.latestAnnouncementContainer = null;
    target.announcementDate = null;
    target.announcementText = null;
    target.emptyAnnouncementText = null;
    target.rlLeaderBoardContainer = null;
    target.topVideoWatcherLeaderBoard = null;
    target.topVocabLearnerLeaderBoard = null;
    target.topVideoSpeakLeaderBoard = null;
    target.blackListedErrorContainer = null;
    target.incompleteReportErrorContainer = null;
    target.classProgressContainer = null;
    target.generalErrorContainer = null;
    target.maxRetryErrorContainer = null;
    target.classProgressScrollview = null;
    target.tvClassAnnouncementSeeMore = null;
    target.getRlLeaderBoardToggle = null;

    // Each anonymous listener holds the fragment as target, so every view that received a listener
    // in the constructor has it removed here; all nine are listed.
    view2131624105.setOnClickListener(null);
    view2131624105 = null;
    view2131624107.setOnClickListener(null);
    view2131624107 = null;
    view2131624121.setOnClickListener(null);
    view2131624121 = null;
    view2131624120.setOnClickListener(null);
    view2131624120 = null;
    view2131624122.setOnClickListener(null);
    view2131624122 = null;
    view2131624133.setOnClickListener(null);
    view2131624133 = null;
    view2131624136.setOnClickListener(null);
    view2131624136 = null;
    view2131624139.setOnClickListener(null);
    view2131624139 = null;
    view2131624130.setOnClickListener(null);
    view2131624130 = null;
  }
}
