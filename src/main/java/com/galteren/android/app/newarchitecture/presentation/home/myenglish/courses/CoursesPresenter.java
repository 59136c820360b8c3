/*
 * Drives the courses screen for one type, My courses or Class courses. start subscribes to title
 * changes, then asks the view to build the pages and tabs and to select the tab saved in
 * preferences for that type. Each page selection saves its position under the same type and sends
 * analytics events, and destroy drops the title subscription. setView and setCoursesType must be
 * called before start, because start uses both.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.perftracking.FirebaseAnalyticsTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseAnalyticsEventName;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseEventCategory;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.events.SimpleFirebaseEvent;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CoursesPresenter implements CoursesContract.ActionListener {

  PreferenceRepository preference;
  String coursesType;
  private CoursesContract.View view;
  /**
   * Holds the title subscription. clear disposes it but leaves the container usable, so a later
   * start can add to it again.
   */
  private CompositeDisposable compositeDisposable = new CompositeDisposable();
  AnalyticsEventSender eventSender;
  private HomeTitleUseCase homeTitleUseCase;

  @Inject public CoursesPresenter(PreferenceRepository preference,
      AnalyticsEventSender eventSender, HomeTitleUseCase homeTitleUseCase) {
    this.preference = preference;
    this.eventSender = eventSender;
    this.homeTitleUseCase = homeTitleUseCase;
  }

  @Override
  public void setView(CoursesContract.View view) {
    this.view = view;
  }

  @Override
  public void pause() {
  }

  @Override
  public void resume() {
  }

  @Override
  public void start() {
    // The emitted title value is ignored; every emission just reapplies the title for the current
    // type.
    compositeDisposable.add(homeTitleUseCase.getCustomTitle()
        .subscribe(title -> updateTitle()));
    view.initPages();
    view.initTabs();
    // This runs after initPages and initTabs so the pager already has pages to select.
    view.selectTab(getLastTabPosition());
  }

  @Override
  public void destroy() {
    compositeDisposable.clear();
  }

  @Override
  public void saveCurrentItem(int position, String tabName) {
    // Case-sensitive match, so any other type, including null, is treated as class courses. For
    // example, "ClassCourses" at position 2 stores 2 as the class-courses tab and sends the two
    // class events.
    if (CoursesContract.CoursesType.MY_COURSES.equals(getCoursesType())) {
      preference.setLastSelectedMyCoursesTab(position);
      sendTabMyCoursesSelectionEvent(tabName);
    } else {
      preference.setLastSelectedClassCoursesTab(position);
      sendTabClassCoursesSelectionEvent(tabName);
    }
  }

  @Override
  public void setCoursesType(String coursesType) {
    this.coursesType = coursesType;
  }

  /**
   * Sends a show event and a filter-labelled event through the event sender, then records a
   * Firebase list-view event for courses. Only the My courses path records the Firebase event.
   */
  private void sendTabMyCoursesSelectionEvent(String tabName) {
    eventSender.sendEvent("MyCourses Screen", "Screen",
        "MyCourses", EcGaEventsUtil.getGaCoursesOrVideosShowEvent(tabName),
        EcGaEventsUtil.getGaEventTimeStamp());

    eventSender.sendEvent("Screen", "MyCourses",
        EcGaEventsUtil.getGenericLabel("Filter", tabName),
        EcGaEventsUtil.getGaEventTimeStamp());


    SimpleFirebaseEvent event = new SimpleFirebaseEvent()
        .setIdentifier("Screen|MyCourses")
        .setName(FirebaseAnalyticsEventName.VIEW_ITEM_LIST)
        .setItemCategory(FirebaseEventCategory.COURSE);

    FirebaseAnalyticsTracker.INSTANCE.getTracker()
        .upsertEvent(event)
        .recordEvent(view.getAnalyticsContext(), event.getIdentifier());

  }

  private void sendTabClassCoursesSelectionEvent(String tabName) {
    eventSender.sendEvent("ClassCourses Screen", "Screen",
        "ClassCourses", EcGaEventsUtil.getGaCoursesOrVideosShowEvent(tabName),
        EcGaEventsUtil.getGaEventTimeStamp());

    eventSender.sendEvent("Screen",
        "ClassCourses",
        EcGaEventsUtil.getGenericLabel("Filter", tabName),
        EcGaEventsUtil.getGaEventTimeStamp());
  }

  public void updateTitle() {
    if (CoursesContract.CoursesType.MY_COURSES.equals(getCoursesType())) {
      homeTitleUseCase.setMyCoursesTitle();
    } else {
      homeTitleUseCase.setMyClassCoursesTitle();
    }
  }

  public String getCoursesType() {
    return coursesType;
  }

  /**
   * Reads the saved position using the same type split as saveCurrentItem, so each list keeps its
   * own selection.
   */
  public int getLastTabPosition() {
    if (CoursesContract.CoursesType.MY_COURSES.equals(coursesType)) {
      return preference.lastSelectedMyCoursesTab();
    }
    return preference.lastSelectedClassCoursesTab();
  }
}
