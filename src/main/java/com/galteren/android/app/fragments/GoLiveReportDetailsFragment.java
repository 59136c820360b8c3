/*
 * Fills the Go Live report detail section from an UpdateLtReportUiEvent. For a non-legacy report
 * with an attached activity, it shows the title and items container and resets the three
 * ReportDetailsItem rows. It then attaches pronunciation study words, numbered grammar problem and
 * suggested sentence pairs, and the comprehension test questions with their answers; otherwise it
 * hides the section. Section titles are set once, after views are bound, from string resources.
 * Each content builder inflates views with no parent and hands the finished layout to
 * addExtraContent on the matching row.
 */
package com.galteren.android.app.fragments;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.widgets.ReportDetailsItem;
import com.galteren.android.app.widgets.events.UpdateLtReportUiEvent;
import com.galteren.android.core.constants.EcGaEventConstants;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcActivityTest;
import com.galteren.android.core.data.db.content.EcAnswer;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcQuestion;
import com.galteren.android.core.data.db.progress.EcTutorProblemSentence;
import com.galteren.android.core.data.db.progress.EcTutorReport;
import com.galteren.android.core.data.db.progress.EcTutorStudyWord;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.widget.FlowLayout;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringRes;

@EFragment(R.layout.gl_report_details_fragment)
public class GoLiveReportDetailsFragment extends BaseReportDetailsFragment {

    @ViewById
    ViewGroup gl_report_details_fragment;
    @ViewById
    ViewGroup gl_report_details_items_container;
    @ViewById
    View gl_report_details_title;

    /**
     * These three rows get titles at setup and extra content on each report event; they are bound
     * by id, so they are null before the view exists.
     */
    @ViewById
    ReportDetailsItem gl_report_details_comprehension;
    @ViewById
    ReportDetailsItem gl_report_details_grammar;
    @ViewById
    ReportDetailsItem gl_report_details_pronunciation;

    @StringRes
    String lt_report_pronunciation;
    @StringRes
    String lt_report_grammar_vocabulary;
    @StringRes
    String lt_report_comprehension;

    /**
     * Holds a resolved color int, not a resource id, and is used directly as the text color of
     * correct answers.
     */
    @ColorRes
    int ec_blue_500;

    /**
     * Runs after the annotated views are bound, so the row fields are non-null when titles are set
     * here.
     */
    @AfterViews
    protected void initialize() {
        initializeReportDetailsTitle();
    }

    private void initializeReportDetailsTitle() {
        gl_report_details_comprehension.setTitle(lt_report_comprehension);
        gl_report_details_grammar.setTitle(lt_report_grammar_vocabulary);
        gl_report_details_pronunciation.setTitle(lt_report_pronunciation);
    }

    /**
     * Event bus handler called on the main thread, so views are changed directly. The activity
     * check keeps the inflaters from getting a null context when the fragment is detached.
     * tutorReport is dereferenced without a null check, so the event must carry a report.
     */
    public void onEventMainThread(UpdateLtReportUiEvent event) {

        FragmentActivity activity = getActivity();
        EcTutorReport tutorReport = event.getEcTutorReport();

        if (activity != null && !tutorReport.getLegacy()) {

            UITools.show(gl_report_details_title);
            UITools.show(gl_report_details_items_container);

            // Row flags are reset before content is attached: bar, score and diagnosis are
            // switched off and collapseContent(false) is applied to each row.
            updateReportDetailItems();
            updatePronunciationContent(activity, tutorReport);
            updateGrammarContent(activity, tutorReport);
            // Uses the dialog id carried by the event, not anything from the report; the
            // comprehension row only gets content if that dialog can be loaded from the cache.
            updateComprehensionContent(activity, event.getDialogGoLive());
        } else {
            UITools.hide(gl_report_details_title);
            UITools.hide(gl_report_details_items_container);
        }
    }

    private void updateReportDetailItems() {
        updateReportDetailItem(gl_report_details_comprehension, EcGaEventConstants.TutorReportSections.COMPREHENSION);
        updateReportDetailItem(gl_report_details_grammar, EcGaEventConstants.TutorReportSections.GRAMMAR_VOCAB);
        updateReportDetailItem(gl_report_details_pronunciation, EcGaEventConstants.TutorReportSections.PRONUNCIATION);
    }

    /**
     * The tag is the section's string value from the analytics section constants, so each row
     * carries the name of its own section.
     */
    private void updateReportDetailItem(ReportDetailsItem reportDetailsItem, EcGaEventConstants.TutorReportSections title) {
        reportDetailsItem.showBar(false);
        reportDetailsItem.showScore(false);
        reportDetailsItem.setShowDiagnosis(false);
        reportDetailsItem.setTag(title.getValue());
        reportDetailsItem.collapseContent(false);
    }

