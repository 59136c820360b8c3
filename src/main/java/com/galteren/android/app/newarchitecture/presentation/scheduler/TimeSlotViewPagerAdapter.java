/*
 * Pager adapter that creates one TimeSlotListItemFragment per page index when it is constructed,
 * then serves those same fragments by position. Page titles come from a separate list.
 */
package com.galteren.android.app.newarchitecture.presentation.scheduler;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TimeSlotViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private int itemSize;
    private List<String> titles;

    public TimeSlotViewPagerAdapter(FragmentManager fm, int itemSize, List<String> titles) {
        super(fm);
        this.itemSize = itemSize;
        this.titles = titles;
        // Must run after itemSize is assigned, because the loop reads it as its bound.
        initItems();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Equals itemSize when it is positive and 0 otherwise; the size of titles does not affect
        // the page count.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages without a title get an empty string; with 4 pages and 3 titles, position 3 shows
        // "".
        return position >= titles.size() ? "" : titles.get(position);
    }

    private void initItems() {
        for (int i = 0; i < itemSize; i++) {
            fragments.add(TimeSlotListItemFragment.newInstance(i));
        }
    }
}
