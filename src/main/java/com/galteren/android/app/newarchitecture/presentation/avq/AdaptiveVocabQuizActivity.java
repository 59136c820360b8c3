/*
 * Hosts the adaptive vocab quiz screen. It reads the class, test and exam ids and a course flag
 * from the launch intent, builds a toolbar with a custom back label and title, and shows the quiz
 * fragment in the main container. createIntent writes the extras under the same keys that
 * extractExtras reads back. onCreate must run extractExtras before setActionBar, because the title
 * choice reads classTestExamId and classTestId.
 */
package com.galteren.android.app.newarchitecture.presentation.avq;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.core.newdesign.activity.EcBaseActivity;
import com.galteren.android.core.util.EcConstants;

public class AdaptiveVocabQuizActivity extends EcBaseActivity {

    /**
     * Each id stays 0 when its extra is absent, and setActionBar's title test treats 0 as missing.
     */
    private Long classId = 0L;
    private Long classTestExamId = 0L;
    private Long classTestId = 0L;
    private Boolean isFromMyClassCourse = false;

    /**
     * Creates the intent that launches the activity.
     *
     * @param context callers context
     * @return intent needed to launch the activity
     */
    public static Intent createIntent(Context context, Long classId, Long classTestId, Long classTestExamId, boolean isFromMyClassCourse) {
        // classId and classTestExamId are put only when non-null, so a null leaves extractExtras
        // on its default of 0.
        Intent intent = new Intent(context, AdaptiveVocabQuizActivity.class);
        if(classId!=null) {
            intent.putExtra("classId", classId);
        }
        if(classTestExamId!=null) {
            intent.putExtra("classTestExamId", classTestExamId);
        }
        // Unlike the two ids above, classTestId is always put, even when null.
        intent.putExtra("classTestId", classTestId);
        intent.putExtra("isFromMyClassCourse", isFromMyClassCourse);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ec_vpt_quiz_activity);

        // Must come before setActionBar, whose title depends on the ids read here.
        extractExtras();

        setActionBar(getString(R.string.back));

        // setCompatVectorFromResourcesEnabled is a static, process-wide switch, so it affects more
        // than this activity.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        showAdaptiveVocabQuizFragment();
    }

    /**
     * An empty override replaces whatever the base class does on an invalid token, so this screen
     * is not finished here.
     */
    @Override
    protected void finishOnInvalidToken() {
        // noop
    }

    @Override
    public String getScreenName() {
        return "Adaptive Vocab Quiz";
    }

    /**
     * Only classId and classTestExamId are guarded by hasExtra; classTestId and the flag fall back
     * to 0 and false through the getter defaults.
     */
    private void extractExtras() {
        final Intent intent = getIntent();
        if (intent.hasExtra("classId")) {
            classId = intent.getLongExtra("classId", 0L);
        }

        if (intent.hasExtra("classTestExamId")) {
            classTestExamId = intent.getLongExtra("classTestExamId", 0);
        }
        classTestId = intent.getLongExtra("classTestId", 0);

        isFromMyClassCourse = intent.getBooleanExtra("isFromMyClassCourse", false);
    }

    private void showAdaptiveVocabQuizFragment(){
        AdaptiveVocabQuizFragment adaptiveVocabQuizFragment = AdaptiveVocabQuizFragment.newInstance(classId, classTestId, classTestExamId, isFromMyClassCourse);
        showFragment(R.id.main_container, adaptiveVocabQuizFragment,false);
    }




    /**
     * The title needs both ids positive. For example, exam 12 and test 34 show avt_title_label,
     * while exam 0, which is the default when no exam id was passed, shows avq_widget_title. The
     * built-in title is cleared so only the custom view is shown.
     */
    public void setActionBar(String backText) {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        final ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,ActionBar.LayoutParams.MATCH_PARENT);
        LayoutInflater mInflater = getLayoutInflater();
        // The view is inflated without a parent, so its size comes from the MATCH_PARENT params
        // given to setCustomView.
        View mTitleView = mInflater.inflate(R.layout.ec_quiz_action_bar, null);
        TextView backLabel = (TextView) mTitleView.findViewById(R.id.action_bar_back);
        TextView  titleTextView = (TextView) mTitleView.findViewById(R.id.toolbar_title);
        if(classTestExamId>0 && classTestId>0) {
            titleTextView.setText(R.string.avt_title_label);
        }
        else {
            titleTextView.setText(R.string.avq_widget_title);
        }
        backLabel.setText(backText);
        getSupportActionBar().setCustomView(mTitleView, layoutParams);

    }

    @Override
    public void onBackPressed() {
        // Back press and toolbar home both finish with the same result code, so the caller sees one
        // result for either exit.
        setResult(EcConstants.REFRESH_AVT_PROGRESS);
        finish();
    }

    /**
     * Returns true for every item, including unknown ones, so they are all reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                break;
        }

        return true;
    }
}
