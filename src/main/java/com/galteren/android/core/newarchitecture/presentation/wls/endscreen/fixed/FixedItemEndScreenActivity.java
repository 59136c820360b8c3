/*
 * Shows the results screen after a fixed set of learning items. It reads the dialog id, course id
 * and chosen words from its launch intent and hands them to the injected presenter, which then
 * pushes the item counts, points, encouragement text, recommended videos and a call-to-action
 * button back through the view methods. Each way of leaving the screen ends with a result code
 * from EcConstants, so the caller decides what follows: the next activity, a go-live or level-test
 * booking, or playing a recommended dialog whose id comes back in the result data. The presenter
 * must get its data and its view before start, and it is released in onDestroy.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.AppRatingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.presentation.OnItemClickListener;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
import com.galteren.android.core.newarchitecture.presentation.widget.GridLayoutManagerIOOBWrapper;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.RecommendationVideoAdapter;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationActivity;
import com.galteren.android.core.newdesign.fragment.EcFeedbackDialogFragment;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.widget.ExperienceActionProvider;

import java.io.Serializable;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class FixedItemEndScreenActivity extends BaseActivity implements FixedItemEndScreenContract.View,
        OnItemClickListener, ExperienceActionProvider.OnExperienceClickListener {

    /**
     * These extra keys are shared by createIntent, extractExtras and the result data built in
     * onItemClicked, so the caller reads the result with the same names it used to launch the
     * screen.
     */
    private static final String DIALOG_ID = "dialogId";
    private static final String COURSE_ID = "courseId";
    private static final String WORDS = "words";

    @Inject
    FixedItemEndScreenContract.ActionListener presenter;

    @Inject
    RecommendationVideoAdapter recommendationVideoAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_cta)
    Button btnCTA;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_encouragement)
    TextView tvEncouragements;
    @BindView(R.id.tv_correct_items)
    TextView tvCorrectItemCount;
    @BindView(R.id.ll_recommended_videos)
    LinearLayout llRecommendedVideos;
    @BindView(R.id.iv_coin_bg)
    ImageView ivCoin;

    @Inject
    AppRatingUseCase appRatingUseCase;
    @Inject
    FeatureKnobUseCase featureKnobUseCase;

    private EcFeedbackDialogFragment appFeedback;

    private long dialogId;
    /**
     * Boxed, and read back with a default of -1 when the extra is absent or null, so a caller
     * without a course still gets a number back in onItemClicked.
     */
    private Long courseId;
    private ExperienceActionProvider provider;

    private List<WordModel> selectedWords;

    /**
     * The list is cast to Serializable, so callers must pass a list type that really is
     * serializable, such as ArrayList; otherwise the cast throws ClassCastException before the
     * intent is built.
     */
    public static Intent createIntent(Context context, long dialogId, Long courseId, List<WordModel> selectedWords) {
        Intent intent = new Intent(context, FixedItemEndScreenActivity.class);
        intent.putExtra(DIALOG_ID, dialogId);
        intent.putExtra(COURSE_ID, courseId);
        intent.putExtra(WORDS, (Serializable) selectedWords);
        return intent;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fixed_item_end_screen_layout;
    }

    @Override
    protected String getScreenName() {
        return "Dynamic learn start screen";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActionbar();

        // Extras must reach the presenter before start, which reads them to produce the first view
        // updates.
        extractExtras();

        // The adapter is wired before the presenter starts so that showRecommendedVideos always
        // has an attached list to fill.
        recommendationVideoAdapter.setItemClick(this);

        recyclerView.setHasFixedSize(true);
        // Recommended videos are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManagerIOOBWrapper(this, 3));
        recyclerView.setAdapter(recommendationVideoAdapter);

        // The view must be set before start, because start calls back into the view methods.
        presenter.setView(this);
        presenter.start();
    }

    private void setupActionbar() {

        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is not null here because the toolbar was installed just above.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.back));
    }

    private void extractExtras() {
        Bundle extras = getIntent().getExtras();
        // A missing dialog id reads as 0.
        dialogId = extras.getLong(DIALOG_ID, 0);
        courseId = extras.getLong(COURSE_ID, -1);
        // Unchecked cast; this is null when the launch intent had no word list.
        selectedWords = (List<WordModel>) extras.getSerializable(WORDS);

        presenter.setData(dialogId, courseId, selectedWords);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The experience menu item exists only when the feature knob allows it; otherwise provider
        // stays null and onClick is never reached from the toolbar.
        if (featureKnobUseCase.isExperiencePointsVisible()) {
            inflater.inflate(R.menu.experience_only, menu);
            final MenuItem experienceMenu = menu.findItem(R.id.menu_experience);
            provider = (ExperienceActionProvider) MenuItemCompat.getActionProvider(experienceMenu);
            provider.setOnClickListener(this);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }


    @Override
    public void onItemClicked(long dialogId, int position) {
        // hand the selected dialog back to the caller so it can be played
        Intent data = new Intent();
        // The dialogId parameter shadows the field, so the result carries the clicked
        // recommendation's id, paired with the course id this screen was opened with.
        data.putExtra(COURSE_ID, courseId);
        data.putExtra(DIALOG_ID, dialogId);
        setResult(EcConstants.NEXT_DIALOG_RESULT_CODE, data);
        finish();
    }


    @Override
    public void setCorrectAndTotalItemCount(int correctCount, int totalCount) {
        // The format string takes the correct count first, then the total, for example 7 and 10.
        tvCorrectItemCount.setText(String.format(getString(R.string.learn_end_screen_fixed_item), correctCount, totalCount));
    }

    @Override
    public void setPoints(int points) {
        // The coin image shows only once points arrive, so a screen without points shows no coin.
        ivCoin.setVisibility(View.VISIBLE);
        // For example 15 points is shown as "+15".
        tvPoints.setText("+" + Integer.toString(points));
    }

    @Override
    public void showRecommendedVideos(List<DialogModel> videos) {
        // Recommended videos replace the single call-to-action button instead of sitting alongside
        // it.
        btnCTA.setVisibility(View.GONE);
        llRecommendedVideos.setVisibility(View.VISIBLE);
        recommendationVideoAdapter.setItems(videos);
    }

    @Override
    public void showEncouragement(Double score) {
        String msg = getEncouragement(score);
        tvEncouragements.setText(msg);
    }

    /**
     * Maps the score to a bucket: exactly 1.0 is perfect, 0.9 up to 1.0 is very good, 0.8 up to
     * 0.9 is good, 0.7 up to 0.8 is average, and below 0.7 returns one fixed string. For example
     * 0.85 falls in the good array. Because a string is picked at random from the array, the same
     * score can show different text on each call.
     */
    public String getEncouragement(Double score) {

        String[] encouragements = null;

        if (score == 1.0) {
            encouragements = getResources().getStringArray(R.array.encouragement_perfect);

        } else if (score < 1.0 && score >= 0.9) {
            encouragements = getResources().getStringArray(R.array.encouragement_very_good);

        } else if (score < 0.9 && score >= 0.8) {
            encouragements = getResources().getStringArray(R.array.encouragement_good);

        } else if (score < 0.8 && score >= 0.7) {
            encouragements = getResources().getStringArray(R.array.encouragement_average);
        } else if (score < 0.7) {
            String encouragement = getString(R.string.bad1);
            return encouragement;
        }

        Random random = new Random();
        int min = 0;
        int max = encouragements.length - 1;

        // This reduces to random.nextInt(length), giving an index from 0 to length minus 1; for
        // four strings that is 0 to 3. The chosen array must not be empty, because nextInt(0)
        // throws.
        int randomIndex = random.nextInt((max - min) + 1) + min;

        return encouragements[randomIndex];
    }

    @Override
    public void setSpeakOverAllGrade(String grade) {
        // not implementing for fixed dialog end screen
    }

    @Override
    public void showTapLineInstruction(boolean isNbt) {
        // not implemented for fixed dialog
    }

    @Override
    public void showDoneCta() {
        // Reuses the Next button's visibility and click result, then overwrites the label; the
        // label must be set after this call or "next" would replace it, and Done still returns
        // END_SCREEN_NEXT_ACTIVITY_CODE.
        showNextCta();
        btnCTA.setText(getString(R.string.done));
    }

    @Override
    public void showNextCta() {
        btnCTA.setVisibility(View.VISIBLE);
        btnCTA.setText(getString(R.string.next));
        // Finishes with a result code only and no data intent, unlike onItemClicked.
        btnCTA.setOnClickListener(v -> {
            setResult(EcConstants.END_SCREEN_NEXT_ACTIVITY_CODE);
            finish();
        });
    }

    @Override
    public void showGLCta() {
        btnCTA.setVisibility(View.VISIBLE);
        btnCTA.setText(getString(R.string.book_free_golive));
        btnCTA.setOnClickListener(v -> {
            setResult(EcConstants.END_SCREEN_GO_LIVE_CODE);
            finish();
        });
    }

    @Override
    public void showFLCta() {
        btnCTA.setVisibility(View.VISIBLE);
        btnCTA.setText(getString(R.string.go_live_book_free_level_test));
        btnCTA.setOnClickListener(v -> {
            setResult(EcConstants.END_SCREEN_FL_CODE);
            finish();
        });
    }

    @Override
    public void showFeedbackDialog() {
        // The dialog appears only when the rating use case allows it, so calling this more than
        // once does not force a second prompt.
        if (appRatingUseCase.shouldShowFeedbackDialog()) {
            appFeedback = new EcFeedbackDialogFragment();
            Bundle args = new Bundle();
            args.putBoolean("userFeedback", false);
            appFeedback.setArguments(args);
            appFeedback.show(getSupportFragmentManager(), "App Feedback");
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back is treated exactly like the Next button and returns the
        // same result code.
        setResult(EcConstants.END_SCREEN_NEXT_ACTIVITY_CODE);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow takes the same path as Back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick() {
        // Opened for a result, so the points explanation returns to this screen under its own
        // request code instead of ending it.
        Intent intent = PointsExplanationActivity.createIntent(this);
        startActivityForResult(intent, EcConstants.POINTS_EXPLANATION_REQUEST_CODE);
    }
}
