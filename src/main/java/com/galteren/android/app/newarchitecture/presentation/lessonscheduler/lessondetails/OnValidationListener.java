package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

/**
 * Callback that reports whether entered contact info passed validation.
 */
public interface OnValidationListener {

  /**
   * Called after a contact info is validated.
   *
   * @param isValid true if the contact info is valid, otherwise false.
   */
  void onContactInfoValidation(boolean isValid);
}
