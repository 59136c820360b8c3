/*
 * Shows the user's saved words in a tabbed pager, with one tab per filter, plus a course spinner,
 * and acts as the view for an injected presenter. Lifecycle callbacks are forwarded to the
 * presenter. onCreateView builds the pager, spinner and default button states before handing
 * itself to the presenter. The presenter then calls back to fill tab counts, switch between the
 * start-quiz and add-back buttons, and launch the quiz activity. The quiz result returns through
 * onActivityResult under START_QUIZ. The removal flow reads the current selection from
 * startQuizWordsSelectedUseCase.
 */
package com.galteren.android.app.newarchitecture.presentation.words;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.SettingsActivity;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsChangeListenerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.StartQuizWordsSelectedUseCase;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.dialog.MaxWordsQuizNotificationDialog;
import com.galteren.android.app.newarchitecture.presentation.widgets.NonSwipeableViewPager;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newdesign.activity.EcQuizActivity_;
import com.galteren.android.core.newdesign.util.EcQuizParams;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import java.lang.reflect.Method;
import java.util.List;

import javax.inject.Inject;

public class MyWordsFragment extends BaseFragment implements MyWordsContract.View, AdapterView.OnItemSelectedListener {

    /**
     * Receives lifecycle calls and every user action. It only gets this view in onCreateView, so
     * nothing should call view methods on it before then.
     */
    @Inject
    MyWordsContract.ActionListener presenter;
    @Inject
    MyWordsCountUseCase myWordsCountUseCase;
    @Inject
    NetworkHelperUseCase networkHelper;
    @Inject
    MyWordsChangeListenerUseCase myWordsChangeListenerUseCase;
    @Inject
    StartQuizWordsSelectedUseCase startQuizWordsSelectedUseCase;
    @Inject
    UserSessionRepository userSessionRepository;
    @Inject
    Tracking tracking;

    @BindView(R.id.my_words_fragment_selector)
    Spinner myWordsSelector;
    @BindView(R.id.my_words_fragment_tabs)
    TabLayout myWordsTabs;
    @BindView(R.id.my_words_fragment_viewpager)
    NonSwipeableViewPager myWordsViewpager;
    @BindView(R.id.selected_words_count)
    TextView selectedWordsCount;
    @BindView(R.id.words_selected_subheader)
    TextView wordsSelectedSubheader;
    @BindView(R.id.loading_container)
    RelativeLayout loadingContainer;

    @BindView(R.id.start_quiz_action)
    RelativeLayout startAction;

    @BindView(R.id.add_back_action)
    LinearLayout addBackAction;

    @BindView(R.id.rl_retry_holder)
    RelativeLayout rlRetryHolder;
    @BindView(R.id.addback_word_selected_count)
    TextView addBackWordSelectedCount;

    @BindView(R.id.removed_count)
    TextView removedCount;

    @BindView(R.id.remove_icon)
    ImageView ivRemoveIcon;

    @BindView(R.id.remove_button)
    RelativeLayout removeWordsContainer;

    /**
     * A single dialog instance is reused, and showWordQuizLimit replaces its arguments before each
     * show.
     */
    MaxWordsQuizNotificationDialog maxWordQuizDialog = new MaxWordsQuizNotificationDialog();

    private MyWordsSpinnerAdapter myWordsSpinnerAdapter;
    private MyWordsPagerAdapter pagerAdapter;

    /**
     * Read from the fragment arguments in extractExtras. A null value selects tab 0.
     */
    private String defaultTab;


    /**
     * Request code for the quiz activity, matched again in onActivityResult.
     */
    private static int START_QUIZ = 1000;
    /**
     * Upper bound, inclusive, on selected words for enabling the start and add-back buttons: 100
     * enables them, 101 disables them.
     */
    private static int MAX_WORDS_TO_QUIZ = 100;

