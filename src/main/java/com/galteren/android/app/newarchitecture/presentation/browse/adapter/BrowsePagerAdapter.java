/*
 * Builds a fixed list of pager pages once, at construction: an optional all-levels page, three
 * difficulty-level pages built from the caller's query parameters, and two video-list pages for
 * the same topic. A parallel icon list, kept in the same order, supplies tab icons by position,
 * and only the all-levels tab ever gets a text title.
 */
package com.galteren.android.app.newarchitecture.presentation.browse.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemFragment;
import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.presentation.model.DialogQueryParam;

import java.util.ArrayList;
import java.util.List;

public class BrowsePagerAdapter extends FragmentStatePagerAdapter {

  private DialogQueryParam param;
  private List<Fragment> fragments;
  private List<Integer> icons;
  private Context context;
  private boolean showAllTab;

  public BrowsePagerAdapter(Context context, DialogQueryParam param, FragmentManager fm,
      boolean showAllTab) {
    super(fm);
    this.param = param;
    this.context = context;
    this.showAllTab = showAllTab;
    // Pages are created eagerly here, so getCount and getItem work right after construction and
    // never build new fragments.
    initItems();
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  /**
   * Returns the all-levels title only for position 0 when that tab exists; every other tab returns
   * null and relies on its icon.
   */
  @Override public CharSequence getPageTitle(int position) {
    if (showAllTab) {
      if (position == 0) {
        return context.getString(R.string.browse_all_tab);
      }
    }

    return null;
  }

  /**
   * Mutates the caller's param before each clone, so each level page receives a clone taken just
   * after its own level was set, and the caller's object is left set to ADVANCED. With showAllTab
   * the list holds six pages, otherwise five.
   */
  private void initItems() {
    fragments = new ArrayList<>();
    icons = new ArrayList<>();

    if (showAllTab) {
      param.setDifficultyLevel(LevelGroup.ALL);
      BrowseItemFragment allLevelFragment;
      allLevelFragment = BrowseItemFragment.newInstance(param.clone());
      fragments.add(allLevelFragment);
      // 0 keeps icons index-aligned with fragments; the all-levels tab has no drawable.
      icons.add(0);
    }


    param.setDifficultyLevel(LevelGroup.BEGINNER);
    BrowseItemFragment beginnerFragment;
    beginnerFragment = BrowseItemFragment.newInstance(param.clone());
    fragments.add(beginnerFragment);
    icons.add(R.drawable.beginner_tab_selector);

    param.setDifficultyLevel(LevelGroup.INTERMEDIATE);
    BrowseItemFragment intermediateFragment;
    intermediateFragment = BrowseItemFragment.newInstance(param.clone());
    fragments.add(intermediateFragment);
    icons.add(R.drawable.intermediate_tab_selector);

    param.setDifficultyLevel(LevelGroup.ADVANCED);
    BrowseItemFragment advancedFragment;
    advancedFragment = BrowseItemFragment.newInstance(param.clone());
    fragments.add(advancedFragment);
    icons.add(R.drawable.advanced_tab_selector);

    // The two video pages take only the topic id and name from param, not a difficulty level.
    VideosItemFragment inProgressFragment;
    inProgressFragment = VideosItemFragment.newInstance("InProgress", "MyVideos", param.getTopicId(), param.getTopicName());
    fragments.add(inProgressFragment);
    icons.add(R.drawable.in_progress_tab_selector);

    VideosItemFragment completedFragment;
    completedFragment = VideosItemFragment.newInstance("Completed", "MyVideos", param.getTopicId(), param.getTopicName());
    fragments.add(completedFragment);
    icons.add(R.drawable.completed_tab_selector);
  }

  /**
   * Returns the drawable id for the tab at position, or 0 for the all-levels tab; an index outside
   * 0..getCount()-1 throws IndexOutOfBoundsException.
   */
  public int getTabView(int position) {
    return icons.get(position);
  }
}
