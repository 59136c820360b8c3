/*
 * Supplies the three tab pages of the class progress screen (home, videos and courses) and their
 * titles. Each page fragment is created on first request and cached in a field, so later getItem
 * calls for a position return the same instance. getFragment is synchronized so two callers cannot
 * both create one.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galteren.android.app.R;

/**
 * Concrete implementation for {@link android.support.v4.view.PagerAdapter}. This implementation
 * provides the class home, videos and courses fragments of the class progress screen.
 */
public class ClassProgressFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must match the cases in getFragment and getPageTitle; a larger count would map extra
     * positions to the home fragment with a title from the base class.
     */
    private static final int NUM_ITEMS = 3;
    private Context context;

    private ClassHomeFragment classHomeFragment;
    private ClassDialogListFragment classDialogListFragment;
    private ClassCourseListFragment classCourseListFragment;

    public ClassProgressFragmentPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return NUM_ITEMS;
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    private synchronized Fragment getFragment(int position) {
        switch (position) {
            // An out-of-range position falls through to case 0 and gets the home fragment.
            default:
            case 0:
                if (classHomeFragment == null) {
                    classHomeFragment = ClassHomeFragment.newInstance();
                }
                return classHomeFragment;
            case 1:
                if (classDialogListFragment == null) {
                    classDialogListFragment = ClassDialogListFragment.newInstance();
                }
                return classDialogListFragment;
            case 2:
                if (classCourseListFragment == null) {
                    classCourseListFragment = ClassCourseListFragment.newInstance();
                }
                return classCourseListFragment;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.class_progress_tab_class_home);
            case 1:
                return context.getString(R.string.class_progress_tab_videos);
            case 2:
                return context.getString(R.string.class_progress_tab_courses);
            // Positions outside 0–2 defer to the base PagerAdapter, which returns null.
            default:
                return super.getPageTitle(position);
        }
    }
}
