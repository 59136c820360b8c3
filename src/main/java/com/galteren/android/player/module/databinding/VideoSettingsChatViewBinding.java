/*
 * Binds the chat settings card layout, whose root is a CardView holding a translate switch and its
 * label. inflate builds the layout and delegates to bind, which exposes the root twice, through
 * getRoot and as cvChatSetting, and looks up the two children in order. The first absent child
 * ends bind with a NullPointerException naming its ID.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class VideoSettingsChatViewBinding implements ViewBinding {
  /**
   * Holds the same CardView instance as cvChatSetting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvChatSetting;

  @NonNull
  public final SwitchCompat scTranslateTo;

  @NonNull
  public final AppFontTextView tvTranslateTo;

  private VideoSettingsChatViewBinding(@NonNull CardView rootView, @NonNull CardView cvChatSetting,
      @NonNull SwitchCompat scTranslateTo, @NonNull AppFontTextView tvTranslateTo) {
    this.rootView = rootView;
    this.cvChatSetting = cvChatSetting;
    this.scTranslateTo = scTranslateTo;
    this.tvTranslateTo = tvTranslateTo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSettingsChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSettingsChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching follows below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.video_settings_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSettingsChatViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as cvChatSetting, so it is cast rather than looked up and can never
      // be reported missing; a root that is not a CardView throws ClassCastException here, before
      // any child lookup.
      CardView cvChatSetting = (CardView) rootView;

      id = R.id.sc_translate_to;
      SwitchCompat scTranslateTo = ViewBindings.findChildViewById(rootView, id);
      if (scTranslateTo == null) {
        break missingId;
      }

      id = R.id.tv_translate_to;
      AppFontTextView tvTranslateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateTo == null) {
        break missingId;
      }

      return new VideoSettingsChatViewBinding((CardView) rootView, cvChatSetting, scTranslateTo,
          tvTranslateTo);
    }
    // id still holds the ID whose lookup returned null, either sc_translate_to or tv_translate_to,
    // since the switch is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
