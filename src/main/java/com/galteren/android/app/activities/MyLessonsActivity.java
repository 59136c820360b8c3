package com.galteren.android.app.activities;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.MyLessonsFragment;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

/**
 * The older My lessons screen: the lessons list in the main container.
 */
@EActivity(R.layout.my_lessons_activity)
public class MyLessonsActivity extends BaseActivity {

    @AfterViews
    protected void init() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.my_lessons);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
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
