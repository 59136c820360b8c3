/*
 * Shows the video thumbnail, play button, progress badge, share action and lesson-plan link for
 * the dialog whose id is read from the host activity's intent. The views start in a loading state.
 * When an EcDialogDetailUpdateUiEvent for the same id arrives, the fragment stores the dialog,
 * loads the cached demo picture, shows play if the dialog has activity matches, and sets the badge
 * from cached progress. Sharing runs from the share button to the sharing window, then to
 * onAppSelected, which creates an EcCreditDialogSharing and records a Firebase share event.
 * Activity results go to that helper, or are handled as a Twitter share when no helper exists yet.
 */
package com.galteren.android.core.newdesign.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.asset.AssetManager;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newarchitecture.tools.perftracking.FirebaseAnalyticsTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseAnalyticsEventName;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseEventContentType;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseEventMethod;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.events.SimpleFirebaseEvent;
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity;
import com.galteren.android.core.newdesign.activity.VideoLessonPlanActivity;
import com.galteren.android.core.newdesign.events.EcDialogDetailUpdateUiEvent;
import com.galteren.android.core.newdesign.events.EcDialogStartPlayerEvent;
import com.galteren.android.core.newdesign.events.EcExceptionEvent;
import com.galteren.android.core.newdesign.events.EcGoLiveButtonNextEvent;
import com.galteren.android.core.newdesign.events.EcUpdateModeButtonsLockUiEvent;
import com.galteren.android.core.newdesign.util.ProgressUtil;
import com.galteren.android.core.sharing.EcSharingListener;
import com.galteren.android.core.sharing.EcSharingManager;
import com.galteren.android.core.sharing.EcSharingProvider;
import com.galteren.android.core.sharing.dialog.EcCreditDialogSharing;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcShareCreditUtils;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;
import com.facebook.appevents.AppEventsLogger;
import com.squareup.picasso.Callback;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.DrawableRes;

/**
 * Views are bound by id from the ec_video_thumbnail_fragment layout. The class is also the sharing
 * listener and the status listener for the shares it starts.
 */
@SuppressWarnings({"ConstantConditions"})
@EFragment(resName = "ec_video_thumbnail_fragment")
public class EcVideoThumbnailFragment extends EcBaseFragment implements EcSharingListener, EcSharingProvider.EcStatusListener {
    // Key of the long extra that getCurrentDialogId reads from the activity intent.
    private static final String DIALOG_ID = "dialogId";
    @ViewById
    ViewGroup ec_video_thumbnail_fragment;
    @ViewById
    ImageView ecVideoThumbnailImage;
    @ViewById
    ImageView ecVideoThumbnailPlay;
    @ViewById
    ImageView ecVideoThumbnailProgressStatus;
    @ViewById
    ProgressBar ecVideoThumbnailProgress;
    @ViewById
    TextView ecVideoThumbnailCompletedMessage;
    @ViewById
    ImageView ecViewLessonPlan;

    @DrawableRes
    Drawable ec_play_icon, ec_gl_icon;

    // Created again on each app selection. Once it is non-null, every later activity result goes
    // to it instead of the Twitter branch.
    private EcCreditDialogSharing ecCreditDialogSharing;
    private EcShareCreditUtils ecShareCreditUtils = EcShareCreditUtils.getInstance();

    // Stays null until a matching update event arrives; the share button does nothing until then.
    private EcDialog ecDialog;
    // Read once from the intent in initialize; it is 0 when no activity is attached.
    private long dialogId;

    @Click(resName = "ecVideoThumbnailPlay")
    public void thumbnailClicked() {
        // Taps are ignored while play is invisible, which is the loading state or a dialog without
        // activity matches.
        if(ecVideoThumbnailPlay.getVisibility() == View.VISIBLE) {
            EcDialogStartPlayerEvent ecDialogStartPlayerEvent = new EcDialogStartPlayerEvent(EcConstants.ActivityType.DIALOG_WATCH, true);
            ecDialogStartPlayerEvent.setFromThumbnailPlayButton(true);
            eventBus.post(ecDialogStartPlayerEvent);
        }
    }

    @AfterViews
    protected void initialize() {
        dialogId = getCurrentDialogId();
        resizeThumbnail();
        // The feature value defaults to true. The lesson plan icon is hidden when login is
        // disabled or the feature is off.
        boolean isActLessonPlanLinkEnabled = EcAccountManager.getInstance().getEcAccountFeatureValue(getActivity(), "isActivityLessonPlanLinkInMobileEnabled", true);
        if (Config.getDisableLogin(this.getContext()) || !isActLessonPlanLinkEnabled){
            UITools.hide(ecViewLessonPlan);
        }
    }

