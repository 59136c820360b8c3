/*
 * Binds views from a fragment's layout into the fields of a TutorFragment, wires three click
 * handlers, and undoes both on unbind. The constructor looks up each required view by id, casts it
 * to the field's type and assigns it. Three of those views also get debounced listeners that call
 * methods on the target. The constructor must run on the UI thread before the fragment touches its
 * view fields. unbind may run only once, because it clears target and a second call finds it null.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.widgets.SchedulerSectionIcon;

public class TutorFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private TutorFragment target;

  /**
   * Held so unbind can remove the listener from the same view it was set on.
   */
  private View tutorPlayVideoClickView;

  private View rlTutorSectionHeaderClickView;

  private View btnRetryLoadTutorListClickView;

  @UiThread
  public TutorFragment_ViewBinding(final TutorFragment target, View source) {
    this.target = target;

    // Reused by the three views that both fill a field and take a click listener.
    View view;
    // findRequiredViewAsType fails if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.tutorsRecyclerView = Utils.findRequiredViewAsType(source, R.id.tutor_list, "field 'tutorsRecyclerView'", RecyclerView.class);
    target.ivTutorThumbnail = Utils.findRequiredViewAsType(source, R.id.tutor_thumbnail, "field 'ivTutorThumbnail'", ImageView.class);
    target.tvTutorTopics = Utils.findRequiredViewAsType(source, R.id.tutor_topics, "field 'tvTutorTopics'", TextView.class);
    target.tvTutorMajor = Utils.findRequiredViewAsType(source, R.id.tutor_major, "field 'tvTutorMajor'", TextView.class);
    target.toggleableTutorSection = Utils.findRequiredViewAsType(source, R.id.toggleable_tutor_section, "field 'toggleableTutorSection'", RelativeLayout.class);
    target.tutorToggle = Utils.findRequiredViewAsType(source, R.id.tutor_fragment_toggle, "field 'tutorToggle'", ImageView.class);
    // Looked up once as a plain View so the same instance serves the typed cast below and the
    // listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tutor_play_video, "field 'tutorPlayVideoIcon' and method 'playTutorIntroVideo'");
    target.tutorPlayVideoIcon = Utils.castView(view, R.id.tutor_play_video, "field 'tutorPlayVideoIcon'", ImageView.class);
    tutorPlayVideoClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, so a fast double tap starts playback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playTutorIntroVideo();
      }
    });
    target.tutorName = Utils.findRequiredViewAsType(source, R.id.tutor_name_header, "field 'tutorName'", TextView.class);
    target.ivTutorHeaderThumbnail = Utils.findRequiredViewAsType(source, R.id.tutor_header_thumbnail, "field 'ivTutorHeaderThumbnail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_tutor_section_header, "field 'rlTutorSectionHeader' and method 'toggleTutorSection'");
    target.rlTutorSectionHeader = Utils.castView(view, R.id.rl_tutor_section_header, "field 'rlTutorSectionHeader'", RelativeLayout.class);
    rlTutorSectionHeaderClickView = view;
    // A header tap collapses or expands the section through the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleTutorSection();
      }
    });
    target.rlTutorDescription = Utils.findRequiredViewAsType(source, R.id.tutor_description, "field 'rlTutorDescription'", RelativeLayout.class);
    target.schedulerSectionIcon = Utils.findRequiredViewAsType(source, R.id.scheduler_section_state_icon, "field 'schedulerSectionIcon'", SchedulerSectionIcon.class);
    // The retry button asks the fragment to load the tutor list again.
    view = Utils.findRequiredView(source, R.id.btn_reload_tutors, "field 'btnRetryLoadTutorList' and method 'onClickRetryLoadTutors'");
    target.btnRetryLoadTutorList = Utils.castView(view, R.id.btn_reload_tutors, "field 'btnRetryLoadTutorList'", Button.class);
    btnRetryLoadTutorListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryLoadTutors();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the clearing below act on one reference.
    TutorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the fragment from holding on to a destroyed view
    // hierarchy.
    target.tutorsRecyclerView = null;
    target.ivTutorThumbnail = null;
    target.tvTutorTopics = null;
    target.tvTutorMajor = null;
    target.toggleableTutorSection = null;
    target.tutorToggle = null;
    target.tutorPlayVideoIcon = null;
    target.tutorName = null;
    target.ivTutorHeaderThumbnail = null;
    target.rlTutorSectionHeader = null;
    target.rlTutorDescription = null;
    target.schedulerSectionIcon = null;
    target.btnRetryLoadTutorList = null;

    // The anonymous listeners capture target, so they are detached before the references are
    // dropped; otherwise the views would keep the fragment reachable.
    tutorPlayVideoClickView.setOnClickListener(null);
    tutorPlayVideoClickView = null;
    rlTutorSectionHeaderClickView.setOnClickListener(null);
    rlTutorSectionHeaderClickView = null;
    btnRetryLoadTutorListClickView.setOnClickListener(null);
    btnRetryLoadTutorListClickView = null;
  }
}
