/*
 * Binds the video quality settings card, a CardView root holding a spinner. inflate builds the
 * layout and hands the root to bind, which the settings dialog binding also calls for its included
 * quality panel. The root doubles as cvVideoQuality, so sp_video_quality is the only lookup and
 * the only ID that can appear in the missing-view message.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class VideoSettingsQualityBinding implements ViewBinding {
  /**
   * Holds the same CardView instance as cvVideoQuality.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvVideoQuality;

  @NonNull
  public final AppCompatSpinner spVideoQuality;

  private VideoSettingsQualityBinding(@NonNull CardView rootView,
      @NonNull CardView cvVideoQuality, @NonNull AppCompatSpinner spVideoQuality) {
    this.rootView = rootView;
    this.cvVideoQuality = cvVideoQuality;
    this.spVideoQuality = spVideoQuality;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSettingsQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSettingsQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.video_settings_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSettingsQualityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a CardView throws
      // ClassCastException before the spinner lookup.
      CardView cvVideoQuality = (CardView) rootView;

      id = R.id.sp_video_quality;
      AppCompatSpinner spVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (spVideoQuality == null) {
        break missingId;
      }

      return new VideoSettingsQualityBinding((CardView) rootView, cvVideoQuality, spVideoQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
