/*
 * Gives typed access to the line_selector_fragment layout: an AppFontButton, a SegmentView, a
 * caption AppFontTextView and a ViewPager2, under a RelativeLayout root. Inflating goes through
 * inflate, which calls bind on the new root. bind checks the four IDs in order, builds the binding
 * only when all exist, and otherwise throws with the resource name of the first missing ID.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.segment.SegmentView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class LineSelectorFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontButton btnLsStartSpeak;

  @NonNull
  public final SegmentView svLsSelect;

  @NonNull
  public final AppFontTextView tvCaption;

  @NonNull
  public final ViewPager2 vpLsListContainer;

  /**
   * Called only from bind once all four lookups have succeeded, so the public fields are never
   * null.
   */
  private LineSelectorFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontButton btnLsStartSpeak, @NonNull SegmentView svLsSelect,
      @NonNull AppFontTextView tvCaption, @NonNull ViewPager2 vpLsListContainer) {
    this.rootView = rootView;
    this.btnLsStartSpeak = btnLsStartSpeak;
    this.svLsSelect = svLsSelect;
    this.tvCaption = tvCaption;
    this.vpLsListContainer = vpLsListContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so this call returns the layout root itself and not
    // the parent. A requested attach is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.line_selector_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineSelectorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break occurs it still holds the failing ID for
    // the message below.
    missingId: {
      id = R.id.btn_ls_start_speak;
      AppFontButton btnLsStartSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnLsStartSpeak == null) {
        break missingId;
      }

      id = R.id.sv_ls_select;
      SegmentView svLsSelect = ViewBindings.findChildViewById(rootView, id);
      if (svLsSelect == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      AppFontTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.vp_ls_list_container;
      ViewPager2 vpLsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpLsListContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new LineSelectorFragmentBinding((RelativeLayout) rootView, btnLsStartSpeak, svLsSelect,
          tvCaption, vpLsListContainer);
    }
    // Example: with btn_ls_start_speak and sv_ls_select present but tv_caption absent, the third
    // check breaks and the exception names tv_caption. vp_ls_list_container is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
