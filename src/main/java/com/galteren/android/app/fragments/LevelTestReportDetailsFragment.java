/*
 * Fills a level-test report detail screen made of six expandable items: an overall comment and
 * five scored skill sections. Once the views are bound, initialize sets each item's title and adds
 * a one-shot layout listener that sizes the five progress bars to the measured width of a holder
 * view. When an UpdateLtReportUiEvent arrives, the handler shows the title and the item container.
 * It then routes each performance group to its item by type, fills the overall comment, and builds
 * extra grammar and pronunciation content from the report. With no attached activity it hides
 * those views instead.
 */
package com.galteren.android.app.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.widgets.ReportDetailsItem;
import com.galteren.android.app.widgets.events.UpdateLtReportUiEvent;
import com.galteren.android.core.constants.EcGaEventConstants;
import com.galteren.android.core.data.db.progress.EcTutorPerformanceGroup;
import com.galteren.android.core.data.db.progress.EcTutorProblemSentence;
import com.galteren.android.core.data.db.progress.EcTutorReport;
import com.galteren.android.core.data.db.progress.EcTutorStudyWord;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.widget.FlowLayout;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

/**
 * The layout resource becomes the fragment's content view, and the annotated fields below are
 * filled by matching field names to string and view ids, so renaming a field also means renaming
 * its resource.
 */
@EFragment(R.layout.lt_report_details_fragment)
public class LevelTestReportDetailsFragment extends BaseReportDetailsFragment {
  @StringRes String lt_report_overall_comment;
  @StringRes String lt_report_comprehension;
  @StringRes String lt_report_grammar_vocabulary;
  @StringRes String lt_report_communication;
  @StringRes String lt_report_pronunciation;
  @StringRes String lt_report_fluency;
  @StringRes String lt_report_incorrect;
  @StringRes String lt_report_correct;

  @ViewById ReportDetailsItem lt_report_details_overall_comment;
  @ViewById ReportDetailsItem lt_report_details_comprehension;
  @ViewById ReportDetailsItem lt_report_details_grammar;
  @ViewById ReportDetailsItem lt_report_details_communication;
  @ViewById ReportDetailsItem lt_report_details_pronunciation;
  @ViewById ReportDetailsItem lt_report_details_fluency;
  @ViewById ViewGroup lt_report_details_fragment;
  @ViewById ViewGroup lt_report_details_items_container;
  /**
   * The width of this view is the reference width for every progress bar: it is read once at
   * layout time and again whenever a performance group is applied.
   */
  @ViewById View lt_report_detail_width_holder;
  @ViewById View lt_report_details_title;

  /**
   * Runs after the views are bound, so every item exists before titles are set; the listener added
   * here fires on the next layout pass, when the holder has a measured width.
   */
  @AfterViews
  protected void initialize() {
    initializeReportDetailsTitle();
    initializeReportDetailsGlobalListener();
  }

  private void initializeReportDetailsTitle() {
    lt_report_details_overall_comment.setTitle(lt_report_overall_comment);
    lt_report_details_comprehension.setTitle(lt_report_comprehension);
    lt_report_details_grammar.setTitle(lt_report_grammar_vocabulary);
    lt_report_details_communication.setTitle(lt_report_communication);
    lt_report_details_pronunciation.setTitle(lt_report_pronunciation);
    lt_report_details_fluency.setTitle(lt_report_fluency);
  }

  private void initializeReportDetailsGlobalListener() {
    setGlobalLayoutListener(lt_report_detail_width_holder);
  }

  /**
   * Only the five scored items get a bar width; the overall comment item hides its bar in
   * updateOverallCommentContent.
   */
  private void setProgressBar(int width) {
    lt_report_details_comprehension.resizeProgress(width);
    lt_report_details_grammar.resizeProgress(width);
    lt_report_details_communication.resizeProgress(width);
    lt_report_details_pronunciation.resizeProgress(width);
    lt_report_details_fluency.resizeProgress(width);
  }

