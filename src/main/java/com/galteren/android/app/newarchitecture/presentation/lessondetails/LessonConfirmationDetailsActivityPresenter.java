/*
 * Handles the two actions of the lesson-details activity. A recommended-video click becomes a
 * player-tracking record with lesson context and the chosen dialog id. A contact-validation result
 * shows the modular dialog at most once, remembered through a preference. The view is attached
 * with setView and must be attached before a validated result arrives, because that path calls
 * back into the view. start, pause and resume do nothing, and destroy clears the disposable
 * container.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerPerformanceData;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LessonConfirmationDetailsActivityPresenter implements LessonConfirmationDetailsActivityContract.UserActionListener {

  /**
   * No subscription is added to it here, so destroy only clears whatever is currently held.
   */
  private CompositeDisposable compositeDisposable = new CompositeDisposable();

  private LessonConfirmationDetailsActivityContract.View view;
  private PlayerTrackingUseCase playerTrackingUseCase;
  private PreferenceRepository preferenceRepository;

  @Inject
  public LessonConfirmationDetailsActivityPresenter(PreferenceRepository preferenceRepository,
      PlayerTrackingUseCase playerTrackingUseCase) {
    this.playerTrackingUseCase = playerTrackingUseCase;
    this.preferenceRepository = preferenceRepository;
  }

  @Override
  public void setView(LessonConfirmationDetailsActivityContract.View view) {
    this.view = view;
  }

  @Override
  public void start() {

  }

  @Override
  public void pause() {

  }

  @Override
  public void resume() {
  }

  @Override
  public void destroy() {
    // Uses clear rather than dispose, so the container could still accept new subscriptions
    // afterwards.
    compositeDisposable.clear();
  }
  /**
   * Builds a tracking record with the lesson context and the selected dialog id, and passes it to
   * the tracking use case.
   */
  @Override public void onRecommendedVideoClick(long dialogId) {
    PlayerPerformanceData data = new PlayerPerformanceData();
    data.setContext(TrackingEventConstants.CTX_LESSON);
    data.setDialogID(dialogId);
    playerTrackingUseCase.create(data);
  }

  @Override
  public void handleContactInfoValidated(boolean isValidated) {
    // Acts only on a validated result when the preference says the popup has not been shown yet.
    // The flag is set before the dialog is shown, so later calls skip it. For example, false, then
    // true, then true shows the dialog once, on the second call.
    if (!preferenceRepository.additionalContactPopupShown() && isValidated) {
      preferenceRepository.setAdditionalContactPopupShown(true);
      view.showModularDialog();
    }
  }
}
