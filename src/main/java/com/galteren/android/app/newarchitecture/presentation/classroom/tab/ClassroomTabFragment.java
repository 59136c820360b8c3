/*
 * A fragment with a TabLayout over a ViewPager whose pages come from ClassroomTabPagerAdapter.
 * newInstance stores the session id, and the dialog id only when one is given, in the arguments
 * bundle. onCreateView reads them back, treating a missing dialogID key as null, and builds the
 * tabs. With a dialog id the pager gets a second page and opens on it.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.tab;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public class ClassroomTabFragment extends BaseFragment {

    @BindView(R.id.vp_classroom) ViewPager viewPager;
    @BindView(R.id.tab_layout_classroom) TabLayout tabLayout;

    private ClassroomTabPagerAdapter classroomTabPagerAdapter;

    public static ClassroomTabFragment newInstance(@NonNull long sessionId,
            @Nullable Long dialogId) {
        Bundle args = new Bundle();
        ClassroomTabFragment fragment = new ClassroomTabFragment();
        args.putLong("sessionID", sessionId);
        // A null dialog id is kept by leaving the key out of the bundle; onCreateView checks
        // containsKey to turn that back into null.
        if (dialogId != null) args.putLong("dialogID", dialogId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.classroom_tab_fragment_layout;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance or given the same arguments another way.
        long sessionId = getArguments().getLong("sessionID");
        Long dialogId = null;
        if (getArguments().containsKey("dialogID")) {
            dialogId = getArguments().getLong("dialogID");
        }
        setupTabs(sessionId, dialogId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    private void setupTabs(long sessionId, Long dialogId) {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        // Links the tabs to the pager before the pager has an adapter. The same call is repeated
        // at the end, once the adapter and current item are set.
        tabLayout.setupWithViewPager(viewPager);

        classroomTabPagerAdapter = new ClassroomTabPagerAdapter(getActivity(),
                getChildFragmentManager(), sessionId, dialogId);
        viewPager.setAdapter(classroomTabPagerAdapter);

        if(dialogId != null){
            // With a dialog id there are two pages, at indexes 0 and 1. Item 1 is the lesson plan
            // page, so the screen opens on it rather than on chat.
            viewPager.setOffscreenPageLimit(2);
            viewPager.setCurrentItem(1);
        }

        tabLayout.setupWithViewPager(viewPager);
    }

}
