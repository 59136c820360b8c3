/*
 * Shows a goal as a donut wheel running from 0 to 100. Alongside the wheel it shows a numerator, a
 * "/denominator" label, a value label, a title and an optional info icon. Construction inflates
 * the layout, binds the child views and sets the stroke width, and the first layout pass then
 * sizes the height and text from the width. The animate setters move from the value shown now to
 * the new one. The denominator label's text and visibility decide whether the wheel is forced to
 * full. Clicking the icon or the wheel toggles a tooltip held in tipWindow.
 */
package com.galteren.android.app.newarchitecture.presentation.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.utils.PixelConversionUtils;
import com.galteren.android.app.widgets.TooltipWindow;
import com.galteren.android.core.util.UITools;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GoalProgressWheel extends LinearLayout implements View.OnLayoutChangeListener {

  @BindView(R.id.progress)             DonutProgress progressWheel;
  @BindView(R.id.progress_title)       TextView progressTitle;
  @BindView(R.id.progress_value_numerator_label)     TextView progressValueNumerator;
  @BindView(R.id.progress_value_denominator_label)     TextView progressValueDenominator;
  @BindView(R.id.progress_value_label) TextView progressValueLabel;
  @BindView(R.id.iv_info)              ImageView ivInfo;

  /**
   * The tooltip that is shown now or was shown last; null until the first info click, and replaced
   * by a new window on every click that opens one.
   */
  private TooltipWindow tipWindow;

  public GoalProgressWheel(Context context) {
    super(context);
    init();
  }

  /**
   * Reads the stroke width from the first attribute of the GoalProgressWheel styleable, falling
   * back to the default wheel width dimension when the attribute is absent.
   */
  public GoalProgressWheel(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.getTheme().obtainStyledAttributes(
        attrs, R.styleable.GoalProgressWheel, 0, 0);
    try {
      int strokeWidth = a.getDimensionPixelSize(0,
          context.getResources().getDimensionPixelSize(R.dimen.default_goal_progress_wheel_width));
      init(strokeWidth);
    } catch (Exception e) {
      // do not care about any mistakes, just show view and use default values
      init();
    } finally {
      // Recycled in finally so the TypedArray is returned on both the normal path and the
      // exception path.
      a.recycle();
    }
  }

  /**
   * Does not read attrs for the stroke width and always uses the default dimension.
   */
  public GoalProgressWheel(
      Context context,
      AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  /**
   * Animates over 1000 ms; the two-argument overload applies the clamping and the forced full
   * case.
   */
  public void setProgressValueAnimate(int value) {
    setProgressValueAnimate(value, 1000);
  }

  public void setProgressValueNumeratorAnimate(int value) {
    setProgressValueNumeratorAnimate(value, 1000);
  }

  public void setProgressValueNumeratorColor(int color){
    progressValueNumerator.setTextColor(color);
  }

  /**
   * Forces 100 when the denominator label is hidden or has no text, and caps larger values, so 140
   * becomes 100.
   */
  public void setProgressValueAnimate(int value, long animationDuration) {
    value = shouldForceTo100Percent() ? 100 : value;
    if (value > 100) {
      value = 100;
    }
    // Starts from the wheel's current progress, so a new call continues from
    // wherever a running animation left it.
    int currentValue = progressWheel.getProgress();
    // Stops any running wheel animation so it no longer writes progress once the new one starts.
    progressWheel.clearAnimation();
    if (currentValue != value) {
      Animation animation = new ProgressWheelAnimation(progressWheel, currentValue, value);
      animation.setDuration(animationDuration);
      progressWheel.startAnimation(animation);
    } else {
      // No animation is needed when the target equals what is already shown.
      progressWheel.setProgress(value);
    }
  }

  /**
   * The numerator label must hold a plain decimal integer, since its text is parsed as the
   * starting value; any other text makes Integer.parseInt throw NumberFormatException.
   */
  public void setProgressValueNumeratorAnimate(int value, long animationDuration) {
    int currentValue = Integer.parseInt(progressValueNumerator.getText().toString());
    progressValueNumerator.clearAnimation();
    if (currentValue != value) {
      Animation animation = new ProgressNumeratorAnimation(
          progressValueNumerator, currentValue, value);
      animation.setDuration(animationDuration);
      progressValueNumerator.startAnimation(animation);
    } else {
      progressValueNumerator.setText(Integer.toString(value));
    }
  }

  public void setFinishedStrokeColor(int finishedStrokeColor) {
    progressWheel.setFinishedStrokeColor(finishedStrokeColor);
  }

  public void setUnfinishedStrokeColor(int unfinishedStrokeColor) {
    progressWheel.setUnfinishedStrokeColor(unfinishedStrokeColor);
  }

  private void init() {
    init(getContext().getResources()
        .getDimensionPixelSize(R.dimen.default_goal_progress_wheel_width));
  }

  /**
   * Max 100 makes progress values read directly as percent, and the layout listener registered at
   * the end does the size-dependent setup.
   */
  private void init(int strokeWidth) {

    inflate(getContext(), R.layout.goal_progress_wheel, this);
    ButterKnife.bind(this);
    progressWheel.setProgress(0);
    progressWheel.setMax(100);
    progressWheel.setFinishedStrokeWidth(strokeWidth);
    progressWheel.setUnfinishedStrokeWidth(strokeWidth);

    addOnLayoutChangeListener(this);
  }

  @Override
  public void onLayoutChange(
      View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

    // TODO find better way to make wheel text size relative to wheel view size
    ViewGroup.LayoutParams params = getLayoutParams();
    // Height follows width: a 500 px wide wheel gets 560 px of height, the numerator gets 560 / 7
    // = 80 px converted to sp, and the denominator and value label get half of that.
    params.height = (int) (getWidth() * 1.12);

    float progressValueNumeratorSize = PixelConversionUtils.pxToSp(getContext(), params.height / 7.0F);
    float progressValueDenominatorSize = progressValueNumeratorSize / 2;

    progressValueNumerator.setTextSize(progressValueNumeratorSize);
    progressValueDenominator.setTextSize(progressValueDenominatorSize);
    progressValueLabel.setTextSize(progressValueDenominatorSize);


    // Removing the listener makes this sizing run only on the first layout change.
    removeOnLayoutChangeListener(this);
  }

  /**
   * Writes the denominator as "/n", so 12 gives "/12"; a zero or hidden denominator sets the wheel
   * to 100 at once, without animation.
   */
  public void setProgressValueDenominator(int denominator) {
    progressValueDenominator.setText(String.format("/%d", denominator));
    if (shouldForceTo100Percent(denominator)) {
      progressWheel.setProgress(100);
    }
  }

  /**
   * @param denominator Value to set as our denominator
   * @return true if the denominator is zero or the denominator label is hidden
   */
  private boolean shouldForceTo100Percent(int denominator) {
    return denominator == 0 || progressValueDenominator.getVisibility() == GONE;
  }

  /**
   * setProgressValueDenominator always writes text beginning with '/', so once it has been called
   * only the GONE check can force the full value here.
   */
  private boolean shouldForceTo100Percent() {
    return progressValueDenominator.getText().toString().isEmpty() ||
        progressValueDenominator.getVisibility() == GONE;
  }

  public void showProgressValueDenominator(boolean showDenominator) {
    if(showDenominator){
      UITools.show(progressValueDenominator);
    }else{
      UITools.hide(progressValueDenominator);
    }
  }

  public void setValueLabel(String label) {
    progressValueLabel.setText(label);
  }

  public void setTitle(String title) {
    progressTitle.setText(title);
  }

  /**
   * Makes the icon visible and gives the icon and the wheel one shared listener. A click dismisses
   * an open tooltip, or else builds a new one from the two values captured here. WATCH_DETAIL and
   * any other type match no case and show nothing.
   */
  public void showInfoIcon(int wheelType, int iconValueOne, int iconValueTwo) {
    ivInfo.setVisibility(VISIBLE);
    View.OnClickListener tooltipCliclListenr = view -> {
      if (isToolTipShowing()) {
        tipWindow.dismissTooltip();
      } else {
        switch (wheelType) {
          case WheelDetailType.LEARN_DETAIL:
            showLearnInfo(iconValueOne, iconValueTwo);
            break;
          case WheelDetailType.SPEAK_DETAIL:
            showSpeakInfo(iconValueOne, iconValueTwo);
            break;
        }
      }
    };
    ivInfo.setOnClickListener(tooltipCliclListenr);
    progressWheel.setOnClickListener(tooltipCliclListenr);
  }

  /**
   * Does nothing when no tooltip has been created or the last one is already dismissed.
   */
  public void hidePopupWindow(){
    if (isToolTipShowing()) {
      tipWindow.dismissTooltip();
    }
  }

  private boolean isToolTipShowing() {
    return tipWindow != null && tipWindow.isTooltipShown();
  }

  /**
   * Builds a two-line message, lines first and recordings second, from the tooltip format strings
   * and anchors a new tooltip at the info icon.
   */
  private void showSpeakInfo(int numberOfLines, int numberOfRecordings) {
    Context context = getContext();
    String showMsg = String.format(
        context.getString(R.string.tooltip_lines), numberOfLines) + "\n";
    showMsg +=
        String.format(context.getString(R.string.tooltip_recordings), numberOfRecordings);

    tipWindow = new TooltipWindow(context, showMsg);

    tipWindow.showToolTip(ivInfo, 1);
  }

  /**
   * Works like showSpeakInfo, but with the unique-words and total-learned format strings.
   */
  private void showLearnInfo(int uniqueWords, int totalLearned) {
    Context context = getContext();
    String text = String.format(
        context.getString(R.string.unique_words), uniqueWords) + "\n";
    text +=
        String.format(context.getString(R.string.total_learn), totalLearned);

    tipWindow = new TooltipWindow(context, text);

    tipWindow.showToolTip(ivInfo, 1);
  }

  /**
   * Moves the DonutProgress from fromValue to toValue with easing in and out, setting the progress
   * on every animation frame.
   */
  static class ProgressWheelAnimation extends Animation {

    private DonutProgress donutProgress;
    private int toValue;
    private int fromValue;

    public ProgressWheelAnimation(DonutProgress progress, int fromValue, int toValue) {
      this.donutProgress = progress;
      this.fromValue = fromValue;
      this.toValue = toValue;
      setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
      super.applyTransformation(interpolatedTime, t);

      // Linear blend by the interpolated time, then truncated: from 20 to 80, a time of 0.5 gives
      // 50, and 0.51 gives 50.6, which is shown as 50.
      float value = fromValue + (toValue - fromValue) * interpolatedTime;
      donutProgress.setProgress((int) value);
    }
  }

  /**
   * Counts the numerator label's text between two integers with the same easing, writing the
   * truncated value on each frame.
   */
  static class ProgressNumeratorAnimation extends Animation {
    private TextView textView;
    private int toValue;
    private int fromValue;

    public ProgressNumeratorAnimation(TextView textView, int fromValue, int toValue) {
      this.textView = textView;
      this.fromValue = fromValue;
      this.toValue = toValue;
      setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
      super.applyTransformation(interpolatedTime, t);

      int value = (int) (fromValue + (toValue - fromValue) * interpolatedTime);
      textView.setText(Integer.toString(value));
    }
  }

  /**
   * Int constants for the wheelType of showInfoIcon; with SOURCE retention the annotation itself
   * is gone after compilation and only the constants remain.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface WheelDetailType {
    int WATCH_DETAIL = 0;
    int LEARN_DETAIL = 1;
    int SPEAK_DETAIL = 2;

  }
}
