/*
 * Shows a full-screen, title-less dialog with a transparent background that announces going live.
 * It offers a close button and a browse-lessons button. onCreateDialog inflates the layout, binds
 * three views, sets up the window and wires the buttons. Browsing notifies the host activity
 * through ScheduleLessonClickListener, then dismisses. onStart and onStop report the fragment's
 * visibility to the New Relic gesture observer.
 */
package com.galteren.android.core.newarchitecture.presentation.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.core.R;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.gestures.GestureObserver;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public class GoLiveNotificationDialog extends DialogFragment implements TraceFieldInterface{

    public Trace _nr_trace;

    @BindView(R.id.close_btn)
    ImageView closeButton;

    @BindView(R.id.browse_button)
    Button browseButton;

    @BindView(R.id.go_live_header_text)
    TextView goLiveHeader;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Inflates with no parent because the layout becomes the dialog's content view below.
        View v = android.view.View.inflate(getContext(), R.layout.go_live_dialog_fragment, null);
        ButterKnife.bind(this, v);
        Dialog dialog = new Dialog(getActivity());
        // requestFeature must run before setContentView, which is why the window is configured
        // before the content is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(v);

        // The title string is parsed as HTML, so markup in it renders as styled text.
        goLiveHeader.setText(Html.fromHtml(getActivity().getString(R.string.go_live_notification_title)));

        //Close button
        closeButton.setOnClickListener( view -> dismiss());

        //Browse lessons button
        browseButton.setOnClickListener( view ->{
            ((ScheduleLessonClickListener) getActivity()).onClickedScheduleLesson();
            // Dismisses only after the activity has been notified, so getActivity() is read before
            // the dialog goes away.
            dismiss();
        });



        dialog.show();
        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Reports the start after super.onStart; onStop below reports the matching stop.
        GestureObserver.getInstance().onActivityOrFragmentStarted(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        GestureObserver.getInstance().onActivityOrFragmentStopped(this);

    }

    /**
     * Any activity hosting this dialog must implement this, because the browse button casts the
     * activity to it and throws ClassCastException on click otherwise.
     */
    public interface ScheduleLessonClickListener {
        void onClickedScheduleLesson();
    }

}
