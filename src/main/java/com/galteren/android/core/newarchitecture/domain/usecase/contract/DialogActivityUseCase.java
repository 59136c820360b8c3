package com.galteren.android.core.newarchitecture.domain.usecase.contract;

import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

/** Activity-related Dialog use case */
public interface DialogActivityUseCase extends UseCase {

  /**
   * Represents the completion status of a Dialog (WLS completion)
   *
   */
  interface WLSCompletion {

    /**
     * Return the completion status of a Dialog
     *
     * @return True if the dialog has reached completion status
     */
    boolean isCompleted();

    /**
     * Return whether a completed Dialog just now reached completion (i.e. is the most recently
     * completed mode of this dialog)
     *
     * @return True if the Dialog just now reached completion, false otherwise
     */
    boolean isLastModeToComplete();
  }

  /**
   * Return an Observable that defines the completion status of the provided dialogId + mode
   *
   * @param dialogId Dialog id
   * @param modeId Mode id
   * @param activityType The Activity Type of the mode
   * @return Observable of the completion info
   */
  Observable<WLSCompletion> isWLSCompleted(
      final long dialogId, final Long modeId, final EcConstants.ActivityType activityType);
}
