/*
 * Shows one filter's list of recommended courses, loads more pages as the user scrolls, and adds a
 * course-count footer once paging ends. The adapter does the loading. The fragment starts it from
 * onResume, from the scroll position and from several EventBus events, and hears back through
 * HideCourseListSpinner, MaximumPageReachedEvent and the finishedLoading callback. isLoading stops
 * a second scroll-triggered page from starting while one is in flight, and isMaximumPageReached
 * stops paging for good. The filter and the paging flag are kept in the saved-state bundle, and
 * init must run only after the views are bound because it uses course_list.
 */
package com.galteren.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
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
import com.galteren.android.app.adapter.RecommendedCoursesAdapter;
import com.galteren.android.app.fragments.events.CoursesMetadataFromContentAccessUpdatedEvent;
import com.galteren.android.app.fragments.events.EcMyCoursesNoNetworkEvent;
import com.galteren.android.app.fragments.events.FinishedSyncingCourseProgressEvent;
import com.galteren.android.app.fragments.events.HideCourseListSpinner;
import com.galteren.android.app.fragments.events.MaximumPageReachedEvent;
import com.galteren.android.app.fragments.events.MyCourseDetailShowEvent;
import com.galteren.android.app.util.MyEnglishStringDrawableUtil;
import com.galteren.android.app.util.MyEnglishTabFiltersUtil;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.util.UITools;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.my_courses_tab_fragment)
public class RecommendedCoursesTabFragment extends MyEnglishBaseFragment implements
		AdapterView.OnItemClickListener, AbsListView.OnScrollListener, RecommendedCoursesAdapter.OnFinishedLoadingListener {

	@ViewById ProgressBar course_loading_spinner;
	@ViewById ListView course_list;
	@ViewById View ec_no_course;
	@ViewById ImageView courses_empty_image;
	@ViewById TextView courses_empty_message;
	@ViewById RelativeLayout retryConnection;
	@ViewById FrameLayout content;

	private Preferences preferences;

	private RecommendedCoursesAdapter courseAdapter;
	private View footerView;
	/**
	 * The adapter receives this filter only once, in initAdapter, so setType changes what loads
	 * only if it is called before the views are bound. Events are always matched against the
	 * current value.
	 */
	private MyEnglishTabFiltersUtil.MyEnglishTabs myEnglishTabFilter = MyEnglishTabFiltersUtil.MyEnglishTabs.ALL;

	private TextView courseCountFooterView;
	/**
	 * Once true, loadRecommendedCourses and onResume stop asking for pages and onScroll shows the
	 * count footer instead of the load-more footer. It is saved in the bundle, so it lasts across
	 * recreation.
	 */
	private boolean isMaximumPageReached = false;
	/**
	 * Set by onScroll when it asks for a page. It is cleared only by a HideCourseListSpinner event
	 * for this filter whose hide flag is set.
	 */
	private boolean isLoading = false;

	private static final String MAXIMUM_PAGE_REACHED = "maximumPageReached";
	private static final String MY_ENGLISH_FILTER_BUNDLE_KEY = "myEnglishTabsFilter";

	/**
	 * builder() replaces this bundle with the builder's own arguments, so the "name" entry is
	 * present only when the fragment is made through this constructor or newInstance.
	 */
	public RecommendedCoursesTabFragment() {
		Bundle bundle = new Bundle();
		bundle.putString("name", "RecommendedCoursesTabFragment");
		setArguments(bundle);
	}

	/**
	 * Returns the subclass, because only that subclass binds the views and runs the annotated
	 * UI-thread and background methods on their threads.
	 */
	public static RecommendedCoursesTabFragment newInstance() {
		return new RecommendedCoursesTabFragment_();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A bundle exists only on recreation. On first creation the default or a value from
		// setType stays.
		if (savedInstanceState != null) {
			myEnglishTabFilter = (MyEnglishTabFiltersUtil.MyEnglishTabs) savedInstanceState.getSerializable(MY_ENGLISH_FILTER_BUNDLE_KEY);
			isMaximumPageReached = savedInstanceState.getBoolean(MAXIMUM_PAGE_REACHED);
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
		outState.putBoolean(MAXIMUM_PAGE_REACHED, isMaximumPageReached);
	}

	public MyEnglishTabFiltersUtil.MyEnglishTabs getType() {
		return myEnglishTabFilter;
	}

	public void setType(MyEnglishTabFiltersUtil.MyEnglishTabs myEnglishTabFilter) {
		this.myEnglishTabFilter = myEnglishTabFilter;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Shown on resume while more pages remain, and hidden again by a matching
		// HideCourseListSpinner event.
		if (!isMaximumPageReached) UITools.show(course_loading_spinner);

		// Does nothing once the last page is reached or before initAdapter has created the
		// adapter.
		loadRecommendedCourses();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The count footer is taken down on pause. Later events call showCourseCount, which
		// inflates a new footer.
		removeCourseCountFooter();
	}

	private void loadRecommendedCourses() {
		if (isMaximumPageReached) return;

		if(courseAdapter != null) {
			courseAdapter.loadRecommendedCourses();
		}
	}

	/**
	 * Unlike loadRecommendedCourses, this reload ignores isMaximumPageReached, so a finished sync
	 * always refreshes the adapter.
	 */
	public void onEventMainThread(FinishedSyncingCourseProgressEvent event) {
		if (courseAdapter != null) {
			courseAdapter.loadRecommendedCourses();
		}
	}

	@AfterViews
	public void init() {
		preferences = new Preferences(getActivity());
		// preferences is needed later by onItemClick to remember the selected tab.
		initAdapter();
	}

	private void initAdapter() {
		courseAdapter = new RecommendedCoursesAdapter(getActivity(), myEnglishTabFilter);
		courseAdapter.addOnFinishedLoadingListener(this);

		course_list.setAdapter(courseAdapter);
		course_list.setOnItemClickListener(this);
		course_list.setOnScrollListener(this);

		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		footerView = inflater.inflate(R.layout.ec_load_more_footer, null, false);
		UITools.softHide(footerView);
		// The load-more footer is added with null data and is not selectable, so taps on it give
		// no item.
		course_list.addFooterView(footerView, null, false);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Footer rows return null here, so the null check ignores taps on both footers.
		EcCourse course = (EcCourse) adapterView.getItemAtPosition(position);
		if (course != null) {
			// The current action-bar tab is saved before the tabs are removed, while its index can
			// still be read.
			setSelectedMyCoursesTabPosition();
			removeTabs();

			EventBus.getDefault().post(new MyCourseDetailShowEvent(course, false, true));
		}
	}

	private void setSelectedMyCoursesTabPosition() {
		preferences.setSelectedMyCoursesTabPosition(getActionBar().getSelectedNavigationIndex());
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// All rows fit on screen, for example 5 visible of 5 total, so scrolling can't reach a new
		// page.
		if (visibleItemCount == totalItemCount) return;

		if (isMaximumPageReached) {
			showCourseCount(courseAdapter.getCount());
			return;
		}

		UITools.show(footerView);

		// Load the next page once the end of the list is visible
		if (((firstVisibleItem + visibleItemCount) == totalItemCount) && !isLoading) {
			isLoading =true;
			courseAdapter.loadRecommendedCourses();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) { }

	public void onEventMainThread(HideCourseListSpinner hideCourseListSpinner) {
		// Every tab fragment receives the same events, so only those for this fragment's filter
		// are acted on.
		if (hideCourseListSpinner.getMyEnglishTab() == myEnglishTabFilter) {
			if (hideCourseListSpinner.isHideSpinner()) {
				UITools.softHide(course_loading_spinner);
				isLoading = false;
				UITools.softHide(footerView);
				// Loading has finished, so the load-more footer gives way to the count footer.
				showCourseCount(courseAdapter.getCount());
			} else {
				UITools.show(course_loading_spinner);
				removeCourseCountFooter();
			}
		}
	}

	public void onEventMainThread(MaximumPageReachedEvent event) {
		if (event.getMyEnglishTab() == myEnglishTabFilter) {
			// The event's flag is copied as it is, so a false value turns paging back on.
			isMaximumPageReached = event.getIsMaximumPageReached();
			showCourseCount(courseAdapter.getCount());
		}
	}

	public void onEventMainThread(CoursesMetadataFromContentAccessUpdatedEvent event) {
		// Passed to the background method so the adapter reload runs off the main thread.
		updateCoursesInBackground();
	}

	public void onEventMainThread(EcMyCoursesNoNetworkEvent event) {
		// With no network, the list area and the spinner are hidden and the retry panel is shown
		// in their place.
		UITools.softHide(content);
		UITools.softHide(course_loading_spinner);
		UITools.show(retryConnection);
	}

	@Click(R.id.retryConnectionButton)
	public void retryLoading() {
		// Nothing loads here if the last page was already reached. The content is still shown
		// again.
		loadRecommendedCourses();
		UITools.show(content);
		UITools.hide(retryConnection);
		removeCourseCountFooter();
	}

	@Background
	public void updateCoursesInBackground() {
		// Skips the reload while a scroll-triggered page is still in flight.
		if (isLoading) return;

		courseAdapter.loadRecommendedCourses();
	}

	@UiThread
	protected void showCourseCount(int courseCount) {
		// The footer is inflated and added only once. Later calls only change its text until
		// removeCourseCountFooter clears the field. getQuantityString picks the plural form from
		// the count, for example 1 gives the singular entry and 12 the plural one with 12 filled
		// in.
		if (courseCountFooterView == null) {
			LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			courseCountFooterView = (TextView) inflater.inflate(R.layout.ec_video_course_count_footer_view, null, false);
			courseCountFooterView.setText(getActivity().getResources().getQuantityString(R.plurals.courses_count, courseCount, courseCount));
			course_list.addFooterView(courseCountFooterView);
			course_list.setAdapter(courseAdapter);
		} else {
			courseCountFooterView.setText(getActivity().getResources().getQuantityString(R.plurals.courses_count, courseCount, courseCount));
		}
	}

	@UiThread
	protected void removeCourseCountFooter() {
		// course_list is null after the view is destroyed, and this method runs from the
		// main-thread queue, so it can run afterwards. Clearing the field lets showCourseCount
		// build a new footer next time.
		if (course_list != null && courseCountFooterView != null) {
			course_list.removeFooterView(courseCountFooterView);
			courseCountFooterView = null;
		}
	}

	@Override
	public void finishedLoading(int loadingCount) {
		// Only an empty result switches to the empty-state view. A non-zero count doesn't bring
		// back a list hidden earlier.
		if(0 == loadingCount) {
			UITools.setVisibility(ec_no_course, true);
			UITools.hide(course_list);

			MyEnglishStringDrawableUtil.setRecommendedCoursesEmptyMessage(getActivity(), myEnglishTabFilter, courses_empty_image, courses_empty_message);
		}
	}
}
