package com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler;

import android.util.Pair;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.SchedulerTopicItem;
import com.galteren.android.core.newarchitecture.presentation.contract.TimeSlotItem;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Shared state for one scheduling flow: tutor, time slot, topic and contact details. Each
 * selection is pushed to subscribers.
 */
public interface SchedulerUseCase extends UseCase {

  /**
   * Notifies the registered subscribers
   * with the latest tutor account details selected by the student.
   * @param tutor
   */
  void newTutorSelected(TutorAccount tutor);

  /**
   *
   * @return Observable of the tutor account selections
   */
  Observable<TutorAccount> tutorAccountUpdates();

  /**
   * Notifies subscribers with the selection of the slot by the student
   *
   * @param slot
   */
  void onScheduleSelected(TimeSlotItem slot);

  /**
   * @return returns the current selected slot
   */
  TimeSlotItem getCurrentSelectedSchedule();

  /**
   * Subscribes the observer to the time slot selection updates
   */
  Observable<Pair<TimeSlotItem, TimeSlotItem>> scheduleSelectionUpdates();

  /**
   *
   * @return latest tutor session created
   */
  TutorSession currentTutorSession();

  /**
   * Stores the session returned by currentTutorSession; it is not broadcast.
   */
  void setCurrentTutorSession(TutorSession currentSession);

  /**
   * Loads the account lesson eligibility, once
   */
  Completable getUserEligibility();

  /**
   *
   * @return returns the current selected topic
   */
  SchedulerTopicItem getCurrentSelectedTopic();

  /**
   * Notifies subscribers with the selection of the topic by the student
   */
  void onTopicSelected(SchedulerTopicItem topic);

  /**
   * Subscribes the observer to the topic selection updates
   */
  Observable<SchedulerTopicItem> topicSelectionUpdates();

  /**
   * Depending upon the level test, free trial, LUT and GL eligibility, this
   * will give you the list of session types which can be scheduled.
   */
  List<EcConstants.SessionType> getAccountEligibleSession();

  /**
   * @return returns the current selected account details
   */
  TutorAccount getCurrentTutorAccount();

  /**
   *
   * @return latest student phone number
   */
  String getPhoneNumber();

  /**
   *
   * @return Latest student skype id
   */
  String getSkypeId();

  /**
   *
   * @param phoneNumber
   * stores the student phone number, if not null, and notifies a section state change
   */
  void setPhoneNumber(String phoneNumber);

  /**
   *
   * @param skypeId
   * stores the student skype id, if not null, and notifies a section state change
   */
  void setSkypeId(String skypeId);

  /**
   * Student skype OR Phone details to be asked
   */
  Observable<Boolean> contactRequiredNotifier();

  /**
   * Emits true on contactRequiredNotifier.
   */
  void notifyContactRequired();

  /**
   * Student skype and/or Phone details cleared
   */
  Observable<Integer> clearContactDetailsNotifier();

  /**
   * contactType is one of the CONTACT_TYPE values. The matching details are cleared, and the type
   * is then emitted on clearContactDetailsNotifier.
   */
  void notifyClearContact(int contactType);

  /**
   *
   * @return number of days range having time slots
   */
  int getAvailabilityDateRange();

  /**
   * Checks the window of getAvailabilityDateRange days starting now.
   */
  Observable<Boolean> doesTutorHaveAvailableTimeSlots(Long tutorId, List<EcConstants.SessionType> sessionTypeList);

  /**
   * Emits false after setPhoneNumber and true after setSkypeId.
   */
  Observable<Boolean> notifyStateChangeObserver();

  /**
   * SOURCE retention: the annotation is gone at runtime, and the constants are plain ints.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface CONTACT_TYPE {
    int SKYPE_ONLY = 0;
    int PHONE_ONLY = 1;
    int SKYPE_AND_PHONE = 2;
  }

}
