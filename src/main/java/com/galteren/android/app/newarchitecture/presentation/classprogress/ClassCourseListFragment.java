/*
 * Shows a class's courses, vocabulary-builder thumbs, class exams and a placement-test widget in
 * one RecyclerView, as the view half of a presenter pair. onCreateView builds the adapter, binds
 * this fragment to the presenter and starts it. From then on the presenter pushes content in
 * through the view methods, and taps on adapter items or message links go back to the presenter.
 * Scrolling near the end asks the presenter for the next page. Quiz and test screens are started
 * for a result, and onActivityResult turns their result codes into finishing the host activity or
 * flags on the presenter and session repository.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressNavigationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressTabFocusUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.VBClassCourseSettingModel;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.VPTClassCourseModel;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.CourseDetailActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.ClassEndPointConfig;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.QuizViewConfig;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.RecommendedThumbEndPointConfig;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VPTEndPointConfig;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VocabBuilderQuizViewConfig;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VocabProgessTesQuizViewConfig;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.QuizData;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.QuizDataUtils;
import com.galteren.android.app.newarchitecture.presentation.vpt.VocabPlacementTestActivity;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassCourseItem;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassQuizModel;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.newarchitecture.presentation.contract.VocabLevelTestWidgetModel;
import com.galteren.android.core.newarchitecture.presentation.widget.LinearLayoutManagerIOOBWrapper;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.EventLocation;
import com.galteren.android.core.newdesign.util.ThumbSelectionGaParams;
import com.galteren.android.core.util.ECSpannableString;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import java.util.List;

import javax.inject.Inject;

public class ClassCourseListFragment extends BaseFragment
        implements ClassCourseListContract.View, ClassCourseListAdapter.OnItemClickListener {

    /**
     * The views are bound from the layout returned by getLayoutResource, so they can only be used
     * once the base class has inflated it, which is before onCreateView(Bundle) runs here.
     */
    @BindView(R.id.class_progress_class_course_progress_bar) ProgressBar progressBar;
    @BindView(R.id.class_progress_class_course_list_recycler_view) RecyclerView recyclerView;
    @BindView(R.id.class_progress_class_course_list_no_video_container)
    LinearLayout noVideoMessageContainer;
    @BindView(R.id.class_progress_class_course_list_no_video_message) TextView noVideoMessage;
    @BindView(R.id.class_progress_class_course_list_no_video_title) TextView noVideoTitle;
    @BindView(R.id.rl_retry_holder) RelativeLayout rlRetryHolder;
    /**
     * The injected fields are package-visible rather than private because
     * ClassCourseListFragment_MembersInjector assigns them directly.
     */
    @Inject ClassCourseListContract.ActionListener presenter;
    @Inject NetworkHelperUseCase networkHelper;
    @Inject ClassProgressNavigationUseCase classProgressNavigationUseCase;
    @Inject ClassProgressTabFocusUseCase classProgressTabFocusUseCase;
    @Inject UserSessionRepository userSessionRepository;
    @Inject FeatureKnobUseCase featureKnobUseCase;
    /**
     * Kept as a field because the scroll listener reads its item count and last visible position
     * on every scroll event.
     */
    private LinearLayoutManagerIOOBWrapper layoutManager;
    /**
     * Stays null until setupRecyclerView runs, which is why enableVPTItems checks it for null.
     */
    private ClassCourseListAdapter classCourseListAdapter;
    /**
     * Uptime in milliseconds of the last accepted vocab-builder or VPT item click. Both handlers
     * share it, so a tap on either kind is ignored within 1000 ms of an accepted tap on the other.
     */
    private long mLastClickTime;

    public ClassCourseListFragment() {
        // Empty constructor is required for Fragment subclasses
    }

    public static ClassCourseListFragment newInstance() {
        return new ClassCourseListFragment();
    }

    @Override protected int getLayoutResource() {
        return R.layout.class_progress_class_course_list_fragment;
    }

    /**
     * setupRecyclerView must run before presenter.start(), because the presenter may call
     * setCourses or showProgressBar straight away and those use the adapter.
     */
    @Override protected void onCreateView(Bundle savedInstanceState) {
        setupRecyclerView();
        noVideoTitle.setText(Html.fromHtml(getString(R.string.class_course_list_empty_title)));
        // The view must be attached before start() so that the presenter has something to call
        // back.
        presenter.setView(this);
        presenter.start();
        // The retry bar is shown when offline, but the presenter has still been started. Tapping
        // the bar reaches retryConnectionBtnClick, which calls start() again once a connection is
        // back.
        if (!networkHelper.isConnected()) {
            rlRetryHolder.setVisibility(RelativeLayout.VISIBLE);
        }
    }

    @Override public void onStart() {
        super.onStart();
    }

    @Override public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override public void onPause() {
        super.onPause();
        presenter.pause();
    }

    /**
     * The presenter is torn down before the base class, while the fragment is still in a usable
     * state.
     */
    @Override public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    @Override protected String getScreenName() {
        return "MyClasses screen";
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManagerIOOBWrapper(getContext(), LinearLayout.VERTICAL, false);
        // The ribbon flag is inverted here: the adapter receives true when the feature knob says
        // the course progress ribbon is not hidden.
        classCourseListAdapter =
                new ClassCourseListAdapter(this, !featureKnobUseCase.isCourseProgressRibbonHidden());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(classCourseListAdapter);
        // Infinite scroll: a page is requested when the last visible row is within four rows of
        // the end of the list. For example, with 20 items a last visible index of 16 gives 20 <=
        // 20 and loads, while 15 gives 20 <= 19 and does not.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition();
                // The only guard against overlapping loads is the full-screen progress bar being
                // visible. The adapter's next-page spinner is not checked here.
                boolean isLoadingData = progressBar.getVisibility() == View.VISIBLE;
                // Needs more than one item, so a list holding a single row never triggers paging.
                if (!isLoadingData && totalItemCount > 1) {
                    if (totalItemCount <= lastVisibleItemIndex + 4) {
                        // onScrolled fires on each scroll step, so this call can repeat for as
                        // long as the condition holds.
                        presenter.onLoadNext();
                    }
                }
            }
        });
    }

    /**
     * Unlike setCourses, this adds the page after the rows already held by the adapter instead of
     * replacing them.
     */
    @Override public void appendCourses(List<ClassCourseItem> classCourseItems) {
        UITools.hide(noVideoMessageContainer);
        UITools.hide(progressBar);
        UITools.show(recyclerView);
        classCourseListAdapter.appendCourses(classCourseItems);
    }

    @Override public void setCourses(List<ClassCourseItem> courses) {
        UITools.hide(noVideoMessageContainer);
        UITools.hide(progressBar);
        UITools.show(recyclerView);
        classCourseListAdapter.setCourses(courses);
    }

    /**
     * Only the message container is hidden here. The progress bar and RecyclerView visibility are
     * left as they were.
     */
    @Override public void clearAllCourseItems() {
        UITools.hide(noVideoMessageContainer);
        classCourseListAdapter.clearAllItems();
    }

    /**
     * The value is the adapter's full item count, so it includes any widget, thumb or spinner rows
     * the adapter holds, not just courses.
     */
    @Override public int getCurrentSizeOfList() {
        return classCourseListAdapter.getItemCount();
    }

    @Override public void showProgressBar(boolean visible) {
        UITools.hide(noVideoMessageContainer);
        if (visible) {
            UITools.show(progressBar);
        } else {
            UITools.hide(progressBar);
        }
    }

    @Override public void showNextProgressBar(boolean visible) {
        classCourseListAdapter.showNextProgressBar(visible);
    }

    /**
     * Replaces the list with an empty-state message whose part keyed "hs" links to
     * homeClickableSpan.
     */
    @Override public void setAsStudentSelect() {
        UITools.show(noVideoMessageContainer);
        UITools.hide(progressBar);
        classCourseListAdapter.clearAllItems();
        String message = getString(R.string.class_course_list_student_select_message);
        ECSpannableString spannableString = new ECSpannableString(message);
        spannableString.setLink("hs", homeClickableSpan);
        spannableString.setLinkColors(ContextCompat.getColor(getContext(), R.color.blue_ivy));
        noVideoMessage.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        noVideoMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Clears the list and picks the message by isStudentClass. Both messages carry a home link
     * keyed "hs" and a class-videos link keyed "cv".
     */
    @Override public void setAsEmptyList(boolean isStudentClass) {
        UITools.show(noVideoMessageContainer);
        UITools.hide(progressBar);
        classCourseListAdapter.clearAllItems();
        String message;
        if (isStudentClass) {
            message = getString(R.string.class_course_list_empty_with_courses_message);
        } else {
            message = getString(R.string.class_course_list_empty_without_courses_message);
        }
        ECSpannableString spannableString = new ECSpannableString(message);
        spannableString.setLink("hs", homeClickableSpan);
        spannableString.setLink("cv", videosClickableSpan);
        spannableString.setLinkColors(ContextCompat.getColor(getContext(), R.color.blue_ivy));
        noVideoMessage.setText(spannableString);
        noVideoMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override public void navigateToHome() {
        classProgressNavigationUseCase.requestNavigation(1);
    }

    @Override public void navigateToClassVideosTab() {
        classProgressTabFocusUseCase.requestFocus(2);
    }

    @Override public void showCourseDetail(CourseModel courseModel) {
        startActivity(
                CourseDetailActivity.createIntent(
                        new ThumbSelectionGaParams(EventLocation.CLASS_COURSE), getContext(),
                        courseModel.getCourseId()));
    }

    @Override public void showCourseProgress(List<CourseModel> courseModel) {
        classCourseListAdapter.notifyDataSetChanged();
    }

    /**
     * An empty list removes the widget. A non-empty list shows it and brings back the list in
     * place of the empty message. The progress bar is hidden in both cases.
     */
    @Override public void showVptWidget(List<ClassCourseItem> widgetModel) {
        if (widgetModel.isEmpty()) {
            classCourseListAdapter.hideVptWidget();
        } else {
            classCourseListAdapter.showVptWidget(widgetModel);
            UITools.show(recyclerView);
            UITools.hide(noVideoMessageContainer);
        }

        UITools.hide(progressBar);
    }

    /**
     * The request code passed is Activity.RESULT_FIRST_USER, the same one used by every
     * startActivityForResult in this class. onActivityResult switches only on the result code, so
     * the request code never tells which screen returned.
     */
    @Override public void showVptScreen(long accountId, String firstName, String lastName) {
        startActivityForResult(
                VocabPlacementTestActivity.createIntent(
                        getActivity(),
                        accountId,
                        firstName,
                        lastName
                ),
                Activity.RESULT_FIRST_USER
        );
    }

    /**
     * The dialog cannot be cancelled by back, so it closes only through its OK button.
     */
    @Override public void showVptDataErrorPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getActivity().getString(R.string.vpt_data_error));
        builder.setNeutralButton(getActivity().getString(R.string.ok),
                (dialog, which) -> dialog.dismiss());
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * These spans are instance initialisers, so they exist before onCreateView can place them in a
     * message, even though they are declared further down. updateDrawState turns off the default
     * underline.
     */
    private ClickableSpan homeClickableSpan = new ClickableSpan() {
        @Override public void onClick(View widget) {
            presenter.onClickHome();
        }
        @Override public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    };

    private ClickableSpan videosClickableSpan = new ClickableSpan() {
        @Override public void onClick(View widget) {
            presenter.onClickClassVideos();
        }
        @Override public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    };

    @Override public void onItemClick(CourseModel courseModel) {
        presenter.onClickCourse(courseModel);
    }

    @Override public void onVptItemClicked(VocabLevelTestWidgetModel vocabLevelTestWidgetModel) {
        presenter.onClickedVptWidget(vocabLevelTestWidgetModel);
    }

    @Override
    public void onVocabProgressTestItemClicked(VPTClassCourseModel vBVPTClassCMSCourseModel) {
        // Drops taps that arrive less than 1000 ms after the last accepted one, such as a quick
        // double tap.
        if(SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }

        mLastClickTime = SystemClock.elapsedRealtime();

        // The selection is stored before the quiz is requested, so it is in place whenever the
        // presenter later calls showVocabProgressTestActivity or one of the failure dialogs.
        presenter.setSelectedVPT(vBVPTClassCMSCourseModel);

        presenter.generateVptQuiz(
                presenter.getAccountId(),
                vBVPTClassCMSCourseModel.getTitle(),
                vBVPTClassCMSCourseModel.getClassTestExamId()
        );
    }

    /**
     * The adapter can still be null if this is called before onCreateView, and the call then does
     * nothing.
     */
    @Override
    public void enableVPTItems(boolean value) {
        if(classCourseListAdapter != null)
            classCourseListAdapter.enableVPTItems(value);
    }

    @Override
    public void onVocabBuilderItemClicked(VBClassCourseSettingModel vbClassCourseSettingModel) {
        if(SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }

        mLastClickTime = SystemClock.elapsedRealtime();

        // This must come first, because the word list type id below is read back from the
        // presenter's selection, not from the clicked model.
        presenter.setSelectedVocabBuilder(vbClassCourseSettingModel);

        showVocabBuilderActivity(
                presenter.getClassId(),
                vbClassCourseSettingModel.getVocabBuilderModeIds(),
                presenter.getSelectedVocabBuilder().getWordListTypeId());
    }

    /**
     * An empty list returns early, leaving the message container and progress bar as they were.
     */
    @Override public void displayVocabBuilderListItems(List<ClassCourseItem> vbClassCourseSettingModels) {
        if(vbClassCourseSettingModels.isEmpty()) return;
        UITools.hide(noVideoMessageContainer);
        UITools.hide(progressBar);
        classCourseListAdapter.showVocabBuilderThumb(vbClassCourseSettingModels);
    }

    @Override
    public void showClassExams(List<ClassCourseItem> vbVPTClassCMSCourseModel) {
        UITools.hide(noVideoMessageContainer);
        UITools.hide(progressBar);
        classCourseListAdapter.showVocabProgressTests(vbVPTClassCMSCourseModel);
    }

    @Override public void showVocabBuilderActivity(
            long classId,
            List<Long> modeIds,
            long wordListTypeId
    ) {
        // The last argument is false, and the class id comes from the presenter while the mode ids
        // come from the click.
        ClassEndPointConfig config = new ClassEndPointConfig(
                classId,
                wordListTypeId,
                presenter.getVocabBuilderWordListTypeIds(),
                modeIds,
                false
        );

        QuizViewConfig quizViewConfig = new VocabBuilderQuizViewConfig();
        // Each of the three quiz launchers in this class tags its view config with the same load
        // context, "ClassCourse".
        quizViewConfig.setLoadContext("ClassCourse");

        startActivityForResult(
                VocabBuilderActivity.createIntent(
                        getActivity(),
                        config,
                        quizViewConfig
                ),
                Activity.RESULT_FIRST_USER
        );
    }

    /**
     * Builds the endpoint from the class and exam ids and packs the model's name, rank, totals,
     * range and correct count into QuizData before opening the quiz screen.
     */
    @Override public void showVocabProgressTestActivity(ClassQuizModel selectedCMS) {
        VPTEndPointConfig config = new VPTEndPointConfig(
                selectedCMS.getClassId(),
                selectedCMS.getClassExamId()
        );

        QuizViewConfig quizViewConfig = new VocabProgessTesQuizViewConfig();
        quizViewConfig.setLoadContext("ClassCourse");

        QuizData quizData = QuizDataUtils.generateQuizActivityData(
                selectedCMS,
                selectedCMS.getClassTestName(),
                selectedCMS.getWordListTypeName(),
                selectedCMS.getRank(),
                selectedCMS.getCurrentTotal(),
                selectedCMS.getRange(),
                selectedCMS.getCurrentCorrect()
        );

        startActivityForResult(
                VocabBuilderQuizActivity.newIntent(
                        getActivity(),
                        config,
                        quizViewConfig,
                        quizData
                ),
                Activity.RESULT_FIRST_USER
        );
    }

    /**
     * Tapping OK shows the full-screen progress bar and flags the presenter to refresh the
     * progress tests, so the list is reloaded after the dismissal. A tap outside the dialog does
     * not close it.
     */
    @Override public void showFailedToGenerateVptQuiz() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(getString(R.string.error));
        alertDialog.setMessage(getString(R.string.label_quiz_no_longer_available));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    showProgressBar(true);
                    presenter.setRefreshVocabProgressTest(true);
                });
        alertDialog.show();
    }

    @Override public void showGenericFailedToLoadQuiz() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(getString(R.string.error));
        alertDialog.setMessage(getString(R.string.label_failed_to_load_quiz));
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL,
                getString(R.string.ok),
                (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }

    @Override public void showNoVideoMessage(boolean visible) {
        if (visible) {
            UITools.show(noVideoMessageContainer);
        } else {
            UITools.hide(noVideoMessageContainer);
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cases are grouped by the outcome they cause: the first three forward the same code to
        // the host and finish it; the refresh case only sets flags and leaves this screen open.
        switch (resultCode) {
            case EcConstants.NAVIGATE_TO_MYWORDS_RESULT_CODE:
            case EcConstants.NAVIGATE_TO_MYWORDS_REMOVED_FILTER_RESULT_CODE:
            case EcConstants.GO_LIVE_DIALOG_SHOW_HOME_RESULT_CODE:
                getActivity().setResult(resultCode);
                getActivity().finish();
                break;

            // Marks recommendations for refresh in the session repository as well as flagging the
            // presenter to refresh its progress tests.
            case EcConstants.REFRESH_AVT_PROGRESS:
                userSessionRepository.setRefreshRecommended(true);
                presenter.setRefreshVocabProgressTest(true);
                break;

            // Routes through the presenter, which decides what to show and may call back into
            // showVocabBuilderActivity or startVocabBuilder.
            case EcConstants.NAVIGATE_TO_AVQ_RESULT_CODE:
                presenter.onShowVocabBuilderRequest();
                break;

            case EcConstants.NAVIGATE_TO_HOME_RESULT_CODE:
                // This code is forwarded to the parent as GO_LIVE_DIALOG_SHOW_HOME_RESULT_CODE, not as
                // received.
                getActivity().setResult(EcConstants.GO_LIVE_DIALOG_SHOW_HOME_RESULT_CODE);
                getActivity().finish();
                break;

            default:
                break;
        }
    }

    /**
     * When still offline, nothing happens and the retry bar stays visible. Otherwise the bar is
     * hidden and the presenter is started again on the view it already holds.
     */
    @OnClick(R.id.rl_retry_holder) protected void retryConnectionBtnClick() {
        if (networkHelper.isConnected()) {
            rlRetryHolder.setVisibility(RelativeLayout.GONE);
            presenter.start();
        }
    }

    /**
     * Unlike showVocabBuilderActivity, this endpoint is built from mode ids alone, with no class
     * or word list type.
     */
    @Override public void startVocabBuilder(List<Long> modeIDs) {
        RecommendedThumbEndPointConfig endPointConfig =
                new RecommendedThumbEndPointConfig(modeIDs);

        QuizViewConfig quizViewConfig = new VocabBuilderQuizViewConfig();
        quizViewConfig.setLoadContext("ClassCourse");

        startActivityForResult(
                VocabBuilderActivity.createIntent(
                        getActivity(),
                        endPointConfig,
                        quizViewConfig
                ),
                Activity.RESULT_FIRST_USER
        );
    }
}
