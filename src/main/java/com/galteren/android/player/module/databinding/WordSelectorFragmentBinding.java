/*
 * Binds the word_selector_fragment layout, a LinearLayout root with an AppFontButton, a
 * SegmentView and a ViewPager2, to typed fields. inflate hands the new root to bind, which
 * resolves the three ids in order. bind builds the binding only if all three exist, and otherwise
 * throws with the name of the first one missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.segment.SegmentView;
import com.galteren.android.player.module.R;

public final class WordSelectorFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontButton btnWsStartLearning;

  @NonNull
  public final SegmentView svWsSelect;

  @NonNull
  public final ViewPager2 vpWsListContainer;

  private WordSelectorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontButton btnWsStartLearning, @NonNull SegmentView svWsSelect,
      @NonNull ViewPager2 vpWsListContainer) {
    this.rootView = rootView;
    this.btnWsStartLearning = btnWsStartLearning;
    this.svWsSelect = svWsSelect;
    this.vpWsListContainer = vpWsListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and no attach, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added afterwards, so the attach step stays in
    // this method; a true flag requires parent to be non-null.
    View root = inflater.inflate(R.layout.word_selector_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordSelectorFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_ws_start_learning;
      AppFontButton btnWsStartLearning = ViewBindings.findChildViewById(rootView, id);
      if (btnWsStartLearning == null) {
        break missingId;
      }

      id = R.id.sv_ws_select;
      SegmentView svWsSelect = ViewBindings.findChildViewById(rootView, id);
      if (svWsSelect == null) {
        break missingId;
      }

      id = R.id.vp_ws_list_container;
      // Found views are cast to their declared types, so a view that is not a ViewPager2 under
      // vp_ws_list_container fails with ClassCastException, not with the missing-id error.
      ViewPager2 vpWsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpWsListContainer == null) {
        break missingId;
      }

      // This return is only reached when all three lookups returned non-null; the cast needs the
      // root to be a LinearLayout.
      return new WordSelectorFragmentBinding((LinearLayout) rootView, btnWsStartLearning, svWsSelect,
          vpWsListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
