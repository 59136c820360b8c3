/*
 * Shows one filtered tab of class courses as a paged ListView that MyCoursesAdapter fills one page
 * at a time. init builds the adapter once the views exist; onResume and the retry button then
 * request the current page, and onScroll requests the next page when the last row comes into view.
 * Progress comes back as EventBus events that every tab fragment receives, so each handler acts
 * only when the event's tab matches this fragment's myEnglishTabFilter. The fields isLoading,
 * isMaximumPageReached and pageCount hold the paging state that these paths share. Two list
 * footers show load-more progress and the course count.
 */
package com.galteren.android.app.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.adapter.MyCoursesAdapter;
import com.galteren.android.app.fragments.events.CoursesMetadataFromContentAccessUpdatedEvent;
import com.galteren.android.app.fragments.events.EcCourseTabShownEvent;
import com.galteren.android.app.fragments.events.EcMyCoursesNoNetworkEvent;
import com.galteren.android.app.fragments.events.FinishedSyncingCourseProgressEvent;
import com.galteren.android.app.fragments.events.HideCourseListSpinner;
import com.galteren.android.app.fragments.events.MaximumPageReachedEvent;
import com.galteren.android.app.fragments.events.MyCourseDetailShowEvent;
import com.galteren.android.app.fragments.events.ShowNoCoursesScreen;
import com.galteren.android.app.util.MyEnglishStringDrawableUtil;
import com.galteren.android.app.util.MyEnglishTabFiltersUtil;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.content.ContentAccessService;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.EcOpenHelperException;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.util.LogWrapper;
import com.galteren.android.core.util.UITools;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.my_courses_tab_fragment)
public class ClassCoursesTabFragment extends MyEnglishBaseFragment implements AdapterView.OnItemClickListener,
        AbsListView.OnScrollListener {
    /**
     * Bundle key under which the tab filter survives re-creation of the fragment.
     */
    private static final String MY_ENGLISH_FILTER_BUNDLE_KEY = "myEnglishTabsFilter";

    /**
     * Default tab.
     */
    private MyEnglishTabFiltersUtil.MyEnglishTabs myEnglishTabFilter = MyEnglishTabFiltersUtil.MyEnglishTabs.ALL;

    /**
     * These view fields are filled by the subclass's onViewChanged and set to null again in its
     * onDestroyView, so they are null before the view exists and after it is destroyed.
     */
    @ViewById ListView course_list;
    @ViewById ProgressBar course_loading_spinner;
    @ViewById View ec_no_course;
    @ViewById TextView courses_empty_message;
    @ViewById ImageView courses_empty_image;
    @ViewById RelativeLayout retryConnection;
    @ViewById FrameLayout content;
    /**
     * True from the moment onScroll requests a page until a hiding HideCourseListSpinner event for
     * this tab arrives; while it is true, no further page is requested and no background reload
     * runs.
     */
    private boolean isLoading = false;
    /**
     * Taken from MaximumPageReachedEvent. Once true, onScroll, onResume and loadClassCourse stop
     * requesting pages.
     */
    private boolean isMaximumPageReached = false;
    /**
     * Zero-based index of the last page requested. init resets it to 0, and onScroll increments it
     * before each request.
     */
    private int pageCount = 0;
    private View footerView;
    private MyCoursesAdapter courseAdapter;
    /**
     * Null whenever the count footer is not attached to the list; showCourseCount uses that null
     * to decide whether to inflate and attach a new footer.
     */
    private TextView courseCountFooterView;

    /**
     * Sent with EcCourseTabShownEvent; it stays 0 unless setTabIndex is called.
     */
    private int tabIndex;

    public ClassCoursesTabFragment() {
        Bundle args = new Bundle();
        args.putString("name", "ClassCoursesTabFragment");
        setArguments(args);
    }

    /**
     * Returns the annotated subclass, because only that subclass injects the views and runs init.
     */
    public static ClassCoursesTabFragment newInstance() {
        return new ClassCoursesTabFragment_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before init, because the subclass only calls init after the view is created,
        // so initAdapter builds the adapter with the restored filter.
        if (savedInstanceState != null) {
            myEnglishTabFilter = (MyEnglishTabFiltersUtil.MyEnglishTabs) savedInstanceState.getSerializable(MY_ENGLISH_FILTER_BUNDLE_KEY);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putSerializable(MY_ENGLISH_FILTER_BUNDLE_KEY, myEnglishTabFilter);
    }

    public MyEnglishTabFiltersUtil.MyEnglishTabs getType() {
        return myEnglishTabFilter;
    }

    /**
     * initAdapter reads the filter only once, so a value set after the views exist changes event
     * matching and background reloads but not the adapter's own filter.
     */
    public void setType(MyEnglishTabFiltersUtil.MyEnglishTabs myEnglishTabFilter) {
        this.myEnglishTabFilter = myEnglishTabFilter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The spinner stays up until a HideCourseListSpinner event for this tab arrives. Once the
        // last page is reached no load is requested, so only the count footer is restored.
        if (isMaximumPageReached) {
            showCourseCount(courseAdapter.getCount());
        } else {
            UITools.show(course_loading_spinner);
        }
        // This requests page pageCount again, not page 0, so coming back to the tab reloads the
        // page it last reached.
        loadClassCourse();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaches the count footer; onResume or the next HideCourseListSpinner event adds it back
        // with a fresh count.
        removeCourseCountFooter();
    }

    /**
     * Does nothing when the last page has been reached or before init has built the adapter.
     */
    private void loadClassCourse() {
        if (isMaximumPageReached) {
            return;
        }
        if (courseAdapter != null) {
            courseAdapter.loadClassCourses(pageCount);
        }
    }

    /**
     * Once the user sync course progress, we will reload the content
     *
     * @param event FinishedSyncingCourseProgressEvent
     */
    public void onEventMainThread(FinishedSyncingCourseProgressEvent event) {
        if (courseAdapter != null) {
            courseAdapter.reloadCourse(true);
        }
    }

    @AfterViews
    public void init() {
        preferences = new Preferences(getActivity());
        pageCount = 0;
        isMaximumPageReached = false;
        initAdapter();
    }

    private void initAdapter() {
        courseAdapter = new MyCoursesAdapter(getActivity(), myEnglishTabFilter);

        course_list.setAdapter(courseAdapter);
        course_list.setOnItemClickListener(this);
        course_list.setOnScrollListener(this);
        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        footerView = inflater.inflate(R.layout.ec_load_more_footer, null, false);
        UITools.softHide(footerView);
        // The load-more footer is added with isSelectable false and null data, so tapping it does
        // not count as choosing a course.
        course_list.addFooterView(footerView, null, false);
    }

    @SuppressLint("NewApi")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Footer rows return their null data here, and the null check stops taps on them before
        // any work is done.
        EcCourse course = (EcCourse) parent.getItemAtPosition(position);
        if (course == null) {
            return;
        }
        final long courseId = course.getCourseId();
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            // The activity is captured when the task is created on the UI thread, rather than
            // being looked up later from the worker thread.
            private final Context context = getActivity();

            @Override
            protected Void doInBackground(final Void... params) {
                try {
                    // Failures to record the most recent content item are only logged, and the
                    // course detail screen still opens.
                    ContentAccessService.updateMostRecentContentItemForCourseId(context, courseId);
                } catch (EcOpenHelperException e) {
                    LogWrapper.e(e);
                }
                return null;
            }
        };
        // From Honeycomb on, execute() runs tasks one at a time on a shared serial executor, so
        // the thread pool keeps this write from waiting behind other tasks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute();
        }

        // Publish event for MyEnglishActivity for showing course detail screen
        EventBus.getDefault().post(new MyCourseDetailShowEvent(course, true, false));

        EcGaManager.getInstance().sendGaEvent(
                "ClassCourses",
                "Thumbnail",
                EcGaEventsUtil.gaThumbnailClickEvent("CourseID", courseId),
                EcGaEventsUtil.getGaEventTimeStamp()
        );
    }

    /**
     * Show/Hide spinner based on the loading status
     *
     * @param event HideCourseListSpinner
     */
    public void onEventMainThread(HideCourseListSpinner event) {
        // Events for other tabs are ignored. The hide branch clears isLoading, which is what lets
        // the next scroll to the bottom request another page.
        if (event.getMyEnglishTab() == myEnglishTabFilter) {
            if (event.isHideSpinner()) {
                isLoading = false;
                UITools.hide(footerView);
                UITools.softHide(course_loading_spinner);
                // Mark end of loading tab
                recordMetric();

                // Show course count
                showCourseCount(courseAdapter.getCount());
            } else {
                // Show spinner per tab
                UITools.show(course_loading_spinner);

                // Hide count
                removeCourseCountFooter();
            }
        }
    }

    private void recordMetric() {
        EventBus.getDefault().post(new EcCourseTabShownEvent(tabIndex));
    }

    /**
     * For No Course Screen
     *
     * @param event ShowNoCoursesScreen
     */
    public void onEventMainThread(ShowNoCoursesScreen event) {
        // Replaces the list with the empty-state view and sets an image and message chosen for
        // this tab's filter.
        if (event.getMyEnglishCurrentTab() == myEnglishTabFilter) {
            UITools.setVisibility(ec_no_course, true);
            UITools.hide(course_list);
            MyEnglishStringDrawableUtil.setClassCoursesEmptyMessage(getActivity(), myEnglishTabFilter, courses_empty_image, courses_empty_message);
        }
    }

    /**
     * For Show No More Course Footer
     *
     * @param event MaximumPageReachedEvent
     */
    public void onEventMainThread(MaximumPageReachedEvent event) {
        if (event.getMyEnglishTab() == myEnglishTabFilter) {
            // The flag is copied from the event, so an event carrying false turns scroll paging
            // back on.
            isMaximumPageReached = event.getIsMaximumPageReached();
            showCourseCount(courseAdapter.getCount());
        }
    }

    /**
     * Not filtered by tab, so every tab fragment receiving it switches to the retry view at once.
     */
    public void onEventMainThread(EcMyCoursesNoNetworkEvent event) {
        UITools.softHide(content);
        UITools.softHide(course_loading_spinner);
        UITools.show(retryConnection);
    }

    @Click(R.id.retryConnectionButton)
    public void retryLoading() {
        // Requests the current page again unless the last page was already reached, then restores
        // the content and drops the count footer until loading ends.
        loadClassCourse();
        UITools.show(content);
        UITools.hide(retryConnection);
        removeCourseCountFooter();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Do nothing
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // When every row fits on screen, for example 5 courses plus the footer giving 6 visible
        // and 6 total, the method returns early and a short list never pages.
        if (visibleItemCount == totalItemCount) {
            return;
        }

        if (isMaximumPageReached) {
            return;
        }
        UITools.show(footerView);
        // Example: 20 courses plus the footer make 21 rows; with first visible 14 and 7 visible,
        // 14 + 7 = 21, so page pageCount + 1 is requested, but only if no load is already running.
        if (firstVisibleItem + visibleItemCount == totalItemCount && !isLoading) {
            isLoading = true;
            pageCount++;
            courseAdapter.loadClassCourses(pageCount);
        } else if (!isLoading) {
            // The footer is hidden again when the user is not at the bottom and nothing is
            // loading.
            UITools.softHide(footerView);
        }
    }

    /**
     * Reloads the courses in the background when the course metadata has been updated.
     *
     * @param event CoursesMetadataFromContentAccessUpdatedEvent
     */
    public void onEventMainThread(CoursesMetadataFromContentAccessUpdatedEvent event) {
        updateCoursesInBackground();
    }

    @Background
    public void updateCoursesInBackground() {
        // Skips the reload while a scroll-triggered page load is in progress; the subclass's
        // override runs this body on a background thread.
        if (isLoading) {
            return;
        }

        try {
            // Reloads with the current filter and page index; an EcException is only printed.
            courseAdapter.loadCoursesFromBackground(myEnglishTabFilter, pageCount, true);
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the course count footer, adding it to the list if it is not there yet.
     *
     * @param courseCount need to show in the footer
     */
    @UiThread
    protected void showCourseCount(int courseCount) {
        FragmentActivity activity = getActivity();
        // getActivity() is null once the fragment is detached, and because this runs on the UI
        // thread later than the call, in that case nothing is shown.
        if (activity != null) {
            if (courseCountFooterView == null) {
                courseCountFooterView = (TextView) LayoutInflater.from(activity).inflate(
                        R.layout.ec_video_course_count_footer_view, null);
                // getQuantityString picks the plural form from courseCount and also formats the
                // number into it.
                courseCountFooterView.setText(getResources().getQuantityString(R.plurals.courses_count, courseCount, courseCount));
                course_list.addFooterView(courseCountFooterView);
                // Setting the adapter again makes the new footer appear; before KitKat, ListView
                // only honoured footers added before setAdapter.
                course_list.setAdapter(courseAdapter);
            } else {
                courseCountFooterView.setText(getResources().getQuantityString(R.plurals.courses_count, courseCount, courseCount));
            }
        }
    }

    @UiThread
    protected void removeCourseCountFooter() {
        // course_list is null after the view is destroyed, which can happen before this UI-thread
        // task runs. Clearing the field lets showCourseCount attach a fresh footer next time.
        if (course_list != null && courseCountFooterView != null) {
            course_list.removeFooterView(courseCountFooterView);
            courseCountFooterView = null;
        }
    }

    public void setTabIndex(int index) {
        tabIndex = index;
    }
}
