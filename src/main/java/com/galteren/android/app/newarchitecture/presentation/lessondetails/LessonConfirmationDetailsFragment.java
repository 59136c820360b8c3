/*
 * Displays the confirmation details of a booked lesson and acts as the passive view for a
 * presenter injected through the ActionListener contract. The arguments built by createIntent are
 * unpacked into session id, dialog id, session type and WebRTC flag. The ids and flag go to the
 * presenter before presenter.start(), and the presenter then calls the View methods to fill in the
 * date, tutor, dialog, header and contact sections. Clicks on the dialog row and the date row are
 * passed to the presenter. A reschedule opens the scheduler for a result, and any result makes the
 * presenter fetch the session details again. Contact entry is handed to one of three child
 * fragments, which report validation to the host activity's listener.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhoneFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.OnValidationListener;
import com.galteren.android.app.widgets.ColorFilteredImageView;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newdesign.activity.VideoLessonPlanActivity;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;
import com.squareup.picasso.Callback;

import javax.inject.Inject;

public class LessonConfirmationDetailsFragment extends BaseFragment implements LessonConfirmationDetailsContract.View {

    @BindView(R.id.lesson_details_header_text)
    TextView tvLessonDetailHeader;

    @BindView(R.id.lesson_timezone)
    TextView tvLessonTimezone;

    @BindView(R.id.lesson_date)
    TextView tvLessonDate;

    @BindView(R.id.tutor_name)
    TextView tvTutorName;

    @BindView(R.id.tutor_profile_spinner)
    ProgressBar tutorProfileSpinner;

    @BindView(R.id.tutor_profile)
    ImageView tutorProfile;

    @BindView(R.id.rl_dialog_detail_container)
    RelativeLayout rlDialogDetailContainer;

    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;

    @BindView(R.id.iv_dialog_thumb)
    ImageView ivDialogThumb;

    @BindView(R.id.dialog_detail_divider)
    View dialogDetailDivider;

    @BindView(R.id.tutor_skype_icon)
    ImageView tutorSkypeIcon;

    @BindView(R.id.tutor_skype_label)
    TextView tutorSkypeLabel;

    @BindView(R.id.contact_details_message)
    TextView contactDetailsMessage;

    @BindView(R.id.contact_information_view)
    CardView contactInformationCardView;

    @BindView(R.id.not_supported_message)
    CardView notSupportedCardView;

    @BindView(R.id.lesson_date_time_container)
    RelativeLayout lessonDateTimeContainer;

    @BindView(R.id.lesson_time_details_right_arrow)
    ColorFilteredImageView lessonDetailsRightArrow;

    @BindView(R.id.loading_container)
    RelativeLayout loadingContainer;

    @Inject
    LessonConfirmationDetailsContract.ActionListener presenter;

    @Inject
    Tracking tracking;

    /**
     * Copied from the arguments by extractExtras; each stays null when its key was never put into
     * the bundle.
     */
    private Long dialogId;
    private Long sessionId;
    private String sessionType;
    private Boolean isWebRtc;
    /**
     * Assigned in onAttach only when the host is a LessonConfirmationDetailsActivity, then passed
     * unchanged to whichever contact child fragment is shown.
     */
    private OnValidationListener listener;


    /**
     * Values travel in the argument bundle rather than in constructor parameters, so they survive
     * the framework recreating the fragment. Null ids and a null type are left out of the bundle,
     * which makes extractExtras skip them, while the WebRTC flag is always written. The key
     * strings must match the ones read in extractExtras.
     */
    public static LessonConfirmationDetailsFragment createIntent(Long sessionId,
                                                                 Long dialogId,
                                                                 String sessionType,
                                                                 boolean isWebRtc) {
        Bundle args = new Bundle();
        if (sessionId != null) {
            args.putLong("tutorSessionSessionID", sessionId);
        }
        if (dialogId != null) {
            args.putLong("tutorSessionDialogID", dialogId);
        }

        if (sessionType != null) {
            args.putString("tutorSessionSessionType", sessionType);
        }

        args.putBoolean("isWebrtc", isWebRtc);

        LessonConfirmationDetailsFragment instance = new LessonConfirmationDetailsFragment();
        instance.setArguments(args);

        return instance;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result whatever the request or result code, so returning from the
        // scheduler launched in onRescheduleLesson with request code 1 always makes the presenter
        // reload the session.
        presenter.retrieveSessionDetails();
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // Order matters: the presenter gets the view and the session data before start() runs, and
        // the default visibilities are applied before start() so they cannot overwrite what the
        // presenter's callbacks show.
        presenter.setView(this);
        extractExtras();
        setDefaultUi();
        presenter.start();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is attempted only for that host class; for any other host, listener keeps
        // whatever value it already had.
        if (context instanceof LessonConfirmationDetailsActivity) {
            try {
                listener = (OnValidationListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Same assignment as the Context overload, for when the framework dispatches the Activity
        // variant.
        if (activity instanceof LessonConfirmationDetailsActivity) {
            try {
                listener = (OnValidationListener) activity;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.webrtc_tutor_details_fragment;
    }

    @Override
    protected String getScreenName() {
        return "Lesson details screen";
    }

    /**
     * The contact card and the Skype icon and label start hidden, and the presenter reveals them
     * later through showContactInformationView and showSkypeRelatedViews. The not-supported card
     * is shown only for WebRTC sessions. isWebRtc is unboxed here, so this relies on the flag that
     * createIntent always stores.
     */
    private void setDefaultUi() {
        contactInformationCardView.setVisibility(View.GONE);
        tutorSkypeIcon.setVisibility(View.GONE);
        tutorSkypeLabel.setVisibility(View.GONE);

        if (!isWebRtc) {
            notSupportedCardView.setVisibility(View.GONE);
        } else {
            notSupportedCardView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSkypeRelatedViews(String skypeId) {
        tutorSkypeIcon.setVisibility(View.VISIBLE);
        tutorSkypeLabel.setVisibility(View.VISIBLE);
        // Puts the Skype id into the tutor-name field and also resets the card through
        // hideUrgentMessageView.
        tvTutorName.setText(skypeId);
        hideUrgentMessageView();
    }

    @Override
    public void showContactInformationView(boolean showView) {
        contactInformationCardView.setVisibility(showView ? View.VISIBLE : View.GONE);
    }

    /**
     * The values were stored with putLong, putString and putBoolean, and getSerializable returns
     * them boxed, so the casts to Long, String and Boolean hold. The presenter receives the ids
     * and the flag but not the session type, which is kept here for onRescheduleLesson.
     */
    private void extractExtras() {
        if (getArguments().containsKey("tutorSessionDialogID")) {
            dialogId = (Long) getArguments().getSerializable("tutorSessionDialogID");
        }

        if (getArguments().containsKey("tutorSessionSessionID")) {
            sessionId = (Long) getArguments().getSerializable("tutorSessionSessionID");
        }

        if (getArguments().containsKey("tutorSessionSessionType")) {
            sessionType = (String) getArguments().getSerializable("tutorSessionSessionType");
        }

        if (getArguments().containsKey("isWebrtc")) {
            isWebRtc = (Boolean) getArguments().getSerializable("isWebrtc");
        }
        presenter.setSessionData(sessionId, dialogId, isWebRtc);
    }

    @Override
    public void setDialogDetails(String dialogThumbnailUrl, String dialogTitle) {
        ImageHelper.loadFromURI(getActivity(), ivDialogThumb, dialogThumbnailUrl, false, null);
        tvDialogTitle.setText(dialogTitle);
        // The dialog row and its divider become visible only here, once the presenter has dialog
        // data to show.
        rlDialogDetailContainer.setVisibility(View.VISIBLE);
        dialogDetailDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLessonDetailsTime(String date, String timeTimezone) {
        tvLessonDate.setText(date);
        tvLessonTimezone.setText(timeTimezone);
    }

    @Override
    public void setLessonDetailsTutor(String tutorProfileUrl, String skypeIdPhoneNumber) {
        // With no profile URL the spinner and image are left as they are. Otherwise the spinner
        // shows while the image loads over the default placeholder, and it is hidden on both
        // success and error.
        if (tutorProfileUrl != null) {
            UITools.show(tutorProfileSpinner);
            ImageHelper.loadFromURIWithPlaceHolder(
                    getActivity(), tutorProfile, tutorProfileUrl, R.drawable.ec_default_profile_picture,
                    false, new Callback() {
                        @Override
                        public void onSuccess() {
                            UITools.hide(tutorProfileSpinner);
                        }

                        @Override
                        public void onError() {
                            UITools.hide(tutorProfileSpinner);
                        }
                    });
        }
        // Set whether or not a profile URL was given; the text may be a Skype id or a phone
        // number.
        tvTutorName.setText(skypeIdPhoneNumber);
    }

    @Override
    public void setHeader(boolean showFreeLesson) {
        if (showFreeLesson) {
            tvLessonDetailHeader.setText(getString(R.string.schedule_details_free_lesson_confirmation));
        } else {
            tvLessonDetailHeader.setText(getString(R.string.schedule_details_lesson_confirmation));
        }
    }

    @OnClick(R.id.rl_dialog_detail_container)
    protected void onDialogDetailClick() {
        // The presenter is notified first, then the lesson plan screen opens for the stored
        // dialogId, which is null if no dialog id was passed in.
        presenter.dialogDetailClick();
        startActivity(VideoLessonPlanActivity.createLaunchIntent(getActivity(), dialogId));
    }

    @OnClick(R.id.lesson_date_time_container)
    protected void onRescheduleClicked() {
        presenter.rescheduleLesson();
    }

    @Override
    public void showContactDetailsViewsBasedOnType(int contactDetailsType) {
        // Each branch wires the host listener into the child fragment before it is shown, so
        // validation results reach the activity. The phone-only and Skype-only fragments get 1 and
        // 0 as their newInstance argument. For example, type 3 or type 0 falls to the default
        // branch and produces the Skype-only fragment.
        BaseFragment contactDetailsFragment;

        // 1: phone only, 2: Skype and phone, anything else: Skype only
        switch (contactDetailsType) {
            case 2:
                contactDetailsFragment = LessonDetailsSkypeAndPhoneFragment.newInstance();
                ((LessonDetailsSkypeAndPhoneFragment) contactDetailsFragment).setOnValidateListener(listener);
            break;

            case 1:
                contactDetailsFragment = LessonDetailsPhoneOnlyFragment.newInstance(1);
                ((LessonDetailsPhoneOnlyFragment) contactDetailsFragment).setOnValidateListener(listener);
            break;

            default:
                contactDetailsFragment = LessonDetailsSkypeOnlyFragment.newInstance(0);
                ((LessonDetailsSkypeOnlyFragment) contactDetailsFragment).setOnValidateListener(listener);
        }
        showLessonContactInformation(contactDetailsFragment);
    }

    @Override
    public void showsContactDetailsMessage(int contactDetailsType) {
        contactDetailsMessage.setVisibility(View.VISIBLE);
        // Clearing the background resource removes any drawable, such as the red border set by
        // showNoContactInfoMessage, before the plain white colour is applied.
        contactInformationCardView.setBackgroundResource(0);
        contactInformationCardView.setBackgroundColor(Color.WHITE);

        // Only type 2 asks for both phone and Skype; any other value uses the Skype-only text.
        if (contactDetailsType == 2) {
            contactDetailsMessage.setText(getActivity().getResources().getString(R.string.webrtc_details_add_phone_skype));
        } else {
            contactDetailsMessage.setText(getActivity().getResources().getString(R.string.webrtc_details_add_skype));
        }
    }

    @Override
    public void showNoContactInfoMessage(String tutorSkype, String tutorPhone) {
        contactDetailsMessage.setVisibility(View.VISIBLE);
        // Marks the card as urgent with a red border drawable. The message comes from a string
        // resource formatted with the tutor's Skype and phone, then parsed as HTML so markup in
        // the resource is shown as styled text.
        contactInformationCardView.setBackground(getResources().getDrawable(R.drawable.border_red));
        contactDetailsMessage.setText(Html.fromHtml(getResources().getString(R.string.urgent_lesson_contact_message,
                tutorSkype, tutorPhone)));
    }

    @Override
    public void hideUrgentMessageView() {
        // Undoes what showsContactDetailsMessage and showNoContactInfoMessage change: the message
        // is hidden and the card goes back to a plain white background.
        contactDetailsMessage.setVisibility(View.GONE);
        contactInformationCardView.setBackgroundResource(0);
        contactInformationCardView.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onRescheduleLesson(Long tutorID) {
        // Parses the stored session type string. Only GL sessions pass the dialog id on; every
        // other type sends null. Timing for the slot picker metric starts before the launch, and
        // request code 1 brings control back to onActivityResult.
        EcConstants.SessionType sessionType = EcConstants.SessionType.parseSessionType(LessonConfirmationDetailsFragment.this.sessionType);
        tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.TIME_SLOT_PICKER, false);
        startActivityForResult(LessonSchedulerActivity.createIntent(getActivity(), sessionType, false,
                (sessionType == EcConstants.SessionType.GL ? dialogId : null), sessionId, tutorID, "RESCHEDULE"), 1);
    }

    @Override
    public void showRescheduleArrow(boolean showArrow) {
        lessonDetailsRightArrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoadingContainer(boolean showLoadingContainer) {
        loadingContainer.setVisibility(showLoadingContainer ? View.VISIBLE : View.GONE);
    }

    /**
     * Placed through the child fragment manager, so the contact fragment is tied to this
     * fragment's lifecycle rather than to the activity's.
     */
    public void showLessonContactInformation(BaseFragment fragment) {
        showFragment(getChildFragmentManager(), R.id.scheduler_contact_details, fragment, false, false);
    }
}
