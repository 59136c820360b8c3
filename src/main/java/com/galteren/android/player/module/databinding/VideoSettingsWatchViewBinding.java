/*
 * Gives typed access to the views of the video_settings_watch_view layout: a CardView root, a
 * RelativeLayout and two SwitchCompat toggles. Both inflate overloads build the view tree and hand
 * it to bind. bind looks up each child by id and either returns an instance with every field set
 * or throws an exception naming the first view it could not find.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class VideoSettingsWatchViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type from View to CardView
   * so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout clComprehensionQuizToggle;

  @NonNull
  public final SwitchCompat scComprehensionQuiz;

  @NonNull
  public final SwitchCompat scPauseAfterEachLine;

  private VideoSettingsWatchViewBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout clComprehensionQuizToggle,
      @NonNull SwitchCompat scComprehensionQuiz, @NonNull SwitchCompat scPauseAfterEachLine) {
    this.rootView = rootView;
    this.clComprehensionQuizToggle = clComprehensionQuizToggle;
    this.scComprehensionQuiz = scComprehensionQuiz;
    this.scPauseAfterEachLine = scPauseAfterEachLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSettingsWatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSettingsWatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters and attaching is
    // left to addView below; passing attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.video_settings_watch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSettingsWatchViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all three lookups one shared error path. id is reassigned before
    // each lookup, so after a break it still holds the id that failed. For example, if the
    // container and the quiz switch are found but sc_pause_after_each_line is not, id holds that
    // third id.
    missingId: {
      id = R.id.cl_comprehension_quiz_toggle;
      RelativeLayout clComprehensionQuizToggle = ViewBindings.findChildViewById(rootView, id);
      if (clComprehensionQuizToggle == null) {
        break missingId;
      }

      id = R.id.sc_comprehension_quiz;
      SwitchCompat scComprehensionQuiz = ViewBindings.findChildViewById(rootView, id);
      if (scComprehensionQuiz == null) {
        break missingId;
      }

      id = R.id.sc_pause_after_each_line;
      SwitchCompat scPauseAfterEachLine = ViewBindings.findChildViewById(rootView, id);
      if (scPauseAfterEachLine == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a CardView; any other root type throws
      // ClassCastException here.
      return new VideoSettingsWatchViewBinding((CardView) rootView, clComprehensionQuizToggle,
          scComprehensionQuiz, scPauseAfterEachLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
