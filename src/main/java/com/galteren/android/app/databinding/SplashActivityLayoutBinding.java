/*
 * Holds the views of splash_activity_layout: a ConstraintLayout root, an AppCompatImageView and an
 * AppFontTextView, both required. Both inflate methods funnel into bind, which looks up
 * appCompatImageView2 and then tv_splash under the root. The binding is built only if both are
 * found, and the first one missing is named in the thrown NullPointerException.
 */
package com.galteren.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.app.R;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;

public final class SplashActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppFontTextView tvSplash;

  private SplashActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppFontTextView tvSplash) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.tvSplash = tvSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here returns the layout root rather than the parent, so bind sees the
    // ConstraintLayout. A true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.splash_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break reports the right view. If the image view is
    // found but tv_splash is not, the message names tv_splash.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.tv_splash;
      AppFontTextView tvSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvSplash == null) {
        break missingId;
      }

      return new SplashActivityLayoutBinding((ConstraintLayout) rootView, appCompatImageView2,
          tvSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
