/*
 * Shows one comprehension question with up to four answer buttons and hands taps to its presenter.
 * onCreateView gathers the bound buttons into a list and disables them. It then gives the
 * presenter this view and the question and starts it, and the presenter calls back to fill the
 * text and the buttons. Each button stores its answer in its tag, so a tap sends that answer back.
 * The presenter's verdict is drawn on the button at the same one-based sequence.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.quizscreen;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.core.newarchitecture.presentation.contract.AnswerModel;
import com.galteren.android.core.newarchitecture.presentation.contract.QuestionModel;
import com.galteren.android.core.util.DeviceMeasurementManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ComprehensionQuestionItemFragment extends BaseFragment implements ComprehensionQuestionItemContract.View {

  private QuestionModel questionModel;

  @Inject ComprehensionQuestionItemContract.ActionListener presenter;

  @BindView(R.id.tv_question) TextView tvQuestion;

  @BindView(R.id.btn_choice_1) Button btnChoice1;

  @BindView(R.id.btn_choice_2) Button btnChoice2;

  @BindView(R.id.btn_choice_3) Button btnChoice3;

  @BindView(R.id.btn_choice_4) Button btnChoice4;

  private List<Button> buttonList;

  /**
   * The question is kept only in a field, not in the fragment's arguments, so it does not survive
   * the fragment being recreated.
   */
  public static ComprehensionQuestionItemFragment newInstance(QuestionModel questionModel) {
    ComprehensionQuestionItemFragment fragment = new ComprehensionQuestionItemFragment();
    fragment.setQuestionModel(questionModel);
    return fragment;
  }

  @Override protected int getLayoutResource() {
    return R.layout.fragment_comprehension_question_item;
  }

  @Override protected void onCreateView(Bundle savedInstanceState) {
    setupArrayOfButtonChoices();
    // Only the buttons that get an answer are enabled again, so a question with fewer than four
    // answers leaves no tappable button without one.
    disableAllChoices();
    // A page the system recreates has no model. Its activity then moves to the start or end
    // screen, so until then the page shows no question and takes no answer.
    if (questionModel == null) {
      return;
    }

    // The view must be set before start, because start at once calls back into it.
    presenter.setView(this);
    presenter.setQuestionModel(questionModel);
    presenter.start();
  }

  /**
   * The list index is the answer sequence minus one: sequence 1 is button one at index 0, and
   * sequence 4 is button four at index 3.
   */
  private void setupArrayOfButtonChoices() {
    buttonList = new ArrayList<>();
    buttonList.add(0, btnChoice1);
    buttonList.add(1, btnChoice2);
    buttonList.add(2, btnChoice3);
    buttonList.add(3, btnChoice4);
  }

  /**
   * The tag is the answer set by showQuestionChoices; only buttons that received one are enabled,
   * so an empty slot cannot be tapped.
   */
  @OnClick(R.id.btn_choice_1) public void setBtnChoice1Clicked() {
    final AnswerModel answerModel = (AnswerModel)btnChoice1.getTag();
    presenter.onChoiceClicked(answerModel);
  }

  @OnClick(R.id.btn_choice_2) public void setBtnChoice2Clicked() {
    final AnswerModel answerModel = (AnswerModel)btnChoice2.getTag();
    presenter.onChoiceClicked(answerModel);
  }

  @OnClick(R.id.btn_choice_3) public void setBtnChoice3Clicked() {
    final AnswerModel answerModel = (AnswerModel)btnChoice3.getTag();
    presenter.onChoiceClicked(answerModel);
  }

  @OnClick(R.id.btn_choice_4) public void setBtnChoice4Clicked() {
    final AnswerModel answerModel = (AnswerModel)btnChoice4.getTag();
    presenter.onChoiceClicked(answerModel);
  }

  @Override public void showQuestionText(String questionText) {
    tvQuestion.setText(questionText);
  }

  @Override public void showQuestionChoices(AnswerModel answerModel) {
    // A sequence outside 1 to 4 makes get throw; setting the tag here is what lets the click
    // handlers find this answer.
    Button button = buttonList.get(answerModel.getSequence() - 1);
    button.setText(answerModel.getAnswerText());
    button.setTag(answerModel);
    button.setEnabled(true);
  }

  @Override public void updateButtonStateAfterAnswer(int position, boolean isSuccess) {
    // Draws a done or failed icon on the left, clears the other three drawables, and sets a
    // correct or incorrect background color.
    final Button button = buttonList.get(position - 1);
    final int leftDrawableResId = isSuccess ?
            R.drawable.ec_icon_speak_done : R.drawable.ec_icon_speak_failed;
    button.setCompoundDrawablesWithIntrinsicBounds(leftDrawableResId, 0, 0, 0);
    final int backgroundResId = isSuccess ? R.color.cq_correct_button_color : R.color.cq_incorrect_button_color;
    button.setBackgroundResource(backgroundResId);
  }

  @Override public void disableAllChoices() {
    // Guards calls made before the list exists or after a button was cleared.
    if (buttonList == null || buttonList.isEmpty()) {
      return;
    }
    for (Button button : buttonList) {
      if (button != null) {
        button.setEnabled(false);
      }
    }
  }

  @Override public void adjustTextUponSelection(int sequence) {
    Button button = buttonList.get(sequence - 1);
    // Pads the chosen button by 50 dp on the left and right, converted to whole pixels, and by
    // zero above and below.
    final int valueInPixels = Math.round(DeviceMeasurementManager.convertDpToPixel(50f, getContext()));
    button.setPadding(valueInPixels, 0, valueInPixels, 0);
  }

  public void setQuestionModel(QuestionModel questionModel) {
    this.questionModel = questionModel;
  }
}
