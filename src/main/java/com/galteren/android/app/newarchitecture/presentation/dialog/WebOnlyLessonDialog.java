package com.galteren.android.app.newarchitecture.presentation.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galteren.android.app.R;

/**
 * Tells the learner that the free lesson is booked on the website, and what it brings.
 */
public class WebOnlyLessonDialog extends AppCompatDialogFragment {

    @BindView(R.id.header_text)
    TextView tvHeaderText;
    @BindView(R.id.you_will_get_txt)
    TextView tvYouWillGet;
    @BindView(R.id.a_20_minute)
    TextView tvA20Minute;
    @BindView(R.id.an_evaluation)
    TextView tvAnEvaluation;
    @BindView(R.id.a_personalized_study_plan)
    TextView tvAPersonalizedStudyPlan;
    @BindView(R.id.schedule_a_free_lesson)
    TextView tvScheduleAFreeLesson;

    private Unbinder unbinder;

    public static WebOnlyLessonDialog newInstance() {
        return new WebOnlyLessonDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_only_lesson_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        tvHeaderText.setText(getString(R.string.web_only_lesson_header));
        tvYouWillGet.setText(getString(R.string.web_only_lesson_you_will_get));
        tvA20Minute.setText(Html.fromHtml(getString(R.string.a_20_minute_1_on_1_live_conversation)));
        tvAnEvaluation.setText(Html.fromHtml(getString(R.string.an_evaluation_of_your_listening)));
        tvAPersonalizedStudyPlan.setText(Html.fromHtml(getString(R.string.a_personalized_study_plan)));
        tvScheduleAFreeLesson.setText(getString(R.string.web_only_lesson_schedule_on_website));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    void onCloseButtonClick() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
