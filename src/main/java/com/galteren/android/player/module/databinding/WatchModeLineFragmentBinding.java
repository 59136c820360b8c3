/*
 * Binds the watch_mode_line_fragment layout, a ConstraintLayout root with a SentenceTextView and
 * an AppFontTextView, to final fields. inflate produces the views and passes the root to bind.
 * bind finds both children by id and returns a binding, or throws for the first missing one.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.core.lib.presentation.view.text.SentenceTextView;
import com.galteren.android.player.module.R;

public final class WatchModeLineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SentenceTextView, so the view with this id must be that class or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final SentenceTextView stvWatchModeSentence;

  @NonNull
  public final AppFontTextView tvTranslation;

  private WatchModeLineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SentenceTextView stvWatchModeSentence, @NonNull AppFontTextView tvTranslation) {
    this.rootView = rootView;
    this.stvWatchModeSentence = stvWatchModeSentence;
    this.tvTranslation = tvTranslation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchModeLineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchModeLineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the parent only shapes its layout parameters. addView
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.watch_mode_line_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchModeLineFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The sentence view is searched first, so if both views are absent the error reports
    // stv_watch_mode_sentence. id holds whichever lookup ran last.
    missingId: {
      id = R.id.stv_watch_mode_sentence;
      SentenceTextView stvWatchModeSentence = ViewBindings.findChildViewById(rootView, id);
      if (stvWatchModeSentence == null) {
        break missingId;
      }

      id = R.id.tv_translation;
      AppFontTextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      // Both lookups succeeded at this point. The cast requires a ConstraintLayout root.
      return new WatchModeLineFragmentBinding((ConstraintLayout) rootView, stvWatchModeSentence,
          tvTranslation);
    }
    // Resolving the id to its name makes the NullPointerException message point at the exact view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
