/*
 * Shows one page of lesson time slots as a sectioned grid and keeps slot highlighting in step with
 * selection changes. The groups and column count travel in the fragment arguments from newInstance
 * and are read back in onCreateView. showTimeSlots then turns each group into a section of a fresh
 * adapter, laid out by a grid manager whose headers span the full row. A subscription to the
 * scheduler use case's selection updates refreshes the previously selected slot's cell on the main
 * thread. focusItemOnList scrolls a section header to the top, or saves the request for
 * showTimeSlots if the fragment is not added.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.listadapter.SchedulerTimeSlotSection;
import com.galteren.android.core.newarchitecture.presentation.contract.TimeSlotGroup;
import com.galteren.android.core.newarchitecture.presentation.contract.TimeSlotItem;
import com.galteren.android.core.newarchitecture.presentation.widget.GridLayoutManagerIOOBWrapper;

import dagger.android.support.AndroidSupportInjection;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class TimeSlotItemFragment extends BaseFragment implements TimeSlotItemContract.View {

    private static final String TAG = "TimeSlotItemFragment";

    @Inject
    TimeSlotItemContract.UserActionListener presenter;

    @Inject
    SchedulerUseCase schedulerUseCase;

    @Inject
    LanguageUtil languageUtil;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Holds the selection-updates subscription; it is created in onCreateView and cleared on view
     * and fragment teardown.
     */
    private CompositeDisposable compositeDisposable;
    private SectionedRecyclerViewAdapter sectionedRecyclerViewAdapter;
    /**
     * Kept so focusItemOnList can scroll the grid that showTimeSlots built.
     */
    private GridLayoutManagerIOOBWrapper glm;
    /**
     * Pending focus request; null until focusItemOnList is called while the fragment is not added.
     */
    private TimeSlotPickerContract.SlotPosition slotPosition;

    private static final String COLUMN_COUNT_KEY = "ColumnCount";
    private static final String TIME_SLOTS_KEY = "TimeSlots";
    private List<TimeSlotGroup> timeSlotGroups;
    private int columnCount;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the presenter, use case and language helper are
        // set before any later callback reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public static TimeSlotItemFragment newInstance(List<TimeSlotGroup> timeSlotGroups, int columnCount) {
        Bundle args = new Bundle();
        // The cast throws ClassCastException unless the list passed in is a Serializable
        // implementation.
        args.putSerializable(TIME_SLOTS_KEY, (Serializable) timeSlotGroups);
        args.putInt(COLUMN_COUNT_KEY, columnCount);

        TimeSlotItemFragment fragment = new TimeSlotItemFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstancedState) {
        Bundle bundle = getArguments();
        timeSlotGroups = (List<TimeSlotGroup>) bundle.getSerializable(TIME_SLOTS_KEY);
        columnCount = bundle.getInt(COLUMN_COUNT_KEY);

        // setView precedes start, so the presenter already holds this view when it starts.
        presenter.setView(this);
        presenter.start();

        compositeDisposable = new CompositeDisposable();
        // Emissions are moved to the main thread, where the lambda reads the adapter that
        // showTimeSlots builds at the end of this method.
        compositeDisposable.add(schedulerUseCase.scheduleSelectionUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timeSlotItemPair -> {
                    final TimeSlotItem selectedTimeSlotItem = timeSlotItemPair.first;
                    final TimeSlotItem unselectedTimeSlotItem = timeSlotItemPair.second;
                    // Nothing happens when the pair has no selected item, even if it names an
                    // unselected one.
                    if(selectedTimeSlotItem != null) {
                        Set<String> sectionSet = sectionedRecyclerViewAdapter.getSectionsMap().keySet();
                        for (String section : sectionSet) {
                            SchedulerTimeSlotSection schedulerTimeSlotSection = (SchedulerTimeSlotSection) sectionedRecyclerViewAdapter.getSectionsMap().get(section);
                            // Sections are matched by comparing the hash code stored in the item
                            // with each section's own hashCode; a match here is only logged.
                            if(selectedTimeSlotItem.getSectionHashCode() == schedulerTimeSlotSection.hashCode()) {
                                Log.i(TAG, "Selected: " + selectedTimeSlotItem.getDate() + " " + this.hashCode() + " " + schedulerTimeSlotSection.hashCode());
                            }
                            // Refresh the previously selected slot so it is drawn as unselected
                            if(unselectedTimeSlotItem != null && unselectedTimeSlotItem.getSectionHashCode() == schedulerTimeSlotSection.hashCode()) {
                                Log.i(TAG, "UnSelected: " + unselectedTimeSlotItem.getDate());
                                // The item's position within its section is passed, so only that
                                // one cell is rebound.
                                sectionedRecyclerViewAdapter.notifyItemChangedInSection(section, unselectedTimeSlotItem.sectionItemPosition());
                            }
                        }
                    }
                }, Throwable::printStackTrace));
        showTimeSlots(timeSlotGroups, columnCount);
    }

    @Override
    public void focusItemOnList(TimeSlotPickerContract.SlotPosition slotPosition) {
        if (isAdded()) {
            int counter = 0;
            Set<String> sectionSet = sectionedRecyclerViewAdapter.getSectionsMap().keySet();
            for (String section : sectionSet) {
                // sectionPosition is an ordinal over the section keys in map iteration order: 2
                // picks the third key, and a value past the last section leaves the list
                // unscrolled. tabPosition and itemPosition are not read here.
                if ( slotPosition.sectionPosition() == counter) {
                    // getSectionPosition gives the adapter position of that section's header, and
                    // offset 0 puts the header at the top edge.
                    int index = sectionedRecyclerViewAdapter.getSectionPosition(section);
                    glm.scrollToPositionWithOffset(index, 0);
                    return;
                } else {
                    counter++;
                }
            }
        } else {
            // Not attached yet; focus once the time slots are shown
            this.slotPosition = slotPosition;
        }
    }

    @Override
    public void showTimeSlots(List<TimeSlotGroup> timeSlotGroups, int columnCount) {
        // A new adapter replaces any earlier one, so each call rebuilds every section from the
        // given groups.
        sectionedRecyclerViewAdapter = new SectionedRecyclerViewAdapter();
        for (TimeSlotGroup timeSlotGroup : timeSlotGroups) {
            SchedulerTimeSlotSection section = new SchedulerTimeSlotSection(getActivity(),
                    timeSlotGroup, languageUtil.isSupported(languageUtil.getUserLanguageCode()));
            section.injectSchedulerUseCase(schedulerUseCase);
            sectionedRecyclerViewAdapter.addSection(section);
        }

        glm = new GridLayoutManagerIOOBWrapper(getActivity(), columnCount);
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int v) {
                // Section headers take the whole row, items a single cell
                switch(sectionedRecyclerViewAdapter.getSectionItemViewType(v)) {
                    case SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER:
                        // With columnCount 3, a header fills a whole row and slots sit three to a
                        // row.
                        return columnCount;
                    default:
                        return 1;
                }
            }
        });
        recyclerView.setLayoutManager(glm);
        recyclerView.setAdapter(sectionedRecyclerViewAdapter);

        // Replays a focus request saved earlier; by this point the adapter and glm both exist.
        if (slotPosition != null) {
            focusItemOnList(slotPosition);
        }
    }

    @Override
    public void onDestroy() {
        // clear disposes the selection subscription but leaves the container usable.
        compositeDisposable.clear();
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Also runs on view teardown, so the subscription stops reaching the adapter once the view
        // is gone.
        compositeDisposable.clear();
        presenter.destroy();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.time_slot_item_fragment_layout;
    }

    @Override
    protected String getScreenName() {
        return "Lesson booking screen";
    }
}
