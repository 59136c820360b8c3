/*
 * Binds one item of the view-words list, which has a ConstraintLayout root. It finds a selector
 * checkbox, a progress view, favourite and remove buttons, a listen image, a header container, a
 * level view, and name and description texts. Both inflate overloads end in bind, and bind can
 * also be called on an item view that already exists. bind tries the nine ids in a fixed order and
 * builds the binding only when every one is found. Otherwise it throws a NullPointerException
 * whose message names the first missing id.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.level.LevelView;
import com.galteren.android.core.lib.presentation.view.progress.CircularProgressView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.quiz.module.R;

public final class ViewWordsItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every view field, this is final and set once in the constructor, so it always refers to
   * the view found at bind time.
   */
  @NonNull
  public final AppCompatCheckBox cbViewWordsSelector;

  @NonNull
  public final CircularProgressView cpvViewWordsProgress;

  @NonNull
  public final AppCompatImageButton ibViewWordsFavorited;

  @NonNull
  public final AppCompatImageButton ibViewWordsRemoveFromStudy;

  @NonNull
  public final AppCompatImageView ivViewWordsListen;

  @NonNull
  public final LinearLayout llViewWordsHeader;

  @NonNull
  public final LevelView lvViewWordsLevel;

  @NonNull
  public final AppFontTextView tvViewWordsDescription;

  @NonNull
  public final AppFontTextView tvViewWordsName;

  /**
   * Private, so instances come only from bind after all nine views have been found.
   */
  private ViewWordsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbViewWordsSelector,
      @NonNull CircularProgressView cpvViewWordsProgress,
      @NonNull AppCompatImageButton ibViewWordsFavorited,
      @NonNull AppCompatImageButton ibViewWordsRemoveFromStudy,
      @NonNull AppCompatImageView ivViewWordsListen, @NonNull LinearLayout llViewWordsHeader,
      @NonNull LevelView lvViewWordsLevel, @NonNull AppFontTextView tvViewWordsDescription,
      @NonNull AppFontTextView tvViewWordsName) {
    this.rootView = rootView;
    this.cbViewWordsSelector = cbViewWordsSelector;
    this.cpvViewWordsProgress = cpvViewWordsProgress;
    this.ibViewWordsFavorited = ibViewWordsFavorited;
    this.ibViewWordsRemoveFromStudy = ibViewWordsRemoveFromStudy;
    this.ivViewWordsListen = ivViewWordsListen;
    this.llViewWordsHeader = llViewWordsHeader;
    this.lvViewWordsLevel = lvViewWordsLevel;
    this.tvViewWordsDescription = tvViewWordsDescription;
    this.tvViewWordsName = tvViewWordsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWordsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWordsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The optional attach below calls addView on parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.view_words_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Calls on the same root return different binding objects over the same views, because nothing
   * here is cached.
   */
  @NonNull
  public static ViewWordsItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order of lookups: selector, progress, favourite, remove, listen, header, level, description,
    // name. If both the level view and the name text are missing, the message names
    // lv_view_words_level, because it is checked first.
    missingId: {
      id = R.id.cb_view_words_selector;
      AppCompatCheckBox cbViewWordsSelector = ViewBindings.findChildViewById(rootView, id);
      if (cbViewWordsSelector == null) {
        break missingId;
      }

      id = R.id.cpv_view_words_progress;
      // The lookup's type comes from the variable, so a view with this id but of another class
      // throws ClassCastException instead of reaching the null check.
      CircularProgressView cpvViewWordsProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpvViewWordsProgress == null) {
        break missingId;
      }

      id = R.id.ib_view_words_favorited;
      AppCompatImageButton ibViewWordsFavorited = ViewBindings.findChildViewById(rootView, id);
      if (ibViewWordsFavorited == null) {
        break missingId;
      }

      id = R.id.ib_view_words_remove_from_study;
      AppCompatImageButton ibViewWordsRemoveFromStudy = ViewBindings.findChildViewById(rootView, id);
      if (ibViewWordsRemoveFromStudy == null) {
        break missingId;
      }

      id = R.id.iv_view_words_listen;
      AppCompatImageView ivViewWordsListen = ViewBindings.findChildViewById(rootView, id);
      if (ivViewWordsListen == null) {
        break missingId;
      }

      id = R.id.ll_view_words_header;
      // Each check leaves the block as soon as its view is null, so lookups after a failure never
      // run.
      LinearLayout llViewWordsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llViewWordsHeader == null) {
        break missingId;
      }

      id = R.id.lv_view_words_level;
      LevelView lvViewWordsLevel = ViewBindings.findChildViewById(rootView, id);
      if (lvViewWordsLevel == null) {
        break missingId;
      }

      id = R.id.tv_view_words_description;
      AppFontTextView tvViewWordsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvViewWordsDescription == null) {
        break missingId;
      }

      id = R.id.tv_view_words_name;
      AppFontTextView tvViewWordsName = ViewBindings.findChildViewById(rootView, id);
      if (tvViewWordsName == null) {
        break missingId;
      }

      // All nine views exist at this point. The root cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ViewWordsItemViewBinding((ConstraintLayout) rootView, cbViewWordsSelector,
          cpvViewWordsProgress, ibViewWordsFavorited, ibViewWordsRemoveFromStudy, ivViewWordsListen,
          llViewWordsHeader, lvViewWordsLevel, tvViewWordsDescription, tvViewWordsName);
    }
    // The id still holds the lookup that failed, so its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
