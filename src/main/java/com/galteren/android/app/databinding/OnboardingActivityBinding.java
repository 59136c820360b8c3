/*
 * Gives typed, non-null references to the six views of the onboarding_activity layout under its
 * LinearLayout root: a next button, a page indicator, three text views and a ViewPager2. Both
 * inflate methods end in bind, which looks the six ids up in a fixed order below the root. It
 * builds the binding only when every one is found. The first missing id stops the search and is
 * reported by resource name in a NullPointerException, so a half-filled binding is never returned.
 */
package com.galteren.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galteren.android.app.R;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;

import me.relex.circleindicator.CircleIndicator3;

public final class OnboardingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOnboardingNext;

  @NonNull
  public final CircleIndicator3 ciOnboardingPhoto;

  @NonNull
  public final AppFontTextView tvOnboardingDetails;

  @NonNull
  public final AppCompatTextView tvOnboardingHeader;

  @NonNull
  public final AppFontTextView tvOnboardingStep;

  @NonNull
  public final ViewPager2 vpOnboardingPhoto;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private OnboardingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOnboardingNext, @NonNull CircleIndicator3 ciOnboardingPhoto,
      @NonNull AppFontTextView tvOnboardingDetails, @NonNull AppCompatTextView tvOnboardingHeader,
      @NonNull AppFontTextView tvOnboardingStep, @NonNull ViewPager2 vpOnboardingPhoto) {
    this.rootView = rootView;
    this.btnOnboardingNext = btnOnboardingNext;
    this.ciOnboardingPhoto = ciOnboardingPhoto;
    this.tvOnboardingDetails = tvOnboardingDetails;
    this.tvOnboardingHeader = tvOnboardingHeader;
    this.tvOnboardingStep = tvOnboardingStep;
    this.vpOnboardingPhoto = vpOnboardingPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller is responsible for placing getRoot() in
    // a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the LinearLayout root instead of the parent, which is
    // what bind and its root cast need.
    View root = inflater.inflate(R.layout.onboarding_activity, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing one in it. Example: if
    // tv_onboarding_details is absent, the header, step and pager lookups are skipped and the
    // message names tv_onboarding_details.
    missingId: {
      id = R.id.btn_onboarding_next;
      AppCompatButton btnOnboardingNext = ViewBindings.findChildViewById(rootView, id);
      if (btnOnboardingNext == null) {
        break missingId;
      }

      id = R.id.ci_onboarding_photo;
      CircleIndicator3 ciOnboardingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ciOnboardingPhoto == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_details;
      AppFontTextView tvOnboardingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingDetails == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_header;
      AppCompatTextView tvOnboardingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingHeader == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_step;
      AppFontTextView tvOnboardingStep = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingStep == null) {
        break missingId;
      }

      id = R.id.vp_onboarding_photo;
      ViewPager2 vpOnboardingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboardingPhoto == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. It throws ClassCastException when
      // rootView is not a LinearLayout.
      return new OnboardingActivityBinding((LinearLayout) rootView, btnOnboardingNext,
          ciOnboardingPhoto, tvOnboardingDetails, tvOnboardingHeader, tvOnboardingStep,
          vpOnboardingPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
