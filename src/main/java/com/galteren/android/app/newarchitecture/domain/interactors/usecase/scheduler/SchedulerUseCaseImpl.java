/*
 * Holds the scheduling screen's shared selection state: tutor, time slot, topic, contact details
 * and current session. Each change is broadcast through a PublishSubject, so sections observe one
 * another through this object. Setters store the value before emitting, which lets a subscriber
 * that reacts to an event read the new value through the getters. PublishSubjects replay nothing,
 * so a subscriber sees only events sent after it subscribes. Eligibility queries go to
 * TutorRepository, and some of them block the caller.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler;

import android.util.Pair;

import com.galteren.android.core.newarchitecture.data.entity.contracts.LessonEligibility;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.SchedulerTopicItem;
import com.galteren.android.core.newarchitecture.presentation.contract.TimeSlotItem;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import static com.galteren.android.core.util.EcConstants.SessionType.LT;
import static com.galteren.android.core.util.EcConstants.SessionType.OT;

public class SchedulerUseCaseImpl extends BaseUseCase implements SchedulerUseCase {
  /**
   * Number of days, counted from now, searched for tutor availability.
   */
  private static final int AVAILABILITY_DATE_RANGE = 7;
  private TutorSession currentTutorSession;
  /**
   * Becomes true only after the repository's eligibility Completable completes; an error leaves it
   * false, so a later call asks again.
   */
  private boolean accountEligibilityLoaded;
  private PublishSubject<TutorAccount> tutorAccountPublishSubject = PublishSubject.create();
  /**
   * Emits (current, previous) slot pairs.
   */
  private PublishSubject<Pair<TimeSlotItem, TimeSlotItem>> slotPublishSubject =
      PublishSubject.create();
  private PublishSubject<SchedulerTopicItem> topicItemPublishSubject = PublishSubject.create();
  private PublishSubject<Boolean> contactRequiredPublishSubject = PublishSubject.create();
  private PublishSubject<Integer> resetContactPublishSubject = PublishSubject.create();
  /**
   * Emits false after a phone number update and true after a Skype id update.
   */
  private PublishSubject<Boolean> notifySectionStateChange = PublishSubject.create();
  private SchedulerTopicItem selectedTopic;
  private TutorAccount tutorAccount;
  private TutorRepository tutorRepository;
  private TimeSlotItem prevSelectedTimeSlot;
  private TimeSlotItem currentSelectedTimeSlot;
  private String phoneNumber = null;
  private String skypeId = null;

  @Inject public SchedulerUseCaseImpl(TutorRepository tutorRepository,
      ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    super(threadExecutorProvider, postExecutionThread);
    this.tutorRepository = tutorRepository;
  }

  /**
   * An empty tutor sets the stored account to null but is still emitted, so subscribers receive
   * the empty object while getCurrentTutorAccount returns null.
   */
  @Override public void newTutorSelected(TutorAccount tutor) {
    if (tutor.isEmpty()) {
      this.tutorAccount = null;
    } else {
      this.tutorAccount = tutor;
    }
    tutorAccountPublishSubject.onNext(tutor);
  }

  @Override public Observable<TutorAccount> tutorAccountUpdates() {
    return tutorAccountPublishSubject.hide();
  }

  @Override public void onScheduleSelected(TimeSlotItem slot) {
    // The previous slot is kept so subscribers can update it; the first call pairs the new slot
    // with null.
    prevSelectedTimeSlot = currentSelectedTimeSlot;
    currentSelectedTimeSlot = slot;
    slotPublishSubject.onNext(
        new Pair<>(currentSelectedTimeSlot, prevSelectedTimeSlot));
  }

  @Override public TimeSlotItem getCurrentSelectedSchedule() {
    return currentSelectedTimeSlot;
  }

  @Override public Observable<Pair<TimeSlotItem, TimeSlotItem>> scheduleSelectionUpdates() {
    return slotPublishSubject.hide();
  }

  @Override public TutorSession currentTutorSession() {
    return currentTutorSession;
  }

  @Override public void setCurrentTutorSession(TutorSession currentTutorSession) {
    this.currentTutorSession = currentTutorSession;
  }

  @Override public Completable getUserEligibility() {
    return requestForAccountEligibility();
  }

  @Override public SchedulerTopicItem getCurrentSelectedTopic() {
    return selectedTopic;
  }

  /**
   * Same rule as for tutors: an empty topic clears the selection but is still emitted.
   */
  @Override public void onTopicSelected(SchedulerTopicItem topic) {
    if (topic.isEmpty()) {
      this.selectedTopic = null;
    } else {
      this.selectedTopic = topic;
    }
    topicItemPublishSubject.onNext(topic);
  }

  @Override public Observable<SchedulerTopicItem> topicSelectionUpdates() {
    return topicItemPublishSubject.hide();
  }

  /**
   * Until the flag is set, each call returns a fresh repository request, so two subscriptions made
   * before completion both reach the repository. After that, an already completed Completable is
   * returned.
   */
  private Completable requestForAccountEligibility() {
    if (!accountEligibilityLoaded) {
      return tutorRepository.getAccountLessonEligibility()
          .doOnComplete(() -> accountEligibilityLoaded = true);
    }
    return Completable.complete();
  }

  /**
   * Each type is checked with a blocking lookup and added only when its record is loaded and
   * eligible, in the order LT, OT, LUT, GL. Example: LT not eligible, OT and GL eligible gives
   * [OT, GL].
   */
  @Override public List<EcConstants.SessionType> getAccountEligibleSession() {
    List<EcConstants.SessionType> eligibleSessions = new ArrayList<>();
    LessonEligibility eligibilityLt =
        tutorRepository.getUserLessonEligibility(LT).blockingFirst();
    if (!eligibilityLt.isEmpty() && eligibilityLt.isEligible()) {
      eligibleSessions.add(LT);
    }


    LessonEligibility eligibilityOt =
        tutorRepository.getUserLessonEligibility(OT).blockingFirst();
    if (!eligibilityOt.isEmpty() && eligibilityOt.isEligible()) {
      eligibleSessions.add(OT);
    }

    LessonEligibility eligibilityLut2 =
        tutorRepository.getUserLessonEligibility(EcConstants.SessionType.LUT).blockingFirst();
    if (!eligibilityLut2.isEmpty() && eligibilityLut2.isEligible()) {
      eligibleSessions.add(EcConstants.SessionType.LUT);
    }

    LessonEligibility eligibilityGl =
        tutorRepository.getUserLessonEligibility(EcConstants.SessionType.GL).blockingFirst();
    if (!eligibilityGl.isEmpty() && eligibilityGl.isEligible()) {
      eligibleSessions.add(EcConstants.SessionType.GL);
    }


    return eligibleSessions;
  }

  @Override public TutorAccount getCurrentTutorAccount() {
    return tutorAccount;
  }

  @Override public String getPhoneNumber() {
    return phoneNumber;
  }

  @Override public String getSkypeId() {
    return skypeId;
  }

  /**
   * A null argument keeps the previous value yet still emits false, so observers re-check state
   * even when nothing was stored.
   */
  @Override public void setPhoneNumber(String phoneNumber) {
    if (phoneNumber != null) {
      this.phoneNumber = phoneNumber;
    }
    notifySectionStateChange.onNext(false);
  }

  @Override public void setSkypeId(String skypeId) {
    if (skypeId != null) {
      this.skypeId = skypeId;
    }
    notifySectionStateChange.onNext(true);
  }

  @Override public Observable<Boolean> contactRequiredNotifier() {
    return contactRequiredPublishSubject.hide();
  }

  @Override public void notifyContactRequired() {
    contactRequiredPublishSubject.onNext(true);
  }

  @Override public Observable<Integer> clearContactDetailsNotifier() {
    return resetContactPublishSubject.hide();
  }

  /**
   * Details are cleared before emitting so that subscribers read the emptied values.
   */
  @Override public void notifyClearContact(int contactType) {
    clearContactDetails(contactType);
    resetContactPublishSubject.onNext(contactType);
  }

  /**
   * Clearing writes empty strings rather than null, so the getters return "" afterwards.
   * SKYPE_AND_PHONE clears both, and any other value clears nothing but is still emitted by
   * notifyClearContact.
   */
  private void clearContactDetails(int contactType) {
    if ((contactType == CONTACT_TYPE.SKYPE_ONLY) || (contactType == CONTACT_TYPE.SKYPE_AND_PHONE)) {
      skypeId = "";
    }
    if ((contactType == CONTACT_TYPE.PHONE_ONLY) || (contactType == CONTACT_TYPE.SKYPE_AND_PHONE)) {
      phoneNumber = "";
    }
  }

  @Override public Observable<Boolean> doesTutorHaveAvailableTimeSlots(Long tutorId,
      List<EcConstants.SessionType> sessionTypeList) {
    // The search window starts at the current time and spans getAvailabilityDateRange days, which
    // is 7.
    return tutorRepository.tutorHaveAvailableTimeSlots(sessionTypeList, new Date(), tutorId,
        getAvailabilityDateRange());
  }

  @Override public Observable<Boolean> notifyStateChangeObserver() {
    return notifySectionStateChange;
  }

  @Override public int getAvailabilityDateRange() {
    return AVAILABILITY_DATE_RANGE;
  }
}
