/*
 * Contract for the level-description use case and a group of score-type string constants.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.levelselector;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface GetLevelDescriptionUseCase extends UseCase {

  void loadStudyLevels(
      DefaultObservableSubscriber<List<GetLevelDescription.LevelDescription>> subscriber);

  void load();

  /**
   * SOURCE retention drops the annotation at compile time; only its constant strings are used.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface ScoreType {
    String TOEIC = "toeic";
    String TOEFL = "toefl";
  }

  }
