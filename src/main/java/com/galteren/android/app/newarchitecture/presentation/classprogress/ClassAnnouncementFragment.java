/*
 * Shows a class's announcements in a pull-to-refresh list and acts as the view for an injected
 * presenter. When its view is created it shows the spinner, builds the list and adapter, then
 * gives the presenter itself and the class id from its arguments. Lifecycle callbacks are
 * forwarded to the presenter, which reports back through showAnnouncements and showProgressBar.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassAnnouncementModel;
import com.galteren.android.core.newarchitecture.presentation.widget.LinearLayoutManagerIOOBWrapper;

import java.util.List;

import javax.inject.Inject;

public class ClassAnnouncementFragment extends BaseFragment implements ClassAnnouncementContract.View {

    /**
     * Must match the key ClassAnnouncementActivity uses when it fills this fragment's arguments.
     */
    public static final String CLASS_ID_BUNDLE_KEY = "classId";

    @Inject
    DateTimeFormatterUseCase dateTimeFormatterUseCase;
    @Inject
    ClassAnnouncementContract.ActionListener presenter;

    @BindView(R.id.class_announcement_list)
    RecyclerView recyclerView;
    @BindView(R.id.class_announcement_swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    private ClassAnnouncementAdapter adapter;

    public static ClassAnnouncementFragment newInstance() {
        return new ClassAnnouncementFragment();
    }

    @Override
    protected String getScreenName() {
        return "Class announcement screen";
    }

    @Override
    public void showAnnouncements(List<ClassAnnouncementModel> classAnnouncements) {
        adapter.setAnnouncementList(classAnnouncements);
    }

    @Override
    public void showProgressBar(boolean loading) {
        swipeRefreshLayout.setRefreshing(loading);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // The spinner shows from the outset, so the first load looks busy until the presenter
        // calls showProgressBar(false).
        swipeRefreshLayout.setRefreshing(true);
        // A pull to refresh asks the presenter to reload, and the presenter then drives the
        // spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.onRefresh());
        // The adapter must exist before setupPresenter runs. Giving the presenter a class id
        // starts a load, and that load's result goes to showAnnouncements.
        setupRecyclerView();
        setupPresenter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter's start clears pending work and loads again. Because the class id was
        // already set in onCreateView, each start of the fragment fetches the list anew.
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    private void setupPresenter() {
        presenter.setView(this);
        Bundle arguments = getArguments();
        // Bundle.getLong gives 0 if the key is absent.
        presenter.setClassId(arguments.getLong(CLASS_ID_BUNDLE_KEY));
    }

    private void setupRecyclerView() {
        LinearLayoutManagerIOOBWrapper layoutManager = new LinearLayoutManagerIOOBWrapper(getContext(), LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(dividerItemDecoration);

        adapter = new ClassAnnouncementAdapter(dateTimeFormatterUseCase);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.class_progress_announcement_fragment;
    }
}
