/*
 * Shows the cancel-lesson control on the lesson details screen and asks for confirmation before
 * cancelling. The injected presenter gets this fragment as its view and is started when the view
 * is created; it then drives the control and loader through the View methods, and
 * onLessonCancelled closes the host activity.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;

import javax.inject.Inject;

public class LessonDetailsCancelFragment extends BaseFragment implements LessonDetailsCancelContract.View {

    @Inject
    LessonDetailsCancelContract.UserActionListener presenter;

    @BindView(R.id.fl_cancel_container)
    FrameLayout flCancelContainer;
    @BindView(R.id.tv_cancel_lesson)
    TextView tvCancelLesson;
    @BindView(R.id.pb_cancel)
    ProgressBar pbCancel;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // The view must be set before start, so anything the presenter pushes on start reaches
        // this fragment.
        presenter.setView(this);
        presenter.start();
    }

    /**
     * The presenter is destroyed only after the base class has finished its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.lesson_details_cancel_fragment;
    }

    @Override
    protected String getScreenName() {
        return "Lesson details screen";
    }

    @Override
    public void setCancelLessonVisibility(boolean show) {
        // GONE rather than INVISIBLE, so the hidden container takes no layout space.
        flCancelContainer.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void setCancelLessonLoader(boolean show) {
        pbCancel.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void onLessonCancelled() {
        // Finishing the host activity leaves the lesson details screen.
        getActivity().finish();
    }

    @OnClick(R.id.tv_cancel_lesson)
    protected void onCancelLessonClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.cancel_lesson_msg))
                .setCancelable(false)
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        presenter.sendGaCancelledEvent("NoCancel");
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The event is sent and the dialog dismissed before cancelLesson starts.
                        presenter.sendGaCancelledEvent("ConfirmCancel");
                        dialog.dismiss();
                        presenter.cancelLesson();
                    }
                });
        builder.create().show();
    }
}
