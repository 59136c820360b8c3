/*
 * Binds the view-words container layout, whose root FrameLayout is also the only exposed view.
 * Both inflate overloads end in bind, which does no id lookups and only casts the root.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galteren.android.quiz.module.R;

public final class ViewWordsContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flViewWordsContainer;

  private ViewWordsContainerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flViewWordsContainer) {
    this.rootView = rootView;
    this.flViewWordsContainer = flViewWordsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWordsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWordsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it is added to by hand below.
    View root = inflater.inflate(R.layout.view_words_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWordsContainerFragmentBinding bind(@NonNull View rootView) {
    // Because @NonNull is not checked at runtime, this gives a null root a named exception instead
    // of a failure inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Uses the root itself as the container, so both fields refer to one object. The cast throws
    // ClassCastException for any root that is not a FrameLayout.
    FrameLayout flViewWordsContainer = (FrameLayout) rootView;

    return new ViewWordsContainerFragmentBinding((FrameLayout) rootView, flViewWordsContainer);
  }
}
