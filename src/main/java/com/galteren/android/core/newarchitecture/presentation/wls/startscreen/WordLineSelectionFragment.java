/*
 * Shows a two-tab screen where the user picks words (learn mode, selectionMode 0) or lines (speak
 * mode, selectionMode 1) before a session, and passes the choice up to startScreenView.
 * onCreateView reads the arguments set by newInstance and hands them to the injected presenter.
 * The presenter then drives this fragment through the WordLineSelectionContract.View callbacks: it
 * toggles the progress bar, requests the word or line UI (which builds the pager), and reports
 * item counts that relabel the tabs and the start button. Pager page 0 handles start clicks and
 * select-all, and page 1 receives the total item count. Once a session is started,
 * onStartLearnMode or onStartSpeakMode opens a tracking record and forwards the lists.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.StartScreenSelectionContract;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.WordLineSelectionContract;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.WordLineSelectionItemContract;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import java.util.List;

import javax.inject.Inject;

public class WordLineSelectionFragment extends BaseFragment implements WordLineSelectionContract.View {

    private static final String SELECTION_MODE = "SelectionMode";
    private static final String DIALOG_ID = "dialogId";
    private static final String COURSE_ID = "courseId";
    private static final String ACTIVITY_TYPE = "activityType";

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.rl_word_list_header)
    RelativeLayout rlWordListHeader;
    @BindView(R.id.tv_progress_level_label)
    TextView tvProgressLevelLabel;
    @BindView(R.id.iv_mode_icon)
    ImageView ivModeIcon;
    @BindView(R.id.tv_mode_label)
    TextView tvModeLabel;
    @BindView(R.id.cb_all_lines)
    CheckBox cbAllLines;
    @BindView(R.id.all_lines_divider)
    View allLineDivider;
    @BindView(R.id.view_pager_container)
    RelativeLayout rlContent;
    @BindView(R.id.progress_bar)
    ProgressBar pbMain;
    @BindView(R.id.btn_start)
    Button btnStart;

    /**
     * The presenter needs setView and setSelectionDetails before start, and onCreateView calls
     * them in that order.
     */
    @Inject
    WordLineSelectionContract.ActionListener presenter;
    /**
     * This is the target for title changes and for the chosen word and line lists.
     */
    @Inject
    StartScreenSelectionContract.View startScreenView;

    @Inject
    Tracking tracking;

    /**
     * This stays null until displayWordSelectionUI or displayLineSelectionUI runs
     * setTabAndViewPager. Every getItem call below depends on that having happened first.
     */
    private WordLineSelectionPagerAdapter pagerAdapter;

    private long dialogId;
    private int selectionMode;
    private EcConstants.ActivityType activityType;
    private long courseId;

    /**
     * courseId must not be null, because it is unboxed for putLong. The mode is stored as a boxed
     * Integer through putSerializable, and getInt in extractExtras reads it back.
     */
    public static WordLineSelectionFragment newInstance(EcConstants.ActivityType activityType, long dialogId, Long courseId) {
        Bundle extras = new Bundle();
        WordLineSelectionFragment wordLineSelectionFragment = new WordLineSelectionFragment();

        // 0 selects words (learn mode), 1 selects lines (speak mode)
        extras.putSerializable(SELECTION_MODE, (activityType == EcConstants.ActivityType.DIALOG_LEARN) ? 0 : 1);
        extras.putLong(DIALOG_ID, dialogId);
        extras.putLong(COURSE_ID, courseId);
        extras.putSerializable(ACTIVITY_TYPE, activityType);

        wordLineSelectionFragment.setArguments(extras);
        return wordLineSelectionFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.word_line_selection_layout;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // start comes last so the presenter already holds this view and the selection details when
        // it begins.
        extractExtras();
        presenter.setView(this);
        presenter.setSelectionDetails(selectionMode, dialogId, courseId);
        presenter.start();
    }

    private void extractExtras() {
        Bundle bundle = getArguments();
        // When arguments are missing, the mode defaults to 0 (words), dialogId to 0, courseId to
        // -1 and activityType to null.
        selectionMode = bundle.getInt(SELECTION_MODE, 0);
        dialogId = bundle.getLong(DIALOG_ID, 0L);
        courseId = bundle.getLong(COURSE_ID, -1L);
        activityType = (EcConstants.ActivityType) bundle.getSerializable(ACTIVITY_TYPE);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the fragment itself is torn down.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void setTitle(String title) {
        startScreenView.setTitle(title);
    }

    @Override
    public void moveToTab(int pos) {
        // viewPager and tabLayout become null once the view bindings are released. These checks
        // make a late presenter call do nothing instead of failing.
        if (viewPager != null) {
            viewPager.setCurrentItem(pos, false);
        }
    }

    @Override
    public void hideProgressBar() {
        // The two calls swap between the loading state and the content state.
        UITools.hide(pbMain);
        UITools.show(rlContent);
    }

    @Override
    public void showProgressBar() {
        UITools.show(pbMain);
        UITools.hide(rlContent);
    }

    /**
     * The total goes to the presenter and to page 1, and is also shown in the tab 0 title. For
     * example, 12 lines in speak mode gives the all_lines string formatted with 12. pagerAdapter
     * must already exist. If tabLayout is null, only the title update is skipped.
     */
    @Override
    public void updateSelectableItemCount(int selectableItemCount) {
        presenter.setTotalItemCount(selectableItemCount);
        ((WordLineSelectionItemContract.View) pagerAdapter.getItem(1)).setItemCount(selectableItemCount);
        if (tabLayout != null) {
            // If tab 0 does not exist yet, the count is still delivered but the title is left
            // unchanged.
            if (tabLayout.getTabAt(0) == null) {
                return;
            }
            final String title;
            if (selectionMode == 0) {
                title = String.format(getString(R.string.all_words), selectableItemCount);
            } else {
                title = String.format(getString(R.string.all_lines), selectableItemCount);
            }
            tabLayout.getTabAt(0).setText(title);
        }
    }

    /**
     * Tab 1 shows the selected count. The start label uses the "again" text when page 0 reports
     * its selection completed. Otherwise, in learn mode, 5 selected words gives learn_words
     * formatted with 5, and 0 gives start_learn; speak mode follows the same pattern with its own
     * strings.
     */
    @Override
    public void updateSelectedItemCount(int selectedItemCount) {
        if (tabLayout != null && tabLayout.getTabAt(1) != null) {
            tabLayout.getTabAt(1).setText(String.format(getString(R.string.selected_words), selectedItemCount));
        }

        if (((WordLineSelectionItemContract.View) pagerAdapter.getItem(0)).isSelectedItemsCompleted()) {
            String startBtnText;
            if (selectionMode == 0) {
                startBtnText = getString(R.string.learn_again);
            } else {
                startBtnText = getString(R.string.speak_again);
            }
            btnStart.setText(startBtnText);
        } else {
            if (selectionMode == 0) {
                if (selectedItemCount > 0) {
                    btnStart.setText(String.format(getString(R.string.learn_words), selectedItemCount));
                } else {
                    btnStart.setText(getString(R.string.start_learn));
                }
            } else {
                if (selectedItemCount > 0) {
                    btnStart.setText(String.format(getString(R.string.speak_lines), selectedItemCount));
                } else {
                    btnStart.setText(getString(R.string.start_speak));
                }
            }
        }
    }

    /**
     * Each call creates a new adapter. setupWithViewPager builds the tabs from that adapter's
     * pages.
     */
    private void setTabAndViewPager() {
        pagerAdapter = new WordLineSelectionPagerAdapter(getContext(), getChildFragmentManager(), selectionMode, dialogId, courseId);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // In speak mode the select-all checkbox and its divider show only on tab 0,
                // because select-all acts on page 0. In word mode this listener changes nothing.
                if (selectionMode == 1) {
                    if (position == 1) {
                        cbAllLines.setVisibility(View.GONE);
                        allLineDivider.setVisibility(View.GONE);
                    } else {
                        cbAllLines.setVisibility(View.VISIBLE);
                        allLineDivider.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Word mode keeps the layout's default styling and only builds the pager.
     */
    @Override
    public void displayWordSelectionUI() {
        setTabAndViewPager();
    }

    /**
     * Restyles the top bar, icon, label and start button for speak mode before building the pager.
     * Each later change of the checkbox is forwarded to page 0.
     */
    @Override
    public void displayLineSelectionUI() {
        rlWordListHeader.setVisibility(View.GONE);
        cbAllLines.setVisibility(View.VISIBLE);
        rlTopBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.speak_mode));
        ivModeIcon.setImageResource(R.drawable.ec_button_speak_icon);
        tvModeLabel.setText(getString(R.string.speak_mode_start_line_selection_label));
        btnStart.setText(getString(R.string.start_speak));
        setTabAndViewPager();
        cbAllLines.setOnCheckedChangeListener((buttonView, isChecked) ->
                ((WordLineSelectionItemContract.View) pagerAdapter.getItem(0))
                        .onSelectAllLinesClick(isChecked)
        );
    }

    @Override
    public void showProgressLabel() {
        tvProgressLevelLabel.setText(getString(R.string.progress_level));
    }

    @Override
    public void changedStartBtnState(boolean enabled) {
        // The method acts only when the state actually changes. An enabled button gets the green
        // drawable, and a disabled one gets a gray color.
        if (enabled != btnStart.isEnabled()) {
            btnStart.setEnabled(enabled);
            if (enabled) {
                btnStart.setBackgroundResource(R.drawable.green_btn_primary_background);
            } else {
                btnStart.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ec_gray_500));
            }
        }
    }

    /**
     * The button holds no selection itself. Page 0 decides how the session starts.
     */
    @OnClick(R.id.btn_start)
    public void startClick() {
        ((WordLineSelectionItemContract.View) pagerAdapter.getItem(0)).onStartClick();
    }

    @Deprecated
    @Override
    public void onStartLearnMode(List<WordModel> allSessionWords) {
        // Opens the learn-start load metric record before the words are handed to the start
        // screen.
        tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.LEARN_START_SCREEN_VIDEO_LOAD);
        startScreenView.onStartLearn(activityType, allSessionWords);
    }

    @Override
    public void onStartSpeakMode(List<LineModel> lineModels, List<WordModel> allSessionWords) {
        // Opens the speak-start load metric record, then forwards both lists with the activityType
        // read from the arguments.
        tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.SPEAK_START_SCREEN_VIDEO_LOAD);
        startScreenView.onStartSpeak(activityType, lineModels, allSessionWords);
    }
}
