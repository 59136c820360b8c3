package com.galteren.android.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import com.galteren.android.app.fragments.ClassCoursesTabFragment;
import com.galteren.android.app.fragments.MyCoursesTabFragment;
import com.galteren.android.app.util.MyEnglishTabFiltersUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * FragmentPagerAdapter keeps fragments in the FragmentManager. getItem is called only when no
 * fragment exists yet for a position.
 */
public class MyCoursesPagerAdapter extends FragmentPagerAdapter {
    //ITEM COUNT IS EQUAL TO THE TABS

    protected List<MyCoursesTabFragment> myCourseFragments = new ArrayList<>();
    protected List<ClassCoursesTabFragment> myClassCoursefragments = new ArrayList<>();

    private boolean isFromMyClassCourse = false;

    /**
     * Must have at least one title per tab, or getPageTitle throws for the missing positions.
     */
    private String[] pageTitles;

    /**
     * Leaves both fragment lists empty, so getCount returns 0.
     */
    public MyCoursesPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    //initialize all the Fragments only once.
    public MyCoursesPagerAdapter(FragmentManager fm, boolean isFromMyClassCourse, String[] myCourseTabPageTitles) {
        super(fm);
        this.isFromMyClassCourse = isFromMyClassCourse;
        pageTitles = myCourseTabPageTitles;
        // Only one of the two lists is filled. The flag picks the same list in getItem and
        // getCount.
        if (isFromMyClassCourse) {
            initializeClassCourseFragments();
        } else {
            initializeMyCourseFragments();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

    /**
     * Returns the fragment created in advance for the requested page.
     *
     * @param position index of the page
     * @return instance of fragment to be displayed at the {@code position}
     */
    @Override
    public Fragment getItem(int position) {
        //Get the instance at the given position and return it to the viewpager
        Fragment frag;
        if (isFromMyClassCourse) {
            // Position must be below the tab count. The lists are never resized after
            // construction.
            frag = myClassCoursefragments.get(position);
        } else {
            frag = myCourseFragments.get(position);
        }
        Log.d("MyCoursesPagerAdapter", "position: " + position + " " + frag);
        return frag;
    }

    /**
     * Returns the number of views available.
     */
    @Override
    public int getCount() {
        return isFromMyClassCourse ? myClassCoursefragments.size() : myCourseFragments.size();
    }

    private void initializeMyCourseFragments() {
        myCourseFragments.clear();
        //One fragment per tab
        int tabNum = 0;
        // One fragment per enum constant, in declaration order, so tabNum equals the constant's
        // ordinal.
        for (MyEnglishTabFiltersUtil.MyEnglishTabs tab : MyEnglishTabFiltersUtil.MyEnglishTabs.values()) {
            //Initialize the fragment based on the tab
            MyCoursesTabFragment fragment = MyCoursesTabFragment.newInstance(isFromMyClassCourse);
            fragment.setType(tab);
            fragment.setTabIndex(tabNum);

            //Add the fragment to the lists.
            myCourseFragments.add(fragment);
            tabNum++;
        }
        // Tells the pager that the count has changed now that the list is filled.
        notifyDataSetChanged();
    }

    private void initializeClassCourseFragments() {
        myClassCoursefragments.clear();
        //One fragment per tab
        int tabNum = 0;
        for (MyEnglishTabFiltersUtil.MyEnglishTabs tab : MyEnglishTabFiltersUtil.MyEnglishTabs.values()) {
            //Initialize the fragment based on the tab
            ClassCoursesTabFragment fragment = ClassCoursesTabFragment.newInstance();
            fragment.setType(tab);
            fragment.setTabIndex(tabNum);

            //Add the fragment to the lists.
            myClassCoursefragments.add(fragment);
            tabNum++;
        }
        notifyDataSetChanged();
    }
}
