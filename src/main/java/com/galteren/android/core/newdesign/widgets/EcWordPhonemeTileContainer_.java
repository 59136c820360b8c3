/*
 * Extends the phoneme tile container so that clearContainer and the three play and highlight
 * methods are each handed to UiThreadExecutor as a task with an empty id and no delay, to run on
 * the main thread. Because the base class calls these methods on itself, its own internal calls,
 * such as the drag handler asking for a sound and highlight, also take this route. build creates
 * an instance and runs onFinishInflate, which notifies view listeners only the first time.
 */
package com.galteren.android.core.newdesign.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EcWordPhonemeTileContainer_ extends EcWordPhonemeTileContainer
    implements HasViews {

  private boolean alreadyInflated_ = false;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public EcWordPhonemeTileContainer_(Context context, AttributeSet attrs) {
      super(context, attrs);
      init_();
  }

  public static EcWordPhonemeTileContainer build(Context context, AttributeSet attrs) {
      EcWordPhonemeTileContainer_ instance = new EcWordPhonemeTileContainer_(context, attrs);
      instance.onFinishInflate();
      return instance;
  }

  @Override
  public void onFinishInflate() {
      // Guards the notification so a second onFinishInflate, from build and from layout inflation,
      // does not notify twice.
      if (!alreadyInflated_) {
          alreadyInflated_ = true;
          onViewChangedNotifier_.notifyViewChanged(this);
      }
      super.onFinishInflate();
  }

  private void init_() {
      // Installs this instance's notifier and restores the previous one right away, leaving the
      // shared notifier as it was.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  /**
   * The cast is unchecked; a wrong target type fails with ClassCastException where the caller
   * assigns the result.
   */
  public <T extends View> T internalFindViewById(int id) {
      return (T) findViewById(id);
  }

  @Override
  public void clearContainer() {
      // Also reached when the base class fails to build its tiles, since addPhonemes then calls
      // clearContainer.
      UiThreadExecutor.runTask("", new Runnable() {

          @Override
          public void run() {
              EcWordPhonemeTileContainer_.super.clearContainer();
          }

      }, 0);
  }

  @Override
  protected void playTouchedPhoneme(final float x, final float y, final int action) {
      UiThreadExecutor.runTask("", new Runnable() {

          @Override
          public void run() {
              EcWordPhonemeTileContainer_.super.playTouchedPhoneme(x, y, action);
          }

      }, 0);
  }

  @Override
  protected void playEcPhonemeSoundThenHighLight(final EcWordPhonemeTile ecWordPhonemeTile, final int sound) {
      UiThreadExecutor.runTask("", new Runnable() {

          @Override
          public void run() {
              EcWordPhonemeTileContainer_.super.playEcPhonemeSoundThenHighLight(ecWordPhonemeTile, sound);
          }

      }, 0);
  }

  @Override
  protected void animateHighlightedPhonemeTile(final EcWordPhonemeTile ecWordPhonemeTile, final long duration) {
      UiThreadExecutor.runTask("", new Runnable() {

          @Override
          public void run() {
              EcWordPhonemeTileContainer_.super.animateHighlightedPhonemeTile(ecWordPhonemeTile, duration);
          }

      }, 0);
  }

}
