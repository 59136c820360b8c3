/*
 * Pager adapter that builds all of its page fragments once, in the constructor: one page per
 * filter. The pages are video pages or course pages, of the user's own kind or the class kind.
 * Each page is titled from a string table that runs in parallel with the filters. FILTERS and
 * TITLES are matched by index, so the two arrays must stay the same length and in the same order.
 * getCount is taken from the fragment list, which holds one entry per filter.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.CoursesContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item.CoursesItemFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.MyEnglishVideosContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter tabs of My videos / My courses (and their class versions): All, In progress,
 * Completed, Beginner, Intermediate, Advanced, in the order of MyEnglishTabFiltersUtil.
 */
public class MyEnglishTabPagerAdapter extends FragmentPagerAdapter {

    /**
     * This is the page order. Each entry is passed to its page fragment as that page's filter, and
     * the same index picks the page title from TITLES.
     */
    private static final String[] FILTERS = {
            MyEnglishFilter.ALL,
            MyEnglishFilter.IN_PROGRESS,
            MyEnglishFilter.COMPLETED,
            MyEnglishFilter.BEGINNER,
            MyEnglishFilter.INTERMEDIATE,
            MyEnglishFilter.ADVANCED};

    /**
     * Title resources, matched by index with FILTERS. A filter added without a title here makes
     * getPageTitle throw ArrayIndexOutOfBoundsException for the extra page.
     */
    private static final int[] TITLES = {
            R.string.browse_all_tab,
            R.string.myenglish_in_progress_tab,
            R.string.myenglish_completed_tab,
            R.string.browse_beginner_tab,
            R.string.browse_intermediate_tab,
            R.string.browse_advanced_tab};

    private final Context context;
    /**
     * Filled once in the constructor and never changed afterwards, so getItem always returns the
     * same fragment instance for a given position.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    /**
     * @param isClass  class videos / class courses instead of the user's own
     * @param isVideos video pages (VideosItemFragment) instead of course pages
     */
    public MyEnglishTabPagerAdapter(Context context, FragmentManager fm, boolean isClass, boolean isVideos) {
        super(fm);
        this.context = context;
        // Example: isClass=true and isVideos=false give six CoursesItemFragment pages of type
        // CLASS_COURSES, with ALL first and ADVANCED last.
        for (String filter : FILTERS) {
            if (isVideos) {
                fragments.add(VideosItemFragment.newInstance(filter,
                        isClass ? MyEnglishVideosContract.VideoType.CLASS_VIDEOS : MyEnglishVideosContract.VideoType.MY_VIDEOS));
            } else {
                fragments.add(CoursesItemFragment.newInstance(filter,
                        isClass ? CoursesContract.CoursesType.CLASS_COURSES : CoursesContract.CoursesType.MY_COURSES));
            }
        }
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
        return context.getString(TITLES[position]);
    }
}
