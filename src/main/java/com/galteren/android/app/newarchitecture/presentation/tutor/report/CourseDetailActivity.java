/*
 * Hosts the course detail screen for one course. The intent carries a course id and optional
 * analytics params. onCreate installs the toolbar as the action bar, with an up arrow and a "back"
 * title, then passes both values to a CourseDetailFragment in the main container. setNavTitle lets
 * other code replace that title later.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailFragment;
import com.galteren.android.core.newdesign.util.ThumbSelectionGaParams;

public class CourseDetailActivity extends BaseActivity {

    /**
     * Extra key for the course id. ReportActivity.navigateToCourse uses this same key to build its
     * own intent, which carries no analytics params.
     */
    public static final String COURSE_ID_KEY = "courseId";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Builds the launch intent. The analytics params are optional and stored only when non-null,
     * so getThumbnailParams returns null for callers that pass none.
     */
    public static Intent createIntent(ThumbSelectionGaParams gaParams, Context context,
            long courseId) {
        final Intent intent = new Intent(context, CourseDetailActivity.class);
        if (gaParams != null) {
            intent.putExtra("ThumbnailClickParam", gaParams);
        }
        intent.putExtra(COURSE_ID_KEY, courseId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionbar();
        // A missing course id reads as 0. The analytics params are null when createIntent was
        // given none.
        showFragment(R.id.main_container,
                CourseDetailFragment.newInstance(getThumbnailParams(), false, getIntent().getLongExtra(COURSE_ID_KEY, 0)),
                false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true and so is consumed here. Only the home (up) item does anything,
        // and it behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    public void setNavTitle(String title) {
        // Sets the title on the toolbar that setupActionbar installed in onCreate.
        getSupportActionBar().setTitle(title);
    }

    @Override
    protected String getScreenName() {
        return "Course detail screen";
    }

    private void setupActionbar() {
        // toolbar is a @BindView field, so it must already be bound when onCreate calls this after
        // super.onCreate.
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.back);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.course_detail_activity;
    }

    /**
     * Reads the extra under the same key createIntent writes. The cast yields null when no params
     * were stored.
     */
    private ThumbSelectionGaParams getThumbnailParams() {
        return (ThumbSelectionGaParams) getIntent().getSerializableExtra("ThumbnailClickParam");
    }
}
