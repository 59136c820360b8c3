/*
 * Exposes the share_video_dialog layout as one object holding its root LinearLayout and its four
 * child buttons as typed, non-null fields, so callers skip repeated findViewById calls. Both
 * inflate overloads end in bind, which looks each child up by ID in a fixed order and stops at the
 * first one that is absent. An instance therefore exists only when every field could be filled.
 * The constructor is private, so inflate, or bind on a view that is already inflated, is the only
 * way to get one.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppCircularButton;
import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.player.module.R;

public final class ShareVideoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontButton btnFollowOnInstagram;

  @NonNull
  public final AppFontButton btnShareOnFacebook;

  @NonNull
  public final AppFontButton btnShareOnTwitter;

  @NonNull
  public final AppCircularButton icbShareClose;

  private ShareVideoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontButton btnFollowOnInstagram, @NonNull AppFontButton btnShareOnFacebook,
      @NonNull AppFontButton btnShareOnTwitter, @NonNull AppCircularButton icbShareClose) {
    this.rootView = rootView;
    this.btnFollowOnInstagram = btnFollowOnInstagram;
    this.btnShareOnFacebook = btnShareOnFacebook;
    this.btnShareOnTwitter = btnShareOnTwitter;
    this.icbShareClose = icbShareClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // makes it return the inflated root itself rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.share_video_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareVideoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being looked up, so a break leaves the missing one in it;
    // if btn_share_on_facebook is absent, id ends as R.id.btn_share_on_facebook and the two
    // lookups after it never run.
    missingId: {
      id = R.id.btn_follow_on_instagram;
      AppFontButton btnFollowOnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowOnInstagram == null) {
        break missingId;
      }

      id = R.id.btn_share_on_facebook;
      AppFontButton btnShareOnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnShareOnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_share_on_twitter;
      AppFontButton btnShareOnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnShareOnTwitter == null) {
        break missingId;
      }

      id = R.id.icb_share_close;
      AppCircularButton icbShareClose = ViewBindings.findChildViewById(rootView, id);
      if (icbShareClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ShareVideoDialogBinding((LinearLayout) rootView, btnFollowOnInstagram,
          btnShareOnFacebook, btnShareOnTwitter, icbShareClose);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
