/*
 * Hosts one dialog's comprehension question flow in a single container and swaps among a start, a
 * quiz and an end fragment as the presenter asks. createIntent packs the ids and optional values
 * into extras. onCreate binds the toolbar, hands the activity to the injected presenter, copies
 * the extras into it and then starts it, so the presenter knows the dialog before its first
 * routing. Lifecycle callbacks are forwarded to the presenter. Back and toolbar-up either move
 * from the quiz to the end screen or finish the activity with a result code.
 */
package com.galteren.android.core.newarchitecture.presentation.cq;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.core.newarchitecture.presentation.cq.endscreen.ComprehensionQuestionEndScreenFragment;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionQuizFragment;
import com.galteren.android.core.newarchitecture.presentation.cq.quizstartscreen.ComprehensionQuestionStartQuizFragment;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcPayWallUtils;

import javax.inject.Inject;

public class ComprehensionQuestionActivity extends BaseActivity implements ComprehensionQuestionContract.View {

    /**
     * Read from the extras so showOfferScreen can pass it on; stays 0 when the intent has no
     * dialogId extra.
     */
    private long dialogId;
    /**
     * Remains null unless a courseId extra is present, and createIntent adds that extra only for a
     * non-null value other than -1.
     */
    private Long courseId;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    ComprehensionQuestionContract.ActionListener presenter;

    /**
     * A null timeOnTask leaves its extra out, and parseArguments then reads it as 0. A courseId of
     * null or -1 leaves its extra out, so setCourseId is never called.
     */
    public static Intent createIntent(Context context, long dialogId, long classroomActivityId, Long courseId,
                                      Long timeOnTask, Intent intentOfferScreen) {
        Intent intent = new Intent(context, ComprehensionQuestionActivity.class);
        intent.putExtra("dialogId", dialogId);
        intent.putExtra("activityId", classroomActivityId);
        if (courseId != null && courseId != -1) {
            intent.putExtra("courseId", courseId);
        }
        intent.putExtra("intentOfferScreen", intentOfferScreen);
        if (timeOnTask != null) {
            intent.putExtra("timeOnTask", timeOnTask);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionbar();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The view must be set before start(), whose subscriptions call back into it.
        // parseArguments must also run before start(), because the progress query uses the dialog
        // id.
        presenter.setView(this);
        parseArguments();
        presenter.start();
    }

    private void parseArguments() {
        // The activity id and time on task are read only when a dialogId extra exists, and each
        // defaults to 0 when its own extra is missing.
        if (getIntent() != null && getIntent().hasExtra("dialogId")) {
            dialogId = getIntent().getLongExtra("dialogId", 0);
            presenter.setDialogId(dialogId);
            long classroomActivityId = getIntent().getLongExtra("activityId", 0);
            presenter.setActivityId(classroomActivityId);
            Long timeOnTask = getIntent().getLongExtra("timeOnTask", 0);
            presenter.setTimeOnTask(timeOnTask);
        }
        if (getIntent() != null && getIntent().hasExtra("courseId")) {
            // -1 is both the default and the skipped value, so the presenter never receives -1 as
            // a course id.
            courseId = getIntent().getLongExtra("courseId", -1);
            if (courseId != -1)
                presenter.setCourseId(courseId);
        }
    }

    private void setupActionbar() {
        // The toolbar is used right after super.onCreate, so it must be bound by then. Of the two
        // titles set below, the last one is the one that shows.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.back);
        getSupportActionBar().setTitle(R.string.comprehension_question_title);
    }

    public void showQuizStartScreen() {
        ComprehensionQuestionStartQuizFragment startQuizFragment = ComprehensionQuestionStartQuizFragment.newInstance();
        showFragment(R.id.main_container, startQuizFragment, false);
    }

    public void showQuizEndScreen() {
        ComprehensionQuestionEndScreenFragment endScreenFragment = ComprehensionQuestionEndScreenFragment.newInstance();
        showFragment(R.id.main_container, endScreenFragment, false);
    }

    public void showComprehensionQuizQuestions() {
        ComprehensionQuestionQuizFragment comprehensionQuestionQuizFragment = ComprehensionQuestionQuizFragment.newInstance();
        showFragment(R.id.main_container, comprehensionQuestionQuizFragment, false);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_comprehension_question;
    }

    @Override
    protected String getScreenName() {
        return "Comprehension Questions";
    }

    // 0 = start screen, 1 = quiz questions, 2 = end screen
    @Override
    public void directToScreen(int screenIndex) {
        // Any index other than 0, 1 or 2 falls through and the current fragment stays.
        switch (screenIndex) {
            case 0:
                showQuizStartScreen();
                break;
            case 1:
                showComprehensionQuizQuestions();
                break;
            case 2:
                showQuizEndScreen();
                break;
        }

    }

    @Override
    public void showOfferScreen() {
        // Opens the paywall offer and passes the dialog id under the key "dialogId".
        EcPayWallUtils.getInstance().showOfferScreen(this, "dialogId", dialogId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onDestroy() {
        // The presenter clears its subscriptions before the activity runs its own teardown.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onBackPressed() {
        // Back from the quiz goes to the end screen instead of leaving. From any other screen, the
        // activity finishes with result code END_SCREEN_NEXT_ACTIVITY_CODE.
        Fragment quizFragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (quizFragment != null && quizFragment instanceof ComprehensionQuestionQuizFragment) {
            // Replace current fragment with end screen fragment
            directToScreen(2);
        } else {
            setResult(EcConstants.END_SCREEN_NEXT_ACTIVITY_CODE);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar up goes through onBackPressed, so the up button and the back button take the
        // same path.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
