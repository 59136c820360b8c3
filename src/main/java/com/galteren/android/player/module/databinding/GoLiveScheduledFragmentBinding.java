/*
 * Gives typed access to the go_live_scheduled_fragment layout. That layout has a call-to-action
 * button, two LinearLayout groups, and eight text views arranged as labels, values and messages
 * under a ConstraintLayout root. Both inflate overloads create the tree and pass its root to bind.
 * bind finds each of the eleven children by id, in declaration order, and throws on the first
 * missing one. A successfully built binding therefore never holds a null field, and all fields
 * refer into the tree returned by getRoot.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class GoLiveScheduledFragmentBinding implements ViewBinding {
  /**
   * Private root. Callers reach it only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppFontButton btnGoLiveScheduledCta;

  /**
   * llGoLiveScheduledDate is a container and tvGoLiveScheduledDate is a text view. They are
   * separate ids and both must be present.
   */
  @NonNull
  public final LinearLayout llGoLiveScheduledDate;

  /**
   * A LinearLayout group whose children are not bound here beyond the fields listed. Any text
   * views inside it are still found, because the lookup searches the whole tree from the root.
   */
  @NonNull
  public final LinearLayout llGoLiveScheduledDetails;

  @NonNull
  public final AppFontTextView tvGoLiveScheduledChooseDiffTopic;

  @NonNull
  public final AppFontTextView tvGoLiveScheduledDate;

  @NonNull
  public final AppFontTextView tvGoLiveScheduledMessage;

  @NonNull
  public final AppFontTextView tvGoLiveScheduledTutorName;

  /**
   * tvGoLiveScheduledTutorSkypeName and tvGoLiveScheduledTutorSkypeNameLabel are independent
   * required views. Removing only the label from the layout still makes bind fail.
   */
  @NonNull
  public final AppFontTextView tvGoLiveScheduledTutorSkypeName;

  @NonNull
  public final AppFontTextView tvGoLiveScheduledTutorSkypeNameLabel;

  /**
   * The video title value and its label follow the same pattern: two ids, both checked.
   */
  @NonNull
  public final AppFontTextView tvGoLiveScheduledVideoTitle;

  @NonNull
  public final AppFontTextView tvGoLiveScheduledVideoTitleLabel;

  private GoLiveScheduledFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppFontButton btnGoLiveScheduledCta,
      @NonNull LinearLayout llGoLiveScheduledDate,
      @NonNull LinearLayout llGoLiveScheduledDetails,
      @NonNull AppFontTextView tvGoLiveScheduledChooseDiffTopic,
      @NonNull AppFontTextView tvGoLiveScheduledDate,
      @NonNull AppFontTextView tvGoLiveScheduledMessage,
      @NonNull AppFontTextView tvGoLiveScheduledTutorName,
      @NonNull AppFontTextView tvGoLiveScheduledTutorSkypeName,
      @NonNull AppFontTextView tvGoLiveScheduledTutorSkypeNameLabel,
      @NonNull AppFontTextView tvGoLiveScheduledVideoTitle,
      @NonNull AppFontTextView tvGoLiveScheduledVideoTitleLabel) {
    this.rootView = rootView;
    this.btnGoLiveScheduledCta = btnGoLiveScheduledCta;
    this.llGoLiveScheduledDate = llGoLiveScheduledDate;
    this.llGoLiveScheduledDetails = llGoLiveScheduledDetails;
    this.tvGoLiveScheduledChooseDiffTopic = tvGoLiveScheduledChooseDiffTopic;
    this.tvGoLiveScheduledDate = tvGoLiveScheduledDate;
    this.tvGoLiveScheduledMessage = tvGoLiveScheduledMessage;
    this.tvGoLiveScheduledTutorName = tvGoLiveScheduledTutorName;
    this.tvGoLiveScheduledTutorSkypeName = tvGoLiveScheduledTutorSkypeName;
    this.tvGoLiveScheduledTutorSkypeNameLabel = tvGoLiveScheduledTutorSkypeNameLabel;
    this.tvGoLiveScheduledVideoTitle = tvGoLiveScheduledVideoTitle;
    this.tvGoLiveScheduledVideoTitleLabel = tvGoLiveScheduledVideoTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoLiveScheduledFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The caller owns adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoLiveScheduledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attach stays false so the returned view is
    // this layout's root. When attachToParent is true, parent must not be null, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.go_live_scheduled_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths converge here, so a layout missing any id fails at inflate time rather
    // than on first field access.
    return bind(root);
  }

  @NonNull
  public static GoLiveScheduledFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The button is checked first. A layout missing several views reports the earliest one in
      // this sequence, for example btn_go_live_scheduled_cta before any text view.
      id = R.id.btn_go_live_scheduled_cta;
      AppFontButton btnGoLiveScheduledCta = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLiveScheduledCta == null) {
        break missingId;
      }

      // The two LinearLayout containers come before the text views, matching the field order of
      // the class.
      id = R.id.ll_go_live_scheduled_date;
      LinearLayout llGoLiveScheduledDate = ViewBindings.findChildViewById(rootView, id);
      if (llGoLiveScheduledDate == null) {
        break missingId;
      }

      id = R.id.ll_go_live_scheduled_details;
      LinearLayout llGoLiveScheduledDetails = ViewBindings.findChildViewById(rootView, id);
      if (llGoLiveScheduledDetails == null) {
        break missingId;
      }

      // The text view lookups continue in alphabetical id order. Each null result jumps past the
      // constructor to the error path with id still holding the failed resource.
      id = R.id.tv_go_live_scheduled_choose_diff_topic;
      AppFontTextView tvGoLiveScheduledChooseDiffTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveScheduledChooseDiffTopic == null) {
        break missingId;
      }

      id = R.id.tv_go_live_scheduled_date;
      AppFontTextView tvGoLiveScheduledDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveScheduledDate == null) {
        break missingId;
      }

      id = R.id.tv_go_live_scheduled_message;
      AppFontTextView tvGoLiveScheduledMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveScheduledMessage == null) {
        break missingId;
      }

      id = R.id.tv_go_live_scheduled_tutor_name;
      AppFontTextView tvGoLiveScheduledTutorName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveScheduledTutorName == null) {
        break missingId;
      }

      id = R.id.tv_go_live_scheduled_tutor_skype_name;
      AppFontTextView tvGoLiveScheduledTutorSkypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveScheduledTutorSkypeName == null) {
        break missingId;
      }

      // Each label is looked up after its value view, so a missing value is reported before a
      // missing label.
      id = R.id.tv_go_live_scheduled_tutor_skype_name_label;
      AppFontTextView tvGoLiveScheduledTutorSkypeNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveScheduledTutorSkypeNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_go_live_scheduled_video_title;
      AppFontTextView tvGoLiveScheduledVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveScheduledVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_live_scheduled_video_title_label;
      AppFontTextView tvGoLiveScheduledVideoTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveScheduledVideoTitleLabel == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast of the root to ConstraintLayout is
      // the one check not covered by the missing-id path and throws ClassCastException on
      // mismatch.
      return new GoLiveScheduledFragmentBinding((ConstraintLayout) rootView, btnGoLiveScheduledCta,
          llGoLiveScheduledDate, llGoLiveScheduledDetails, tvGoLiveScheduledChooseDiffTopic,
          tvGoLiveScheduledDate, tvGoLiveScheduledMessage, tvGoLiveScheduledTutorName,
          tvGoLiveScheduledTutorSkypeName, tvGoLiveScheduledTutorSkypeNameLabel,
          tvGoLiveScheduledVideoTitle, tvGoLiveScheduledVideoTitleLabel);
    }
    // The id left in the variable is the one that failed. getResourceName expands it to
    // package:id/entry, for example ending in id/tv_go_live_scheduled_video_title_label when only
    // that label is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
