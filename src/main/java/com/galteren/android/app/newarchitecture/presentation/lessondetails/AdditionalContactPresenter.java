/*
 * Drives the additional contact info dialog: the view reports user input, and the presenter
 * validates it and sends it through the Skype validator or the phone number interactor. It then
 * pushes progress, success and error states back to the view. setView() must be called before
 * start() or any send, since every one of those paths calls view. setAsSkypeOnly() changes the
 * layout only if called before start(). A successful Skype or phone send waits one second and then
 * dismisses the dialog, and the country stored by onCountryPicked() is required by
 * sendPhoneNumber().
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidator;
import com.galteren.android.app.newarchitecture.presentation.settings.Country;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableCompletableObserver;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AdditionalContactPresenter implements
    AdditionalContactInfoContract.UserActionListener {

  AdditionalContactInfoContract.View view;

  ThreadExecutorProvider threadExecutorProvider;

  PostExecutionThread postExecutionThread;

  private Country country;

  /**
   * Chooses the layout in start(). It is false by default, so both Skype and phone are shown
   * unless setAsSkypeOnly() ran first.
   */
  private boolean isSkypeOnly = false;

  PhoneNumberInteractor phoneNumberInteractor;

  SchedulerSkypeValidator schedulerSkypeValidator;

  FeatureKnobUseCase featureKnobUseCase;

  private AnalyticsEventSender eventSender;

  @Inject public AdditionalContactPresenter(PhoneNumberInteractor phoneNumberInteractor,
      SchedulerSkypeValidator schedulerSkypeValidator, FeatureKnobUseCase featureKnobUserCase,
      AnalyticsEventSender eventSender, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThread = postExecutionThread;
    this.phoneNumberInteractor = phoneNumberInteractor;
    this.schedulerSkypeValidator = schedulerSkypeValidator;
    this.featureKnobUseCase = featureKnobUserCase;
    this.eventSender = eventSender;
  }

  @Override public void setView(AdditionalContactInfoContract.View view) {
    this.view = view;
  }

  @Override public void start() {
    if (isSkypeOnly) {
      view.showSkypeOnlyView();
    } else {
      view.showBothSkypeAndPhone();
    }
  }

  @Override public void pause() {

  }

  @Override public void resume() {

  }

  @Override public void destroy() {
    phoneNumberInteractor.clear();
    schedulerSkypeValidator.clear();
  }

  @Override public void setAsSkypeOnly() {
    isSkypeOnly = true;
  }

  /**
   * Dismisses the dialog one second after being called, and the validated state stays on screen
   * meanwhile. The timer fires off the UI thread by default, so observeOn moves
   * view.dismissDialog() onto the post-execution scheduler; errors are only printed.
   */
  private void closeDialog() {
    Observable.timer(1, TimeUnit.SECONDS)
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(l -> view.dismissDialog(), e -> e.printStackTrace());
  }

  @Override public void sendSkypeId(final String skypeId) {

    // Both callbacks turn progress off before the result is shown.
    view.showSkypeProgress(true);

    schedulerSkypeValidator.sendSkypeId(new DisposableCompletableObserver() {
      @Override public void onComplete() {
        view.showSkypeProgress(false);
        view.skypeIdValidated(true);
        closeDialog();
      }

      @Override public void onError(Throwable throwable) {
        view.showSkypeProgress(false);
        view.skypeIdValidated(false);
        throwable.printStackTrace();

        // Only an EcException sets an error message; any other throwable marks the field invalid
        // with no text. Example: an OFFLINE code shows no_connection_videos, and any unlisted code
        // falls through to invalid_skype.
        int errorResId;
        if (throwable instanceof EcException) {
          EcException ecException = (EcException) throwable;
          switch (ecException.getCode()) {
            case OFFLINE:
              errorResId = R.string.no_connection_videos;
              break;
            case HTTP_404_NOT_FOUND:
            case HTTP_405_INVALID_SESSION_DATE:
              errorResId = R.string.another_booking_is_already_using_the_skype_id;
              break;
            case HTTP_405_POSTOFFICE_SKYPEIDCONFLICTINACCOUNTSESSIONS:
            case HTTP_405_TUTOR_CANNOTSCHEDULENEW:
            case HTTP_405_TUTOR_CANNOTSCHEDULENEW_CONFLICTSKYPEID:
              errorResId = R.string.schedule_skype_conflict;
              break;
            case INVALID_SKYPE_LENGTH:
              errorResId = R.string.skype_invalid_length;
              break;
            default:
              errorResId = R.string.invalid_skype;
              break;
          }
          view.setSkypeError(errorResId);
        }
      }
    }, skypeId);
  }

  /**
   * Checks run in order and stop at the first failure: a missing country, then local validation
   * against the country code, and only after that the network send. Analytics records false for a
   * locally rejected number and true once the number passes validation, before the send result is
   * known. A missing country records nothing.
   */
  @Override public void sendPhoneNumber(final String phoneNumber) {
    // If the user didn't select a country, we inform him
    if (country == null) {
      view.setPhoneError(R.string.select_country_code);
      view.phoneNumberValidated(false);
      return;
    }

    // If the user selected a wrong country we inform him and wait until he correct the data.
    if (!phoneNumberInteractor.validate(country.getCode(), phoneNumber)) {
      view.setPhoneError(R.string.invalid_phone_number);
      view.phoneNumberValidated(false);
      sendPhoneNumGa(false);
      return;
    }

    // The number is converted to the web service format with the country code only after it passes
    // validation.
    String wsPhoneNumber = phoneNumberInteractor.toWSAcceptedFormat(country.getCode(), phoneNumber);

    sendPhoneNumGa(true);

    view.showPhoneProgress(true);
    phoneNumberInteractor.send(wsPhoneNumber, new DisposableCompletableObserver() {
      @Override public void onComplete() {
        view.showPhoneProgress(false);
        view.phoneNumberValidated(true);
        closeDialog();
      }

      @Override public void onError(Throwable throwable) {
        view.showPhoneProgress(false);
        // Any send failure is shown as an invalid number, whatever its cause.
        view.setPhoneError(R.string.invalid_phone_number);
        view.phoneNumberValidated(false);
        throwable.printStackTrace();
      }
    });
  }

  /**
   * Stores the country for later sendPhoneNumber() calls and logs its code; a null country would
   * throw here on getCode().
   */
  @Override public void onCountryPicked(Country country) {
    this.country = country;
    sendCountryCodeGa(country.getCode());
  }

  /**
   * Logs a Settings/PhoneNumber event whose label depends on whether the number passed validation,
   * stamped with the timestamp from EcGaEventsUtil.
   */
  private void sendPhoneNumGa(boolean isPhoneEntered) {
    eventSender.sendEvent("Settings", "PhoneNumber",
        EcGaEventsUtil.getPhoneNumberEvent(isPhoneEntered), EcGaEventsUtil.getGaEventTimeStamp());
  }

  private void sendCountryCodeGa(String countryCode) {
    eventSender.sendEvent("Settings", "CountryCode",
        EcGaEventsUtil.getSelectedCountryCodeEvent(countryCode),
        EcGaEventsUtil.getGaEventTimeStamp());
  }
}
