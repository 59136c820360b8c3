/*
 * Supplies the two tabs of the selection screen: position 0 is the "all" list and position 1 the
 * selected list, both built for the same mode, dialog and course. Titles are string resources
 * formatted with a count of 0. Position 0 switches between the words and lines titles, and any
 * other position uses the selected-words title.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galteren.android.core.R;

import java.util.ArrayList;
import java.util.List;

public class WordLineSelectionPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<Fragment> fragments;
    int selectionMode;
    private long dialogId;
    private Long courseId;

    public WordLineSelectionPagerAdapter(Context context, FragmentManager fragmentManager, int selectionMode, long dialogId, Long courseId) {
        super(fragmentManager);
        this.context = context;
        this.selectionMode = selectionMode;
        this.dialogId = dialogId;
        this.courseId = courseId;
        initItems();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 falls through to the selected-words title, whatever the mode.
        if (position == 0) {
            if (selectionMode == 0) {
                return String.format(context.getString(R.string.all_words), 0) ;
            }
            return String.format(context.getString(R.string.all_lines), 0);

        }

        return String.format(context.getString(R.string.selected_words), 0);
    }

    private void initItems() {
        fragments = new ArrayList<>();
        // The boolean passed to newInstance marks the selected tab: false here for the all-items
        // tab, true for the selected tab.
        fragments.add(WordLineSelectionItemFragment.newInstance(selectionMode, false, dialogId, courseId));
        fragments.add(WordLineSelectionItemFragment.newInstance(selectionMode, true, dialogId, courseId));
    }
}
