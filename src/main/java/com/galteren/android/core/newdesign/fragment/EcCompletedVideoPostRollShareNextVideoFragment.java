/*
 * Runs when a video has played to the end. On view setup it hides the share controls when sharing
 * is off or Config.isRegionCDNChina is true. It also hides the next-video card and looks up the
 * next dialog on an io thread through the session's NextDialogIdIterator; updateNextVideo then
 * fills and reveals the card and keeps the dialog for getNextDialog. Sharing starts from a chosen
 * app, runs on an io thread and reports through onSuccess and onError. All background work sits in
 * one CompositeDisposable that onDestroyView clears.
 */
package com.galteren.android.core.newdesign.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.nextvideo.NextDialogIdIterator;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.newdesign.events.EcNextVideoClickedEvent;
import com.galteren.android.core.newdesign.events.EcVideoFinishActivityEvent;
import com.galteren.android.core.sharing.EcSharingListener;
import com.galteren.android.core.sharing.EcSharingManager;
import com.galteren.android.core.sharing.EcSharingProvider;
import com.galteren.android.core.sharing.dialog.EcCreditDialogSharing;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shown after a completed video: offers to share it and shows the next video of the list the player
 * was opened from. Tapping the next video plays it; tapping elsewhere closes the post-roll.
 */
@EFragment(resName = "completed_video_share_next_video_fragment")
public class EcCompletedVideoPostRollShareNextVideoFragment extends EcBaseFragment
        implements EcSharingListener, EcSharingProvider.EcStatusListener {

    @ViewById
    TextView shareIt;

    @ViewById
    TextView nextVideoTitle;

    @ViewById
    TextView nextVideoDetails;

    @ViewById
    TextView nextVideoDuration;

    @ViewById
    TextView tvDifficulty;

    @ViewById
    View nextVideoContainer;

    @ViewById(resName = "completed_video_share_next_video_container")
    View completedVideoShareNextVideoContainer;

    @ViewById
    ImageView nextVideoThumb;

    @ViewById
    ImageView nextVideoProgress;

    @ViewById
    Button btnClose;

    @ViewById
    ImageButton shareButton;

    /**
     * Null until a next dialog loads; nextVideoClicked does nothing while it is null.
     */
    private EcDialog ecNextDialog;
    private EcCreditDialogSharing ecCreditDialogSharing;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @AfterViews
    protected void init() {
        if (!isSocialMediaShareEnabled() || Config.isRegionCDNChina(getActivity())) {
            hideShareUi();
        }
        // The card stays hidden unless a next dialog loads, so no iterator, no next id or a failed
        // load all leave it hidden.
        UITools.hide(nextVideoContainer);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCompletedVideoContainerClick();
            }
        });
        loadNextVideo();
    }

    /**
     * Looks up, off the main thread, the next video of the list the player was opened from.
     */
    private void loadNextVideo() {
        final NextDialogIdIterator iterator = EcSessionManager.getInstance().getNextDialogIdIterator();
        if (iterator == null) {
            return;
        }
        // Taken on the main thread for use in the callable; the application context outlives the
        // activity while the io work runs.
        final Context context = getActivity().getApplicationContext();
        disposables.add(Observable.fromCallable(() -> {
            Long nextDialogId = iterator.hasNext() ? iterator.next() : null;
            if (nextDialogId == null) {
                // Throwing sends the no-next case to the error consumer, which only prints the
                // trace, so updateNextVideo is not called.
                throw new EcException(EcException.Code.NO_CACHED_DATA, "No next video.");
            }
            // Metadata comes in the site language read from Preferences. The result reaches
            // updateNextVideo on the io thread; because the method is @UiThread, its generated
            // override moves the work to the main thread.
            return EcContentManager.getInstance().loadDialogMetadata(context, nextDialogId,
                    new Preferences(context).getSiteLanguage());
        }).subscribeOn(Schedulers.io()).subscribe(this::updateNextVideo, Throwable::printStackTrace));
    }

    @Override
    public void onDestroyView() {
        // clear disposes pending work but keeps the container usable, so a recreated view can add
        // new work to it.
        disposables.clear();
        super.onDestroyView();
    }

    @UiThread
    protected void hideShareUi() {
        UITools.hide(shareIt);
        UITools.hide(shareButton);
    }

    @UiThread
    protected void updateNextVideo(EcDialog ecDialog) {
        // Stored before the checks, so a null result also drops any earlier next dialog.
        ecNextDialog = ecDialog;
        // A null activity means the fragment is detached, so the views are left alone.
        if (ecDialog == null || getActivity() == null) {
            return;
        }
        ImageHelper.loadFromURI(getActivity(), nextVideoThumb, ecDialog.getThumbnailUrl(), false, null);
        setNextVideoDetails(ecDialog);
        UITools.show(nextVideoContainer);
    }

    @UiThread
    protected void setNextVideoDetails(EcDialog ecNextDialog) {
        nextVideoTitle.setText(ecNextDialog.getTitle());
        nextVideoDetails.setText(ecNextDialog.getDescription());
        nextVideoDuration.setText(ecNextDialog.getDuration());
        tvDifficulty.setText(ecNextDialog.getDifficultyLevelDescription());
        try {
            // The completed mark shows only for cached progress that is completed; no cache entry
            // or an EcException hides it.
            EcDialogProgress progress = EcProgressManager.getInstance().loadDialogProgressFromCache(getActivity(), ecNextDialog);
            nextVideoProgress.setVisibility(progress != null && progress.isCompleted() ? View.VISIBLE : View.GONE);
        } catch (EcException e) {
            nextVideoProgress.setVisibility(View.GONE);
        }
    }

    protected void onCompletedVideoContainerClick() {
        eventBus.post(new EcVideoFinishActivityEvent());
    }

    protected void shareButtonClicked() {
        EcSharingManager.getInstance().showSharingWindow(getActivity(), this);
    }

    protected void nextVideoClicked() {
        if (ecNextDialog != null) {
            eventBus.post(new EcNextVideoClickedEvent());
        }
    }

    public EcDialog getNextDialog() {
        return ecNextDialog;
    }

    @Override
    public void onAppSelected(EcSharingManager.EcSharingApp ecSharingApp) {
        // A new sharing object is made for each chosen app, with this fragment as status listener
        // so onSuccess and onError get the outcome.
        ecCreditDialogSharing = new EcCreditDialogSharing(getActivity(), ecSharingApp.getSharingProvider(getActivity(), this));
        ecCreditDialogSharing.setScreenSharedFrom("CompletedVideoPostRoll");
        ecCreditDialogSharing.setStatusListener(this);
        // The shared id is the activity's dialogId extra, not the next dialog; a missing extra
        // gives 0.
        final long dialogId = getActivity().getIntent().getLongExtra("dialogId", 0);
        disposables.add(Observable.fromCallable(() -> {
            // share runs on an io thread; its result is ignored and exceptions are only printed.
            ecCreditDialogSharing.share(dialogId);
            return true;
        }).subscribeOn(Schedulers.io()).subscribe(done -> { }, Throwable::printStackTrace));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (ecCreditDialogSharing != null) {
            // The sharing object sees results before super, so a provider flow that started
            // another activity can finish. Before any app choice the object is null and is
            // skipped.
            ecCreditDialogSharing.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess() {
        // @UiThread lets this run from whatever thread reports success; the share controls go once
        // sharing has succeeded.
        hideShareUi();
    }

    @Override
    public void onError(EcException e) {
        toastMessage(e.getMessage());
    }
}
