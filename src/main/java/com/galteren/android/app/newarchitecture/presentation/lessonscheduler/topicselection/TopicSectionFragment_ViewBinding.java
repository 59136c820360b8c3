/*
 * ButterKnife binding for TopicSectionFragment. The constructor looks up each required view in the
 * source view by id and stores it, with its type checked, on the fragment's fields. It also routes
 * clicks on the section header to onTopicSectionHeaderClick through a debouncing listener. unbind
 * clears every field and the listener, and may run only once per binding.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.widgets.SchedulerSectionIcon;

public class TopicSectionFragment_ViewBinding implements Unbinder {
  private TopicSectionFragment target;

  /**
   * Kept here so unbind can detach the click listener after the fragment's own field has been
   * nulled.
   */
  private View rlTopicSectionHeaderView;

  @UiThread
  public TopicSectionFragment_ViewBinding(final TopicSectionFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view has the wrong
    // type.
    target.rlTopicContainer = Utils.findRequiredViewAsType(source, R.id.rl_topic_container, "field 'rlTopicContainer'", RelativeLayout.class);
    View view;
    // The header is looked up untyped first, so the same view can receive both the field
    // assignment and the click listener.
    target.rlTopicSectionHeader = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_topic_section_header, "field 'rlTopicSectionHeader' and method 'onTopicSectionHeaderClick'"), R.id.rl_topic_section_header, "field 'rlTopicSectionHeader'", RelativeLayout.class);
    rlTopicSectionHeaderView = view;
    // ButterKnife's debouncing listener drops repeat taps that arrive before the first one is
    // handled, so a quick double tap does not toggle the section twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTopicSectionHeaderClick();
      }
    });
    target.ivToggleCaret = Utils.findRequiredViewAsType(source, R.id.iv_caret_toggle, "field 'ivToggleCaret'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'progressBar'", ProgressBar.class);
    target.ivTopicIcon = Utils.findRequiredViewAsType(source, R.id.iv_topic_icon, "field 'ivTopicIcon'", ImageView.class);
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_selected_topic, "field 'tvTopicTitle'", TextView.class);
    target.tvToolTip = Utils.findRequiredViewAsType(source, R.id.tv_tooltip, "field 'tvToolTip'", TextView.class);
    target.llToolTip = Utils.findRequiredViewAsType(source, R.id.ll_tooltip, "field 'llToolTip'", LinearLayout.class);
    target.schedulerSectionIcon = Utils.findRequiredViewAsType(source, R.id.scheduler_section_state_icon, "field 'schedulerSectionIcon'", SchedulerSectionIcon.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TopicSectionFragment target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTopicContainer = null;
    target.rlTopicSectionHeader = null;
    target.ivToggleCaret = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.ivTopicIcon = null;
    target.tvTopicTitle = null;
    target.tvToolTip = null;
    target.llToolTip = null;
    target.schedulerSectionIcon = null;

    // Removes the listener so the header no longer calls into the fragment.
    rlTopicSectionHeaderView.setOnClickListener(null);
    rlTopicSectionHeaderView = null;
  }
}
