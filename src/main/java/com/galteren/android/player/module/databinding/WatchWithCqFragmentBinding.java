/*
 * Binds the watch_with_cq_fragment layout, a ConstraintLayout root with two buttons and one text
 * view, to typed fields. Both inflate overloads end in bind, which checks the three ids in order.
 * It builds the binding only when all of them are present, and otherwise throws naming the first
 * one absent.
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

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class WatchWithCqFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppFontButton btnWcqReady;

  @NonNull
  public final AppFontButton btnWcqWatchAgain;

  @NonNull
  public final AppFontTextView tvWcqAreYouReady;

  private WatchWithCqFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppFontButton btnWcqReady, @NonNull AppFontButton btnWcqWatchAgain,
      @NonNull AppFontTextView tvWcqAreYouReady) {
    this.rootView = rootView;
    this.btnWcqReady = btnWcqReady;
    this.btnWcqWatchAgain = btnWcqWatchAgain;
    this.tvWcqAreYouReady = tvWcqAreYouReady;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchWithCqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchWithCqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added to parent afterwards
    // instead, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.watch_with_cq_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchWithCqFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_wcq_ready;
      // The generic lookup is assigned to the declared type, so a view of another class under this
      // id throws ClassCastException rather than being treated as missing.
      AppFontButton btnWcqReady = ViewBindings.findChildViewById(rootView, id);
      if (btnWcqReady == null) {
        break missingId;
      }

      id = R.id.btn_wcq_watch_again;
      AppFontButton btnWcqWatchAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnWcqWatchAgain == null) {
        break missingId;
      }

      id = R.id.tv_wcq_are_you_ready;
      AppFontTextView tvWcqAreYouReady = ViewBindings.findChildViewById(rootView, id);
      if (tvWcqAreYouReady == null) {
        break missingId;
      }

      return new WatchWithCqFragmentBinding((ConstraintLayout) rootView, btnWcqReady,
          btnWcqWatchAgain, tvWcqAreYouReady);
    }
    // id still holds the last id tried, the one whose lookup returned null. For example, if
    // btn_wcq_ready exists but btn_wcq_watch_again does not, the message names btn_wcq_watch_again
    // and tv_wcq_are_you_ready is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
