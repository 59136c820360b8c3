/*
 * Binds R.layout.language_selector_layout: a RelativeLayout root with two AppMaterialButtons, an
 * EpoxyRecyclerView, a LinearLayout, a nested RelativeLayout and a plain View. bind requires all
 * six ids beneath the root and only then creates the binding, so code using the fields can rely on
 * them being non-null. selectorDivider is typed as plain View, so a view of any class under that
 * id satisfies its lookup.
 */
package com.galteren.android.identity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galteren.android.core.lib.presentation.view.button.AppMaterialButton;
import com.galteren.android.identity.module.R;

public final class LanguageSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppMaterialButton btnCancel;

  @NonNull
  public final AppMaterialButton btnDone;

  @NonNull
  public final EpoxyRecyclerView ervLanguages;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlOptions;

  /**
   * Plain View type; no cast beyond View is applied to it.
   */
  @NonNull
  public final View selectorDivider;

  private LanguageSelectorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppMaterialButton btnCancel, @NonNull AppMaterialButton btnDone,
      @NonNull EpoxyRecyclerView ervLanguages, @NonNull LinearLayout llHeader,
      @NonNull RelativeLayout rlOptions, @NonNull View selectorDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.ervLanguages = ervLanguages;
    this.llHeader = llHeader;
    this.rlOptions = rlOptions;
    this.selectorDivider = selectorDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false, so this call returns the RelativeLayout
    // itself, which bind then casts.
    View root = inflater.inflate(R.layout.language_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order, and a null result breaks out with id naming the missing
    // view. Example: if erv_languages is absent, btnCancel and btnDone are found first, then
    // control leaves with id equal to R.id.erv_languages.
    missingId: {
      id = R.id.btn_cancel;
      AppMaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppMaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.erv_languages;
      // The generic result of findChildViewById is cast to EpoxyRecyclerView at assignment, so a
      // view of another class under this id throws ClassCastException.
      EpoxyRecyclerView ervLanguages = ViewBindings.findChildViewById(rootView, id);
      if (ervLanguages == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rl_options;
      RelativeLayout rlOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlOptions == null) {
        break missingId;
      }

      id = R.id.selector_divider;
      View selectorDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectorDivider == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast.
      return new LanguageSelectorLayoutBinding((RelativeLayout) rootView, btnCancel, btnDone,
          ervLanguages, llHeader, rlOptions, selectorDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