    /**
     * Builds the grammar row content: the guide text comes first, then one numbered block per
     * problem sentence.
     */
    private void updateGrammarContent(Context context, EcTutorReport tutorReport) {

        LayoutInflater inflater = LayoutInflater.from(context);

        ViewGroup successCriteriaLayout = (ViewGroup) inflater.inflate(R.layout.lt_report_grammar_item_content, null, false);

        TextView guideTextView = (TextView) successCriteriaLayout.findViewById(R.id.lt_report_grammar_guide);
        // Passes the guide's own layout text through the inherited getColoredText before setting
        // it back on the same view.
        guideTextView.setText(getColoredText(guideTextView.getText().toString()));

        List<EcTutorProblemSentence> ecTutorProblemSentences = tutorReport.getTutorProblemSentences();

        // A null or empty list leaves only the guide in the layout, and the layout is still
        // attached to the row.
        if (ecTutorProblemSentences != null) {
            int size = ecTutorProblemSentences.size();
            for (int index = 0; index < size; index++) {

                EcTutorProblemSentence ecTutorProblemSentence = ecTutorProblemSentences.get(index);
                // Numbering is 1-based: index 0 shows "1." and index 2 shows "3.". The problem
                // sentence gets an " (X)" suffix and the suggestion gets " (O)" before coloring.
                View problemSentenceLayout = inflater.inflate(R.layout.ec_problem_sentence_layout, null, false);
                ((TextView) problemSentenceLayout.findViewById(R.id.ecProblemSentenceSequence)).setText(String.valueOf(1 + index) + ".");
                ((TextView) problemSentenceLayout.findViewById(R.id.ecProblemSentenceText)).setText(getColoredText(ecTutorProblemSentence.getProblemSentence() + " (X)"));
                ((TextView) problemSentenceLayout.findViewById(R.id.ecSuggestedSentenceText)).setText(getColoredText(ecTutorProblemSentence.getSuggestedSentence() + " (O)"));
                // Blocks are appended after the guide, in list order.
                successCriteriaLayout.addView(problemSentenceLayout);
            }
        }

        gl_report_details_grammar.addExtraContent(successCriteriaLayout);
    }

    /**
     * Builds the pronunciation row content, with one marked-word label per study word placed
     * inside a FlowLayout.
     */
    private void updatePronunciationContent(Context context, EcTutorReport tutorReport) {

        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup pronounceLayout = (ViewGroup) inflater.inflate(R.layout.lt_report_pronunciation_item_content, null, false);

        List<EcTutorStudyWord> tutorStudyWords = tutorReport.getTutorStudyWords();
        // With a null list, the row still receives the empty pronunciation layout; the FlowLayout
        // is only looked up when a list exists.
        if (tutorStudyWords != null) {

            FlowLayout flowLayout = (FlowLayout) pronounceLayout.findViewById(R.id.lt_report_pronunciation_study_words_container);
            int size = tutorStudyWords.size();

            for (int index = 0; index < size; index++) {

                View markedLabel = inflater.inflate(R.layout.ec_marked_word_layout, null, false);
                ((TextView) markedLabel.findViewById(R.id.ecMarkedWord)).setText(tutorStudyWords.get(index).getStudyWordLabel());
                flowLayout.addView(markedLabel);
            }

            // Appends an empty TextView after the last word label, even when the list is non-null
            // but empty.
            flowLayout.addView(new TextView(context));
        }

        gl_report_details_pronunciation.addExtraContent(pronounceLayout);
    }

    /**
     * The cache lookup runs before the zero check, so it is attempted even for id 0. Content is
     * built only when a dialog came back and the id is non-zero.
     */
    private void updateComprehensionContent(Context context, long dialogId) {
        EcDialog ecDialog = null;
        try {
            ecDialog = EcContentManager.getInstance().loadDialogFromCache(context, dialogId);
        } catch (EcException e) {
            // A failed cache load is only logged; ecDialog stays null and the comprehension row
            // gets no content.
            e.printStackTrace();
        }

        if (ecDialog != null && dialogId != 0) {

            EcActivityTest ecActivityTest = ecDialog.getComprehensionTest();
            if (ecActivityTest != null) {

                LayoutInflater inflater = LayoutInflater.from(context);
                ViewGroup questionContentLayout = (ViewGroup) inflater.inflate(R.layout.gl_report_comprehension_item_content, null, false);

                LinearLayout llFragmentTestQuestions = (LinearLayout) questionContentLayout.findViewById(R.id.gl_report_comprehension_questions_container);

                // index is incremented before it is used, so questions are numbered from 1.
                int index = 0;
                for (EcQuestion ecQuestion : ecActivityTest.getQuestions()) {
                    index++;

                    ViewGroup questionLayout = (ViewGroup) inflater.inflate(R.layout.ec_question_layout, null, false);
                    ((TextView) questionLayout.findViewById(R.id.ecQuestionSequence)).setText(index + ".");
                    ((TextView) questionLayout.findViewById(R.id.ecQuestionText)).setText(ecQuestion.getQuestionText());
                    // Questions and answers are siblings in one LinearLayout, and each question is
                    // directly followed by its own answers.
                    llFragmentTestQuestions.addView(questionLayout);

                    // answers are labelled 'a', 'b', 'c', ...
                    int sequence = 97;

                    // sequence is reset inside the question loop, so each question's answers
                    // restart from the first label and advance one character per answer.
                    for (EcAnswer ecAnswer : ecQuestion.getAnswers()) {
                        ViewGroup answerLayout = (ViewGroup) inflater.inflate(R.layout.ec_answer_layout, null, false);
                        ((TextView) answerLayout.findViewById(R.id.ecAnswerSequence)).setText((char) sequence + ". ");

                        TextView answerText = (TextView) answerLayout.findViewById(R.id.ecAnswerText);
                        answerText.setText(ecAnswer.getAnswerText());

                        // Only correct answers are recolored; the other answers keep the layout's
                        // default text color.
                        if (ecAnswer.getCorrect()) {
                            answerText.setTextColor(ec_blue_500);
                        }

                        llFragmentTestQuestions.addView(answerLayout);

                        sequence++;
                    }
                }

                // Attached only when the dialog has a comprehension test; a dialog without one
                // leaves the row without extra content.
                gl_report_details_comprehension.addExtraContent(questionContentLayout);
            }
        }
    }
}
