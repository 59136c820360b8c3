/*
 * Shows one class's progress as a class selector spinner above three swipeable tabs, acting as the
 * View half of ClassProgressContract. onCreateView attaches the presenter, reads the launch
 * arguments, builds the pager and spinner, subscribes to the navigation and tab-focus streams, and
 * starts the presenter. The presenter then pushes class lists and the chosen class back through
 * the View methods, while a spinner pick travels the other way through onItemSelected to
 * presenter.onClassSelected. The classModel field set by setSelectedClass is shared with the pager
 * listener that sends tab analytics, and both Rx subscriptions live in one CompositeDisposable
 * cleared on destroy.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressNavigationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressTabFocusUseCase;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment in charge of displaying to the user the class progress of a specific class.
 */
public class ClassProgressFragment extends BaseFragment implements ClassProgressContract.View, AdapterView.OnItemSelectedListener {

    /**
     * Argument key for whether the user asked to see their classes; newInstance writes it only for
     * a non-null flag, and requestForAnalyticsData treats its absence as false.
     */
    public static final String FROM_MY_CLASSES_OPTION = "FromMyClassesOption";

    /**
     * Argument key for the class to preselect, read once by parseArguments.
     */
    public static final String CLASS_ID_ARGUMENT_KEY = "classId";

    @Inject
    ClassProgressContract.ActionListener presenter;

    @BindView(R.id.class_progress_fragment_class_selector)
    Spinner classSpinner;

    @BindView(R.id.class_progress_fragment_tabs)
    TabLayout tabLayout;

    @BindView(R.id.class_progress_fragment_view_pager)
    ViewPager viewPager;

    @BindView(R.id.class_selector_dropdown)
    ImageView classSpinnerDropdown;

    @Inject
    ClassProgressNavigationUseCase classProgressNavigationUseCase;

    @Inject
    ClassProgressTabFocusUseCase classProgressTabFocusUseCase;

    @Inject
    ThreadExecutorProvider threadExecutorProvider;

    @Inject
    PostExecutionThread postExecutionThread;

    @Inject
    AnalyticsEventSender eventSender;

