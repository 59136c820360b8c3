/*
 * Drives the phone-number step of lesson details. On start it loads the saved number, falls back
 * to a guessed and then a geolocated country when there is none, and listens for scheduler
 * notifications that reset the form or ask for contact details. The chosen `Country` is shared
 * state: it is written by the fetched number, the guess, geolocation or the user's pick, and read
 * when a number is validated, formatted and sent. Sending validates locally, formats the number,
 * shows progress, and on the result updates the view, the validation status and the scheduler's
 * stored number. `setView` and setter injection must happen before `start`; `destroy` disposes the
 * subscriptions.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatus;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.utils.CountryUtils;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;
import com.galteren.android.app.newarchitecture.presentation.settings.Country;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;

import javax.inject.Inject;

@PerFragment
public class LessonDetailsPhoneOnlyPresenter implements LessonDetailsPhoneOnlyContract.ActionListener {
  /**
   * Supplied by setter injection after construction, not through the constructor;
   * `fetchCountryViaGeolocation` needs it to be set.
   */
  private AccountRepository accountRepository;
  private LessonDetailsPhoneOnlyContract.View view;
  /**
   * Holds the two notifier subscriptions and each geolocation subscription, all disposed together
   * in `destroy`.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  private ThreadExecutorProvider threadExecutorProvider;
  private PostExecutionThread postExecutionThread;
  private AnalyticsEventSender eventSender;
  /**
   * Stays DEFAULT unless changed before `start`; only DEFAULT registers the contact-required
   * listener.
   */
  private LessonSchedulerContract.LessonContactDisplayType lessonContactDisplayType = LessonSchedulerContract.LessonContactDisplayType.DEFAULT;
  /**
   * Null until a fetched number, a guess, geolocation or the user supplies a value;
   * `sendPhoneNumber` refuses to send while it is null.
   */
  private Country country;
  /**
   * Once true, later geolocation results no longer replace the user's choice.
   */
  private boolean countryPicked;
  private LessonContactValidationStatus lessonContactValidationStatus;
  private SchedulerUseCase schedulerUseCase;
  private PhoneNumberInteractor phoneNumberInteractor;

  @Inject
  public LessonDetailsPhoneOnlyPresenter(final PhoneNumberInteractor phoneNumberInteractor, final SchedulerUseCase schedulerUseCase, final AnalyticsEventSender eventSender,
                                         final LessonContactValidationStatus lessonContactValidationStatus, final ThreadExecutorProvider threadExecutorProvider,
                                         final PostExecutionThread postExecutionThread) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThread = postExecutionThread;
    this.eventSender = eventSender;
    this.schedulerUseCase = schedulerUseCase;
    this.lessonContactValidationStatus = lessonContactValidationStatus;
    this.phoneNumberInteractor = phoneNumberInteractor;
  }

  @Inject
  public void setAccountRepository(final AccountRepository accountRepository) {
    this.accountRepository = accountRepository;
  }

  @Override
  public void setView(final LessonDetailsPhoneOnlyContract.View view) {
    this.view = view;
  }

  @Override
  public void setLessonContactDisplayType(final LessonSchedulerContract.LessonContactDisplayType lessonContactDisplayType) {
    this.lessonContactDisplayType = lessonContactDisplayType;
  }

  @Override
  public void start() {
    // Every callback here writes to `view`, so `setView` must have been called first. Each call to
    // `start` adds fresh subscriptions.
    fetchPhoneNumber();
    setupResetContactDetailListener();
    if (lessonContactDisplayType == LessonSchedulerContract.LessonContactDisplayType.DEFAULT) {
      setupContactRequiredListener();
    }
  }

  @Override
  public void pause() {

  }

  @Override
  public void resume() {

  }

  @Override
  public void destroy() {
    // `clear` disposes the subscriptions but keeps the container usable, so a later `start` can
    // subscribe again.
    disposables.clear();
    phoneNumberInteractor.clear();
  }

  private void setupContactRequiredListener() {

    // Work is subscribed on the IO scheduler and delivered on the post-execution scheduler, so
    // `view` is only touched there. An error is only printed, and it ends the stream, so no
    // further notifications arrive after it.
    disposables.add(schedulerUseCase.contactRequiredNotifier()
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(
            b -> view.showContactRequiredMessage(),
            Throwable::printStackTrace
        )
    );
  }

  private void setupResetContactDetailListener() {
    disposables.add(schedulerUseCase.clearContactDetailsNotifier()
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(
            integer -> view.resetContactDetails(),
            Throwable::printStackTrace
        )
    );
  }

  private void fetchPhoneNumber() {
    phoneNumberInteractor.getPhoneNumber(new DefaultObservableSubscriber<PhoneNumberInteractor.PhoneNumber>() {
      @Override
      public void onNext(PhoneNumberInteractor.PhoneNumber phoneNumberFromApi) {
        // A null result is handled the same way as having no saved number.
        if (phoneNumberFromApi != null) {
          // The country is built directly from the fetched codes instead of being looked up
          // through `CountryUtils`.
          country = new Country(phoneNumberFromApi.getCountryCode(), "", phoneNumberFromApi.getDialCode());
          view.displayPhoneNumber("+" + phoneNumberFromApi.getDialCode(), phoneNumberFromApi.getNumber(), phoneNumberFromApi.getCountryCode());
          // The scheduler receives the formatted saved number, so a lesson can proceed without
          // sending the number again.
          schedulerUseCase.setPhoneNumber(phoneNumberInteractor.toWSAcceptedFormat(phoneNumberFromApi.getCountryCode(), phoneNumberFromApi.getNumber()));
        } else {
          // Cleared so the scheduler does not keep a number from an earlier state.
          schedulerUseCase.setPhoneNumber(null);
          // No phone number available: preselect a guessed dial code, then try the geolocated country
          PhoneNumberInteractor.PhoneNumber cachedPhoneNumber = phoneNumberInteractor.guessDialCode();
          // `guessDialCode` may return null; in that case the view is left unchanged until
          // geolocation replies.
          if (cachedPhoneNumber != null) {
            country = CountryUtils.getCountrySettings(cachedPhoneNumber.getCountryCode());
            view.displayPhoneNumber(country.getDialCode(), "", country.getCode());
          }
          // Runs even when the guess succeeded; its result replaces the guess unless the user has
          // already picked a country.
          fetchCountryViaGeolocation();
        }
      }

      @Override
      public void onError(Throwable e) {
        e.printStackTrace();
        PhoneNumberInteractor.PhoneNumber cachedPhoneNumber = phoneNumberInteractor.guessDialCode();
        if (cachedPhoneNumber != null) {
          country = CountryUtils.getCountrySettings(cachedPhoneNumber.getCountryCode());
          view.displayPhoneNumber(country.getDialCode(), "", country.getCode());
        }
        fetchCountryViaGeolocation();
      }
    });
  }


  @Override
  public String generateInternationalPhoneNumber(String phoneNumber) {
    // Reads `country.getCode()`, so `country` must be non-null; `sendPhoneNumber` checks this
    // before calling.
    return phoneNumberInteractor.toWSAcceptedFormat(country.getCode(), phoneNumber);
  }

  @Override
  public void sendPhoneNumber(final String phoneNumber) {
    // Send phone number
    if (country == null) {
      view.showInvalidPhoneNumber(R.string.select_country_code);
      view.phoneNumberValidated(false);
      return;
    } else if (!phoneNumberInteractor.validate(country.getCode(), phoneNumber)) {
      view.showInvalidPhoneNumber(R.string.invalid_phone_number);
      view.phoneNumberValidated(false);
      sendPhoneNumGa(false);
      return;
    }
    // Formatted once before the asynchronous send, so the scheduler later stores exactly the
    // string that was sent, even if `country` changes meanwhile.
    final String internationalPhoneNumber = generateInternationalPhoneNumber(phoneNumber);
    sendPhoneNumGa(true);
    view.showPhoneProgress(true);
    // Passes the same value, 1, as both `showValidationStatus` calls in the callbacks below.
    lessonContactValidationStatus.showValidationProgress(1);
    phoneNumberInteractor.send(internationalPhoneNumber, new DisposableCompletableObserver() {
      @Override
      public void onComplete() {
        view.showPhoneProgress(false);
        view.phoneNumberValidated(true);
        lessonContactValidationStatus.showValidationStatus(true, 1);
        // The scheduler's number is set only after the send completes successfully.
        schedulerUseCase.setPhoneNumber(internationalPhoneNumber);
        view.showModularDialog();
      }

      @Override
      public void onError(Throwable e) {
        view.showPhoneProgress(false);
        view.phoneNumberValidated(false);
        // On failure the scheduler's number is cleared, so an earlier accepted number is not kept.
        schedulerUseCase.setPhoneNumber(null);
        lessonContactValidationStatus.showValidationStatus(false, 1);
        view.showInvalidPhoneNumber(R.string.invalid_phone_number);
        e.printStackTrace();
      }
    });

  }

  @Override
  public void onCountryPicked(Country country) {
    this.country = country;
    // Marks the country as a manual choice, which blocks any later geolocation result from
    // overwriting it.
    countryPicked = true;
    sendCountryCodeGa(country.getCode());
  }

  @Override
  public void fetchCountryViaGeolocation() {

    // Overwrites the country set when the cached account arrives, unless the user has picked one
    // or the account's country is unknown.
    disposables.add(accountRepository.getActiveAccountFromCache()
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(account -> {
          // The account's geolocated country code is turned into a `Country` by the same lookup
          // the guess path uses.
          Country geoCountry = CountryUtils.getCountrySettings(account.getGeoLocatorCountry());
          if (geoCountry != null && !countryPicked) {
            country = geoCountry;
            view.displayPhoneNumber(country.getDialCode(), "", country.getCode());
          }
        }, Throwable::printStackTrace)
    );
  }

  private void sendCountryCodeGa(String label) {
    // Reports the chosen country code with a timestamp, under the `Settings` category.
    eventSender.sendEvent("Settings", "CountryCode", EcGaEventsUtil.getSelectedCountryCodeEvent(label), EcGaEventsUtil.getGaEventTimeStamp());
  }

  private void sendPhoneNumGa(boolean isEntered) {
    // Reports whether a valid number was entered: true before sending, false when local validation
    // fails.
    eventSender.sendEvent("Settings", "PhoneNumber", EcGaEventsUtil.getPhoneNumberEvent(isEntered), EcGaEventsUtil.getGaEventTimeStamp());
  }

}
