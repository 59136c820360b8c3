/*
 * Shows a titled classroom message with an optional recommended video, either as a dialog window
 * or embedded in a container through show. newInstance keeps the dialog type and listener in plain
 * fields. The texts and the video come from the arguments bundle, which onViewCreated reads once
 * the views are bound. A video tap reports through the listener and then closes the fragment.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.view.ClassroomRecommendedVideoView;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.data.Video;

/**
 * A classroom message (welcome, lesson completed) with a title, a text and a recommended video.
 * Its arguments are "title", "msg" and the parcelable "video"; a tap on the video goes to the
 * listener with the dialog type.
 */
public class ClassroomSimpleDialogFragment extends DialogFragment implements ClassroomDialog {

    @BindView(R.id.tv_classroom_simple_dialog_title)
    TextView txtTitle;

    @BindView(R.id.tv_classroom_simple_dialog_msg)
    TextView txtMsg;

    @BindView(R.id.cv_simple_recommended_video)
    ClassroomRecommendedVideoView recommendedVideoView;

    /**
     * Null unless set through newInstance; it is returned by getName and passed back on a video
     * tap.
     */
    private String dialogType;
    private EventListener listener;

    public interface EventListener {
        void onRecommendedVideoClick(String type, long videoId, long planId, long playlistId);

        void onCloseClicked();
    }

    /**
     * Nothing is put into the arguments here, so the caller must set "title", "msg" and "video"
     * before the view is created, or onViewCreated leaves the views as the layout has them.
     */
    public static ClassroomSimpleDialogFragment newInstance(String dialogType, EventListener listener) {
        ClassroomSimpleDialogFragment fragment = new ClassroomSimpleDialogFragment();
        fragment.dialogType = dialogType;
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.classroom_simple_dialog_fragment, container, false);
        ButterKnife.bind(this, view);

        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is embedded in a container, as show does for a
        // non-zero layoutId. The title feature must be requested before the dialog's content is
        // set, which DialogFragment does only after this view is returned.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        txtTitle.setText(arguments.getString("title"));
        txtMsg.setText(arguments.getString("msg"));

        // A missing video hides the card with GONE, so it takes no space in the layout.
        Video video = arguments.getParcelable("video");
        if (video != null) {
            recommendedVideoView.setVisibility(View.VISIBLE);
            recommendedVideoView.setVideoTitle(video.getTitle());
            recommendedVideoView.setVideoDescription(video.getDescription());
            recommendedVideoView.setVideoThumbnailViaUrl(video.getThumbnailUrl());
        } else {
            recommendedVideoView.setVisibility(View.GONE);
        }
    }

    void clickRecommendedVideo() {
        Bundle arguments = getArguments();
        Video video = arguments == null ? null : arguments.getParcelable("video");
        if (video != null && listener != null) {
            // Only the video's dialog id is reported, and plan and playlist ids are always 0 from
            // this dialog. The fragment is dismissed even when there is no video or no listener.
            listener.onRecommendedVideoClick(dialogType, video.getDialogId(), 0, 0);
        }
        dismiss();
    }

    /**
     * Returns the commit id, or 0 if commit threw IllegalStateException, for example after state
     * was saved.
     */
    @Override
    public int show(FragmentTransaction transaction, int layoutId, String tag) {
        int response = 0;
        try {
            transaction.add(layoutId, this, tag);
            // Without addToBackStack, commit returns a negative number rather than an id, so 0 is
            // returned only when the commit failed.
            response = transaction.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    public void dismiss() {
        // Turns dismiss into a no-op when the fragment is not attached, such as on a second click
        // after it already closed.
        if (isAdded()) {
            super.dismiss();
        }
    }

    @Override
    public String getName() {
        return dialogType;
    }
}
