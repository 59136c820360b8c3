/*
 * Binds the onboarding_photo_fragment layout, a ConstraintLayout root with one required
 * AppCompatImageView, to a final object exposing both. Inflating and binding an existing root both
 * end in bind. bind finds the image view by id below the root and throws with the id's resource
 * name when it is absent.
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

public final class OnboardingPhotoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icOnboardingPhoto;

  private OnboardingPhotoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icOnboardingPhoto) {
    this.rootView = rootView;
    this.icOnboardingPhoto = icOnboardingPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the ConstraintLayout root. A true
    // attachToParent is then applied by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPhotoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_onboarding_photo;
      AppCompatImageView icOnboardingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (icOnboardingPhoto == null) {
        break missingId;
      }

      return new OnboardingPhotoFragmentBinding((ConstraintLayout) rootView, icOnboardingPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
