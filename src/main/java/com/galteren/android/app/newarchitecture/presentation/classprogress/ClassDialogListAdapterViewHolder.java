/*
 * Binds one DialogModel to a row of the dialog list and reports taps on the row to the adapter's
 * click listener. The constructor fills the view fields through ButterKnife and installs a click
 * handler that reads the dialogModel field. populateView sets that field on each bind, so a tap
 * before the first bind does nothing. populateView also hides the loader overlay, then fills the
 * title, difficulty, duration, thumbnail, topics and progress icon, showing or hiding each one
 * from what the model holds.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.util.DifficultyLevelUtil;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;
import com.squareup.picasso.Callback;

public class ClassDialogListAdapterViewHolder extends RecyclerView.ViewHolder {

  /**
   * Listener supplied at construction; a tapped row passes the model it currently shows to it.
   */
  private ClassDialogListAdapter.OnItemClickListener onItemClickListener;

  private View view;

  /**
   * Model from the latest populateView call; null until the first bind. The click handler reads it
   * at tap time, so a recycled row reports the model it now displays.
   */
  private DialogModel dialogModel;

  @BindView(R.id.dialog_list_item_meta_container)
  protected LinearLayout itemView;

  @BindView(R.id.ec_dialog_thumbnail)
  protected ImageView ivDialogThumb;

  @BindView(R.id.ec_dialog_new_banner)
  protected ImageView ivNewBanner;

  @BindView(R.id.ec_dialog_duration)
  protected TextView tvDuration;

  @BindView(R.id.ec_dialog_progress_indicator)
  protected ImageView progressIndicator;

  @BindView(R.id.ec_dialog_title)
  protected TextView tvDialogTitle;

  @BindView(R.id.ec_dialog_difficulty)
  protected TextView tvLevel;

  @BindView(R.id.tv_difficulty_label)
  protected TextView tvLevelLabel;

  @BindView(R.id.ec_video_duration)
  protected TextView tvVideoDuration;

  @BindView(R.id.ec_dialog_topics)
  TextView tvDialogTopics;

  @BindView(R.id.ec_dialog_divider_1)
  TextView tvDividerOne;

  @BindView(R.id.ec_dialog_divider_2)
  TextView tvDividerTwo;

  /**
   * Loading overlay that a tap shows; every later bind hides it again.
   */
  @BindView(R.id.ll_loader_bg)
  LinearLayout llLoader;

  public ClassDialogListAdapterViewHolder(View view, ClassDialogListAdapter.OnItemClickListener onItemClickListener) {
    super(view);
    this.view = view;
    this.onItemClickListener = onItemClickListener;
    // Fills the @BindView fields; this must happen before populateView or the click handler
    // touches any of them.
    ButterKnife.bind(this, view);
    this.view.setClickable(true);

    this.view.setOnClickListener(clickedView -> {
      // Ignores taps that arrive before the first populateView, when there is no model to report.
      if (dialogModel != null) {
        // The overlay stays visible until populateView binds this row again.
        llLoader.setVisibility(View.VISIBLE);
        onItemClickListener.onItemClick(dialogModel);
      }
    });
  }

  public void populateView(final DialogModel dialogModel) {
    // Rows are reused for other models, so an overlay left over from an earlier tap is cleared
    // first.
    llLoader.setVisibility(View.GONE);
    this.dialogModel = dialogModel;

    DifficultyLevelUtil.setDifficultyStringAndIconLevelGroup(view.getContext(),
      tvLevelLabel, tvLevel, dialogModel.getDifficulty(), true);

    tvDialogTitle.setText(dialogModel.getTitle());
    tvDuration.setVisibility(View.GONE);

    // A non-empty duration string is parsed to a number and reformatted for display; a null or
    // empty one hides both the video duration and the divider next to it.
    final String duration = dialogModel.getDuration();
    if ((duration != null) && (!duration.isEmpty())) {
      final long mmssDuration = ECStringUtils.parseStringTimeToLong(duration);
      tvVideoDuration.setText(ECStringUtils.formatTime(mmssDuration));
      UITools.show(tvVideoDuration);
      UITools.show(tvDividerOne);
    } else {
      UITools.hide(tvVideoDuration);
      UITools.hide(tvDividerOne);
    }

    ImageHelper.loadFromURI(view.getContext(), ivDialogThumb, dialogModel.getThumbnailUrl(), false, new Callback() {
      @Override
      public void onSuccess() {
        // Do nothing
      }

      @Override
      public void onError() {
        // Do nothing
      }
    });

    // Null topics blank the text rather than leaving a recycled row's old topics on screen.
    String topics = dialogModel.getTopicNames();
    if (topics != null) {
      UITools.show(tvDividerTwo);
      tvDialogTopics.setText(topics);
    } else {
      tvDialogTopics.setText("");
      UITools.softHide(tvDividerTwo);
    }

    // Status 0 is in progress, 1 is complete
    if (dialogModel.getProgress() != null) {
      // Only status 0 and 1 show an icon; any other status, or a null progress, hides it. Every
      // branch sets visibility because the row may still show an icon from an earlier model.
      if (dialogModel.getProgress().getStatus() == 0) {
        UITools.show(progressIndicator);
        progressIndicator.setImageResource(R.drawable.ec_icon_progress_inprogress);
      } else if (dialogModel.getProgress().getStatus() == 1) {
        UITools.show(progressIndicator);
        progressIndicator.setImageResource(R.drawable.ec_icon_progress_complete);
      } else {
        UITools.softHide(progressIndicator);
      }
    } else {
      UITools.softHide(progressIndicator);
    }
  }
}
