/*
 * Shows one day's slot rows in a ListView. The page index comes from the fragment arguments, and
 * the rows are read from the TimeSlotRetriever of the TutorSessionTimeSlotActivity host. The
 * loader shows until the rows are set. If the host is any other activity, the loader stays and the
 * list stays hidden.
 */
package com.galteren.android.app.newarchitecture.presentation.scheduler;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.tutor.session.TutorSessionTimeSlotActivity;
import com.galteren.android.app.adapter.TimeSlotAdapter;
import com.galteren.android.app.adapter.timeslot.BaseListItem;

import java.util.List;

/**
 * One day's page of the older slot scheduler: the rows the scheduler prepared for that day, read
 * from the screen's shared TimeSlotRetriever by page index.
 */
public class TimeSlotListItemFragment extends Fragment {

    /**
     * Key used for the page index, written by newInstance and read in onViewCreated.
     */
    private static final String ARG_INDEX = "index";

    @BindView(R.id.lv_time_slots)
    ListView lvTimeslots;

    @BindView(R.id.pb_loader)
    ProgressBar pbLoader;

    private Unbinder unbinder;

    public static TimeSlotListItemFragment newInstance(int index) {
        TimeSlotListItemFragment fragment = new TimeSlotListItemFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_INDEX, index);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.time_slot_list_item_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments fall back to page 0.
        int index = getArguments() == null ? 0 : getArguments().getInt(ARG_INDEX);
        pbLoader.setVisibility(View.VISIBLE);
        lvTimeslots.setVisibility(View.GONE);
        if (getActivity() instanceof TutorSessionTimeSlotActivity) {
            TimeSlotRetriever retriever = ((TutorSessionTimeSlotActivity) getActivity()).getTimeSlotRetriever();
            // The rows are read synchronously, so the loader is visible only during this call.
            List<BaseListItem> items = retriever.getTimeSlotsByIndex(index);
            // A new adapter is built on every view creation, so a recreated view shows the
            // retriever's current rows.
            lvTimeslots.setAdapter(new TimeSlotAdapter(getActivity(), items));
            pbLoader.setVisibility(View.GONE);
            lvTimeslots.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the view references bound in onCreateView.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
