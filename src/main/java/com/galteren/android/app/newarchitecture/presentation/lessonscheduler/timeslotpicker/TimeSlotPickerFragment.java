/*
 * Shows the lesson scheduler section where the user picks a date and time slot. The presenter
 * drives it through the view methods: each call to showTimeSlot delivers one tab's group list, and
 * the first call builds the tab pager while later calls append to it. onCreateView has to run
 * first, because it reads the arguments packed by newInstance, registers this view with the
 * presenter, starts the presenter and expands the section. When a parent scheduler view is
 * injected, it is told when this section attaches, expands or changes completion. Completion is
 * set when a date is displayed, cleared on reset, and mirrored on the section icon.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;
import com.galteren.android.app.newarchitecture.presentation.widgets.SchedulerSectionIcon;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.data.entity.TutorAccountEntity;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.TimeSlotGroup;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class TimeSlotPickerFragment extends BaseFragment implements TimeSlotPickerContract.View,
    LessonSchedulerContract.View.ExpandableSection {

  @Inject protected TimeSlotPickerContract.UserActionListener presenter;
  @Inject protected SchedulerUseCase schedulerUseCase;
  @Inject LanguageUtil languageUtil;
  @Inject DateTimeFormatterUseCase dateTimeFormatterUseCase;
  /**
   * May be null, and every use in this class checks it first, so the section also works without a
   * parent scheduler.
   */
  @Nullable @Inject LessonSchedulerContract.View schedulerView;
  @Inject AnalyticsEventSender eventSender;
  @Inject Tracking tracking;

  @BindView(R.id.tv_timezone) TextView tvTimeZone;
  @BindView(R.id.tv_selected_schedule) TextView tvSelectedSchedule;
  @BindView(R.id.tab_layout) TabLayout tabLayout;
  @BindView(R.id.view_pager) ViewPager viewPager;
  @BindView(R.id.rl_date_time_header) RelativeLayout rlDateTimeHeader;
  @BindView(R.id.cv_loader) CardView cvLoader;
  @BindView(R.id.rl_slots_container) RelativeLayout rlSlotContainer;
  @BindView(R.id.iv_caret_toggle) ImageView ivToggleCaret;
  @BindView(R.id.scheduler_section_state_icon) SchedulerSectionIcon schedulerSectionIcon;
  @BindView(R.id.tv_alert_message) TextView tvMessage;
  @BindView(R.id.pb_alert_loader) ProgressBar progressBar;

  /**
   * One entry per tab, in the order showTimeSlot received them; titles holds the matching tab
   * label at the same index, and both lists are handed to the pager adapter when it is created.
   */
  private List<List<TimeSlotGroup>> slotList;
  private List<String> titles;
  private TimeSlotPickerPagerAdapter pagerAdapter;
  private SimpleDateFormat simpleDateFormat;
  boolean isSiteLanguageSupported;
  boolean isExpanded;
  /**
   * Fields outlive the view, so this flag keeps sectionAttached from being sent again when the
   * view is recreated.
   */
  private boolean attachedEventSent;
  /**
   * Last height given to applyExpandedMaxHeight; zero means none has arrived yet, and onCreateView
   * re-applies a nonzero value once the views exist.
   */
  private int sectionsContainerHeight = 0;
  private boolean isLayoutAdjusted;
  private int itemNumber = 2;  // number shown on the section icon
  private boolean completed;

  /**
   * Packs the arguments that onCreateView reads back; sessionType and ctaText are left out when
   * null, so onCreateView passes null for both to the presenter.
   */
  public static TimeSlotPickerFragment newInstance(EcConstants.SessionType sessionType,
      boolean includeEligibleSession, String ctaText, int itemPositionIndex) {
    Bundle args = new Bundle();
    if (sessionType != null) {
      args.putSerializable("sessionType", sessionType);
    }

    // position of this section within the scheduler
    args.putInt("SchedulerItemNumber", itemPositionIndex);
    args.putBoolean("IncludeEligibleSession", includeEligibleSession);
    if (ctaText != null) args.putString("SchedulerCTA", ctaText);

    TimeSlotPickerFragment fragment = new TimeSlotPickerFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutResource() {
    return R.layout.timeslot_picker_layout;
  }

  @Override protected String getScreenName() {
    return "Lesson booking screen";
  }

  @Override protected void onCreateView(Bundle savedInstanceState) {
    if (schedulerView != null && !attachedEventSent) {
      schedulerView.sectionAttached(this);
      attachedEventSent = true;
    }

    simpleDateFormat = new SimpleDateFormat(getString(R.string.lesson_scheduler_chosen_date_time_format));
    slotList = new ArrayList<>();
    titles = new ArrayList<>();
    // Without the item number argument, itemNumber keeps its default of 2 and the section icon is
    // not set here.
    if (getArguments() != null && getArguments().containsKey("SchedulerItemNumber")){
      itemNumber = getArguments().getInt("SchedulerItemNumber", 2);
      schedulerSectionIcon.setSection(String.valueOf(itemNumber), 2);
    }

    presenter.setView(this);

    String ctaText = null;
    if (getArguments().containsKey("SchedulerCTA")){
      ctaText = getArguments().getString("SchedulerCTA");
    }
    presenter.setInitialData(
        (EcConstants.SessionType) getArguments().getSerializable("sessionType"),
        getArguments().getBoolean("IncludeEligibleSession", false), ctaText);
    presenter.start();
    // expand starts the section-load tracking record; it ends at once if tabs are already shown,
    // otherwise showTimeSlot ends it when the first tab arrives.
    expand();
    // tabTitle reads this flag: unsupported languages get tab titles formatted with Locale.US.
    isSiteLanguageSupported = languageUtil.isSupported(languageUtil.getUserLanguageCode());
    // Style 0 is TimeZone.SHORT and false excludes daylight time, so a short name such as "CET" is
    // shown in parentheses.
    String timeZone = Calendar.getInstance().getTimeZone().getDisplayName(false, 0);
    if (timeZone != null) {
      tvTimeZone.setText("(" + timeZone + ")");
    }
    // Re-applies a height that applyExpandedMaxHeight stored earlier, at most once, since
    // isLayoutAdjusted stays true afterwards.
    if (schedulerView != null && !isLayoutAdjusted && sectionsContainerHeight != 0){
      applyExpandedMaxHeight(sectionsContainerHeight, schedulerView.getNumberOfSections());
    }
  }

  /**
   * The height is stored before the isAdded check, so a value that arrives early is kept for
   * onCreateView. The slot area gets the container height minus one header height per section; for
   * example 1200 px, a 100 px header and 3 sections give 900 px.
   */
  @Override public void applyExpandedMaxHeight(int containerViewHeight, int numberOfSections) {
    this.sectionsContainerHeight = containerViewHeight;
    if (!isAdded()) return;
    int maxHeight = containerViewHeight - (rlDateTimeHeader.getHeight() * numberOfSections);
    ViewGroup.LayoutParams params = rlSlotContainer.getLayoutParams();
    params.height = maxHeight;
    rlSlotContainer.setLayoutParams(params);
    isLayoutAdjusted = true;
  }

  /**
   * Stops the presenter's current work and starts it again without passing new initial data.
   */
  @Override public void restart() {
    presenter.destroy();
    presenter.start();
  }

  @Override public void onDestroy() {
    presenter.destroy();
    super.onDestroy();
  }

  /**
   * Stops the presenter when the view is torn down, before the superclass handles the rest.
   */
  @Override public void onDestroyView() {
    presenter.destroy();
    super.onDestroyView();
  }

  /**
   * The slot container's visibility, not isExpanded, decides the direction. Only an expand
   * notifies the parent and sends the screen analytics event; a collapse does neither.
   */
  @OnClick(R.id.rl_date_time_header) protected void onSectionClick() {
    boolean startExpanding = rlSlotContainer.getVisibility() == View.GONE;
    if (schedulerView != null && startExpanding) {
      schedulerView.sectionExpanded(this);
    }
    if (startExpanding) {
      eventSender.sendEvent("Screen", "NewLessonSchedulerDateAndTime", EcGaEventsUtil.getStartScreenEvent(), EcGaEventsUtil.getGaEventTimeStamp());
      expand();
    }
    else collapse();
  }

  @Override public boolean isCompleted() {
    return completed;
  }

  /**
   * The icon shows state 1 when completed and 2 otherwise; displaySectionLoading uses state 0.
   */
  private void setSectionCompletion(boolean completed) {
    this.completed = completed;
    schedulerSectionIcon.setSectionState(completed ? 1 : 2);
    if (schedulerView != null) schedulerView.notifySectionStateChange();
  }

  @Override public void displaySectionLoading() {
    schedulerSectionIcon.setSectionState(0);
  }

  /**
   * The header turns white when expanded and gray when collapsed. If tabs are already present when
   * expanding, nothing needs to load, so the tracking record started in expand is closed right
   * away.
   */
  private void expandSection(boolean expand) {
    isExpanded = expand;
    rlSlotContainer.setVisibility(expand ? View.VISIBLE : View.GONE);
    ivToggleCaret.setImageResource(expand
        ? R.drawable.chevron_up
        : R.drawable.chevron_down);
    rlDateTimeHeader.setBackgroundColor(
        ContextCompat.getColor(getActivity(), expand ? R.color.white : R.color.ec_gray_200));
    if (expand && timeslotDisplayed()){
      endTrackingRecord();
    }
  }

  private boolean timeslotDisplayed() {
    return pagerAdapter != null && pagerAdapter.getCount() > 0;
  }

  @Override public void collapse() {
    expandSection(false);
  }

  /**
   * A new load record is started on every expand, including re-expanding after a collapse;
   * endTrackingRecord closes it.
   */
  @Override public void expand() {
    tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.TIMESLOT_SECTION_LOAD, false);
    expandSection(true);
  }

  @Override public void setTimeSlotAlertDialogVisibility(boolean enable) {
    cvLoader.setVisibility(enable ? View.VISIBLE : View.GONE);
  }

  @Override public void setTimeSlotVisibility(boolean enable) {
    tabLayout.setVisibility(enable ? View.VISIBLE : View.GONE);
    viewPager.setVisibility(enable ? View.VISIBLE : View.GONE);
  }

  @Override public void displaySelectedDateTime(Date dateTime) {
    setSectionCompletion(true);
    tvSelectedSchedule.setVisibility(View.VISIBLE);
    tvSelectedSchedule.setText(dateTimeFormatterUseCase.shortFormatDateTime(dateTime));
  }

  @Override public void resetSelectedDateTime() {
    setSectionCompletion(false);
    tvSelectedSchedule.setVisibility(View.GONE);
    tvSelectedSchedule.setText("");
  }

  /**
   * Unlike resetSelectedDateTime, this clears the completion flag without updating the icon or
   * notifying the parent. Setting pagerAdapter to null makes the next showTimeSlot build a fresh
   * adapter and end tracking again.
   */
  @Override public void resetSlots() {
    completed = false;
    slotList.clear();
    titles.clear();
    if (pagerAdapter != null){
      pagerAdapter.clearAll();
    }
    viewPager.removeAllViews();
    viewPager.setAdapter(null);
    pagerAdapter = null;
  }

  /**
   * Replaces only the loading state 0, so an icon state already set by a completion change is
   * kept.
   */
  @Override public void endSectionLoading() {
    setTimeSlotAlertDialogVisibility(false);
    if (schedulerSectionIcon.getSectionState() == 0) {
      schedulerSectionIcon.setSectionState(isCompleted() ? 1 : 2);
    }
  }

  /**
   * Clears the chosen schedule and resets the tutor to a TutorAccountEntity built with 0, then
   * asks the parent to open section 0 and show the error. Without a parent, only the use case
   * changes.
   */
  @Override public void showTutorNotAvailableDialog() {
    schedulerUseCase.onScheduleSelected(null);
    schedulerUseCase.newTutorSelected(new TutorAccountEntity(0));
    if (schedulerView != null) {
      schedulerView.expandSection(0);
      schedulerView.showTutorNotAvailableError();
    }
  }

  /**
   * Shares the alert card with displayLoadingDialog; here the progress bar is hidden and only the
   * message is shown.
   */
  @Override public void displayErrorDialog() {
    setTimeSlotAlertDialogVisibility(true);
    progressBar.setVisibility(View.GONE);
    tvMessage.setText(getString(R.string.no_available_timeslots));
  }

  @Override public void displayLoadingDialog() {
    setTimeSlotAlertDialogVisibility(true);
    progressBar.setVisibility(View.VISIBLE);
    tvMessage.setText(getString(R.string.checking_time_date));
  }

  /**
   * The tab title comes from the date of the first slot in the first group, so listOfSlots and its
   * first group must not be empty. Each call first appends to slotList and titles; the first call
   * then builds the adapter over those lists starting at pagePosition, and later calls pass the
   * group to addItem.
   */
  @Override public void showTimeSlot(List<TimeSlotGroup> listOfSlots, int pagePosition) {
    this.slotList.add(listOfSlots);
    this.titles.add(tabTitle(listOfSlots.get(0).getTimeSlots().get(0).getDate()));
    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    if (pagerAdapter == null) {
      endTrackingRecord();
      tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
      // Keeps up to seven pages on each side of the current one alive, so switching between nearby
      // tabs does not rebuild their lists.
      viewPager.setOffscreenPageLimit(7);
      tabLayout.setTabTextColors(
          ContextCompat.getColor(getActivity(), R.color.ec_gray_800),
          ContextCompat.getColor(getActivity(), R.color.ec_blue_600));
      pagerAdapter =
          new TimeSlotPickerPagerAdapter(getChildFragmentManager(), slotList, titles, pagePosition);
      viewPager.setAdapter(pagerAdapter);
      tabLayout.setupWithViewPager(viewPager);
      viewPager.getAdapter().notifyDataSetChanged();
    } else {
      pagerAdapter.addItem(listOfSlots);
    }
  }

  /**
   * pagerAdapter must already exist, which means showTimeSlot has run. A tab index at or past the
   * page count is ignored.
   */
  @Override public void focusSelectedSlot(TimeSlotPickerContract.SlotPosition slotPosition) {
    if (pagerAdapter.getCount() > slotPosition.tabPosition()) {
      viewPager.setCurrentItem(slotPosition.tabPosition());
      pagerAdapter.getItem(slotPosition.tabPosition()).focusItemOnList(slotPosition);
    }
  }

  @Override public boolean includeAsSection() {
    return true;
  }

  /**
   * The pattern comes from resources; with a supported site language the device's default locale
   * formats the names, otherwise Locale.US does.
   */
  private String tabTitle(Date date) {
    SimpleDateFormat tabSimpleFormat =
        isSiteLanguageSupported ? new SimpleDateFormat(
            getActivity().getString(R.string.lt_time_slot_tab_date_format))
            : new SimpleDateFormat(
                getActivity().getString(R.string.lt_time_slot_tab_date_format), Locale.US);
    return tabSimpleFormat.format(date);
  }

  /**
   * Ends the section-load record together with four other metric records, whichever of them are
   * open.
   */
  private void endTrackingRecord() {
    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.VD_GL_UNSCHEDULED);
    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.VD_GL_MISSED);
    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.VD_GL_CANCELLED);
    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.VD_GL_FAILED);
    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.TIMESLOT_SECTION_LOAD);
  }
}
