/*
 * Shows the survey's answer choices and posts the user's picks. The five fixed answers appear in a
 * random order across the first five text views, while the Other view stays last. Each tap toggles
 * a view's selected state, shows or hides the free-text field along with Other, and enables submit
 * while any view is selected. On submit the shuffled order is mapped back to the fixed option
 * codes, and a SurveyOptionSelectedEvent with those codes and the typed text goes to the default
 * EventBus.
 */
package com.galteren.android.app.survey.lesson;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.survey.lesson.events.SurveyOptionSelectedEvent;
import com.galteren.android.core.util.UITools;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.gestures.GestureObserver;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.lesson_survey_options)
@Instrumented
public class LessonSurveyOptionFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {

    /**
     * Option codes sent on submit. Codes 1 to 5 equal a position in surveyOptionStrings plus one,
     * so their order must match that array.
     */
    public static final int OPTION_1_COULD_NOT_FIND_SUITABLE_TIME = 1;
    public static final int OPTION_2_I_WANT_TO_CHOOSE_MY_OWN_TUTOR = 2;
    public static final int OPTION_3_NOT_SURE_HOW_THE_LESSON_WORKS = 3;
    public static final int OPTION_4_IM_NOT_READY_TO_TALK_TO_A_TUTOR = 4;
    public static final int OPTION_5_IM_NOT_SURE_HOW_MUCH_IT_COSTS = 5;
    public static final int OPTION_6_OTHER = 6;
    public Trace _nr_trace;
    @ViewById
    ScrollView scrollView;
    @ViewById(R.id.option_could_not_find_suitable_time)
    TextView tvOption1;
    @ViewById(R.id.option_i_want_to_choose_my_own_tutor)
    TextView tvOption2;
    @ViewById(R.id.option_not_sure_how_the_lesson_works)
    TextView tvOption3;
    @ViewById(R.id.option_im_not_ready_to_talk_to_a_tutor)
    TextView tvOption4;
    @ViewById(R.id.option_im_not_sure_how_much_it_costs)
    TextView tvOption5;
    @ViewById(R.id.option_other)
    TextView tvOption6Other;
    @ViewById
    EditText tell_us_more;
    @ViewById
    Button submitBtn;
    @ViewById
    LinearLayout scroll_view_linear_container;
    /**
     * Answer strings in option-code order; Other has no entry, and this code never sets that
     * view's text.
     */
    int[] surveyOptionStrings = {R.string.lesson_survey_option_could_not_find_suitable_time,
            R.string.lesson_survey_option_i_want_to_choose_my_own_tutor,
            R.string.lesson_survey_option_not_sure_how_the_lesson_works,
            R.string.lesson_survey_option_im_not_ready_to_talk_to_a_tutor,
            R.string.lesson_survey_option_im_not_sure_how_much_it_costs};
    /**
     * Permutation of 0 to 4: entry i is the array index shown in the view at slot i. For example,
     * [3,0,4,1,2] puts the not-ready-to-talk answer in tvOption1.
     */
    List<Integer> surveyOptionIndex = new ArrayList();

    public static LessonSurveyOptionFragment newInstance() {
        return new LessonSurveyOptionFragment_();
    }

    @AfterViews
    protected void init() {
        tvOption1.setOnClickListener(this);
        tvOption2.setOnClickListener(this);
        tvOption3.setOnClickListener(this);
        tvOption4.setOnClickListener(this);
        tvOption5.setOnClickListener(this);
        tvOption6Other.setOnClickListener(this);
        scrollView.setSmoothScrollingEnabled(true);

        // The shuffle must run before showOptions, which reads the order.
        randomizeOption();
        showOptions();
    }

    private void randomizeOption() {
        for (int i = 0; i < surveyOptionStrings.length; ++i) {
            surveyOptionIndex.add(i);
        }
        Collections.shuffle(surveyOptionIndex);
    }

