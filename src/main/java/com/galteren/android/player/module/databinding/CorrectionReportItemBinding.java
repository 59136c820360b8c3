/*
 * Binds the correction report item layout to typed references: inflate builds the view tree from
 * R.layout.correction_report_item and hands its root to bind, which looks up the two text views
 * under that root and packs them, with the root, into an immutable holder. A caller either
 * inflates through this class or passes an already inflated root to bind, and both paths end in
 * bind, so its checks apply to every instance.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class CorrectionReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout itemTextView;

  @NonNull
  public final AppCompatTextView tvCorrectMessage;

  @NonNull
  public final AppCompatTextView tvUsersMessage;

  private CorrectionReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemTextView, @NonNull AppCompatTextView tvCorrectMessage,
      @NonNull AppCompatTextView tvUsersMessage) {
    this.rootView = rootView;
    this.itemTextView = itemTextView;
    this.tvCorrectMessage = tvCorrectMessage;
    this.tvUsersMessage = tvUsersMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectionReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectionReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own top view rather than parent, which
    // bind needs, while parent still supplies layout params; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.correction_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectionReportItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set in `id`.
    int id;
    missingId: {
      ConstraintLayout itemTextView = (ConstraintLayout) rootView;

      id = R.id.tv_correct_message;
      AppCompatTextView tvCorrectMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectMessage == null) {
        break missingId;
      }

      id = R.id.tv_users_message;
      AppCompatTextView tvUsersMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsersMessage == null) {
        break missingId;
      }

      return new CorrectionReportItemBinding((ConstraintLayout) rootView, itemTextView,
          tvCorrectMessage, tvUsersMessage);
    }
    // Reports the first id that failed in lookup order; if both text views are absent, the message
    // names tv_correct_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
