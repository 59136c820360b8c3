/*
 * Inflates or wraps the word_selector_list layout and holds typed references to its FrameLayout
 * root, the Epoxy list and a text view. Both inflate overloads end in bind(), which looks up each
 * required child by id and fails with the resource name of the first one it can't find.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

/**
 * A view binding class for the view {@code R.layout.word_selector_list}
 */
public final class WordSelectorListBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * A view that shows the list of items
   */
  public final EpoxyRecyclerView ervWsList;

  /**
   * Found under R.id.tv_no_selected_words_cta; bind() fails if it is absent.
   */
  public final AppFontTextView tvNoSelectedWordsCta;

  private WordSelectorListBinding(FrameLayout rootView,
      EpoxyRecyclerView ervWsList, AppFontTextView tvNoSelectedWordsCta) {
    this.rootView = rootView;
    this.ervWsList = ervWsList;
    this.tvNoSelectedWordsCta = tvNoSelectedWordsCta;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is left unattached.
   */
  public static WordSelectorListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WordSelectorListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This passes false and attaches by hand afterward, so the returned binding always wraps the
    // inflated view itself rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.word_selector_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WordSelectorListBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so the throw runs
    // with id still set to the missing view. For example, if the list exists but the text view
    // doesn't, the message names tv_no_selected_words_cta.
    missingId: {
      id = R.id.erv_ws_list;
      EpoxyRecyclerView ervWsList = ViewBindings.findChildViewById(rootView, id);
      if (ervWsList == null) {
        break missingId;
      }

      id = R.id.tv_no_selected_words_cta;
      AppFontTextView tvNoSelectedWordsCta = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSelectedWordsCta == null) {
        break missingId;
      }

      // The cast means a root that is not a FrameLayout throws ClassCastException here.
      return new WordSelectorListBinding((FrameLayout) rootView, ervWsList, tvNoSelectedWordsCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
