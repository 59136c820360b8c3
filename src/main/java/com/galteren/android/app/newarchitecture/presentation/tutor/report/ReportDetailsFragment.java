/*
 * Fills a tutor lesson report screen with collapsible ReportDetailsItem sections for two session
 * kinds, "LT" and "GL", as an injected presenter directs. Once the activity exists, the fragment
 * hands itself to the presenter, starts it, titles all nine sections, and waits for one layout
 * pass to size the LT score bars from a width holder view. The presenter then calls the update,
 * display and show methods. Each section they fill gets a session type and, in most cases, an
 * analytics tag, plus a click listener that toggles the section and reports "Expand" or
 * "Collapse". Pause, resume and view destruction are passed on to the presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.widgets.ReportDetailsItem;
import com.galteren.android.core.constants.EcGaEventConstants;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.presentation.contract.AnswerModel;
import com.galteren.android.core.newarchitecture.presentation.contract.QuestionModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorPerformanceGroupModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorProblemSentenceModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorStudyWordModel;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.util.ECSpannableString;
import com.galteren.android.core.util.UITools;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import javax.inject.Inject;

public class ReportDetailsFragment extends BaseFragment implements ReportDetailsContract.View {

    /**
     * Plain markers that grammar sentences end with, and the tag names getColoredText wraps them
     * in so that ECSpannableString can colour the wrapped span.
     */
    private static final String INCORRECT_TAG = "xx";
    private static final String CORRECT_TAG = "oo";
    private static final String INCORRECT_MARKER = "(X)";
    private static final String CORRECT_MARKER = "(O)";
    /**
     * The tagged forms used as replacements, for example "[xx](X)[/xx]" and "[oo](O)[/oo]".
     */
    private static final String TAGGED_INCORRECT_MARKER = "[" + INCORRECT_TAG + "]" + INCORRECT_MARKER + "[/" + INCORRECT_TAG + "]";
    private static final String TAGGED_CORRECT_MARKER = "[" + CORRECT_TAG + "]" + CORRECT_MARKER + "[/" + CORRECT_TAG + "]";

    /**
     * Red colours the (X) markers; blue colours the (O) markers and the correct comprehension
     * answers.
     */
    @BindColor(R.color.ec_red_500)
    int red_500;

    @BindColor(R.color.ec_blue_500)
    int blue_500;

    @BindString(R.string.lt_report_overall_comment)
    String overallComment;

    @BindString(R.string.lt_report_comprehension)
    String comprehension;

    @BindString(R.string.lt_report_grammar_vocabulary)
    String grammarVocabulary;

    @BindString(R.string.lt_report_communication)
    String communication;

    @BindString(R.string.lt_report_pronunciation)
    String pronunciation;

    @BindString(R.string.lt_report_fluency)
    String fluency;

    @BindString(R.string.lt_report_incorrect)
    String incorrect;

    @BindString(R.string.lt_report_correct)
    String correct;

    /**
     * Header texts: displayLtTitle uses ltTestDetails and displayGlTitle uses glDetailedFeedback.
     */
    @BindString(R.string.lt_report_breakdown)
    String ltTestDetails;

    @BindString(R.string.report_detailed_feedback)
    String glDetailedFeedback;

    @BindView(R.id.report_details_title)
    TextView reportDetailsTitle;

    /**
     * LT sections. Only those whose type code arrives in updateLtContent get a score, diagnosis
     * and listener; the overall comment is filled separately.
     */
    @BindView(R.id.lt_report_details_overall_comment)
    ReportDetailsItem ltItemOverallComment;

    @BindView(R.id.lt_report_details_comprehension)
    ReportDetailsItem ltItemComprehension;

    @BindView(R.id.lt_report_details_grammar)
    ReportDetailsItem ltItemGrammar;

    @BindView(R.id.lt_report_details_communication)
    ReportDetailsItem ltItemCommunication;

    @BindView(R.id.lt_report_details_pronunciation)
    ReportDetailsItem ltItemPronunciation;

    @BindView(R.id.lt_report_details_fluency)
    ReportDetailsItem ltItemFluency;

    /**
     * GL sections. They carry no score and are all filled together by updateGlContent.
     */
    @BindView(R.id.gl_report_details_pronunciation)
    ReportDetailsItem glItemPronunciation;

    @BindView(R.id.gl_report_details_grammar)
    ReportDetailsItem glItemGrammar;

    @BindView(R.id.gl_report_details_comprehension)
    ReportDetailsItem glItemComprehension;

    @BindView(R.id.report_details_fragment)
    ViewGroup reportDetailsFragment;

    /**
     * Containers that showLtDetails and showGlDetails make visible, one per session kind.
     */
    @BindView(R.id.lt_report_details_items_container)
    ViewGroup ltReportDetailsItemContainer;

    @BindView(R.id.gl_report_details_items_container)
    ViewGroup glReportDetailsItemContainer;

    /**
     * Receives this fragment through setView and drives every update and display call on it.
     */
    @Inject
    ReportDetailsContract.UserActionListener presenter;

    @Inject
    ReportContract.View reportView;

    /**
     * Its measured width is the full width that the LT score bars are sized against.
     */
    @BindView(R.id.report_detail_width_holder)
    View reportDetailsWidthHolder;

    @Inject
    protected AnalyticsEventSender analyticsEventSender;

    @Override
    protected int getLayoutResource() {
        return R.layout.report_details_fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected String getScreenName() {
        return "Lesson report screen";
    }

    /**
     * setView comes before start, so any callback start makes already has a view to reach. The
     * width listener is registered last and fires only on a later layout pass.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.setView(this);
        presenter.start();
        initializeDetailsTitle();
        initializeReportDetailsGlobalListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destroy();
    }

    /**
     * Sizing waits for layout, because a view reports a width of 0 until it has been measured and
     * laid out.
     */
    private void initializeReportDetailsGlobalListener() {
        setGlobalLayoutListener(reportDetailsWidthHolder);
    }

    /**
     * The item is toggled before the event is sent, so isCollapsed already reflects the new state
     * when sendGaEvent reads it.
     */
    private void setClickListener(final ReportDetailsItem reportDetailsItem) {
        reportDetailsItem.setOnClickListener(view -> {
            ReportDetailsItem item = (ReportDetailsItem) view;
            item.toggleContent();
            sendGaEvent(item);
        });
    }

    /**
     * A collapsed item after the toggle reports "Collapse" and an expanded one reports "Expand".
     * The section label is String.valueOf of the item's tag, which gives "null" if no tag was set.
     */
    private void sendGaEvent(ReportDetailsItem item) {
        String action = item.isCollapsed() ? "Collapse" : "Expand";

        analyticsEventSender.sendEvent("TutorReport",
                action, EcGaEventsUtil.getLtReportTestDetailsEvent(item.getSessionType(), String.valueOf(item.getTag())), EcGaEventsUtil.getGaEventTimeStamp());
    }

    /**
     * Only the five LT score sections are resized; the overall comment and GL items have their
     * score bars hidden.
     */
    private void initializeProgressBarWidth(int totalWidth) {
        ltItemComprehension.resizeProgress(totalWidth);
        ltItemGrammar.resizeProgress(totalWidth);
        ltItemCommunication.resizeProgress(totalWidth);
        ltItemPronunciation.resizeProgress(totalWidth);
        ltItemFluency.resizeProgress(totalWidth);
    }

    /**
     * The GL sections reuse the LT title strings for comprehension, grammar and pronunciation.
     */
    private void initializeDetailsTitle() {
        ltItemOverallComment.setTitle(overallComment);
        ltItemComprehension.setTitle(comprehension);
        ltItemCommunication.setTitle(communication);
        ltItemGrammar.setTitle(grammarVocabulary);
        ltItemPronunciation.setTitle(pronunciation);
        ltItemFluency.setTitle(fluency);

        glItemComprehension.setTitle(comprehension);
        glItemGrammar.setTitle(grammarVocabulary);
        glItemPronunciation.setTitle(pronunciation);
    }

    /**
     * Type codes map to sections as follows: 0 communication, 1 comprehension, 2 fluency, 3
     * grammar, 4 pronunciation. Any other code is skipped. For example, types [3, 0] fill grammar
     * and then communication, and fluency keeps only its title. If a code repeats, the later entry
     * overwrites the earlier one's data and listener.
     */
    @Override
    public void updateLtContent(List<TutorPerformanceGroupModel> performances) {
        int size = performances.size();
        for(int i = 0; i < size; i++) {
            TutorPerformanceGroupModel performance = performances.get(i);
            int code = performance.getType();
            if(code == 0) {
                ltItemCommunication.setTag(EcGaEventConstants.TutorReportSections.COMMUNICATION.getValue());
                updateLtDetailItem(ltItemCommunication, performance);
            }
            else if(code == 1) {
                ltItemComprehension.setTag(EcGaEventConstants.TutorReportSections.COMPREHENSION.getValue());
                updateLtDetailItem(ltItemComprehension, performance);
            }
            else if(code == 2) {
                ltItemFluency.setTag(EcGaEventConstants.TutorReportSections.FLUENCY.getValue());
                updateLtDetailItem(ltItemFluency, performance);
            }
            else if(code == 3) {
                ltItemGrammar.setTag(EcGaEventConstants.TutorReportSections.GRAMMAR_VOCAB.getValue());
                updateLtDetailItem(ltItemGrammar, performance);
            }
            else if(code == 4) {
                ltItemPronunciation.setTag(EcGaEventConstants.TutorReportSections.PRONUNCIATION.getValue());
                updateLtDetailItem(ltItemPronunciation, performance);
            }
        }
    }

    /**
     * The three GL sections are set up with no presenter data. Their extra content comes from the
     * separate updateGl*Content calls.
     */
    @Override
    public void updateGlContent() {
        glItemComprehension.setTag(EcGaEventConstants.TutorReportSections.COMPREHENSION);
        updateGlDetailItem(glItemComprehension);

        glItemGrammar.setTag(EcGaEventConstants.TutorReportSections.GRAMMAR_VOCAB);
        updateGlDetailItem(glItemGrammar);

        glItemPronunciation.setTag(EcGaEventConstants.TutorReportSections.PRONUNCIATION);
        updateGlDetailItem(glItemPronunciation);
    }

    /**
     * Inflating the content needs a context, so nothing is added while the fragment has no
     * activity.
     */
    @Override
    public void updateLtGrammarContent(List<TutorProblemSentenceModel> problemSentences) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ltItemGrammar.addExtraContent(generateGrammarContent(activity, problemSentences));
        }
    }

    @Override
    public void updateGlGrammarContent(List<TutorProblemSentenceModel> problemSentences) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            glItemGrammar.addExtraContent(generateGrammarContent(activity, problemSentences));
        }
    }

    @Override
    public void updateLtPronunciationContent(List<TutorStudyWordModel> studyWords) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ltItemPronunciation.addExtraContent(generatePronunciationContent(activity, studyWords));
        }
    }

    @Override
    public void updateGlPronunciationContent(List<TutorStudyWordModel> studyWords) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            glItemPronunciation.addExtraContent(generatePronunciationContent(activity, studyWords));
        }
    }

    @Override
    public void updateGlComprehensionContent(List<QuestionModel> questionList) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            glItemComprehension.addExtraContent(generateComprehensionContent(activity, questionList));
        }
    }

    /**
     * Questions are numbered from "1." and each question's answers are lettered from "a. ". All of
     * them are added one after another to the same container. For example, two questions with
     * three answers each give the rows 1., a., b., c., 2., a., b., c.
     */
    private View generateComprehensionContent(Context context, List<QuestionModel> questionList) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.gl_report_comprehension_item_content, null, false);
        LinearLayout questionLayout = (LinearLayout) layout.findViewById(R.id.gl_report_comprehension_questions_container);

        // The counter is incremented before use, so numbering starts at 1 rather than 0.
        int sequence = 0;
        for (QuestionModel model : questionList) {
            sequence++;

            ViewGroup questionContent = (ViewGroup) inflater.inflate(R.layout.ec_question_layout, null, false);
            ((TextView)questionContent.findViewById(R.id.ecQuestionSequence)).setText(sequence + ".");
            ((TextView)questionContent.findViewById(R.id.ecQuestionText)).setText(model.getQuestionText());
            questionLayout.addView(questionContent);

            // Lettering restarts at 'a' for each question; incrementing the char moves to the next
            // letter.
            char answerSequence = 'a';
            for (AnswerModel answerModel : model.getAnswers()) {
                ViewGroup answerContent = (ViewGroup) inflater.inflate(R.layout.ec_answer_layout, null, false);

                ((TextView)answerContent.findViewById(R.id.ecAnswerSequence)).setText(answerSequence + ". ");
                TextView textView = (TextView)answerContent.findViewById(R.id.ecAnswerText);
                textView.setText(answerModel.getAnswerText());

                // Only correct answers are recoloured; other answers keep the layout's default
                // text colour.
                if (answerModel.getCorrect()) {
                    textView.setTextColor(blue_500);
                }
                questionLayout.addView(answerContent);
                answerSequence++;
            }
        }
        return layout;
    }

    /**
     * Builds the grammar block: the layout's guide text, followed by one numbered row per problem
     * sentence. That row shows the sentence with " (X)" and the suggestion with " (O)", both
     * recoloured. A null list yields the guide alone. For example, "He go home" becomes "He go
     * home (X)", and its "(X)" turns red.
     */
    private ViewGroup generateGrammarContent(Context context, List<TutorProblemSentenceModel> problemSentences) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.lt_report_grammar_item_content, null, false);

        TextView grammarGuideTV = (TextView)layout.findViewById(R.id.lt_report_grammar_guide);
        // Any (O)/(X) markers inside the guide text's resource string are coloured too.
        grammarGuideTV.setText(getColoredText(grammarGuideTV.getText().toString()));

        if (problemSentences != null) {
            int size = problemSentences.size();
            for (int i = 0; i < size; i++) {
                TutorProblemSentenceModel sentenceModel = problemSentences.get(i);

                View problemSentenceLayout = inflater.inflate(R.layout.ec_problem_sentence_layout, null, false);
                ((TextView)problemSentenceLayout.findViewById(R.id.ecProblemSentenceSequence)).setText((i + 1) + ".");
                ((TextView)problemSentenceLayout.findViewById(R.id.ecProblemSentenceText)).setText(getColoredText(sentenceModel.getProblemSentence() + " " + INCORRECT_MARKER));
                ((TextView)problemSentenceLayout.findViewById(R.id.ecSuggestedSentenceText)).setText(getColoredText(sentenceModel.getSuggestedSentence() + " " + CORRECT_MARKER));
                layout.addView(problemSentenceLayout);
            }
        }
        return layout;
    }

    /**
     * Each study word becomes one marked word view in a FlexboxLayout. A null list returns the
     * inflated layout with an empty word container.
     */
    private ViewGroup generatePronunciationContent(Context context, List<TutorStudyWordModel> studyWords) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.lt_report_pronunciation_item_content, null, false);

        if (studyWords != null) {
            FlexboxLayout studyWordsLayout = (FlexboxLayout)layout.findViewById(R.id.lt_report_pronunciation_study_words_container);

            int size = studyWords.size();
            for (int i = 0; i < size; i++) {
                TutorStudyWordModel model = studyWords.get(i);
                View studyWordContainer = inflater.inflate(R.layout.ec_marked_word_layout, null, false);
                TextView studyWordTextView = (TextView) studyWordContainer.findViewById(R.id.ecMarkedWord);
                studyWordTextView.setText(model.getStudyWordLabel());
                studyWordsLayout.addView(studyWordContainer);
            }
        }
        return layout;
    }

    /**
     * The width read here is 0 if layout has not happened yet. The one-shot global layout listener
     * later resizes all five LT bars with the measured width. If getScore holds a fraction,
     * intValue truncates it toward zero.
     */
    private void updateLtDetailItem(ReportDetailsItem reportDetailsItem, TutorPerformanceGroupModel performance) {
        reportDetailsItem.setShowDiagnosis(true);
        reportDetailsItem.setDiagnosis(performance.getDiagnosis());
        reportDetailsItem.setScore(performance.getScore().intValue());
        reportDetailsItem.resizeProgress(reportDetailsWidthHolder.getWidth());
        reportDetailsItem.showFocusArea(performance.getFocus());
        reportDetailsItem.collapseContent(false);
        reportDetailsItem.setSessionType("LT");
        setClickListener(reportDetailsItem);
    }

    /**
     * Score bar, score and diagnosis are all hidden. The analytics tag is set by the caller,
     * updateGlContent, not here.
     */
    private void updateGlDetailItem(ReportDetailsItem reportDetailsItem) {
        reportDetailsItem.showScoreBar(false);
        reportDetailsItem.showScore(false);
        reportDetailsItem.setShowDiagnosis(false);
        reportDetailsItem.collapseContent(false);
        reportDetailsItem.setSessionType("GL");
        setClickListener(reportDetailsItem);
    }

    /**
     * The comment text goes into the diagnosis area, with the score parts hidden. It is tagged
     * OVERALL_COMMENTS so its toggle events name that section.
     */
    @Override
    public void updateOverallCommentContent(String comment) {
        ltItemOverallComment.showScoreBar(false);
        ltItemOverallComment.showScore(false);
        ltItemOverallComment.setShowDiagnosis(true);
        ltItemOverallComment.setDiagnosis(comment);
        ltItemOverallComment.collapseContent(false);
        ltItemOverallComment.setSessionType("LT");
        ltItemOverallComment.setTag(EcGaEventConstants.TutorReportSections.OVERALL_COMMENTS.getValue());
        setClickListener(ltItemOverallComment);
    }

    @Override
    public void displayLtTitle() {
        UITools.show(reportDetailsTitle);
        reportDetailsTitle.setText(ltTestDetails);
    }

    @Override
    public void displayGlTitle() {
        UITools.show(reportDetailsTitle);
        reportDetailsTitle.setText(glDetailedFeedback);
    }

    @Override
    public void showLtDetails() {
        UITools.show(ltReportDetailsItemContainer);
    }

    @Override
    public void showGlDetails() {
        UITools.show(glReportDetailsItemContainer);
    }

    /**
     * Comprehension is hidden in both the LT and the GL lists at once.
     */
    @Override
    public void hideComprehension() {
        UITools.hide(ltItemComprehension);
        UITools.hide(glItemComprehension);
    }

    // Wraps the (O)/(X) markers in color tags and colors them blue/red
    private SpannableString getColoredText(String text) {
        // String.replace changes every occurrence. The tagged correct marker contains no "(X)", so
        // the second replace cannot wrap it again. For example, "Bad (X)" becomes "Bad
        // [xx](X)[/xx]".
        String taggedCorrectAnswers = text.replace(CORRECT_MARKER, TAGGED_CORRECT_MARKER);
        String taggedText = taggedCorrectAnswers.replace(INCORRECT_MARKER, TAGGED_INCORRECT_MARKER);

        ECSpannableString ecSpannableString = new ECSpannableString(taggedText);
        ecSpannableString.setColors(INCORRECT_TAG, red_500);
        ecSpannableString.setColors(CORRECT_TAG, blue_500);
        return ecSpannableString;
    }

    /**
     * The listener runs on the first global layout only. It reads the width, resizes the bars,
     * then removes itself so later layout passes do not repeat the work.
     */
    private void setGlobalLayoutListener(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int totalWidth = view.getWidth();
                initializeProgressBarWidth(totalWidth);
                removeGlobalListener();
            }

            @SuppressLint("NewApi")
            private void removeGlobalListener() {
                final ViewTreeObserver observer = view.getViewTreeObserver();
                // removeOnGlobalLayoutListener exists only from API 16 (JELLY_BEAN). Older devices
                // fall back to removeGlobalOnLayoutListener, and the lint suppression covers the
                // version-guarded newer call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    observer.removeOnGlobalLayoutListener(this);
                } else {
                    observer.removeGlobalOnLayoutListener(this);
                }
            }
        });
    }
}
