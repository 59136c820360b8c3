package com.galteren.android.app.newarchitecture.presentation.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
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
 * Tells the learner when the lesson booked on the website takes place.
 */
public class WebOnlyScheduledLessonDialog extends AppCompatDialogFragment {

    private static final String ARG_LESSON_SCHEDULE = "lessonSchedule";

    @BindView(R.id.lesson_schedule)
    TextView tvLessonSchedule;

    private Unbinder unbinder;

    /**
     * @param lessonSchedule the lesson's date and time as shown to the learner
     */
    public static WebOnlyScheduledLessonDialog newInstance(String lessonSchedule) {
        WebOnlyScheduledLessonDialog dialog = new WebOnlyScheduledLessonDialog();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_LESSON_SCHEDULE, lessonSchedule);
        dialog.setArguments(arguments);
        return dialog;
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
        View view = inflater.inflate(R.layout.web_only_scheduled_lesson_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            tvLessonSchedule.setText(getArguments().getString(ARG_LESSON_SCHEDULE));
        }
        return view;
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