    /**
     * Stores the tab key in the arguments rather than a field, so that extractExtras can read it
     * back whenever onCreateView runs.
     */
    public static MyWordsFragment newInstance(String defaultTab) {
        Bundle args = new Bundle();
        MyWordsFragment myWordsFragment = new MyWordsFragment();
        args.putString(EcConstants.DEFAULT_TAB, defaultTab);
        myWordsFragment.setArguments(args);
        return myWordsFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    /**
     * Order matters here: extractExtras must run before setupViewPager, which needs defaultTab.
     * loadDefaults writes to bound views. setView comes last, so any view calls the presenter
     * makes afterwards find both adapters already created.
     */
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        extractExtras();
        setupViewPager();
        setupCourseSpinner();
        loadDefaults();
        presenter.setView(this);
        // The starting tab was selected before the page listener existed, so the removed tab's
        // button state is applied here, as onPageSelected would have done.
        if (myWordsViewpager.getCurrentItem() == 5) {
            presenter.updateActionButton(5);
            removeWordsContainer.setVisibility(View.GONE);
        }
        // When offline, the retry holder is shown and retryConnectionBtnClick later repeats this
        // setup.
        if (!networkHelper.isConnected()) {
            rlRetryHolder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.my_words_fragment;
    }

    /**
     * Requires arguments to be set, as newInstance does. Otherwise getArguments() returns null and
     * this line throws.
     */
    private void extractExtras() {
        defaultTab = getArguments().getString(EcConstants.DEFAULT_TAB);
    }

    /**
     * The fragment itself is the selection listener, so each spinner choice goes through
     * onItemSelected to the presenter.
     */
    private void setupCourseSpinner() {
        myWordsSpinnerAdapter = new MyWordsSpinnerAdapter();
        myWordsSelector.setAdapter(myWordsSpinnerAdapter);
        myWordsSelector.setOnItemSelectedListener(this);
    }

    @Override
    public void appendSampleSpinnerData(List<MyWordsContract.MyWordsSelectionItem> samples_spinner) {
        myWordsSpinnerAdapter.setMyWordSelectionItems(samples_spinner);
    }

    /**
     * Only a finished quiz, meaning START_QUIZ with RESULT_OK, refreshes data. A cancelled quiz or
     * any other request code leaves everything as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == START_QUIZ) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.updateDataAfterQuiz();
            }
        }
    }

    @Override
    public void showMyWordsSelector(boolean isVisible) {
        if (isVisible) {
            UITools.show(myWordsSelector);
        } else {
            UITools.softHide(myWordsSelector);
        }
    }

    /**
     * Calls onStart on the fragment the adapter returns for the current page, so only the visible
     * page is re-run.
     */
    @Override
    public void notifyViewPagerDataChange() {
        pagerAdapter.getItem(myWordsViewpager.getCurrentItem()).onStart();
    }

    /**
     * isRemoval only chooses which limit message goes into the shared dialog's arguments.
     */
    @Override
    public void showWordQuizLimit(boolean isRemoval) {
        Bundle bundle = new Bundle();
        if (isRemoval) {
            bundle.putString("message", getResources().getString(R.string.my_words_limit_unselect_message));
        } else {
            bundle.putString("message", getResources().getString(R.string.my_words_limit_message));
        }
        maxWordQuizDialog.setArguments(bundle);
        maxWordQuizDialog.show(getFragmentManager(), "myWordsQuizLimit");
    }

    /**
     * Maps the tab key to a pager index, for example "mastered" gives 3. The null check guards the
     * switch, which would throw on a null string. An unknown key matches no case and keeps 0.
     */
    private int getPagerPositionBaseOnDefaultTab() {
        if (defaultTab != null) {

            int position = 0;
            switch (defaultTab) {
                case "all":
                    position = 0;
                    break;
                case "ready":
                    position = 1;
                    break;
                case "incorrect":
                    position = 2;
                    break;
                case "mastered":
                    position = 3;
                    break;
                case "favorited":
                    position = 4;
                    break;
                case "removed":
                    position = 5;
                    break;
            }
            return position;
        }
        return 0;
    }

    /**
     * Paging is disabled, so pages change only through the tabs. An offscreen limit of 1 keeps one
     * neighbouring page alive on each side.
     */
    private void setupViewPager() {
        pagerAdapter = new MyWordsPagerAdapter(getContext(), getChildFragmentManager());
        myWordsViewpager.setAdapter(pagerAdapter);
        myWordsViewpager.setPagingEnabled(false);
        myWordsViewpager.setOffscreenPageLimit(1);
        myWordsTabs.setupWithViewPager(myWordsViewpager);
        // This runs before the page listener is attached, so the starting tab does not fire
        // onPageSelected. onCreateView applies the removed tab's button state once the presenter
        // has its view.
        myWordsViewpager.setCurrentItem(getPagerPositionBaseOnDefaultTab());
        myWordsViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // update button state base on what tab is selected
                presenter.updateActionButton(position);
                removeWordsContainer.setVisibility(
                        position == 5 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // do nothing
            }
        });
    }

    /**
     * Replaces every tab's view with one built by the adapter. It is called from
     * loadMyWordsSummary after the adapter has the new counts.
     */
    private void setupTabs() {
        for (int i = 0; i < myWordsTabs.getTabCount(); i++) {
            TabLayout.Tab tab = myWordsTabs.getTabAt(i);
            tab.setCustomView(pagerAdapter.getCustomTabView(tab, i));
        }

        myWordsTabs.requestFocus();
    }

    /**
     * If every tab already has a custom view, the text and icon are updated in place. Otherwise
     * the tab views are built from scratch through loadMyWordsSummary.
     */
    @Override
    public void updateMyWordsSummary() {

        if (isAllTabsAlreadyLoaded()) {
            for (int i = 0; i < myWordsTabs.getTabCount(); i++) {
                updateTabs(myWordsTabs.getTabAt(i), i,
                        myWordsCountUseCase.getFormattedMyWordsCount(i));
            }
        } else {
            loadMyWordsSummary();
        }
    }

    /**
     * Checks exactly tabs 0 to 5. If fewer tabs exist, getTabAt returns null, the reflective
     * invoke on null throws inside getTabView, and the result is false.
     */
    private boolean isAllTabsAlreadyLoaded() {
        return getTabView(myWordsTabs.getTabAt(0)) != null
                && getTabView(myWordsTabs.getTabAt(1)) != null
                && getTabView(myWordsTabs.getTabAt(2)) != null
                && getTabView(myWordsTabs.getTabAt(3)) != null
                && getTabView(myWordsTabs.getTabAt(4)) != null
                && getTabView(myWordsTabs.getTabAt(5)) != null;
    }

    /**
     * filter doubles as the index into the my_words_filter_icons array. For example, filter 2
     * takes the third icon, and a missing entry yields -1.
     */
    private void updateTabs(TabLayout.Tab tab, int filter, String count) {
        TypedArray icons = getActivity().getResources().obtainTypedArray(R.array.my_words_filter_icons);

        View view = getTabView(tab);
        if (view != null) {
            TextView tabText = (TextView) view.findViewById(R.id.tab_text);
            ImageView tabIcon = (ImageView) view.findViewById(R.id.tab_image);

            tabText.setText(count);
            tabIcon.setImageResource(icons.getResourceId(filter, -1));
            tab.setCustomView(view);
        }
    }

    // reads the tab's custom view through reflection; null if it can't be read
    private View getTabView(TabLayout.Tab tab) {
        try {
            Method getViewMethod = TabLayout.Tab.class.getDeclaredMethod("getCustomView");
            getViewMethod.setAccessible(true);
            return (View) getViewMethod.invoke(tab);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    @Override
    public void showLoading() {
        UITools.show(loadingContainer);
        UITools.hide(myWordsTabs);
    }

    @Override
    public void hideLoading() {
        UITools.hide(loadingContainer);
        UITools.show(myWordsTabs);
    }

    @Override
    public void loadMyWordsSummary() {
        // The adapter must take the counts before setupTabs asks it for the tab views.
        pagerAdapter.updateMyWordsCount(myWordsCountUseCase);
        setupTabs();
    }

    /**
     * The bundle keys are what the quiz activity reads. SettingsActivity travels along as a
     * parcelled intent rather than being started here.
     */
    @Override
    public void startMyWordsQuiz(String quizData, EcQuizParams ecQuizParams) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ecQuizParams", ecQuizParams);
        bundle.putString("ecQuizData", quizData);
        bundle.putBoolean("isMyWordsQuiz", true);
        bundle.putParcelable("settingsIntent", new Intent(getActivity(), SettingsActivity.class));

        Intent myIntent = new Intent(getActivity(), EcQuizActivity_.class);
        myIntent.putExtras(bundle);

        // The service-time recording starts just before the launch, so it spans the quiz activity
        // start.
        tracking.startRecordAttributesTime("ServiceCallTime", true);
        startActivityForResult(myIntent, START_QUIZ);
        // Re-enables the start button that getWordHeadIdsDetails disabled on click.
        startAction.setEnabled(true);
        userSessionRepository.setRefreshRecommended(true);
    }

    /**
     * The start button and the remove button both show the same selection count.
     */
    @Override
    public void updateStartButton(int size) {
        updateStartQuizButtonState(size);
        updateRemoveButton(size);
    }

    /**
     * mutate() gives this drawable its own state, so tinting it does not change other drawables
     * loaded from ec_trash.
     */
    private void updateRemoveButton(int size) {
        ivRemoveIcon.clearColorFilter();
        ivRemoveIcon.setImageResource(R.drawable.ec_trash);
        Resources resources = getResources();
        Drawable updatedIcon = resources.getDrawable(R.drawable.ec_trash);
        updatedIcon.mutate();
        // Zero selected words shows the light gray style and any other count shows the darker gray
        // style, but the button itself stays enabled, and removeWords checks the selection.
        if (size == 0) {
            removeWordsContainer
                    .setBackground(getResources().getDrawable(R.drawable.border_light_gray));
            removedCount.setTextColor(resources.getColor(R.color.light_gray));
            updatedIcon.setColorFilter(resources.getColor(R.color.light_gray),
                    PorterDuff.Mode.SRC_ATOP);
        } else {
            removeWordsContainer.setBackground(getResources().getDrawable(R.drawable.border_gray));
            removedCount.setTextColor(resources.getColor(R.color.gray_offer_subscribe));
            updatedIcon.setColorFilter(resources.getColor(R.color.gray_offer_subscribe),
                    PorterDuff.Mode.SRC_ATOP);
        }
        ivRemoveIcon.setImageDrawable(updatedIcon);
        removedCount.setText(String.valueOf(size));
    }

    @Override
    public void updateAddBackButton(int size) {
        updateAddBackButtonState(size);
    }

    /**
     * Shows the start action in place of add-back. It is enabled only for 1 to MAX_WORDS_TO_QUIZ
     * words, so both 0 and 150 disable it.
     */
    public void updateStartQuizButtonState(int size) {
        startAction.setVisibility(View.VISIBLE);
        addBackAction.setVisibility(View.GONE);
        startAction.setEnabled(size > 0 && size <= MAX_WORDS_TO_QUIZ);
        selectedWordsCount.setText(String.valueOf(size));
        // For 0 words, quantity 1 picks the singular plural form, while the number formatted into
        // it is still 0.
        if (size == 0) {
            wordsSelectedSubheader.setText(
                    getResources().getQuantityString(R.plurals.start_quiz_word_count, 1, size));
        } else {
            wordsSelectedSubheader.setText(
                    getResources().getQuantityString(R.plurals.start_quiz_word_count, size, size));
        }
    }

    /**
     * The reverse of updateStartQuizButtonState: add-back becomes visible with the same 1 to
     * MAX_WORDS_TO_QUIZ rule, and zero uses its own string instead of a plural.
     */
    public void updateAddBackButtonState(int size) {
        startAction.setVisibility(View.GONE);
        addBackAction.setVisibility(View.VISIBLE);
        addBackAction.setEnabled(size > 0 && size <= MAX_WORDS_TO_QUIZ);

        if (size == 0) {
            addBackWordSelectedCount.setText(getResources().getString(R.string.no_words_selected));
        } else {
            addBackWordSelectedCount.setText(getResources()
                    .getQuantityString(R.plurals.words_selected, size, size));
        }
    }

    /**
     * Resets the screen to no selection: the start action becomes visible but disabled, and the
     * counts read 0.
     */
    public void loadDefaults() {
        startAction.setEnabled(false);
        updateStartButton(0);
    }

    /**
     * Assumes every adapter item is a MyWordsSelectionItem. The presenter hears of the course
     * before the adapter records its id.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        presenter.onCourseSelected((MyWordsContract.MyWordsSelectionItem) myWordsSpinnerAdapter.getItem(position));
        myWordsSpinnerAdapter.setSelectedCourseId(((MyWordsContract.MyWordsSelectionItem) myWordsSpinnerAdapter.getItem(position)).getCourseId());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        myWordsSelector.setVisibility(View.GONE);
    }

    /**
     * Disables the button so repeated taps don't request several quizzes; startMyWordsQuiz enables
     * it again.
     */
    @OnClick(R.id.start_quiz_action)
    public void getWordHeadIdsDetails() {
        startAction.setEnabled(false);
        presenter.getMyWordsQuiz();
    }

    @OnClick(R.id.add_back_action)
    public void addBackWords() {
        presenter.addBackMyWords();
    }

    /**
     * Asks for confirmation only when the selection is non-null and non-empty. Otherwise the tap
     * does nothing.
     */
    @OnClick(R.id.remove_button)
    public void removeWords() {

        if (startQuizWordsSelectedUseCase.getWordHeadIds() != null) {
            if (startQuizWordsSelectedUseCase.getWordHeadIds().size() > 0) {
                showConfirmRemoveWords();
            }
        }
    }

    /**
     * Does nothing while still offline. When connected, it repeats the onCreateView setup and
     * restarts the presenter, whose view is already set.
     */
    @OnClick(R.id.retry_connection_btn)
    protected void retryConnectionBtnClick() {
        if (networkHelper.isConnected()) {
            rlRetryHolder.setVisibility(View.GONE);
            setupViewPager();
            setupCourseSpinner();
            loadDefaults();
            presenter.start();
        }
    }

    /**
     * The dialog is not cancelable, so it closes only through one of its buttons. The selection
     * count is formatted into both the message and the confirm label. Only the confirm button
     * calls removeKnownWords.
     */
    private void showConfirmRemoveWords() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(getString(R.string.remove_words_confirmation,
                startQuizWordsSelectedUseCase.getWordHeadIds().size()))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.remove_option,
                        startQuizWordsSelectedUseCase.getWordHeadIds().size()),
                        (dialog, id) -> {
                            dialog.dismiss();
                            presenter.removeKnownWords();
                        })
                .setNegativeButton(getString(R.string.cancel),
                        (dialog, id) -> dialog.dismiss());

        final AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected String getScreenName() {
        return "MyWords screen";
    }
}
