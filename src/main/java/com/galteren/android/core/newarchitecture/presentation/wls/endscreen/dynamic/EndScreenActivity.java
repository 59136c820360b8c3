/*
 * Shows the end-of-session summary for a dialog in learn mode or speak mode, then hands the
 * learner's next step back to the caller. A caller builds the launch Intent with one of the two
 * createIntent overloads. These put the ids, mode and title in extras and leave the session's
 * lines or words in static fields of DynamicContentHolder. onCreate reads all of this back, wires
 * up the adapter, the call-to-action fragment and the presenter, then starts the presenter. The
 * presenter then drives the screen through the EndScreenContract.View methods here. The activity
 * finishes with a result code, either after a list tap or after back.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.injection.components.EndScreenComponent;
import com.galteren.android.core.newarchitecture.presentation.OnItemClickListener;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
import com.galteren.android.core.newarchitecture.presentation.widget.LinearLayoutManagerIOOBWrapper;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityFragment;
import com.galteren.android.core.newdesign.util.DynamicContentHolder;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.LetterGrade;

import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class EndScreenActivity extends BaseActivity implements EndScreenContract.View, OnItemClickListener {

    /**
     * These extra keys are shared by the createIntent writers and the extractExtras reader. If one
     * side is renamed, the lookups quietly fall back to their defaults.
     */
    private static final String VIDEO_TITLE = "videoTitle";
    private static final String DIALOG_ID = "dialogId";
    private static final String COURSE_ID = "courseId";
    private static final String ACTIVITY_TYPE = "activityType";
    private static final String DIALOG_SPEAK_SCORE = "dialogSpeakScore";
    private static final String MODE_COMPLETED = "modeCompleted";

    private EcConstants.ActivityType activityType;
    private long dialogId;
    private long courseId;
    /**
     * Stays 0.0 unless the type is DIALOG_SPEAK, because only that branch of extractExtras reads a
     * score. In learn mode the fragment still receives the letter grade of 0.0.
     */
    private Double dialogSpeakScore = 0.0;
    /**
     * Set in extractExtras to 0 for DIALOG_LEARN and to 1 for any other type. It is passed to both
     * the fragment and the presenter as the mode switch.
     */
    private int endScreenMode;
    /**
     * Only one of the two lists is filled, chosen by activity type. The other stays null and is
     * passed to the presenter as null.
     */
    private List<WordModel> selectedWords;
    private List<LineModel> selectedLines;
    boolean modeCompleted;
    private NextDialogActivityFragment nextDialogActivityFragment;
    /**
     * onCreate calls init with this activity before any getLetterGrade call is made.
     */
    private LetterGrade letterGrade = new LetterGrade();

    @Override
    protected int getLayoutResource() {
        return R.layout.end_screen_activity_layout;
    }

    @Override
    protected String getScreenName() {
        // Any type other than DIALOG_LEARN falls through to the speak name.
        switch (activityType) {
            case DIALOG_LEARN:
                return "Learn end screen";
            case DIALOG_SPEAK:
            default:
                return "Speak end screen";
        }
    }

    /**
     * The injected fields are package-private so the members injector can assign them directly.
     */
    @Inject
    EndScreenContract.ActionListener presenter;

    @Inject
    EndScreenAdapter endScreenAdapter;

    @Inject
    FeatureKnobUseCase featureKnobUseCase;

    @BindView(R.id.iv_mode_icon) ImageView ivModeIcon;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.rl_top_bar) RelativeLayout rlTopBar;
    @BindView(R.id.tv_points) TextView tvPoints;
    @BindView(R.id.iv_points) ImageView ivPoints;
    @BindView(R.id.rl_word_list_header) RelativeLayout rlWordListHeader;
    @BindView(R.id.tv_tap) TextView tvTap;
    @BindView(R.id.tv_points_earned) TextView tvPointsEarned;
    @BindView(R.id.tv_mode_label) TextView tvModeLabel;
    @BindView(R.id.tv_progress_level_label) TextView tvLevel;
    @BindView(R.id.toolbar) Toolbar toolbar;

    public static Intent createIntent(Context context, EcConstants.ActivityType activityType, long dialogId, Long courseId,
                                      Double dialogSpeakScore, String title, List<LineModel> allSessionLines, boolean completed) {

        // The line list travels in a static field, not in the Intent. Only an activity started in
        // the same process sees it, and a later call of this overload replaces it.
        DynamicContentHolder.allSessionLines = allSessionLines;
        Intent intent = new Intent(context, EndScreenActivity.class);
        intent.putExtra(DIALOG_ID, dialogId);
        intent.putExtra(COURSE_ID, courseId);
        intent.putExtra(ACTIVITY_TYPE, activityType);
        intent.putExtra(DIALOG_SPEAK_SCORE, dialogSpeakScore);
        intent.putExtra(VIDEO_TITLE, title);
        intent.putExtra(MODE_COMPLETED, completed);
        return intent;
    }

    /**
     * This word variant writes no score extra and leaves the lines holder as it was.
     */
    public static Intent createIntent(Context context, EcConstants.ActivityType activityType, long dialogId, Long courseId,
                                      String title, List<WordModel> allSessionWords, boolean completed) {

        DynamicContentHolder.allSessionWords = allSessionWords;
        Intent intent = new Intent(context, EndScreenActivity.class);
        intent.putExtra(DIALOG_ID, dialogId);
        intent.putExtra(COURSE_ID, courseId);
        intent.putExtra(ACTIVITY_TYPE, activityType);
        intent.putExtra(VIDEO_TITLE, title);
        intent.putExtra(MODE_COMPLETED, completed);
        return intent;
    }

    public EndScreenComponent getEndScreenComponent() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before extractExtras, because extractExtras sets the title through
        // getSupportActionBar and there would be no action bar yet.
        setupActionbar();
        extractExtras();
        // The adapter needs courseId, so this call has to follow extractExtras.
        endScreenAdapter.setCourseId(courseId);
        endScreenAdapter.addItemClickListener(this);

        // The difficulty label stays visible only while the feature knob allows it.
        if (!featureKnobUseCase.isWordDifficultyVisible()) {
            tvLevel.setVisibility(View.GONE);
        }

        initRecyclerView();
        letterGrade.init(this);
        // The fragment is built from the mode, both ids and the letter grade of dialogSpeakScore.
        // It is placed in the cta container before the presenter starts.
        nextDialogActivityFragment = NextDialogActivityFragment.newInstance(endScreenMode, dialogId, courseId,
                letterGrade.getLetterGrade(dialogSpeakScore));
        showFragment(R.id.cta_container, nextDialogActivityFragment, false);

        // The view and all details are handed over before start, so the presenter has everything
        // when it begins calling back into this activity.
        presenter.setView(this);
        presenter.setDetails(endScreenMode, dialogId, courseId, modeCompleted);
        presenter.setSelectedWords(selectedWords);
        presenter.setSelectedLines(selectedLines);
        presenter.start();

        // Speak mode
        if (endScreenMode == 1) {
            showEncouragement(dialogSpeakScore);
        }
    }

    private void extractExtras() {

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // If an extra is absent, the dialog id becomes 0, the course id -1 and completed becomes
        // false.
        dialogId = bundle.getLong(DIALOG_ID, 0);
        courseId = bundle.getLong(COURSE_ID, -1);
        activityType = (EcConstants.ActivityType) bundle.getSerializable(ACTIVITY_TYPE);
        modeCompleted = bundle.getBoolean(MODE_COMPLETED, false);

        if (activityType == EcConstants.ActivityType.DIALOG_SPEAK) {
            // The score is read only in speak mode. A NaN score is replaced with 0.0 so the
            // grading code always gets a number.
            dialogSpeakScore = bundle.getDouble(DIALOG_SPEAK_SCORE, 0.0);
            if (Double.isNaN(dialogSpeakScore) || dialogSpeakScore == null) {
                dialogSpeakScore = 0.0;
            }
            selectedLines = DynamicContentHolder.allSessionLines;
        } else {
            selectedWords = DynamicContentHolder.allSessionWords;
        }

        // 0 = learn mode, 1 = speak mode
        endScreenMode = (activityType == EcConstants.ActivityType.DIALOG_LEARN) ? 0 : 1;

        // If the title extra is missing, the toolbar shows an empty title.
        getSupportActionBar().setTitle(bundle.getString(VIDEO_TITLE, ""));
    }

    private void setupActionbar() {
        setSupportActionBar(toolbar);
        // To have back arrow on toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Zero elevation removes the action bar's shadow above the coloured top bar.
        getSupportActionBar().setElevation(0);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown runs.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter's resume and pause follow the activity's lifecycle.
        presenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void showSpeakGrade() {
        if (nextDialogActivityFragment != null) {
            // The grade is recomputed from the stored score, so it matches the grade given to the
            // fragment in onCreate.
            nextDialogActivityFragment.setSpeakOverAllGrade(letterGrade.getLetterGrade(dialogSpeakScore));
        }
    }

    @Override
    public void showSpeakEndScreen() {
        // Each mode sets the header visibility explicitly, since the two show methods switch it in
        // opposite directions.
        rlWordListHeader.setVisibility(View.GONE);
        rlTopBar.setBackgroundColor(ContextCompat.getColor(EndScreenActivity.this, R.color.speak_mode));
        ivModeIcon.setImageResource(R.drawable.ec_button_speak_icon);
    }

    @Override
    public void showSpeakTapInstruction(boolean display) {
        if (nextDialogActivityFragment != null) {
            nextDialogActivityFragment.showTapLineInstruction(display);
        }
    }

    @Override
    public void showLearnEndScreen() {
        rlWordListHeader.setVisibility(View.VISIBLE);
        rlTopBar.setBackgroundColor(ContextCompat.getColor(EndScreenActivity.this, R.color.learn_mode));
        ivModeIcon.setImageResource(R.drawable.ec_button_learn_icon);
    }

    @Override
    public void displayListItems(List items) {
        endScreenAdapter.setItems(items);
    }

    @Override
    public void displaySpeakProgressSummary(int rightCount, int pointsSinceLastSession, int xpEarned) {
        String label;

        // Equal counts pick the label with no skip. For example, 5 and 5 format (5, xp), while 3
        // and 5 use the _w_skip label with (3, 5, xp). Html.fromHtml renders any markup in the
        // resource.
        if (rightCount == pointsSinceLastSession) {
            label = getString(R.string.speak_end_screen_points_earned);
            label = String.format(label, rightCount, xpEarned);
            tvPointsEarned.setText(Html.fromHtml(label));
        } else {
            label = getString(R.string.speak_end_screen_points_earned_w_skip);
            label = String.format(label, rightCount, pointsSinceLastSession, xpEarned);

            tvPointsEarned.setText(Html.fromHtml(label));
        }
    }

    @Override
    public void displaySpeakProgressSummary(int correctPoints, int possiblePoints) {
        String label;

        // This works like the overload above but without XP. For example, 4 of 4 formats (4),
        // while 2 of 4 formats (2, 4).
        if (correctPoints == possiblePoints) {
            label = getString(R.string.speak_end_screen);
            label = String.format(label, correctPoints);
            tvPointsEarned.setText(Html.fromHtml(label));
        } else {
            label = getString(R.string.speak_end_screen_w_skip);
            label = String.format(label, correctPoints, possiblePoints);

            tvPointsEarned.setText(Html.fromHtml(label));
        }
    }

    @Override
    public void displayLearnProgressSummary(int rightCount, int pointsSinceLastSession, int xpEarned) {
        String label;

        // Learn mode uses its own resources. Equal counts pick the all-correct label with (right,
        // xp); otherwise the label gets (right, points, xp).
        if (rightCount == pointsSinceLastSession) {
            label = getString(R.string.word_end_screen_points_earned_all_correct);
            label = String.format(label, rightCount, xpEarned);
            tvPointsEarned.setText(Html.fromHtml(label));
        } else {
            label = getString(R.string.word_end_screen_points_earned);
            label = String.format(label, rightCount, pointsSinceLastSession, xpEarned);
            tvPointsEarned.setText(Html.fromHtml(label));
        }
    }

    @Override
    public void displayLearnProgressSummary(int correctPoints, int possiblePoints) {
        String label;

        // For example, 6 of 6 shows the all-correct label with (6), while 4 of 6 shows the plain
        // label with (4, 6).
        if (correctPoints == possiblePoints) {
            label = getString(R.string.word_end_screen_all_correct);
            label = String.format(label, correctPoints);

            tvPointsEarned.setText(Html.fromHtml(label));
        } else {
            label = getString(R.string.word_end_screen);
            label = String.format(label, correctPoints, possiblePoints);

            tvPointsEarned.setText(Html.fromHtml(label));
        }
    }

    @Override
    public void displayXP(int totalXP) {
        // This makes the points icon visible, which hideXPRelatedUI hides again along with both
        // point texts.
        ivPoints.setVisibility(View.VISIBLE);
        tvPoints.setText(Integer.toString(totalXP));
    }

    @Override
    public void hideXPRelatedUI() {
        ivPoints.setVisibility(View.GONE);
        tvPoints.setVisibility(View.GONE);
        tvPointsEarned.setVisibility(View.GONE);
    }

    @Override
    public void showEncouragement(Double score) {
        // The text comes from getEncouragement, so it depends on both the activity type and the
        // score.
        String encouragement = getEncouragement(score);
        tvModeLabel.setText(encouragement);
    }

    @Override
    public void showLearnTapInstruction(boolean isSkipped, boolean isIncorrect) {

        // Both flags pick the combined text, and skipped alone picks its own. Every other case,
        // including both flags false, shows the incorrect-word text, and the label is made visible
        // in every case.
        if (isSkipped && isIncorrect) {
            tvTap.setText(getString(R.string.tap_incorrect_skipped_word));
        } else if (isSkipped) {
            tvTap.setText(getString(R.string.tap_skipped_word));
        } else {
            tvTap.setText(getString(R.string.tap_incorrect_word));
        }

        tvTap.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCompletionPercentage(int percentage) {
        // The percentage is turned into text first. For example, 75 becomes "75%" and fills the
        // resource's placeholder.
        String completePercentage = String.format(getString(R.string.completion_percentage),
                Integer.toString(percentage) + "%");
        tvModeLabel.setText(completePercentage);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManagerIOOBWrapper(this));
        // The layout manager is set before the adapter so the list can lay out its items as soon
        // as they are set.
        recyclerView.setAdapter(endScreenAdapter);
    }

    public String getEncouragement(Double score) {
        String[] encouragementArray = null;

        // Learn mode grades the raw score as a fraction: 1 is perfect, [0.9, 1) very good, [0.8,
        // 0.9) good, [0.7, 0.8) average, and below 0.7 gets a single fixed string. For example,
        // 0.85 picks the good array.
        if (activityType == EcConstants.ActivityType.DIALOG_LEARN) {

            if (score == 1) {
                encouragementArray = getResources().getStringArray(R.array.encouragement_perfect);
            } else if (score < 1 && score >= 0.9) {
                encouragementArray = getResources().getStringArray(R.array.encouragement_very_good);
            } else if (score < 0.9 && score >= 0.8) {
                encouragementArray = getResources().getStringArray(R.array.encouragement_good);
            } else if (score < 0.8 && score >= 0.7) {
                encouragementArray = getResources().getStringArray(R.array.encouragement_average);
            } else if (score < 0.7) {
                return getString(R.string.bad1);
            }

        } else {

            // Other modes grade by letter instead: A+ is perfect, A very good, B+ or B good, and
            // C+ average, with the match ignoring case.
            String letterGrade = this.letterGrade.getLetterGrade(score);

            if (letterGrade.equalsIgnoreCase("A+")) {

                encouragementArray = getResources().getStringArray(R.array.encouragement_perfect);

            } else if (letterGrade.equalsIgnoreCase("A")) {

                encouragementArray = getResources().getStringArray(R.array.encouragement_very_good);

            } else if (letterGrade.equalsIgnoreCase("B+") || letterGrade.equalsIgnoreCase("B")) {

                encouragementArray = getResources().getStringArray(R.array.encouragement_good);

            } else if (letterGrade.equalsIgnoreCase("C+")) {

                encouragementArray = getResources().getStringArray(R.array.encouragement_average);

            } else {

                // C, D, F and any other grade
                return getString(R.string.bad1);
            }
        }
        // The bound works out to length, so rnd falls in 0..length-1. With 4 strings, nextInt(4)
        // gives 0 to 3, and a new random entry is picked on each call.
        int rnd = new Random().nextInt(encouragementArray.length - 1 - 0 + 1) + 0;
        return encouragementArray[rnd];
    }

    /**
     * Returns the tapped item's id under "Id" with result code END_SCREEN_JUMP_TO_LINE_CODE. Back
     * sends END_SCREEN_NEXT_ACTIVITY_CODE with no data, so the caller can tell a tap from back.
     */
    @Override
    public void onItemClicked(long id, int position) {
        // The intent carries only data here; the result code is passed separately to setResult.
        Intent intent = new Intent();
        intent.putExtra("Id", id);
        this.setResult(EcConstants.END_SCREEN_JUMP_TO_LINE_CODE, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This returns true for every item, so no menu event reaches the superclass. Only home
        // acts, by reusing the back path.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Both back and the toolbar home arrow end here with END_SCREEN_NEXT_ACTIVITY_CODE.
        setResult(EcConstants.END_SCREEN_NEXT_ACTIVITY_CODE);
        finish();
    }
}
