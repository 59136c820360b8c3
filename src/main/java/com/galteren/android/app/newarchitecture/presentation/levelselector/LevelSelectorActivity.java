/*
 * Lets the user pick an English level from seven selectors and shows a description of the chosen
 * level, while a presenter does the data work. Tapping a selector resets every selector and
 * pointer, highlights the tapped one and passes its 1-based level to the presenter. The presenter
 * answers through the View callbacks, such as showLevelDescription, showDefaultLevel,
 * runAnimations and redirectToHome. The LaunchMode extra is read once in onCreate. It picks the UI
 * variant (3 for settings, 5 for a reduced screen) and decides which skip and cancel events are
 * reported and which result code back returns. Continue opens a blocking dialog that
 * redirectToHome later dismisses.
 */
package com.galteren.android.app.newarchitecture.presentation.levelselector;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Action;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.ViewCollections;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.levelselector.GetLevelDescription;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.app.newarchitecture.presentation.widgets.StudyLevelTypeWidget;
import com.galteren.android.core.constants.EcGaEventConstants;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ScoreRange;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.util.DifficultyLevelUtil;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class LevelSelectorActivity extends BaseActivity implements LevelSelectorContract.View {

    /**
     * Applied to pointers, word labels and word indicators alike. INVISIBLE keeps their space in
     * the layout, so hiding them does not shift the rows around them.
     */
    private final ButterKnife.Action<View> HIDE_POINTERS =
            (view, index) -> view.setVisibility(View.INVISIBLE);

    /**
     * Restores each selector's unselected image by group: selectors 1–2 beginner, 3–4
     * intermediate, 5–7 advanced. Any other view id is left untouched.
     */
    private final Action<ImageView> UNSELECT_ALL = (view, index) -> {
        if (view.getId() == R.id.iv_selector_1 || view.getId() == R.id.iv_selector_2) {
            setBackgroundSource(view, R.drawable.level_selector_beginner);
        } else if (view.getId() == R.id.iv_selector_3 || view.getId() == R.id.iv_selector_4) {
            setBackgroundSource(view, R.drawable.level_selector_intermediate);
        } else if (view.getId() == R.id.iv_selector_5 || view.getId() == R.id.iv_selector_6
                || view.getId() == R.id.iv_selector_7) {
            setBackgroundSource(view, R.drawable.level_selector_advanced);
        }
    };

    @Inject
    protected LevelSelectorContract.ActionListener presenter;

    @Inject
    AnalyticsEventSender eventSender;

    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    @BindView(R.id.rl_root)
    RelativeLayout root;

    @BindView(R.id.rl_description_holder)
    protected RelativeLayout rlDescriptionHolder;

    @BindView(R.id.ll_test_scores_holder)
    LinearLayout levelContainer;

    /**
     * The order matters: clickLevel and showDefaultLevel index this list by level minus one, so
     * position 0 must stay level 1.
     */
    @BindViews({
            R.id.iv_selector_1, R.id.iv_selector_2, R.id.iv_selector_3, R.id.iv_selector_4,
            R.id.iv_selector_5, R.id.iv_selector_6, R.id.iv_selector_7
    })
    List<ImageView> ivSelectors;

    /**
     * Kept in the same order as ivSelectors, so pointer index n belongs to selector index n.
     */
    @BindViews({
            R.id.ll_pointer_1, R.id.ll_pointer_2, R.id.ll_pointer_3, R.id.ll_pointer_4,
            R.id.ll_pointer_5, R.id.ll_pointer_6, R.id.ll_pointer_7
    })
    List<LinearLayout> llPointers;

    @BindView(R.id.ll_pointer_holder)
    LinearLayout llPointerHolder;

    @BindViews({ R.id.tv_sentence_1, R.id.tv_sentence_2 })
    List<TextView> tvSentences;

    @BindViews({
            R.id.tv_first_word, R.id.tv_second_word, R.id.tv_third_word
    })
    List<TextView> tvWords;

    /**
     * Paired with tvWords by index, so showLevelDescription needs this list to be at least as long
     * as tvWords.
     */
    @BindViews({
            R.id.first_word_indicator, R.id.second_word_indicator, R.id.third_word_indicator
    })
    List<View> vIndicators;

    @BindView(R.id.tv_difficulty_label)
    TextView tvLabel;

    @BindView(R.id.tv_difficulty_num)
    TextView tvNumber;

    @BindView(R.id.tv_level)
    TextView tvLevel;

    @BindView(R.id.btn_continue)
    Button btnContinue;

    @BindView(R.id.tv_skip)
    TextView tvSkip;

    @BindView(R.id.tv_settings)
    TextView tvSettings;

    @BindView(R.id.tv_header)
    TextView tvHeader;

    @BindView(R.id.tv_selector_instructions)
    TextView tvSelectorInstructions;

    @BindView(R.id.level_selector_toolbar)
    Toolbar toolbar;

    @BindView(R.id.progressBar2)
    ProgressBar pbLoader;

    @BindView(R.id.rl_moving_layout)
    RelativeLayout rlMovingLayout;

    /**
     * Taken from the LaunchMode extra, defaulting to 1. It stays fixed for the activity's life and
     * is read again by the skip, back and redirect paths.
     */
    private int launchMode;
    /**
     * Set only by showLoading. It is null until the first Continue tap, which is why
     * redirectToHome checks for null.
     */
    private ProgressDialog alertDialog;
    private boolean showToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An intent without these extras falls back to mode 1 and the plain header instead of the
        // toolbar.
        launchMode = getIntent().getIntExtra("LaunchMode", 1);
        showToolbar = getIntent().getBooleanExtra("ShowActionBar", false);

        if (!showToolbar) {
            UITools.hide(toolbar);
            UITools.show(tvHeader);
        } else {
            setupActionbar();
            UITools.show(toolbar);
            UITools.hide(tvHeader);
        }

        // The description stays hidden until showForms runs at the end of the move animation. The
        // bound views are used right after super.onCreate, so they must already be bound by then.
        rlDescriptionHolder.setVisibility(View.GONE);
        presenter.setView(this);
        presenter.start();
        // The presenter gets the view and is started before it learns the mode.
        // prepareUiForSettings, which asks for the default level, runs only after setLaunchMode.
        presenter.setLaunchMode(launchMode);

        if (launchMode == 3) {
            prepareUiForSettings();
        } else if (launchMode == 5) {
            prepareUiForAvq();
        } else {
            // Only launches that are neither settings (3) nor mode 5 report a Start event.
            eventSender.sendEvent(EcGaEventConstants.EVENT_LEVEL_SELECTOR_CATEGORY, "Start",
                    "", EcGaEventsUtil.getGaEventTimeStamp());
        }
    }

    /**
     * Skip is removed entirely (GONE), while settings only goes INVISIBLE and keeps its space.
     */
    private void prepareUiForAvq() {
        tvSkip.setVisibility(View.GONE);
        tvSettings.setVisibility(View.INVISIBLE);
    }

    /**
     * The presenter is released before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    @OnClick({
            R.id.iv_selector_1,
            R.id.iv_selector_2,
            R.id.iv_selector_3,
            R.id.iv_selector_4,
            R.id.iv_selector_5,
            R.id.iv_selector_6,
            R.id.iv_selector_7
    })
    public void clickLevel(View view) {
        // First: Hide all pointers
        ViewCollections.run(llPointers, HIDE_POINTERS);

        // Second: Unselect All
        ViewCollections.run(ivSelectors, UNSELECT_ALL);

        // For updating of UI and Representative Data
        switch (view.getId()) {
            case R.id.iv_selector_1:
                llPointers.get(0).setVisibility(View.VISIBLE);
                presenter.levelSelected(1);
                setBackgroundSource(ivSelectors.get(0), R.drawable.level_selector_beginner_selected);
                break;
            case R.id.iv_selector_2:
                llPointers.get(1).setVisibility(View.VISIBLE);
                presenter.levelSelected(2);
                setBackgroundSource(ivSelectors.get(1), R.drawable.level_selector_beginner_selected);
                break;
            case R.id.iv_selector_3:
                llPointers.get(2).setVisibility(View.VISIBLE);
                presenter.levelSelected(3);
                setBackgroundSource(ivSelectors.get(2), R.drawable.level_selector_intermediate_selected);
                break;
            case R.id.iv_selector_4:
                llPointers.get(3).setVisibility(View.VISIBLE);
                presenter.levelSelected(4);
                setBackgroundSource(ivSelectors.get(3), R.drawable.level_selector_intermediate_selected);
                break;
            case R.id.iv_selector_5:
                llPointers.get(4).setVisibility(View.VISIBLE);
                presenter.levelSelected(5);
                setBackgroundSource(ivSelectors.get(4), R.drawable.level_selector_advanced_selected);
                break;
            case R.id.iv_selector_6:
                llPointers.get(5).setVisibility(View.VISIBLE);
                presenter.levelSelected(6);
                setBackgroundSource(ivSelectors.get(5), R.drawable.level_selector_advanced_selected);
                break;
            case R.id.iv_selector_7:
                llPointers.get(6).setVisibility(View.VISIBLE);
                presenter.levelSelected(7);
                setBackgroundSource(ivSelectors.get(6), R.drawable.level_selector_advanced_selected);
                break;
        }
    }

    /**
     * Swaps the image content, not the view background, despite the name.
     */
    private void setBackgroundSource(ImageView view, int resResId) {
        view.setImageDrawable(ContextCompat.getDrawable(this, resResId));
    }

    @Override
    public void showLevelDescription(GetLevelDescription.LevelDescription description) {
        rlContent.setVisibility(View.VISIBLE);
        pbLoader.setVisibility(View.GONE);

        DifficultyLevelUtil.setDifficultyStringAndIconLevelGroup(this, tvLabel, tvNumber,
                description.getLevel(), false);

        // Wraps the formatted level string in parentheses. The string resource must accept the
        // level as its format argument.
        tvLevel.setText("(" + String.format(getString(R.string.level), description.getLevel()) + ")");
        tvLevel.setTextColor(ContextCompat.getColor(this, DifficultyLevelUtil.getColorByLevel(description.getLevel())));

        // Clearing first stops widgets from piling up when the user taps several levels. The last
        // range gets the isLastItem flag, so with three ranges only index 2 is marked.
        levelContainer.removeAllViews();
        for (int i = 0; i < description.getLevelTypeRanges().size(); i++) {
            ScoreRange scoreRange = description.getLevelTypeRanges().get(i);
            StudyLevelTypeWidget studyLevelType = new StudyLevelTypeWidget(this);
            studyLevelType.setLevelScore(scoreRange.getScore());
            studyLevelType.setLevelType(scoreRange.getType());
            studyLevelType.isLastItem(i == description.getLevelTypeRanges().size() - 1);
            levelContainer.addView(studyLevelType);
        }

        // Bounded by both sizes: sentences beyond the two views are dropped. If fewer sentences
        // arrive, the remaining view keeps its text from an earlier level.
        for (int i = 0; i < description.getSentences().size() && i < tvSentences.size(); i++) {
            tvSentences.get(i).setText(description.getSentences().get(i));
        }

        // Hides every word and indicator first, then shows only as many as there are words. With
        // two words, the third label and its indicator stay invisible.
        ViewCollections.run(tvWords, HIDE_POINTERS);
        ViewCollections.run(vIndicators, HIDE_POINTERS);

        for (int i = 0; i < description.getWords().size() && i < tvWords.size(); i++) {
            tvWords.get(i).setVisibility(View.VISIBLE);
            vIndicators.get(i).setVisibility(View.VISIBLE);

            tvWords.get(i).setText(description.getWords().get(i).toUpperCase(Locale.ENGLISH));
        }
    }

    @Override
    public void showError() {
    }

    /**
     * Keeps the content's space with INVISIBLE while the spinner shows, so the layout does not
     * jump when the description arrives.
     */
    @Override
    public void showLevelDescriptionWLoader() {
        rlContent.setVisibility(View.INVISIBLE);
        pbLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void runAnimations() {
        // The instructions are hidden at once, while the forms appear only when the animation
        // ends.
        showFormsAnimation();
        tvSelectorInstructions.setVisibility(View.GONE);
    }

    @Override
    public void showDefaultLevel(int level) {

        // Selects the default level by simulating a click on its selector
        ivSelectors.get(level - 1).performClick();
    }

    /**
     * The same fade animation object starts on both holders, so they fade in together. The pointer
     * holder, description and Continue button first become visible here.
     */
    private void showForms() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.intro_quick_fade);
        llPointerHolder.startAnimation(anim);
        rlDescriptionHolder.startAnimation(anim);

        rlDescriptionHolder.setVisibility(View.VISIBLE);
        llPointerHolder.setVisibility(View.VISIBLE);
        btnContinue.setVisibility(View.VISIBLE);
        tvSelectorInstructions.setVisibility(View.GONE);
    }

    /**
     * Moves rlMovingLayout up over 600 ms, then pins it with new layout params and reveals the
     * forms.
     */
    private void showFormsAnimation() {
        final DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Initial position
        final int[] location = new int[2];
        rlMovingLayout.getLocationOnScreen(location);
        final int origXPos = location[0];
        final int origYPos = location[1];

        // New Y based on 12% of the original Y position
        final int yPos = (int)(((double)origYPos) * 0.12);

        // This is the thing to animate
        int xForAnim = 0;
        // Shifts the layout up by its y minus half its height. With y = 800 and height = 200 it
        // moves up 700 px.
        int yForAnim = 0 - (origYPos - rlMovingLayout.getHeight()/2);

        // Proceed with animation
        final TranslateAnimation gotAnimation =
                new TranslateAnimation(0, xForAnim, 0, yForAnim);
        gotAnimation.setDuration(600);
        // The bottom margin is 1% of the screen height, so a 1920 px screen gives 19 px.
        final int marginBot = (int)(((double)dm.heightPixels) * 0.01);

        gotAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        rlMovingLayout.getWidth(), rlMovingLayout.getHeight());
                layoutParams.leftMargin = origXPos;
                layoutParams.topMargin = yPos;
                layoutParams.bottomMargin = marginBot;

                rlMovingLayout.setLayoutParams(layoutParams);
                showForms();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        rlMovingLayout.startAnimation(gotAnimation);
    }


    private void prepareUiForSettings() {
        btnContinue.setText(getString(R.string.save));
        tvSettings.setVisibility(View.INVISIBLE);
        tvSkip.setVisibility(View.INVISIBLE);
        // In settings mode the presenter supplies the starting level instead of waiting for a tap.
        presenter.defaultUserSelectedLevel();
    }

    @OnClick(R.id.btn_continue)
    protected void continueBtnListener() {
        // The dialog cannot be cancelled, so it stays up until redirectToHome dismisses it.
        showLoading();
        presenter.finalizedLevel();
    }

    @OnClick(R.id.tv_skip)
    protected void skipBtnListener() {
        // Only modes 1 and 2 tell the presenter about the skip and report it. Every mode then
        // leaves through redirectToHome.
        if (launchMode == 1
                || launchMode == 2) {
            presenter.userSkip();
            eventSender.sendEvent(EcGaEventConstants.EVENT_LEVEL_SELECTOR_CATEGORY, "Skip",
                    "", EcGaEventsUtil.getGaEventTimeStamp());
        }
        redirectToHome();
    }

    @Override
    public void redirectToHome() {
        // The dialog exists only after Continue was tapped; on the skip and back paths it is still
        // null.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        // Only mode 1 shows the post-roll view. This path always returns result
        // ENGLISH_LEVEL_SELECTOR_RESULT_CODE.
        if (launchMode == 1) {
            showRegisterSuccessPostRoll();
        }
        setResult(EcConstants.ENGLISH_LEVEL_SELECTOR_RESULT_CODE);
        finish();
        overridePendingTransition(0, R.anim.activity_trasition_slide_out);
    }

    /**
     * In every mode except 5, back behaves like skip but reports "Cancel", and it ends with the
     * same result code as a skip.
     */
    @Override
    public void onBackPressed() {
        // Mode 5 bypasses redirectToHome, so it returns ENGLISH_LEVEL_SELECTOR_ONBACK_PRESS with no
        // skip report, no dialog dismissal and no post-roll.
        if (launchMode == 5) {
            setResult(EcConstants.ENGLISH_LEVEL_SELECTOR_ONBACK_PRESS);
            finish();
            overridePendingTransition(0, R.anim.activity_trasition_slide_out);
        } else {
            if (launchMode == 1
                    || launchMode == 2) {
                presenter.userSkip();
                eventSender.sendEvent(EcGaEventConstants.EVENT_LEVEL_SELECTOR_CATEGORY, "Cancel",
                        "", EcGaEventsUtil.getGaEventTimeStamp());
            }

            redirectToHome();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.level_selector_activity;
    }

    /**
     * Shows the register post-roll view centred, with -1 for the width and height arguments and
     * zero offsets.
     */
    private void showRegisterSuccessPostRoll() {
        View postroll = UITools.getNonVideoPlayerPostRollView(this, R.layout.ec_register_postroll);
        UITools.toastNonVideoPlayerPostRollView(this, postroll, Gravity.CENTER,
                -1, -1, 0, 0, ContextCompat.getDrawable(this, R.drawable.bg));
    }

    private void showLoading() {
        // Each call creates a new dialog and overwrites the field, so only the latest one can be
        // dismissed later.
        alertDialog = new ProgressDialog(this);
        alertDialog.setMessage(getResources().getString(R.string.loading_general));
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    private void setupActionbar() {
        setSupportActionBar(toolbar);
        // Reads the action bar only after the toolbar has been installed, so it refers to that
        // toolbar. The title is blanked.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");
    }

    @Override
    protected String getScreenName() {
        return "English level screen";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
