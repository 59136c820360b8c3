/*
 * Extends a single phoneme tile with the view-notification setup: the constructor passes the
 * activity type, spoken phoneme, phoneme text, sound id and index straight to the tile, and build
 * also runs onFinishInflate. No methods are rerouted here, so the tile behaves as its parent class
 * does.
 */
package com.galteren.android.core.newdesign.widgets;

import android.content.Context;
import android.view.View;

import com.galteren.android.core.data.db.progress.EcSpokenPhoneme;
import com.galteren.android.core.util.EcConstants;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EcWordPhonemeTile_ extends EcWordPhonemeTile
    implements HasViews {

  private boolean alreadyInflated_ = false;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public EcWordPhonemeTile_(Context context, EcConstants.ActivityType activityType,
                                EcSpokenPhoneme ecSpokenPhoneme,
                                String soundText,
                                int soundId,
                                int currentIndex) {
      super(context, activityType, ecSpokenPhoneme, soundText, soundId, currentIndex);
      init_();
  }

  public static EcWordPhonemeTile build(Context context, EcConstants.ActivityType activityType,
                                            EcSpokenPhoneme ecSpokenPhoneme,
                                            String soundText,
                                            int soundId,
                                            int currentIndex) {
      EcWordPhonemeTile_ instance = new EcWordPhonemeTile_(context, activityType, ecSpokenPhoneme, soundText, soundId, currentIndex);
      instance.onFinishInflate();
      return instance;
  }

  @Override
  public void onFinishInflate() {
      // Notifies view listeners only on the first onFinishInflate, so calling build and then
      // inflating does not notify twice.
      if (!alreadyInflated_) {
          alreadyInflated_ = true;
          onViewChangedNotifier_.notifyViewChanged(this);
      }
      super.onFinishInflate();
  }

  private void init_() {
      // Swaps this tile's notifier in and immediately restores the previous one, leaving the
      // shared notifier unchanged.
      OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
      OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  public <T extends View> T internalFindViewById(int id) {
      return (T) findViewById(id);
  }

}
