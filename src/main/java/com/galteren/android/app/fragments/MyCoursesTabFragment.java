/*
 * Shows one filtered list of courses inside the courses pager, selected by myEnglishTabFilter.
 * init builds a MyCoursesAdapter for that filter and adds a load-more footer. Scrolling to the end
 * requests the next page, and each resume reloads the current one. The adapter reports back
 * through EventBus events. The tab-specific events carry a tab type and take effect only when it
 * matches this tab's filter: they hide or show spinners, show the empty screen, or mark the last
 * page. Once the last page is reached, a footer shows the course count.
 */
package com.galteren.android.app.fragments;

import android.content.Context;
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
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.util.UITools;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.my_courses_tab_fragment)
public class MyCoursesTabFragment extends MyEnglishBaseFragment implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

    /**
     * Bundle key under which the filter survives recreation of the fragment.
     */
    private static final String MY_ENGLISH_FILTER_BUNDLE_KEY = "myEnglishTabsFilter";
    /**
     * Defaults to ALL until setType is called or a saved state restores it. Tab-tagged events are
     * compared against this value.
     */
    private MyEnglishTabFiltersUtil.MyEnglishTabs myEnglishTabFilter = MyEnglishTabFiltersUtil.MyEnglishTabs.ALL;

    @ViewById
    FrameLayout content;
    @ViewById
    ListView course_list;
    @ViewById
    View ec_no_course;
    @ViewById
    ProgressBar course_loading_spinner;
    @ViewById
    RelativeLayout retryConnection;
    @ViewById
    ImageView courses_empty_image;
    @ViewById
    TextView courses_empty_message;

    private MyCoursesAdapter courseAdapter;

    /**
     * Load-more footer, soft-hidden except while the next page is awaited.
     */
    private View footerView;
    /**
     * Created lazily by showCourseCount. It is null whenever the count footer is not in the list,
     * which lets showCourseCount rebuild it.
     */
    private TextView courseCountFooterView;
    /**
     * Set from MaximumPageReachedEvent. While true, no further page is requested and the count
     * footer is shown instead.
     */
    private boolean isMaximumPageReached = false;
    /**
     * Set when scrolling requests a page and cleared when the hide-spinner event arrives. It
     * prevents duplicate page requests and makes updateCoursesInBackground skip its work.
     */
    private boolean isLoading = false;
    /**
     * Posted in EcCourseTabShownEvent so the parent can compare it with its current page.
     */
    private int tabIndex;
    private boolean isFromMyClassCourse;
    /**
     * Zero-based index of the last page requested. init resets it to 0, and each scroll-triggered
     * load increments it.
     */
    private int pageCount = 0;
    private Preferences preferences;

    /**
     * Copies any arguments already present and adds the name entry.
     */
    public MyCoursesTabFragment() {
        Bundle args = (getArguments() != null) ? new Bundle(getArguments()) : new Bundle();
        args.putString("name", "MyCoursesTabFragment");
        setArguments(args);
    }



    /**
     * Creates the subclass so views and threading are wired up. The flag is read back in onCreate.
     */
    public static MyCoursesTabFragment newInstance(boolean isFromMyClassCourse) {
        MyCoursesTabFragment fragment = new MyCoursesTabFragment_();
        Bundle args = new Bundle();
        args.putBoolean("isFromMyClassCourse", isFromMyClassCourse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored filter overrides both the default and any value passed to setType before
        // recreation.
        if (savedInstanceState != null) {
            myEnglishTabFilter = (MyEnglishTabFiltersUtil.MyEnglishTabs) savedInstanceState.getSerializable(MY_ENGLISH_FILTER_BUNDLE_KEY);
        }
        Bundle bundle = getArguments();
        // Read only when the key is present; otherwise the flag stays false.
        if (bundle != null && bundle.containsKey("isFromMyClassCourse")) {
            isFromMyClassCourse = bundle.getBoolean("isFromMyClassCourse", false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(MY_ENGLISH_FILTER_BUNDLE_KEY, myEnglishTabFilter);
    }

    /**
     * Read by the parent to label analytics events with this tab's filter.
     */
    public MyEnglishTabFiltersUtil.MyEnglishTabs getType() {
        return myEnglishTabFilter;
    }
    public void setType(MyEnglishTabFiltersUtil.MyEnglishTabs type) {
        this.myEnglishTabFilter = type;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the current page and shows the spinner while it loads. When the last
        // page was reached, or no adapter exists yet, nothing is loaded; after the last page only
        // the count footer is restored.
        if (!isMaximumPageReached) {
            UITools.show(course_loading_spinner);
        } else {
            showCourseCount(courseAdapter.getCount());
        }
        loadCourse();

    }

    public void onPause() {
        super.onPause();
        // Dropped on pause; showCourseCount re-adds it when needed.
        removeCourseCountFooter();
    }

    private void loadCourse() {
        // Reloads the page at the current pageCount rather than the next one; this does nothing
        // after the last page or before init has created the adapter.
        if (isMaximumPageReached) {
            return;
        }
        if (courseAdapter != null) {
            courseAdapter.loadMyCourses(pageCount);
        }
    }

    public void onEventMainThread(FinishedSyncingCourseProgressEvent event) {
        if (courseAdapter != null) {
            courseAdapter.reloadCourse(false);
        }
    }

    @AfterViews
    public void init() {
        // Paging state is reset on every created view, so a rebuilt view starts again from page 0.
        pageCount = 0;
        isMaximumPageReached = false;
        preferences = new Preferences(getActivity());
        initAdapter();
    }

    private void initAdapter() {
        courseAdapter = new MyCoursesAdapter(getActivity(), myEnglishTabFilter);
        course_list.setAdapter(courseAdapter);
        course_list.setOnItemClickListener(this);
        course_list.setOnScrollListener(this);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and added as a non-selectable footer, so taps on it produce no
        // item click.
        footerView = inflater.inflate(R.layout.ec_load_more_footer, null, false);
        UITools.softHide(footerView);
        course_list.addFooterView(footerView, null, false);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, final View view, int position, long l) {
        // The count footer is added as selectable with no data, so tapping it yields a null item,
        // which the guard ignores.
        EcCourse course = (EcCourse) adapterView.getItemAtPosition(position);
        if (course == null) {
            return;
        }
        EventBus.getDefault().post(new MyCourseDetailShowEvent(course, false, false));
        EcGaManager gaManager = EcGaManager.getInstance();
        gaManager.sendGaEvent("MyCourses", "Thumbnail"
                , EcGaEventsUtil.gaThumbnailClickEvent("CourseID", course.getCourseId())
                , EcGaEventsUtil.getGaEventTimeStamp());
    }


    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // Do nothing.
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // When every row fits on screen, for example 5 visible of 5 in total, there is nothing to
        // scroll and no page is requested.
        if (visibleItemCount == totalItemCount) {
            return;
        }
        if (isMaximumPageReached) {
            showCourseCount(courseAdapter.getCount());
            return;
        }
        UITools.show(footerView);
        // The end is reached when the visible rows cover the last row. For example, first visible
        // 12 plus 8 visible equals a total of 20, which requests page pageCount + 1 unless a load
        // is already running.
        if (firstVisibleItem + visibleItemCount == totalItemCount && !isLoading) {
            isLoading = true;
            pageCount++;
            courseAdapter.loadMyCourses(pageCount);
        } else if (!isLoading) {
            // Away from the end with nothing loading, the footer shown above is hidden again.
            UITools.softHide(footerView);
        }
    }

    public void onEventMainThread(HideCourseListSpinner spinner) {
        // These events reach every tab, and only the tab whose filter matches reacts.
        if (spinner.getMyEnglishTab() == myEnglishTabFilter) {
            if (spinner.isHideSpinner()) {
                UITools.softHide(course_loading_spinner);
                isLoading = false;
                UITools.softHide(footerView);
                // The loaded tab reports itself to the parent, then the course count is shown.
                recordMetric();
                showCourseCount(courseAdapter.getCount());
            } else {
                UITools.show(course_loading_spinner);
                removeCourseCountFooter();
            }
        }
    }
    private void recordMetric() {
        // Posts this tab's index so the parent can end its performance record if this tab is the
        // one displayed.
        EventBus.getDefault().post(new EcCourseTabShownEvent(tabIndex));
    }

    public void onEventMainThread(ShowNoCoursesScreen screen) {
        if (screen.getMyEnglishCurrentTab() == myEnglishTabFilter) {
            UITools.setVisibility(ec_no_course, true);
            UITools.hide(course_list);
            MyEnglishStringDrawableUtil.setCoursesEmptyMessage(getActivity(), myEnglishTabFilter, courses_empty_image, courses_empty_message);
        }
    }

    public void onEventMainThread(MaximumPageReachedEvent event) {
        if (event.getMyEnglishTab() == myEnglishTabFilter) {
            // The flag is taken from the event, so it can also be set back to false.
            isMaximumPageReached = event.getIsMaximumPageReached();
            showCourseCount(courseAdapter.getCount());
        }
    }

    public void onEventMainThread(CoursesMetadataFromContentAccessUpdatedEvent event) {
        // Reacts to every metadata update regardless of tab, refreshing off the main thread.
        updateCoursesInBackground();
    }

    public void onEventMainThread(EcMyCoursesNoNetworkEvent event) {
        // With no network the list and spinner are hidden and the retry panel is shown in their
        // place.
        UITools.softHide(content);
        UITools.softHide(course_loading_spinner);
        UITools.show(retryConnection);
    }

    @Click(R.id.retry_button)
    public void retryLoading() {
        // Retries by reloading the current page, then brings the list back and drops the count
        // footer.
        loadCourse();
        UITools.show(content);
        UITools.hide(retryConnection);
        removeCourseCountFooter();
    }

    @Background
    public void updateCoursesInBackground() {
        // Skipped while a scroll-triggered page load is pending. A failed load is only printed.
        if (isLoading) {
            return;
        }
        try {
            courseAdapter.loadCoursesFromBackground(myEnglishTabFilter, pageCount, false);
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    @UiThread
    protected void showCourseCount(int count) {
        FragmentActivity activity = getActivity();
        // Posted to the main thread, so it may run after the fragment has detached; a missing
        // activity ends it quietly.
        if (activity == null) {
            return;
        }
        if (courseCountFooterView == null) {
            courseCountFooterView = (TextView) LayoutInflater.from(activity).inflate(R.layout.ec_video_course_count_footer_view, null);
            // The plural form follows the count: 1 picks the singular form of courses_count, and
            // 12 picks the plural form with 12 filled in.
            courseCountFooterView.setText(getResources().getQuantityString(R.plurals.courses_count, count, count));
            course_list.addFooterView(courseCountFooterView);
            course_list.setAdapter(courseAdapter);
        } else {
            courseCountFooterView.setText(getResources().getQuantityString(R.plurals.courses_count, count, count));
        }
    }

    @UiThread
    protected void removeCourseCountFooter() {
        // Does nothing once the view is gone or no count footer exists. Clearing the field lets
        // the next showCourseCount inflate a fresh footer.
        if (course_list != null && courseCountFooterView != null) {
            course_list.removeFooterView(courseCountFooterView);
            courseCountFooterView = null;
        }
    }

    /**
     * Sets the index that recordMetric posts to the parent.
     */
    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
