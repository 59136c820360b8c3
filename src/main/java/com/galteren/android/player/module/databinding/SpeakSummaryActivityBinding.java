/*
 * Binds the speak_summary_activity layout to typed references for its root LinearLayout, a frame
 * container and a toolbar. The inflate overloads create the view and call bind, which finds the
 * two children by ID in order and throws if either is absent, so a returned binding has both set.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.toolbar.DialogActivitiesToolbar;
import com.galteren.android.player.module.R;

public final class SpeakSummaryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSpeakSummaryContainer;

  @NonNull
  public final DialogActivitiesToolbar toolbarSpeakSummary;

  private SpeakSummaryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSpeakSummaryContainer,
      @NonNull DialogActivitiesToolbar toolbarSpeakSummary) {
    this.rootView = rootView;
    this.flSpeakSummaryContainer = flSpeakSummaryContainer;
    this.toolbarSpeakSummary = toolbarSpeakSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakSummaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakSummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching, if asked for, is done
    // afterwards by hand.
    View root = inflater.inflate(R.layout.speak_summary_activity, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakSummaryActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so if the container is absent the toolbar is never looked
    // up and the error names fl_speak_summary_container.
    missingId: {
      id = R.id.fl_speak_summary_container;
      FrameLayout flSpeakSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSpeakSummaryContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_speak_summary;
      DialogActivitiesToolbar toolbarSpeakSummary = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpeakSummary == null) {
        break missingId;
      }

      return new SpeakSummaryActivityBinding((LinearLayout) rootView, flSpeakSummaryContainer,
          toolbarSpeakSummary);
    }
    // The resource name, not the bare number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
