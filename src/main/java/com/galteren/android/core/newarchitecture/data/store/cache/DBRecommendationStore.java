/*
 * Reads cached tutor recommendations for a dialog or a course through EcProgressManager and wraps
 * each one in its entity. Both reads are deferred by fromCallable. A missing record becomes an
 * entity built from 0, so the stream still emits one value instead of failing on null.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.progress.EcTutorCourseRecommendation;
import com.galteren.android.core.data.db.progress.EcTutorDialogRecommendation;
import com.galteren.android.core.newarchitecture.data.entity.TutorCourseRecommendationEntity;
import com.galteren.android.core.newarchitecture.data.entity.TutorDialogRecommendationEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorCourseRecommendation;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorDialogRecommendation;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheRecommendationDataStore;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DBRecommendationStore implements CacheRecommendationDataStore {
  private EcProgressManager progressManager;
  private Context context;

  @Inject
  public DBRecommendationStore(Context context) {
    this.context = context;
    // The manager comes from the static getInstance; only the Context is injected.
    progressManager = EcProgressManager.getInstance();
  }

  @Override
  public Observable<TutorDialogRecommendation> getDialogRecommendation(long userId, int calendarId, long dialogId) {
    return Observable.fromCallable(() -> {
      // Arguments reach the manager in the order userId, calendarId, dialogId, matching this
      // method's parameters.
      EcTutorDialogRecommendation tutorDialogRecommendation =
          progressManager.loadTutorDialogRecommendationFromCache(
              context,
              userId,
              calendarId,
              dialogId);

      if (tutorDialogRecommendation == null) {
        return new TutorDialogRecommendationEntity(0);
      }

      return new TutorDialogRecommendationEntity(tutorDialogRecommendation);
    });
  }

  @Override
  public Observable<TutorCourseRecommendation> getCourseRecommendation(long userId, int calendarId, long courseId) {
    return Observable.fromCallable(() -> {
      EcTutorCourseRecommendation tutorCourseRecommendation =
          progressManager.loadTutorCourseRecommendationFromCache(context, userId, courseId, calendarId);

      if (tutorCourseRecommendation == null) {
        return new TutorCourseRecommendationEntity(0);
      }

      return new TutorCourseRecommendationEntity(tutorCourseRecommendation);
    });
  }
}
