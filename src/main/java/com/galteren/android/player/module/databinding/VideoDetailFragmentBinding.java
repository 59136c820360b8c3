/*
 * Binds the video_detail_fragment layout. inflate creates the tree under a LinearLayout root and
 * passes it to bind, which resolves sixteen child views by id in a fixed order and stores them
 * with the root in final fields. The holder keeps no other state, and every reference it gives out
 * points into the one tree it was built from. The declared field types are checked when each
 * lookup result is assigned, so a layout entry of another type fails in bind with a
 * ClassCastException.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.level.LevelTextView;
import com.galteren.android.core.lib.presentation.view.level.LevelView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class VideoDetailFragmentBinding implements ViewBinding {
  /**
   * The root view. getRoot returns it, and bind casts to LinearLayout only after all child lookups
   * have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both dividers are held as TextView, so the layout must declare TextView or a subclass at
   * divider and divider_2.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final FrameLayout flVideoDetailImage;

  @NonNull
  public final ImageButton ibLike;

  @NonNull
  public final ImageButton ibPlay;

  /**
   * Held as ImageButton, like ivShare, so these entries must be ImageButtons rather than plain
   * ImageViews.
   */
  @NonNull
  public final ImageButton ivLessonPlan;

  @NonNull
  public final ImageButton ivShare;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final LinearLayout llVideoOptions;

  /**
   * Held as a LinearLayout, so the rl_video_detail_info entry must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  public final LinearLayout rlVideoDetailInfo;

  /**
   * LevelView and LevelTextView come from the core library and must match the classes declared at
   * tv_level and tv_level_label.
   */
  @NonNull
  public final LevelView tvLevel;

  @NonNull
  public final LevelTextView tvLevelLabel;

  @NonNull
  public final AppFontTextView tvVideoGoals;

  @NonNull
  public final AppFontTextView tvVideoTitle;

  @NonNull
  public final AppFontTextView tvVideoTopics;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private VideoDetailFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView divider,
      @NonNull TextView divider2, @NonNull FrameLayout flVideoDetailImage,
      @NonNull ImageButton ibLike, @NonNull ImageButton ibPlay, @NonNull ImageButton ivLessonPlan,
      @NonNull ImageButton ivShare, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llTitleContainer, @NonNull LinearLayout llVideoOptions,
      @NonNull LinearLayout rlVideoDetailInfo, @NonNull LevelView tvLevel,
      @NonNull LevelTextView tvLevelLabel, @NonNull AppFontTextView tvVideoGoals,
      @NonNull AppFontTextView tvVideoTitle, @NonNull AppFontTextView tvVideoTopics) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.flVideoDetailImage = flVideoDetailImage;
    this.ibLike = ibLike;
    this.ibPlay = ibPlay;
    this.ivLessonPlan = ivLessonPlan;
    this.ivShare = ivShare;
    this.ivVideo = ivVideo;
    this.llTitleContainer = llTitleContainer;
    this.llVideoOptions = llVideoOptions;
    this.rlVideoDetailInfo = rlVideoDetailInfo;
    this.tvLevel = tvLevel;
    this.tvLevelLabel = tvLevelLabel;
    this.tvVideoGoals = tvVideoGoals;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoTopics = tvVideoTopics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching. The addView below attaches the view,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view.
    // For example, if ib_play is missing, divider, divider_2, fl_video_detail_image and ib_like
    // are found, id stays at R.id.ib_play, and the later eleven ids are never searched.
    missingId: {
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_2;
      TextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.fl_video_detail_image;
      FrameLayout flVideoDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (flVideoDetailImage == null) {
        break missingId;
      }

      id = R.id.ib_like;
      ImageButton ibLike = ViewBindings.findChildViewById(rootView, id);
      if (ibLike == null) {
        break missingId;
      }

      id = R.id.ib_play;
      ImageButton ibPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.iv_lesson_plan;
      ImageButton ivLessonPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonPlan == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.ll_video_options;
      LinearLayout llVideoOptions = ViewBindings.findChildViewById(rootView, id);
      if (llVideoOptions == null) {
        break missingId;
      }

      id = R.id.rl_video_detail_info;
      LinearLayout rlVideoDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_level;
      LevelView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_label;
      LevelTextView tvLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLabel == null) {
        break missingId;
      }

      id = R.id.tv_video_goals;
      AppFontTextView tvVideoGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoGoals == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      AppFontTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_topics;
      AppFontTextView tvVideoTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTopics == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups return a view. A root of the wrong type therefore
      // throws ClassCastException here, after the child checks, rather than the missing-view
      // error.
      return new VideoDetailFragmentBinding((LinearLayout) rootView, divider, divider2,
          flVideoDetailImage, ibLike, ibPlay, ivLessonPlan, ivShare, ivVideo, llTitleContainer,
          llVideoOptions, rlVideoDetailInfo, tvLevel, tvLevelLabel, tvVideoGoals, tvVideoTitle,
          tvVideoTopics);
    }
    // Converts the id left by the break into its resource name so the exception identifies the
    // missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
