/*
 * Supplies a view pager with one TimeSlotItemFragment per list of time slot groups, all built with
 * the same column count. Fragments are created in the constructor and kept in a list, so getItem
 * hands back existing instances instead of building new ones. addItem appends a page, and clearAll
 * removes every held fragment through the fragment manager and then empties the fragment, title
 * and slot lists.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.galteren.android.core.newarchitecture.presentation.contract.TimeSlotGroup;

import java.util.ArrayList;
import java.util.List;

public class TimeSlotPickerPagerAdapter
    extends FragmentPagerAdapter {
  private FragmentManager fm;
  private List<List<TimeSlotGroup>> slotList;
  private List<String> titles;
  private List<TimeSlotItemFragment> fragments;
  private int column;

  public TimeSlotPickerPagerAdapter(FragmentManager fm, List<List<TimeSlotGroup>> slotList, List<String> titles, int column) {
    super(fm);
    this.fm = fm;
    this.slotList = slotList;
    this.titles = titles;
    this.column = column;
    initItems();
  }

  @Override public TimeSlotItemFragment getItem(int position) {
    return fragments.get(position);
  }

  @Override public int getCount() {
    return fragments.size();
  }

  @Override public CharSequence getPageTitle(int position) {
    // Titles may run shorter than pages; any page without a title gets an empty string, so a page
    // added by addItem has no title unless the caller's titles list grows.
    return (position < titles.size()) ? titles.get(position) : "";
  }

  private void initItems() {
    fragments = new ArrayList<>();
    // Builds one fragment per entry in slotList, in order, so page index i shows slotList.get(i).
    for (int i = 0; i < slotList.size(); ++i) {
      fragments.add(TimeSlotItemFragment.newInstance(slotList.get(i), column));
    }
  }

  public void addItem(List<TimeSlotGroup> slotItems) {
    // Only a fragment is appended here; slotList and titles are left as they are.
    fragments.add(TimeSlotItemFragment.newInstance(slotItems, column));
    notifyDataSetChanged();
  }

  public void clearAll() {
    try {
      for(int i = 0; i < fragments.size(); i++) {
        // Each fragment gets its own transaction, committed before the next fragment is removed.
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.remove(fragments.get(i)).commit();
      }
      fragments.clear();
      // These fields hold the list objects passed to the constructor, so the caller's lists are
      // emptied as well.
      titles.clear();
      slotList.clear();
      notifyDataSetChanged();
    } catch(Exception e) {
      e.printStackTrace();
    }
  }
}