    private void resizeThumbnail() {
        // The width is 0 until layout, so the height is computed in the first global layout
        // callback.
        ec_video_thumbnail_fragment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final int width = ec_video_thumbnail_fragment.getWidth();
                // Integer 16:9 ratio. For example, a width of 1080 gives 9720 / 16 = 607, with the
                // .5 truncated.
                updateHeight((width * 9) / 16);
                // Removing the listener makes the resize run once; otherwise setLayoutParams would
                // trigger another layout and run the callback again.
                removeGlobalListener();
            }

            @SuppressLint("NewApi")
            private void removeGlobalListener() {
                final ViewTreeObserver viewTreeObserver = ec_video_thumbnail_fragment.getViewTreeObserver();
                // removeOnGlobalLayoutListener exists only from API 16; older devices use the
                // earlier method name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                } else {
                    viewTreeObserver.removeGlobalOnLayoutListener(this);
                }
            }

            private void updateHeight(int height) {
                final ViewGroup.LayoutParams layoutParams = ec_video_thumbnail_fragment.getLayoutParams();
                layoutParams.height = height;
                ec_video_thumbnail_fragment.setLayoutParams(layoutParams);
            }
        });
    }


    @Click(resName = "ecVideoShareButton")
    public void shareButtonClicked() {
        if (ecDialog == null) {
            return;
        }
        EcSharingManager.getInstance().showSharingWindow(getActivity(), this);
        EcGaManager.getInstance().sendGaEvent("DialogDetail Screen", "Social", "Start",
                EcGaEventsUtil.getSocialShareEvent("VideoDetail", ecDialog.getDialogId()), EcGaEventsUtil.getGaEventTimeStamp());
    }


    @Click(resName = "ecViewLessonPlan")
    public void onClickLessonPlan() {
        // Uses the id from the intent, not ecDialog, so it works before any update event.
        startActivity(VideoLessonPlanActivity.createLaunchIntent(getActivity(), dialogId));
    }

    private void updateUi(Context context, EcDialog dialog) {
        if (dialog != null) {
            // The cache key joins the dialog id with a fixed suffix; the returned string is passed
            // to the image loader as the URI.
            final String thumbnail =
                    AssetManager.getInstance().getOrCreateCache(dialog.getDialogId() + "-demo_picture", dialog.getDemoPictureUrl());
            updateThumbnail(context, thumbnail);
            // With no activity matches, play keeps the INVISIBLE state from showLoadingUi, so
            // thumbnailClicked ignores taps.
            if (!dialog.getDialogActivityMatches().isEmpty()) {
                ecVideoThumbnailPlay.setVisibility(View.VISIBLE);
            }

        }
    }

    private void updateThumbnail(Context context, final String thumbnail) {
        ecVideoThumbnailImage.setVisibility(View.VISIBLE);
        // Both callbacks are empty, so neither success nor failure changes anything else in the
        // UI.
        ImageHelper.loadFromURI(context, ecVideoThumbnailImage, thumbnail, false, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {

            }
        });

    }

    @AfterViews
    protected void showLoadingUi() {
        ecVideoThumbnailProgress.setVisibility(View.VISIBLE);
        ecVideoThumbnailCompletedMessage.setVisibility(View.INVISIBLE);
        ecVideoThumbnailPlay.setVisibility(View.INVISIBLE);
        ecVideoThumbnailImage.setVisibility(View.INVISIBLE);
        ecVideoThumbnailProgressStatus.setVisibility(View.INVISIBLE);
    }

    public void onEventMainThread(EcGoLiveButtonNextEvent event) {
        ecVideoThumbnailPlay.setImageDrawable(ec_gl_icon);
    }

    public void onEventMainThread(EcDialogDetailUpdateUiEvent event) {
        super.onEventMainThread(event);
        final EcDialog ecDialog = event.getEcDialog();
        // Events for other dialogs are ignored. The ecDialog field is assigned only here, and the
        // share and sharing handlers read it.
        if (ecDialog != null && dialogId == ecDialog.getDialogId()) {
            this.ecDialog = ecDialog;
            ecVideoThumbnailProgress.setVisibility(View.INVISIBLE);
            updateUi(getActivity(), event.getEcDialog());

            // If the cache read throws, progress stays null and the badge is soft-hidden.
            EcDialogProgress progress = null;
            try {
                progress = EcProgressManager.getInstance().loadDialogProgressFromCache(getActivity(), ecDialog);
            } catch (EcException e) {
                e.printStackTrace();
            }
            updateUiBasedOnProgress(progress, event.isForceDialogComplete());
        }
    }

    private void updateUiBasedOnProgress(EcDialogProgress progress, boolean forceDialogComplete) {
        // The badge is shown first; the branches below soft-hide it when there is no known status.
        UITools.show(ecVideoThumbnailProgressStatus);
        if (forceDialogComplete) {
            ecVideoThumbnailProgressStatus.setImageResource(R.drawable.ec_icon_done);
        } else if (progress != null) {
            // The status derived by ProgressUtil is a fallback; a stored status string overrides
            // it.
            EcConstants.ProgressStatus progressEnum = ProgressUtil.getProgressStatus(progress);

            if (progress.getProgressStatus() != null) {
                progressEnum = EcConstants.ProgressStatus.toEnum(progress.getProgressStatus());
            }

            switch (progressEnum) {
                case STARTED:
                    ecVideoThumbnailProgressStatus.setImageResource(R.drawable.ec_icon_incomplete);
                    break;
                case COMPLETED:
                    ecVideoThumbnailProgressStatus.setImageResource(R.drawable.ec_icon_done);
                    break;
                // Any status other than STARTED or COMPLETED soft-hides the badge.
                default:
                    UITools.softHide(ecVideoThumbnailProgressStatus);
            }
        } else {
            UITools.softHide(ecVideoThumbnailProgressStatus);
        }
    }

    public void onEventMainThread(EcExceptionEvent event) {
        // Only the spinner is hidden; play, image and badge stay in their loading state.
        ecVideoThumbnailProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onSuccess() {
        // A successful credit share asks the mode buttons to refresh their lock state.
        eventBus.post(new EcUpdateModeButtonsLockUiEvent());
    }

    @Override
    public void onError(EcException e) {
    }

    @Override
    public void onAppSelected(EcSharingManager.EcSharingApp app) {
        // Each selection builds a new helper that replaces the previous one.
        ecCreditDialogSharing = new EcCreditDialogSharing(this.getActivity(), app.getSharingProvider(this.getActivity(), this));
        ecCreditDialogSharing.setScreenSharedFrom("VideoDetail");
        ecCreditDialogSharing.setStatusListener(this);

        ecCreditDialogSharing.share(ecDialog);
        sendShareFAEvent(app);
    }

    private void sendShareFAEvent(EcSharingManager.EcSharingApp app) {
        FirebaseEventMethod method;
        // Apps other than these four map to a null method, and the event is still recorded.
        switch (app) {
            case FACEBOOK:
                method = FirebaseEventMethod.FACEBOOK;
                break;
            case GOOGLE_PLUS:
                method = FirebaseEventMethod.GOOGLE;
                break;
            case TWITTER:
                method = FirebaseEventMethod.TWITTER;
                break;
            case LINE:
                method = FirebaseEventMethod.LINE;
                break;
            default:
                method = null;
                break;
        }
        SimpleFirebaseEvent shareEvent = new SimpleFirebaseEvent()
                .setIdentifier("Social|Start")
                .setName(FirebaseAnalyticsEventName.SHARE)
                .setContentType(FirebaseEventContentType.DIALOG)
                .setItemId(ecDialog.getDialogId())
                .setMethod(method);
        // The event is upserted under its identifier and then recorded by that identifier.
        FirebaseAnalyticsTracker.INSTANCE.getTracker().upsertEvent(shareEvent).recordEvent(getContext(), shareEvent.getIdentifier());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // In case the user shared the dialog to a 3rd party app
        if (ecCreditDialogSharing != null) {
            ecCreditDialogSharing.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == EcConstants.SHARE_WITH_TWITTER && resultCode == Activity.RESULT_OK) {
            handleTwitterResult(((EcDialogDetailActivity) getActivity()).getDialogId());
        }
        // The superclass receives every result, after this fragment has handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handleTwitterResult(long dialogId) {
        try {
            // If this throws, the toast and the app event are skipped and the error is logged as
            // non-fatal.
            EcProgressManager.getInstance().setDialogAsSharedAndSendEvent(getActivity(), dialogId, EcSharingManager.EcSharingApp.TWITTER.getCommonName());
            toastMessage(getString(R.string.shared_successful_twitter));
            AppEventsLogger.newLogger(getContext()).logEvent("Shared Video");
        } catch (EcException e) {
            CrashlyticsReporter.logNonFatalException(e);
            e.printStackTrace();
        }
    }

    private long getCurrentDialogId() {
        long dialogId = 0;
        Activity activity = getActivity();
        // Without an attached activity the id stays 0, which a real dialog id will not match in
        // the update event check.
        if (activity != null) {
            dialogId = activity.getIntent().getExtras().getLong(DIALOG_ID);
        }
        return dialogId;
    }
}
