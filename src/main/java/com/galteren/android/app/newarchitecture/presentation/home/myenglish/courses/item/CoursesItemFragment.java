/*
 * Shows one filtered, paged list of courses in a RecyclerView, with an injected presenter deciding
 * what to load and when. newInstance stores a filter string and a course type as arguments.
 * onCreateView wires the adapter click listener and the recycler view, then hands the fragment and
 * those arguments to the presenter and calls start. The presenter calls back through the View
 * methods to toggle the startup loader, retry button, footer loader and empty state, and to
 * deliver course pages and progress maps. Adapter updates are posted to a main-looper Handler, and
 * the resume, pause and destroy lifecycle callbacks are forwarded to the presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.util.MyEnglishStringDrawableUtil;
import com.galteren.android.app.widgets.NpaLinearLayoutManager;
import com.galteren.android.core.newarchitecture.presentation.OnItemClickListener;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseProgressModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CoursesItemFragment extends BaseFragment implements CoursesItemContract.View {
    @BindView(R.id.videos_recycler_view)
    protected RecyclerView recyclerView;

    @BindView(R.id.ll_loader_holder)
    protected LinearLayout llLoaderHolder;

    @BindView(R.id.rl_retry_holder)
    protected RelativeLayout rlRetryConnection;

    @BindView(R.id.courses_empty_image)
    ImageView ivEmpty;

    @BindView(R.id.courses_empty_message)
    TextView tvEmpty;
    /**
     * Made visible by courseEmpty, which also fills ivEmpty and tvEmpty for the current tab.
     */
    @BindView(R.id.ec_no_course)
    View vEmptyHolder;
    @Inject
    CoursesItemAdapter adapter;
    @Inject
    CoursesItemContract.ActionListener presenter;
    /**
     * Created in initRecyclerView and read on every scroll event to report the item count and last
     * visible position.
     */
    NpaLinearLayoutManager linearLayoutManager;
    /**
     * Bound to the main looper, so posted adapter updates run on the UI thread whatever thread the
     * presenter's callbacks arrive on.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The two argument keys must match the ones read back in getTabName and onCreateView.
     */
    public static CoursesItemFragment newInstance(String myEnglishFilter, String coursesType) {
        Bundle args = new Bundle();
        args.putString("myEnglishFilter", myEnglishFilter);
        args.putString("coursesType", coursesType);
        CoursesItemFragment fragment = new CoursesItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // The click listener and the recycler view are set up before start, because start begins a
        // load whose results come back into the adapter.
        adapter.setItemClickListener(itemClickListener);
        initRecyclerView();
        // setView must come before start, which calls showStartUpLoader and hideRetryBtn on the
        // view. setListDetails must also come first, because load reads the filter.
        presenter.setView(this);
        // Class-course mode is on only when coursesType equals "ClassCourses" ignoring case:
        // "classcourses" gives true and any other value gives false. A missing coursesType
        // argument throws a NullPointerException here.
        presenter.setListDetails(getTabName(), getArguments().getString("coursesType").equalsIgnoreCase("ClassCourses"));
        presenter.start();
    }

    private void initRecyclerView() {
        linearLayoutManager = new NpaLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Every scroll event goes to the presenter, which decides whether to fetch the next page.
        recyclerView.addOnScrollListener(onScrollListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public String getTabName() {
        return getArguments().getString("myEnglishFilter");
    }

    @Override
    public void showListLoader() {
        // isVisible is checked when the posted runnable runs, not when the method is called, so a
        // fragment hidden in the meantime skips the footer.
        handler.post(() -> {
            if (isVisible()) {
                adapter.showFooter();
            }
        });
    }

    @Override
    public void hideListLoader() {
        handler.post(() -> {
            if (isVisible()) {
                adapter.removeFooter();
            }
        });
    }

    @Override
    public void showStartUpLoader() {
        // Unlike the list methods, this runs on the caller's thread and does nothing while the
        // fragment is not visible.
        if (isVisible()) {
            llLoaderHolder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideStartUpsLoader() {
        if (isVisible()) {
            llLoaderHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayRetryBtn() {
        if (isVisible()) {
            rlRetryConnection.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideRetryBtn() {
        if (isVisible()) {
            rlRetryConnection.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayList(List<CourseModel> courses) {
        // The first page goes through setItems. Later pages go through addItems in
        // displayAdditionalCourseList.
        handler.post(() -> adapter.setItems(courses));
    }

    @Override
    public void updateProgress(Map<Long, CourseProgressModel> mapCoursesProgress) {
        handler.post(() -> adapter.updateProgress(mapCoursesProgress));
    }

    @OnClick(R.id.btn_retry)
    protected void retryBtnClick() {
        presenter.refresh();
    }

    /**
     * The adapter position is ignored; only the course id is passed to the presenter.
     */
    private final OnItemClickListener itemClickListener =
            (courseId, position) -> presenter.courseClicked(courseId);

    @Override
    public void onResume() {
        super.onResume();
        // Lets the presenter repeat a load that pause cut short.
        presenter.resume();
    }

    @Override
    public void courseEmpty() {
        vEmptyHolder.setVisibility(View.VISIBLE);
        MyEnglishStringDrawableUtil.setCoursesEmptyMessage(getActivity(), getTabName(), ivEmpty, tvEmpty);
    }

    @Override
    public void onPause() {
        // The presenter is paused before the superclass call, so its use cases are cleared first.
        presenter.pause();
        super.onPause();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.my_english_tab_fragment_layout;
    }

    @Override
    protected String getScreenName() {
        return "MyCourses screen";
    }

    @Override
    public void displayAdditionalCourseList(List<CourseModel> modelList) {
        handler.post(() -> {
            if (adapter != null)
                adapter.addItems(modelList);
        });
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The presenter fetches more only near the end. With 25 items and a last visible
            // position of 21, 25 > 25 is false, so it loads. At position 20, 25 > 24 holds, so it
            // returns.
            presenter.onListScrolled(linearLayoutManager.getItemCount(), linearLayoutManager.findLastVisibleItemPosition());
        }
    };

    @Override
    public void onDestroy() {
        // Clears the presenter's running use cases before the fragment is torn down.
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

}