  /**
   * Without an activity there is no context for inflating the grammar and pronunciation content,
   * so the section is hidden rather than left partly filled.
   */
  public void onEventMainThread(UpdateLtReportUiEvent event) {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      UITools.show(lt_report_details_title);
      UITools.show(lt_report_details_items_container);
      EcTutorReport ecTutorReport = event.getEcTutorReport();
      List<EcTutorPerformanceGroup> tutorPerformanceGroups = ecTutorReport.getTutorPerformanceGroups();
      updatePerformanceGroups(tutorPerformanceGroups);
      updateOverallCommentContent(ecTutorReport);
      updateGrammarContent(activity, ecTutorReport);
      updatePronunciationContent(activity, ecTutorReport);
    } else {
      UITools.hide(lt_report_details_title);
      UITools.hide(lt_report_details_items_container);
    }
  }

  /**
   * Each group is matched by its numeric type against five known types; a group of any other type
   * is ignored, and a later group of the same type overwrites the item filled by an earlier one.
   * An item with no matching group keeps what it showed before. Tags are section values, and the
   * grammar item gets the grammar-and-vocabulary section.
   */
  private void updatePerformanceGroups(List<EcTutorPerformanceGroup> performanceGroups) {
    for (int i = 0; i < performanceGroups.size(); i++) {
      EcTutorPerformanceGroup group = performanceGroups.get(i);
      if (group.getType() == EcConstants.TutorPerformanceGroupType.COMMUNICATION.getValue()) {
        updateReportDetailItem(lt_report_details_communication, group);
        lt_report_details_communication.setTag(EcGaEventConstants.TutorReportSections.COMMUNICATION.getValue());
      } else if (group.getType() == EcConstants.TutorPerformanceGroupType.COMPREHENSION.getValue()) {
        updateReportDetailItem(lt_report_details_comprehension, group);
        lt_report_details_comprehension.setTag(EcGaEventConstants.TutorReportSections.COMPREHENSION.getValue());
      } else if (group.getType() == EcConstants.TutorPerformanceGroupType.FLUENCY.getValue()) {
        updateReportDetailItem(lt_report_details_fluency, group);
        lt_report_details_fluency.setTag(EcGaEventConstants.TutorReportSections.FLUENCY.getValue());
      } else if (group.getType() == EcConstants.TutorPerformanceGroupType.GRAMMAR.getValue()) {
        updateReportDetailItem(lt_report_details_grammar, group);
        lt_report_details_grammar.setTag(EcGaEventConstants.TutorReportSections.GRAMMAR_VOCAB.getValue());
      } else if (group.getType() == EcConstants.TutorPerformanceGroupType.PRONUNCIATION.getValue()) {
        updateReportDetailItem(lt_report_details_pronunciation, group);
        lt_report_details_pronunciation.setTag(EcGaEventConstants.TutorReportSections.PRONUNCIATION.getValue());
      }
    }
  }

  /**
   * The overall comment carries no score, so bar and score are hidden and only the diagnosis text
   * is shown, with the item expanded.
   */
  private void updateOverallCommentContent(EcTutorReport ecTutorReport) {
    lt_report_details_overall_comment.showBar(false);
    lt_report_details_overall_comment.showScore(false);
    lt_report_details_overall_comment.setShowDiagnosis(true);
    lt_report_details_overall_comment.setDiagnosis(ecTutorReport.getOverallComments());
    lt_report_details_overall_comment.collapseContent(false);
    lt_report_details_overall_comment.setTag(EcGaEventConstants.TutorReportSections.OVERALL_COMMENTS.getValue());
  }

  /**
   * Builds a new container on each call: the guide text from the layout, passed through
   * getColoredText, followed by one row per problem sentence; with a null list only the guide is
   * added.
   */
  private void updateGrammarContent(Context context, EcTutorReport ecTutorReport) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflated without a parent because the finished container is handed to the grammar item
    // through addExtraContent.
    ViewGroup contentContainer = (ViewGroup) inflater.inflate(R.layout.lt_report_grammar_item_content, null, false);
    TextView guideTextView = (TextView) contentContainer.findViewById(R.id.lt_report_grammar_guide);
    guideTextView.setText(getColoredText(guideTextView.getText().toString()));

    List<EcTutorProblemSentence> tutorProblemSentences = ecTutorReport.getTutorProblemSentences();
    if (tutorProblemSentences != null) {
      int i = 0;
      int numberOfProblemSentences = tutorProblemSentences.size();
      while (i < numberOfProblemSentences) {
        // The post-increment means i already counts this sentence when its label is set, so the
        // first sentence is numbered "1." and the third "3.".
        EcTutorProblemSentence ecTutorProblemSentence = tutorProblemSentences.get(i++);
        View problemSentenceLayout = inflater.inflate(R.layout.ec_problem_sentence_layout, null, false);
        TextView problemSentenceSequenceTextView = (TextView) problemSentenceLayout.findViewById(R.id.ecProblemSentenceSequence);
        problemSentenceSequenceTextView.setText(i + ".");

        TextView problemSentenceTextView = (TextView) problemSentenceLayout.findViewById(R.id.ecProblemSentenceText);
        problemSentenceTextView.setText(getColoredText(ecTutorProblemSentence.getProblemSentence() + " (X)"));

        TextView suggestedSentenceTextView = (TextView) problemSentenceLayout.findViewById(R.id.ecSuggestedSentenceText);
        suggestedSentenceTextView.setText(getColoredText(ecTutorProblemSentence.getSuggestedSentence() + " (O)"));

        contentContainer.addView(problemSentenceLayout);
      }
    }

    lt_report_details_grammar.addExtraContent(contentContainer);
  }

  /**
   * Places each study word, in list order, into the FlowLayout as its own marked-word view; with a
   * null list the container is added without words or the trailing view.
   */
  private void updatePronunciationContent(Context context, EcTutorReport ecTutorReport) {
    LayoutInflater inflater = LayoutInflater.from(context);
    ViewGroup contentContainer = (ViewGroup) inflater.inflate(R.layout.lt_report_pronunciation_item_content, null, false);
    List<EcTutorStudyWord> tutorStudyWords = ecTutorReport.getTutorStudyWords();

    if (tutorStudyWords != null) {
      FlowLayout flowLayout = (FlowLayout) contentContainer.findViewById(R.id.lt_report_pronunciation_study_words_container);
      int i = 0;
      int numberOfStudyWords = tutorStudyWords.size();
      while (i < numberOfStudyWords) {
        EcTutorStudyWord studyWord = tutorStudyWords.get(i++);
        View studyWordLayout = inflater.inflate(R.layout.ec_marked_word_layout, null, false);
        TextView markedWordTextView = (TextView) studyWordLayout.findViewById(R.id.ecMarkedWord);
        markedWordTextView.setText(studyWord.getStudyWordLabel());
        flowLayout.addView(studyWordLayout);
      }
      // An empty TextView is appended after the last word, also when the list is empty.
      TextView endPadding = new TextView(context);
      flowLayout.addView(endPadding);
    }

    lt_report_details_pronunciation.addExtraContent(contentContainer);
  }

  /**
   * The bar is sized from the holder's current width; if this runs before the holder is laid out
   * that width is 0, and the layout listener later resizes the bar to the measured width.
   */
  private void updateReportDetailItem(ReportDetailsItem detailItem, EcTutorPerformanceGroup performanceGroup) {
    detailItem.setShowDiagnosis(true);
    detailItem.setDiagnosis(performanceGroup.getDiagnosis());
    // intValue drops any fractional part of the score, e.g. 72.9 becomes 72.
    detailItem.setScore(performanceGroup.getScore().intValue());
    detailItem.resizeProgress(lt_report_detail_width_holder.getWidth());
    detailItem.showFocusArea(performanceGroup.getFocus());
    detailItem.collapseContent(false);
  }

  // Resizes the progress bars once the width holder has been laid out, then stops listening.
  private void setGlobalLayoutListener(final View view) {
    ViewTreeObserver vto = view.getViewTreeObserver();
    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // The width is read inside the callback because it is only known once layout has happened.
        setProgressBar(view.getWidth());
        removeGlobalListener();
      }

      @SuppressLint("NewApi")
      private void removeGlobalListener() {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          viewTreeObserver.removeOnGlobalLayoutListener(this);
        } else {
          viewTreeObserver.removeGlobalOnLayoutListener(this);
        }
      }
    });
  }
}
