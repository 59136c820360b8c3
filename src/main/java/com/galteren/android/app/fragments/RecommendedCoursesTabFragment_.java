/*
 * Adds the view binding and threading behind RecommendedCoursesTabFragment's annotations. It
 * inflates the layout, and once the view is created it looks up each annotated view, hooks the
 * retry button and calls init. It sends the UI-thread methods through UiThreadExecutor and
 * updateCoursesInBackground through BackgroundExecutor. onCreate installs this instance's notifier
 * while init_ registers, so view-change callbacks reach this fragment, and onDestroyView clears
 * every view reference.
 */
package com.galteren.android.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecommendedCoursesTabFragment_ extends RecommendedCoursesTabFragment implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
	private View contentView_;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// registerOnViewChangedListener registers with whichever notifier is current, so the swap
		// has to surround init_. The previous notifier is put back afterwards.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends View> T internalFindViewById(int id) {
		// There is no view before onCreateView or after onDestroyView, so lookups return null
		// then.
		if (contentView_ == null) {
			return null;
		}
		return (T) contentView_.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated only if the superclass returned no view.
		contentView_ = super.onCreateView(inflater, container, savedInstanceState);
		if (contentView_ == null) {
			contentView_ = inflater.inflate(R.layout.my_courses_tab_fragment, container, false);
		}
		return contentView_;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// After the view is destroyed, references are dropped so that late UI tasks find null
		// fields. removeCourseCountFooter checks course_list for this.
		contentView_ = null;
		course_list = null;
		course_loading_spinner = null;
		ec_no_course = null;
		courses_empty_message = null;
		courses_empty_image = null;
		retryConnection = null;
		content = null;
	}

	private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Sets off onViewChanged, which binds the fields and then calls init.
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	public static FragmentBuilder_ builder() {
		return new FragmentBuilder_();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		course_list = ((ListView) hasViews.internalFindViewById(R.id.course_list));
		course_loading_spinner = ((ProgressBar) hasViews.internalFindViewById(R.id.course_loading_spinner));
		ec_no_course = hasViews.internalFindViewById(R.id.ec_no_course);
		courses_empty_message = ((TextView) hasViews.internalFindViewById(R.id.courses_empty_message));
		courses_empty_image = ((ImageView) hasViews.internalFindViewById(R.id.courses_empty_image));
		retryConnection = ((RelativeLayout) hasViews.internalFindViewById(R.id.retryConnection));
		content = ((FrameLayout) hasViews.internalFindViewById(R.id.content));
		View view_retry_connection_button = hasViews.internalFindViewById(R.id.retryConnectionButton);
		{
			// The click listener is attached only if the layout contains the retry button.
			if (view_retry_connection_button != null) {
				view_retry_connection_button.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						retryLoading();
					}
				});
			}
		}
		// init runs last, because initAdapter needs course_list to be bound already.
		init();
	}

	public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, RecommendedCoursesTabFragment> {

		@Override
		public RecommendedCoursesTabFragment build() {
			RecommendedCoursesTabFragment_ fragment_ = new RecommendedCoursesTabFragment_();
			// args replaces the "name" bundle set in the fragment's constructor.
			fragment_.setArguments(args);
			return fragment_;
		}
	}

	@Override
	protected void removeTabs() {
		// Posts the call to the main thread with no delay, so it runs later rather than inside the
		// caller.
		UiThreadExecutor.runTask("", new Runnable() {

			@Override
			public void run() {
				RecommendedCoursesTabFragment_.super.removeTabs();
			}
		}, 0L);

	}

	@Override
	protected void showCourseCount(final int courseCount) {
		UiThreadExecutor.runTask("", new Runnable() {

			@Override
			public void run() {
				RecommendedCoursesTabFragment_.super.showCourseCount(courseCount);
			}
		}, 0L);

	}

	@Override
	protected void removeCourseCountFooter() {
		UiThreadExecutor.runTask("", new Runnable() {

			@Override
			public void run() {
				RecommendedCoursesTabFragment_.super.removeCourseCountFooter();
			}
		}, 0L);

	}

	@Override
	public void updateCoursesInBackground() {
		// Runs the reload on BackgroundExecutor. Any throwable goes to the default
		// uncaught-exception handler so it is not dropped quietly.
		BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

			@Override
			public void execute() {
				try {
					RecommendedCoursesTabFragment_.super.updateCoursesInBackground();
				} catch (Throwable e) {
					Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
				}
			}
		});
	}
}
