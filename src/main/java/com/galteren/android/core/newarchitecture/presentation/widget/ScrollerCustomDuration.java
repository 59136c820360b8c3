/*
 * A Scroller in which each startScroll call runs for the stored duration in milliseconds, whatever
 * duration the caller passes. Until setScrollDurationFactor is called, that duration is 1.
 */
package com.galteren.android.core.newarchitecture.presentation.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScrollerCustomDuration extends Scroller {

  /**
   * A scroll started before the setter is called finishes almost at once.
   */
  private int mDuration = 1;

  public ScrollerCustomDuration(Context context) {
    super(context);
  }

  public ScrollerCustomDuration(Context context, Interpolator interpolator) {
    super(context, interpolator);
  }

  @SuppressLint("NewApi")
  public ScrollerCustomDuration(Context context, Interpolator interpolator, boolean flywheel) {
    super(context, interpolator, flywheel);
  }

  /**
   * The value replaces the duration outright; nothing multiplies it.
   */
  public void setScrollDurationFactor(int duration) {
    mDuration = duration;
  }

  @Override
  public void startScroll(int startX, int startY, int dx, int dy, int duration) {
    // The caller's duration argument is discarded.
    super.startScroll(startX, startY, dx, dy, mDuration);
  }

  @Override
  public void startScroll(int startX, int startY, int dx, int dy) {
    super.startScroll(startX, startY, dx, dy, mDuration);
  }
}
