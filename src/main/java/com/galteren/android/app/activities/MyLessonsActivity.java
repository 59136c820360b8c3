/*
 * Hosts the lessons list screen: once the layout is set it titles the action bar and shows an up
 * arrow that simply closes the screen. The fragment injector it hands to Dagger lets the list and
 * its dialogs receive their dependencies.
 */
package com.galteren.android.app.activities;

import android.support.v4.app.Fragment;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.MyLessonsFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

/**
 * The older My lessons screen: the lessons list in the main container.
 */
@EActivity(R.layout.my_lessons_activity)
public class MyLessonsActivity extends BaseActivity {

    /** Injects the lessons list and its dialogs. */
    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    @AfterViews
    protected void init() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.my_lessons);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Adds the list only when the container is empty. After recreation the fragment manager
        // has already restored the list, and this check keeps that one instead of adding a second
        // copy.
        if (getCurrentFragmentOnMainContainer() == null) {
            replaceFragment(MyLessonsFragment.newInstance(), false);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
