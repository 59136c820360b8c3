/*
 * Pager adapter holding one BrowseTabFragment for each DifficultyLevel of the current topic.
 * Setting a topic rebuilds the whole list, increments a generation counter and notifies the pager.
 * Item ids include the generation, so the rebuilt tabs get ids not used before. getItemPosition
 * reports POSITION_NONE for fragments that are no longer in the list. All tabs share one progress
 * map.
 */
package com.galteren.android.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galteren.android.app.fragments.BrowseTabFragment;
import com.galteren.android.app.topic.Topic;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcDialogProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrowsePagerAdapter extends FragmentPagerAdapter {

    protected Topic topic;
    protected List<BrowseTabFragment> fragments = new ArrayList<>();

    /**
     * Passed to every tab through load, so progress that one tab stores there is visible to all of
     * them.
     */
    protected Map<EcDialog, EcDialogProgress> ecDialogProgressList = new HashMap<EcDialog, EcDialogProgress>();

    private long generation;

    public BrowsePagerAdapter(FragmentManager fm) {
        super(fm);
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
    public long getItemId(int position) {
        // Example with 3 tabs: generation 1 gives ids 3, 4, 5 and generation 2 gives 6, 7, 8, so
        // no id repeats across rebuilds while the tab count stays the same.
        return generation * fragments.size() + position;
    }

    @Override
    public int getItemPosition(Object object) {
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
        initializeFragments();
    }

    private void initializeFragments() {
        fragments.clear();
        // Incremented before the new tabs are added, so even the first build uses generation 1.
        generation++;
        BrowseTabFragment fragment;
        for (EcDialog.DifficultyLevel type : EcDialog.DifficultyLevel.values()) {
            fragment = BrowseTabFragment.newInstance();
            fragment.setType(type);
            fragment.load(topic, type, ecDialogProgressList);
            fragments.add(fragment);
        }
        notifyDataSetChanged();
    }
}
