/*
 * Read-only contract for a video item: its dialog id, title, image and duration strings,
 * difficulty and view count, an extra word thumbnail, topic names, progress and recommendation
 * flags, and per-level difficulty checks.
 */
package com.galteren.android.app.newarchitecture.presentation.models.contracts;

import com.galteren.android.app.newarchitecture.presentation.models.RecommendedAdditionalThumb;

public interface Video {

  long getDialogId();

  String getTitle();

  String getThumbnailUrl();

  String getDemoPictureUrl();

  String getDuration();

  int getDifficulty();

  int getViewCount();

  RecommendedAdditionalThumb getWordThumb();

  String getTopicNames();

  boolean isInProgress();

  boolean isCompleted();

  boolean isRecommended();

  boolean isEmpty();

  boolean isDifficultyAdvanced();

  boolean isDifficultyIntermediate();

  boolean isDifficultyBeginner();
}
