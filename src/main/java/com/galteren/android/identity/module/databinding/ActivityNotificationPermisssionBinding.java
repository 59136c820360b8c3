/*
 * Wraps the view tree of R.layout.activity_notification_permisssion in an object that exposes its
 * ConstraintLayout root and ten child views as typed final fields. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing root to bind. Both routes
 * end in bind, which looks up each child by id and only then calls the private constructor. So
 * every instance holds non-null references, and a layout lacking any of the ten ids fails in bind
 * with a NullPointerException that names the first missing id.
 */
package com.galteren.android.identity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppMaterialButton;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.identity.module.R;

public final class ActivityNotificationPermisssionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton btnAllowNotification;

  @NonNull
  public final AppCompatTextView btnSkip;

  @NonNull
  public final AppCompatCheckBox cbMarketingEmail;

  @NonNull
  public final ConstraintLayout clMarketingEmail;

  @NonNull
  public final ImageView ivNotificationIcon;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppFontTextView tvSplash;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them.
   */
  private ActivityNotificationPermisssionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppMaterialButton btnAllowNotification, @NonNull AppCompatTextView btnSkip,
      @NonNull AppCompatCheckBox cbMarketingEmail, @NonNull ConstraintLayout clMarketingEmail,
      @NonNull ImageView ivNotificationIcon, @NonNull LinearLayout llButtons,
      @NonNull AppCompatTextView tvInfo, @NonNull AppFontTextView tvSplash,
      @NonNull AppCompatTextView tvTerms, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAllowNotification = btnAllowNotification;
    this.btnSkip = btnSkip;
    this.cbMarketingEmail = cbMarketingEmail;
    this.clMarketingEmail = clMarketingEmail;
    this.ivNotificationIcon = ivNotificationIcon;
    this.llButtons = llButtons;
    this.tvInfo = tvInfo;
    this.tvSplash = tvSplash;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationPermisssionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no LayoutParams from a container; use the
    // three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPermisssionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root instead of
    // parent, while parent still supplies LayoutParams. Attaching is then done by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_permisssion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPermisssionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so lookups stop at
    // the first missing view and id still holds that view's id. Example: with btn_skip absent,
    // control leaves the block with id equal to R.id.btn_skip, and tv_info onward is never
    // searched.
    missingId: {
      id = R.id.btn_allow_notification;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when nothing there has the id.
      AppMaterialButton btnAllowNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowNotification == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cb_marketing_email;
      AppCompatCheckBox cbMarketingEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbMarketingEmail == null) {
        break missingId;
      }

      id = R.id.cl_marketing_email;
      ConstraintLayout clMarketingEmail = ViewBindings.findChildViewById(rootView, id);
      if (clMarketingEmail == null) {
        break missingId;
      }

      id = R.id.iv_notification_icon;
      ImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_splash;
      AppFontTextView tvSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvSplash == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityNotificationPermisssionBinding((ConstraintLayout) rootView,
          btnAllowNotification, btnSkip, cbMarketingEmail, clMarketingEmail, ivNotificationIcon,
          llButtons, tvInfo, tvSplash, tvTerms, tvTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message. The label and this local may share a name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