    private ClassProgressFragmentPagerAdapter pagerAdapter;
    private ClassSpinnerAdapter classSpinnerAdapter;
    /**
     * Class last applied by setSelectedClass; it stays null until then, which keeps the page
     * listener from sending tab events before a class is known.
     */
    ClassModel classModel;
    /**
     * Holds the navigation and tab-focus subscriptions so onDestroy can end both with one clear().
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Null arguments are left out of the bundle rather than stored as defaults, so readers can
     * tell "not given" apart: newInstance(42L, null) stores only classId 42, and the analytics
     * flag later reads as false.
     */
    public static ClassProgressFragment newInstance(@Nullable Long classId, @Nullable Boolean isUserRequestToView) {
        ClassProgressFragment classProgressFragment = new ClassProgressFragment();
        Bundle arguments = new Bundle();
        if(classId != null) {
            arguments.putLong(CLASS_ID_ARGUMENT_KEY, classId.longValue());
        }
        if(isUserRequestToView != null) {
            arguments.putBoolean(FROM_MY_CLASSES_OPTION, isUserRequestToView.booleanValue());
        }
        classProgressFragment.setArguments(arguments);
        return classProgressFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.class_progress_fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // The view is attached first so the presenter has a target for callbacks. parseArguments
        // then hands over the initial class id before presenter.start(). The pager and spinner
        // adapters are built before start because setClassListSelection and setSelectedClass
        // dereference classSpinnerAdapter.
        presenter.setView(this);
        parseArguments();
        setupViewPager();
        setupClassSpinner();
        setupNavigationListener();
        // Seeds the spinner with an empty list before the presenter supplies real items.
        classSpinnerAdapter.setClasses(new ArrayList<ClassProgressContract.ClassSelectionItem>());
        presenter.start();
        // Tab-focus listening starts only once the pager exists, since each emission calls
        // viewPager.setCurrentItem.
        listenForTabRequest();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the subscriptions stops navigation and tab callbacks from reaching a destroyed
        // fragment; clear() rather than dispose() leaves the container reusable.
        disposables.clear();
        presenter.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Presenter lifecycle calls mirror the fragment's: resume here, pause in onPause, destroy
        // in onDestroy.
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    private void setupClassSpinner() {
        // The adapter takes the same executor and post-execution scheduler as the fragment's
        // streams. Registering this fragment as the listener routes every selection, whether made
        // by the user or set by code, to onItemSelected.
        classSpinnerAdapter = new ClassSpinnerAdapter(threadExecutorProvider, postExecutionThread);
        classSpinner.setAdapter(classSpinnerAdapter);
        classSpinner.setOnItemSelectedListener(this);
    }

    private void setupViewPager() {
        pagerAdapter = new ClassProgressFragmentPagerAdapter(getContext(), getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // With three pages the farthest neighbour is two away, so a limit of 3 keeps every tab
        // fragment alive while switching tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // No event is sent before setSelectedClass has stored a class. The label follows
                // pager order, so position 1 sends "Videos", and any position outside 0–2 falls
                // through to "Home".
                if (classModel != null) {
                    String tabLabel;
                    switch (position) {
                        default:
                        case 0:
                            tabLabel = "Home";
                            break;
                        case 1:
                            tabLabel = "Videos";
                            break;
                        case 2:
                            tabLabel = "Courses";
                            break;
                    }
                    eventSender.sendEvent("ClassDashboard", tabLabel,
                            EcGaEventsUtil.getClassProgressTabSelectedEvent(classModel.getName(), classModel.getId()),EcGaEventsUtil.getGaEventTimeStamp());

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Zero or one class leaves nothing to choose, so the arrow is hidden and the spinner disabled:
     * a count of 1 gives GONE and disabled, a count of 2 gives VISIBLE and enabled.
     */
    private void setupClassSpinnerDropdown(int classCount) {
        if (classCount <= 1) {
            classSpinnerDropdown.setVisibility(View.GONE);
            classSpinner.setEnabled(false);
        } else {
            classSpinnerDropdown.setVisibility(View.VISIBLE);
            classSpinner.setEnabled(true);
        }
    }

    @Override
    public void setClassListSelection(List<ClassProgressContract.ClassSelectionItem> classListSelection) {
        classSpinnerAdapter.setClasses(classListSelection);
        setupClassSpinnerDropdown(classListSelection.size());
    }

    @Override
    public void appendOnClassListSelection(List<ClassProgressContract.ClassSelectionItem> classListSelection) {
        classSpinnerAdapter.appendClassSelectionItems(classListSelection);
        // Uses the adapter's full size after appending, not the appended batch: one existing class
        // plus one appended gives 2, which enables the spinner.
        setupClassSpinnerDropdown(classSpinnerAdapter.getClassSelectionItemList().size());
    }

    @Override
    public void showProgressBar(boolean show) {

    }

    @Override
    public void setSelectedClass(ClassModel classModel) {
        // Skips the update when the spinner already shows a class with the same id, leaving
        // classModel as it was.
        if (isClassSelected(classModel)){
            return;
        }
        // Stored before the search, so the page listener uses this class even when the spinner
        // holds no matching item.
        this.classModel = classModel;
        int itemPositionToSelect = -1;
        List<ClassProgressContract.ClassSelectionItem> classSelectionItemList = classSpinnerAdapter.getClassSelectionItemList();
        int classSelectionSize = classSelectionItemList.size();
        // Linear search by id for the first matching item, skipping items without a model;
        // itemPositionToSelect stays -1 when none match.
        for (int i = 0; i < classSelectionSize; i++) {
            ClassProgressContract.ClassSelectionItem classSelection = classSelectionItemList.get(i);
            ClassModel selectionClassModel = classSelection.getClassModel();
            if (selectionClassModel != null && classModel.getId() == selectionClassModel.getId()) {
                itemPositionToSelect = i;
                break;
            }
        }
        // A change of position reaches onItemSelected, which passes the class back to the
        // presenter.
        classSpinner.setSelection(itemPositionToSelect);
    }

    @Override
    public void requestForAnalyticsData() {
        Bundle bundle = getArguments();
        boolean isUserRequestToView = false;
        // A missing bundle or a missing key both yield false.
        if(bundle != null && bundle.containsKey(FROM_MY_CLASSES_OPTION)){
            isUserRequestToView = bundle.getBoolean(FROM_MY_CLASSES_OPTION, false);
        }
        // The tab position is the pager's current page, or 0 once the views are unbound and
        // viewPager is null.
        presenter.setAnalyticsData(isUserRequestToView, viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter's list of ClassSelectionItem values, and the item's
        // model goes to the presenter unchanged.
        ClassProgressContract.ClassSelectionItem selection = (ClassProgressContract.ClassSelectionItem) classSpinnerAdapter.getItem(position);
        presenter.onClassSelected(selection.getClassModel());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void exit() {
        getActivity().finish();
    }

    @Override
    protected String getScreenName() {
        return "MyClasses screen";
    }

    private void listenForTabRequest() {
        // Subscribes on the computation scheduler and delivers on the post-execution scheduler, so
        // setCurrentItem runs on the latter. An error is only logged and, by Rx rules, ends the
        // stream, so no later tab requests arrive.
        Disposable disposable = classProgressTabFocusUseCase
                .getRequestFocusObservable()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(@NonNull Integer tabRequest) throws Exception {
                        // Maps the requested tab code to its pager position
                        switch (tabRequest) {
                            // Request 3 opens pager position 2 (Courses) and request 2 opens
                            // position 1 (Videos); any other code, 1 included, opens position 0
                            // (Home).
                            case 3:
                                viewPager.setCurrentItem(2);
                                break;
                            case 2:
                                viewPager.setCurrentItem(1);
                                break;
                            default:
                                viewPager.setCurrentItem(0);
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Log.w("ClassProgressFragment", "Unable to listen for tab request", throwable);
                    }
                });
        disposables.add(disposable);
    }

    private boolean isClassSelected(ClassModel classModel) {
        // Compares ids against the spinner's current item; an empty spinner or an item without a
        // model counts as not selected.
        ClassProgressContract.ClassSelectionItem classSelectionItem = (ClassProgressContract.ClassSelectionItem) classSpinner.getSelectedItem();
        if (classSelectionItem == null) {
            return false;
        }
        ClassModel selectedClassModel = classSelectionItem.getClassModel();
        return selectedClassModel != null && selectedClassModel.getId() == classModel.getId();
    }

    /**
     * Any value from this stream, whatever its code, sets result
     * {@link EcConstants#CLASS_PROGRESS_NAVIGATE_HOME_REQUEST_CODE} on the host activity and
     * finishes it.
     */
    private void setupNavigationListener() {
        // Uses the same threading as the tab stream; an error is logged and ends this stream too.
        Disposable disposable = classProgressNavigationUseCase
                .getNavigationRequestsObservable()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(@NonNull Integer navigationCode) throws Exception {
                        FragmentActivity activity = getActivity();
                        // The single-argument setResult sets only the result code, which the
                        // starting activity receives in onActivityResult.
                        activity.setResult(EcConstants.CLASS_PROGRESS_NAVIGATE_HOME_REQUEST_CODE);
                        activity.finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Log.w("ClassProgressFragment", "An error occurred while listening to navigation requests.", throwable);
                    }
                });
        disposables.add(disposable);
    }

    private void parseArguments() {
        Bundle arguments = getArguments();
        // Without the key, setInitialSelectedClassId is not called at all.
        if(arguments != null && arguments.containsKey(CLASS_ID_ARGUMENT_KEY)) {
            long classId = arguments.getLong(CLASS_ID_ARGUMENT_KEY);
            presenter.setInitialSelectedClassId(classId);
        }
    }
}
