/*
 * Drives the time slot picker screen. It listens to the scheduler use case for tutor, topic and
 * schedule-selection changes, works out which tutor and session types to load, and streams per-day
 * slot groups from the time slot provider into the view. setView and setInitialData must run
 * before start, which reads the session types and the visible-day limit they set and then calls
 * the view. When eligibility must be checked, loadTimeSlots first fetches the eligible session
 * types and then calls itself again with the check turned off. Once loading stops, the current
 * selection is looked up in the loaded days and either focused or cleared.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.TimeSlotProvider;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorAccount;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.SchedulerTopicItem;
import com.galteren.android.core.newarchitecture.presentation.contract.TimeSlotGroup;
import com.galteren.android.core.newarchitecture.presentation.contract.TimeSlotItem;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

@PerFragment public class TimeSlotPickerPresenter
    implements TimeSlotPickerContract.UserActionListener, TimeSlotProvider.TimeSlotFinder {
  private static final String TAG = "TimeSlotPickerPresenter";
  private static final int MAX_COLUMN_PHONE = 4;
  private static final int MAX_COLUMN_TABLET = 6;
  /**
   * While true, the next loadTimeSlots asks for eligibility first; it is set to false once the
   * eligible types arrive.
   */
  boolean checkEligibleSession;
  private TimeSlotPickerContract.View view;
  private SchedulerUseCase schedulerUseCase;
  private ConfigRepository configRepository;
  private FeatureKnobUseCase featureKnobUseCase;
  private PostExecutionThread postExecutionThread;
  private ThreadExecutorProvider threadExecutorProvider;
  private CompositeDisposable instanceCompositeDisposable;
  /**
   * Holds only the current slot stream, so clearing it cancels a load without touching the
   * listeners in instanceCompositeDisposable.
   */
  private CompositeDisposable timeslotCompositeDisposable;
  private SchedulerTopicItem topic;
  private TutorAccount tutorAccount;
  private List<EcConstants.SessionType> sessionTypes;
  /**
   * Fallback types used by getTimeSlotSessionType when neither a topic nor a tutor supplies any.
   */
  private List<EcConstants.SessionType> initialSessionTypes;
  /**
   * Tutor id of the last load, compared with the current tutor to decide whether a reload is
   * needed.
   */
  private Long tutorAccountId;
  /**
   * One entry per loaded day, each holding that day's slot groups, capped at
   * maxNumberOfVisibleDays.
   */
  private List<List<TimeSlotGroup>> timeSlotGroupList;
  private TimeSlotProvider timeSlotProvider;
  private int maxColumnNum;
  private int maxNumberOfVisibleDays;
  /**
   * First slot found for the rescheduled session; once it is set, no further lookup starts.
   */
  private TimeSlotItem timeSlotReschedule;
  private boolean reschedule;
  private boolean bookTutorAgain;

  @Inject public TimeSlotPickerPresenter(ConfigRepository configRepository,
      FeatureKnobUseCase featureKnobUseCase, SchedulerUseCase schedulerUseCase,
      TimeSlotProvider timeSlotProvider, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    this.schedulerUseCase = schedulerUseCase;
    this.timeSlotProvider = timeSlotProvider;
    this.configRepository = configRepository;
    this.featureKnobUseCase = featureKnobUseCase;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThread = postExecutionThread;
    instanceCompositeDisposable = new CompositeDisposable();
    timeslotCompositeDisposable = new CompositeDisposable();
    timeSlotGroupList = new ArrayList<>();
  }

  @Override public void setView(TimeSlotPickerContract.View view) {
    this.view = view;
  }

  @Override
  public void setInitialData(EcConstants.SessionType type, boolean checkEligibleSession, String from) {
    this.sessionTypes = Arrays.asList(type);
    this.checkEligibleSession = checkEligibleSession;
    if (from != null) {
      // The source is matched case-insensitively; a null source leaves both flags unchanged.
      this.reschedule = from.equalsIgnoreCase("RESCHEDULE");
      this.bookTutorAgain = from.equalsIgnoreCase("BOOK_TUTOR_AGAIN");
    }
    // Without an eligibility check, the given type also serves as the fallback session type.
    if (!this.checkEligibleSession) {
      this.initialSessionTypes = this.sessionTypes;
    }
    this.maxNumberOfVisibleDays = maxNumberOfDaysToDisplay();
  }

  @Override public void start() {
    // Orientation "PORTRAIT" gives 4 columns; any other value gives 6.
    this.maxColumnNum =
        configRepository.getOrientation().equalsIgnoreCase("PORTRAIT") ? MAX_COLUMN_PHONE
            : MAX_COLUMN_TABLET;
    subscribeToTutorChanges();
    subscribeToScheduleSelection();
    subscribeToTopicChanges();
    // The listeners are attached before this first load, so tutor or topic updates that arrive
    // while it runs still reach requestForTimeSlotUpdate.
    loadTimeSlots(getTutorAccountId(), sessionTypes);
  }

  @Override public void pause() {

  }

  @Override public void resume() {

  }

  private int maxNumberOfDaysToDisplay() {
    String schedulerVisibility = featureKnobUseCase.getSchedulerVisibility();
    // A null or empty knob gives 3 days; any other value is parsed as an int, and a non-numeric
    // value throws NumberFormatException.
    return (schedulerVisibility == null || schedulerVisibility.isEmpty()) ? 3
        : Integer.parseInt(schedulerVisibility);
  }

  private void requestForTimeSlotUpdate(boolean isAutoScroll) {
    // Objects.equals treats "no tutor before and none now" as unchanged.
    boolean tutorChanged = !Objects.equals(tutorAccountId, getTutorAccountId());
    boolean sessionChanged = sessionTypeChanged();
    // Reloads only when the tutor or session type differs from the last load; otherwise the
    // existing slots are shown again.
    if (tutorChanged || sessionChanged) {
      view.setTimeSlotVisibility(false);
      view.displayLoadingDialog();
      view.resetSlots();
      // Callers pass true when no schedule is selected, so the section loading indicator appears
      // only when a selection exists.
      if (!isAutoScroll) {
        view.displaySectionLoading();
      }
      loadTimeSlots(getTutorAccountId(), getTimeSlotSessionType());
    } else {
      view.setTimeSlotVisibility(true);
    }
  }

  @Override public void destroy() {
    schedulerUseCase.clear();
    instanceCompositeDisposable.clear();
    timeslotCompositeDisposable.clear();
  }

  private Long getTutorAccountId() {
    return (tutorAccount != null) ? tutorAccount.getTutorAccountId() : null;
  }

  private void subscribeToTopicChanges() {
    instanceCompositeDisposable.add(schedulerUseCase.topicSelectionUpdates()
        .subscribe(topic -> {
          // An empty topic is stored as null so the later null checks cover both cases.
          if (topic.isEmpty()) {
            this.topic = null;
          } else {
            this.topic = topic;
          }
          // Topic updates trigger a reload check only once the use case has a selected topic.
          if (schedulerUseCase.getCurrentSelectedTopic() != null) {
            this.requestForTimeSlotUpdate(schedulerUseCase.getCurrentSelectedSchedule() == null);
          }
        }, Throwable::printStackTrace));
  }

  private boolean sessionTypeChanged() {
    if(topic != null) {
      // A topic of type X against sessionTypes [X] counts as unchanged; with no topic the type
      // never counts as changed.
      return !equalLists(Arrays.asList(topic.getItemType()), sessionTypes);
    }
    return false;
  }

  private boolean equalLists(List<EcConstants.SessionType> one, List<EcConstants.SessionType> two) {
    // Lists that differ in nullness or size are unequal before any sorting happens.
    if ((one == null && two != null) || (one != null && two == null) || one.size() != two.size()) {
      return false;
    }
    if (one == null && two == null) {
      return true;
    }
    // Both lists are sorted in place by enum order, so [B, A] and [A, B] both become [A, B] and
    // compare equal; the caller's lists are reordered.
    Collections.sort(one);
    Collections.sort(two);
    return one.equals(two);
  }

  private List<EcConstants.SessionType> getTimeSlotSessionType() {
    List<EcConstants.SessionType> sessionTypes;
    // Priority order: the topic's item type, then the tutor's offered types, then
    // initialSessionTypes.
    sessionTypes = (topic != null && !topic.isEmpty()) ? Arrays.asList(topic.getItemType())
        : ((tutorAccount != null && !tutorAccount.isEmpty()) ? tutorAccount.getOfferTypes()
            : initialSessionTypes);
    return sessionTypes;
  }

  private void subscribeToTutorChanges() {
    instanceCompositeDisposable.add(schedulerUseCase.tutorAccountUpdates()
        .subscribe(tutorAccount -> {
          if (tutorAccount.isEmpty()) {
            this.tutorAccount = null;
          } else {
            this.tutorAccount = tutorAccount;
          }
          // Unlike topic updates, every tutor update triggers the reload check.
          this.requestForTimeSlotUpdate(schedulerUseCase.getCurrentSelectedSchedule() == null);
        }, Throwable::printStackTrace));
  }

  private void subscribeToScheduleSelection() {
    instanceCompositeDisposable.add(schedulerUseCase.scheduleSelectionUpdates()
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(selected -> {
          // A pair with a null second value shows the section loading indicator.
          if (selected.second == null) {
            view.displaySectionLoading();
          }
          TimeSlotItem currentSchedule = selected.first;
          if (currentSchedule == null) {
            view.resetSelectedDateTime();
          } else {
            view.displaySelectedDateTime(currentSchedule.getDate());
          }
        }, Throwable::printStackTrace));
  }

  @Override public void onTimeSlotFound(TimeSlotItem timeSlotItem) {
    // Only the first slot found becomes the selected schedule; later finds only overwrite the
    // field.
    if (this.timeSlotReschedule == null) {
      schedulerUseCase.onScheduleSelected(timeSlotItem);
    }
    this.timeSlotReschedule = timeSlotItem;
  }

  private void loadTimeSlots(Long tutorAccountId, List<EcConstants.SessionType> sessionTypes) {
    // Records what was loaded so requestForTimeSlotUpdate can detect changes.
    this.tutorAccountId = tutorAccountId;
    this.sessionTypes = sessionTypes;
    if (reschedule && schedulerUseCase.currentTutorSession() != null && timeSlotReschedule == null) {
      timeSlotProvider.findDateTimeslot(schedulerUseCase.currentTutorSession().getSchedule(),
          this);
    }
    // Once eligibility completes, the eligible types are fetched and this method runs again with
    // the flag false, so the second pass takes the loading branch.
    if (checkEligibleSession) {
      schedulerUseCase.getUserEligibility()
          .andThen(Observable.fromCallable(() -> schedulerUseCase.getAccountEligibleSession()))
          .subscribeOn(threadExecutorProvider.ioScheduler())
          .observeOn(postExecutionThread.getScheduler())
          .subscribe(initialSessionTypes -> {
            this.checkEligibleSession = false;
            this.initialSessionTypes = initialSessionTypes;
            this.loadTimeSlots(tutorAccountId, initialSessionTypes);
          }, Throwable::printStackTrace);
    } else {
      // Cancels any previous slot stream and drops its days so late emissions don't mix into the
      // new load.
      timeslotCompositeDisposable.clear();
      timeSlotGroupList.clear();
      timeslotCompositeDisposable.add(timeSlotProvider.loadTimeSlots(tutorAccountId, sessionTypes,
          schedulerUseCase.getAvailabilityDateRange(), maxColumnNum)
          .subscribeOn(threadExecutorProvider.ioScheduler())
          .observeOn(postExecutionThread.getScheduler())
          .subscribe(data -> {
            // Days with no groups are skipped and do not count toward the limit.
            if (!data.isEmpty()) {
              // With a limit of 3, the first three non-empty days are shown; the fourth triggers
              // the availability check and cancels the stream, so the completion callback does not
              // run.
              if (timeSlotGroupList.size() < maxNumberOfVisibleDays) {
                this.timeSlotGroupList.add(data);
                this.view.setTimeSlotAlertDialogVisibility(false);
                this.view.setTimeSlotVisibility(true);
                this.view.showTimeSlot(data, timeSlotProvider.getComputedNumOfColumn());
              } else {
                this.checkCurrentSelectedScheduleAvailability();
                timeslotCompositeDisposable.clear();
              }
            }
          }, e -> {
            e.printStackTrace();
            view.endSectionLoading();
          }, () -> {
            // A finished load with no days shows the not-available dialog only when a tutor is
            // set; with no tutor it goes to the availability check.
            if(this.timeSlotGroupList.isEmpty() && tutorAccountId != null) {
              this.view.showTutorNotAvailableDialog();
            } else {
              this.checkCurrentSelectedScheduleAvailability();
            }
          }));
    }
  }

  private void checkCurrentSelectedScheduleAvailability() {
    TimeSlotItem currentSchedule = schedulerUseCase.getCurrentSelectedSchedule();
    if (currentSchedule != null) {
      // The search runs on the io scheduler, and its result comes back on the post-execution
      // scheduler.
      Observable.fromCallable(() -> {
        for(int tabIndex = 0; tabIndex < timeSlotGroupList.size(); tabIndex++) {
          List<TimeSlotGroup> timeslotGroups = timeSlotGroupList.get(tabIndex);
          // Each loaded day is matched to the selection by the date of its first group's first
          // slot; only a matching day is scanned.
          if(sameDay(currentSchedule.getDate(), timeslotGroups.get(0).getTimeSlots().get(0).getDate())) {
            for (int position = 0; position < timeslotGroups.size(); position++) {
              TimeSlotGroup timeSlotGroup = timeslotGroups.get(position);
              for (int secondPosition = 0; secondPosition < timeSlotGroup.getTimeSlots().size(); secondPosition++) {
                TimeSlotItem timeSlotItem = timeSlotGroup.getTimeSlots().get(secondPosition);
                // The selection needs the exact same Date on an available slot; the first match
                // wins.
                if (currentSchedule.getDate().equals(timeSlotItem.getDate()) && timeSlotItem.isAvailable()) {
                  return createSlotPosition(true, tabIndex, position, secondPosition);
                }
              }
            }
          }
        }
        // When no slot matches, the result is unavailable with all positions zero.
        return createSlotPosition(false, 0,0,0);
      })
          .subscribeOn(threadExecutorProvider.ioScheduler())
          .observeOn(postExecutionThread.getScheduler())
          .subscribe(slotPosition -> {
            if (!slotPosition.available()) {
              // A selection that is missing or no longer available is cleared in the use case.
              schedulerUseCase.onScheduleSelected(null);
            } else {
              view.displaySelectedDateTime(currentSchedule.getDate());
              view.focusSelectedSlot(slotPosition);
            }
            // The section loading indicator ends in every outcome, including errors and the
            // no-selection case.
            view.endSectionLoading();
          }, e -> {
            e.printStackTrace();
            view.endSectionLoading();
          });
    } else {
      view.endSectionLoading();
    }
  }

  private boolean sameDay(Date one, Date two) {
    // Calendar.getInstance uses the default time zone, so 23:30 and 00:10 the next day count as
    // different days there.
    Calendar dateIsSame = Calendar.getInstance();
    Calendar selectedSlotDate = Calendar.getInstance();
    dateIsSame.setTime(one);
    selectedSlotDate.setTime(two);
    return (dateIsSame.get(Calendar.YEAR) == selectedSlotDate.get(Calendar.YEAR) &&
        dateIsSame.get(Calendar.DAY_OF_YEAR) == selectedSlotDate.get(Calendar.DAY_OF_YEAR));
  }

  /**
   * tabPosition indexes timeSlotGroupList, sectionPosition the group within that day, and
   * itemPosition the slot within that group.
   */
  private TimeSlotPickerContract.SlotPosition createSlotPosition(boolean available, int tabPosition, int position, int secondPosition) {
    return new TimeSlotPickerContract.SlotPosition() {
      @Override public boolean available() {
        return available;
      }

      @Override public int tabPosition() {
        return tabPosition;
      }

      @Override public int sectionPosition() {
        return position;
      }

      @Override public int itemPosition() {
        return secondPosition;
      }
    };
  }
}