    private void showOptions() {
        for (int i = 0; i < surveyOptionStrings.length; ++i) {
            int optionIndex = surveyOptionIndex.get(i);
            int sResId = surveyOptionStrings[optionIndex];
            switch (i) {
                case 0:
                    tvOption1.setText(sResId);
                    break;
                case 1:
                    tvOption2.setText(sResId);
                    break;
                case 2:
                    tvOption3.setText(sResId);
                    break;
                case 3:
                    tvOption4.setText(sResId);
                    break;
                case 4:
                    tvOption5.setText(sResId);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        showAsSelected(v);
    }

    protected void showAsSelected(View v) {
        if (tvOption1 == v) {
            tvOption1.setSelected(!tvOption1.isSelected());
        } else if (tvOption2 == v) {
            tvOption2.setSelected(!tvOption2.isSelected());
        } else if (tvOption3 == v) {
            tvOption3.setSelected(!tvOption3.isSelected());
        } else if (tvOption4 == v) {
            tvOption4.setSelected(!tvOption4.isSelected());
        } else if (tvOption5 == v) {
            tvOption5.setSelected(!tvOption5.isSelected());
        } else if (tvOption6Other == v) {
            tvOption6Other.setSelected(!tvOption6Other.isSelected());
        }

        // The visibility checks limit this to transitions. The field opens only when Other becomes
        // selected and closes only when Other is deselected, so toggling the other options leaves
        // it alone.
        if (tvOption6Other.isSelected() && tell_us_more.getVisibility() == View.GONE) {
            tell_us_more.setVisibility(View.VISIBLE);
            // Posted so the scroll runs after the newly visible field has been laid out and has a
            // real top position.
            scrollView.post(new Runnable() {
                public void run() {
                    scrollView.smoothScrollTo(0, tell_us_more.getTop());
                }
            });
            tell_us_more.requestFocus();
            tell_us_more.setVerticalFadingEdgeEnabled(true);
        } else if (!tvOption6Other.isSelected() && tell_us_more.getVisibility() == View.VISIBLE) {
            tell_us_more.setVisibility(View.GONE);
            // Hiding the field also hides the keyboard it may have opened.
            UITools.hideKeyboard(getActivity());
            tell_us_more.setVerticalFadingEdgeEnabled(false);
        }

        // Submit stays disabled until at least one option, Other included, is selected.
        submitBtn.setEnabled(tvOption1.isSelected()
                || tvOption2.isSelected()
                || tvOption3.isSelected()
                || tvOption4.isSelected()
                || tvOption5.isSelected()
                || tvOption6Other.isSelected()
        );
    }

    @Click(R.id.submit_btn)
    protected void onClickSubmitBtn() {
        List<Integer> options = new ArrayList<>();

        // Each view maps back through the shuffle. With order [3,0,4,1,2], selecting tvOption1
        // adds 3+1 = 4, which is OPTION_4_IM_NOT_READY_TO_TALK_TO_A_TUTOR.
        if (tvOption1.isSelected()) {
            options.add(indexToOption(surveyOptionIndex.get(0)));
        }
        if (tvOption2.isSelected()) {
            options.add(indexToOption(surveyOptionIndex.get(1)));
        }
        if (tvOption3.isSelected()) {
            options.add(indexToOption(surveyOptionIndex.get(2)));
        }
        if (tvOption4.isSelected()) {
            options.add(indexToOption(surveyOptionIndex.get(3)));
        }
        if (tvOption5.isSelected()) {
            options.add(indexToOption(surveyOptionIndex.get(4)));
        }
        String msg = tell_us_more.getText().toString();
        // Other's code is added only when the text field is empty. The typed text is sent as msg
        // either way, so a filled-in Other arrives as text alone.
        if (tvOption6Other.isSelected() && (msg == null || msg.isEmpty())) {
            options.add(OPTION_6_OTHER);
        }

        // The hosting activity receives this on the main thread and switches to the thank-you
        // screen.
        EventBus.getDefault().post(new SurveyOptionSelectedEvent(options, msg));
    }

    private int indexToOption(int thisOptionIndex) {
        return (thisOptionIndex + 1);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the fragment's start and stop to the gesture observer.
        GestureObserver.getInstance().onActivityOrFragmentStarted(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GestureObserver.getInstance().onActivityOrFragmentStopped(this);
    }
}
