/*
 * Binds the video_lesson_plan_activity layout, whose FrameLayout root also serves as the
 * lesson-plan container, to a WebView and a ProgressBar found beneath it. inflate creates the tree
 * and bind resolves the two children. The holder therefore exposes the same root view twice:
 * through getRoot and through flLessonPlanContainer.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class VideoLessonPlanActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root by cast rather than by lookup.
   */
  @NonNull
  public final FrameLayout flLessonPlanContainer;

  @NonNull
  public final WebView vlpLessonPlan;

  @NonNull
  public final ProgressBar vlpPbar;

  private VideoLessonPlanActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLessonPlanContainer, @NonNull WebView vlpLessonPlan,
      @NonNull ProgressBar vlpPbar) {
    this.rootView = rootView;
    this.flLessonPlanContainer = flLessonPlanContainer;
    this.vlpLessonPlan = vlpLessonPlan;
    this.vlpPbar = vlpPbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLessonPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLessonPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A true attachToParent makes the addView call
    // below do it and requires a non-null parent.
    View root = inflater.inflate(R.layout.video_lesson_plan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLessonPlanActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The container id belongs to the root itself, so it is taken by cast without a search and
      // can never trigger the missing-view error. A root that is not a FrameLayout throws
      // ClassCastException here instead.
      FrameLayout flLessonPlanContainer = (FrameLayout) rootView;

      // If vlp_lesson_plan is missing, the break leaves id at this value and vlp_pbar is never
      // searched.
      id = R.id.vlp_lesson_plan;
      WebView vlpLessonPlan = ViewBindings.findChildViewById(rootView, id);
      if (vlpLessonPlan == null) {
        break missingId;
      }

      id = R.id.vlp_pbar;
      ProgressBar vlpPbar = ViewBindings.findChildViewById(rootView, id);
      if (vlpPbar == null) {
        break missingId;
      }

      return new VideoLessonPlanActivityBinding((FrameLayout) rootView, flLessonPlanContainer,
          vlpLessonPlan, vlpPbar);
    }
    // Names the first missing child, for example the progress bar entry when only the WebView was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
