/*
 * A RelativeLayout that inflates a difficulty label, a progress image and dormant and mastered
 * badges, then restyles them from integer levels. Every constructor calls init, so the four child
 * references exist before any setter runs. The setProgress variants set the badges' visibility and
 * then pass a 1 to 5 value to updateProgressBackground. setDifficulty forwards to
 * updateDifficultyBackground, which colors the label by band. Unsupported values are logged
 * through CrashlyticsReporter instead of throwing.
 */
package com.galteren.android.core.newarchitecture.presentation.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;

public class ProgressDifficultyView extends RelativeLayout {
  ImageView ivProgress;
  ImageView ivDormant;
  ImageView ivMastered;
  TextView tvDifficulty;

  public ProgressDifficultyView(Context context) {
    super(context);
    init();
  }

  public ProgressDifficultyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ProgressDifficultyView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    // The layout is attached to this view, so the lookups below search its children.
    View view = inflate(getContext(), R.layout.progress_difficulty_view, this);
    tvDifficulty = (TextView) view.findViewById(R.id.ec_word_difficulty);
    ivProgress = (ImageView) view.findViewById(R.id.ec_word_progress);
    ivDormant = (ImageView) view.findViewById(R.id.iv_dormant);
    ivMastered = (ImageView) view.findViewById(R.id.iv_mastered);
  }

  /**
   * Sets a new level of difficulty on the word.
   */
  public void setDifficulty(int userLevel, int difficulty) {
    updateDifficultyBackground(userLevel, difficulty);
  }

  /**
   * Sets the progress background according to the level of progress.
   */
  public void setProgress(int progress) {
    // The plain variant hides both badges, so only the progress image can show.
    ivDormant.setVisibility(View.GONE);
    ivMastered.setVisibility(View.GONE);
    updateProgressBackground(progress);
  }

  public void setProgress(int progress, boolean isDormant, boolean isMastered) {
    // Mastered takes priority: when both flags are true, only the mastered badge shows.
    ivDormant.setVisibility(isDormant && !isMastered ? View.VISIBLE : View.GONE);
    ivMastered.setVisibility(isMastered ? View.VISIBLE : View.GONE);
    if (isMastered) {
      ivMastered.setImageResource(R.drawable.ec_mastered);
    } else if (isDormant) {
      ivDormant.setImageResource(R.drawable.ec_zzz_icon);
    }
    updateProgressBackground(progress);
  }

  /**
   * Maps progress 1 to 5 onto a background; for example, 3 gives ec_progress_three. Any other
   * value, such as 0 or 6, hides the progress image and both badges, overriding what setProgress
   * just set.
   */
  private void updateProgressBackground(int progress) {
    // Restored first because an earlier unsupported value may have hidden the image.
    ivProgress.setVisibility(VISIBLE);
    switch (progress) {
      case 1:
        ivProgress.setBackgroundResource(R.drawable.ec_progress_one);
        break;
      case 2:
        ivProgress.setBackgroundResource(R.drawable.ec_progress_two);
        break;
      case 3:
        ivProgress.setBackgroundResource(R.drawable.ec_progress_three);
        break;
      case 4:
        ivProgress.setBackgroundResource(R.drawable.ec_progress_four);
        break;
      case 5:
        ivProgress.setBackgroundResource(R.drawable.ec_progress_five);
        break;
      default:
        ivDormant.setVisibility(View.GONE);
        ivMastered.setVisibility(View.GONE);
        ivProgress.setVisibility(View.GONE);
        CrashlyticsReporter.log("Difficulty not supported.");
    }
  }

  public ImageView getIvProgress() {
    return ivProgress;
  }

  /**
   * Later difficulty updates change the text and background but never make the label visible
   * again.
   */
  public void hideDifficultyLevel() {
    tvDifficulty.setVisibility(GONE);
  }

  /**
   * The number is shown as is, and bands 0–2, 3–4 and 5–7 pick the style. White text on the filled
   * item appears when userLevel is 0 or equals difficulty. For example, userLevel 0 and difficulty
   * 4 gives the filled intermediate item, while userLevel 2 and difficulty 4 gives gray text on
   * the intermediate outline.
   */
  public void updateDifficultyBackground(int userLevel, int difficulty) {
    tvDifficulty.setText(String.valueOf(difficulty));
    switch (difficulty) {
      case 0:
      case 1:
      case 2:
        if (userLevel == 0 || userLevel == difficulty) {
          tvDifficulty.setTextColor(Color.WHITE);
          tvDifficulty.setBackgroundResource(R.drawable.ic_beginner_item);
        } else {
          tvDifficulty.setTextColor(Color.GRAY);
          tvDifficulty.setBackgroundResource(R.drawable.ec_beginner_outline);
        }
        break;
      case 3:
      case 4:
        if (userLevel == 0 || userLevel == difficulty) {
          tvDifficulty.setTextColor(Color.WHITE);
          tvDifficulty.setBackgroundResource(R.drawable.ic_intermediate_item);
        } else {
          tvDifficulty.setTextColor(Color.GRAY);
          tvDifficulty.setBackgroundResource(R.drawable.ec_intermediate_outline);
        }
        break;
      case 5:
      case 6:
      case 7:
        if (userLevel == 0 || userLevel == difficulty) {
          tvDifficulty.setTextColor(Color.WHITE);
          tvDifficulty.setBackgroundResource(R.drawable.ic_advanced_item);
        } else {
          tvDifficulty.setTextColor(Color.GRAY);
          tvDifficulty.setBackgroundResource(R.drawable.ec_advanced_outline);
        }
        break;
      // Values outside 0–7, negatives included, get the filled advanced background but keep
      // whatever text color was last set.
      default:
        tvDifficulty.setBackgroundResource(R.drawable.ic_advanced_item);
        CrashlyticsReporter.log("Difficulty not supported.");
    }
  }
}
