/*
 * Shows the signed-in account's profile (name, email, a colored subscription badge, an optional
 * upgrade button and an avatar) and lets the user change the avatar. Views and color fields are
 * injected by AndroidAnnotations, and init then creates ecAvatarUtil, which every avatar path
 * below shares. While resumed the fragment listens on the default EventBus. Picker selections
 * launch the camera, the gallery or a Facebook login, and their outcomes come back through
 * onActivityResult or the Facebook callback, which hand the image to ecAvatarUtil. Upgrade results
 * from UpgradeActivity arrive under request code 1009 and refresh the badge.
 */
package com.galteren.android.app.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.EcPurchaseSetupFinishedEvent;
import com.galteren.android.app.fragments.dialog.ProfilePicturePickerDialogFragment;
import com.galteren.android.app.fragments.events.ProfilePicturePickerItemSelectedEvent;
import com.galteren.android.app.fragments.events.UpdateProfileInfoEvent;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishInitialFragment;
import com.galteren.android.app.newarchitecture.presentation.upgrade.UpgradeActivity;
import com.galteren.android.app.util.EcAvatarUtil;
import com.galteren.android.app.widgets.AutoResizeTextView;
import com.galteren.android.core.constants.EcGaEventConstants;
import com.galteren.android.core.constants.FBConstants;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcAccountFeature;
import com.galteren.android.core.facebook.FacebookUtils;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.presentation.enums.PlanType;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.NetworkHelper;
import com.galteren.android.core.util.UITools;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;

@EFragment(resName = "ec_account_profile_layout")
public class ProfileFragment extends BaseFragment {

    /**
     * Tag under which the picker dialog is added to the activity's FragmentManager.
     */
    private final String PROFILE_PICKER_DIALOG = "profilePickerDialog";

    /**
     * Bounds passed to the AutoResizeTextView setters: name text ranges 30 to 90, email 25 to 60,
     * and the subscription badge only gets the minimum of 30.
     */
    private final int PROFILE_EMAIL_MINIMUM_TEXT    = 25;
    private final int PROFILE_MINIMUM_TEXT_SIZE     = 30;

    private final int PROFILE_NAME_MAXIMUM_TEXT_SIZE = 90;
    private final int PROFILE_EMAIL_MAXIMUM_TEXT_SIZE = 60;

    /**
     * Color fields are filled by AndroidAnnotations from the color resource whose name matches the
     * field name.
     */
    @ColorRes
    protected int ec_red_500;

    @ColorRes
    protected int ecViolet;

    @ColorRes
    protected int ecOrange;

    @ColorRes
    protected int ecRed;

    @ColorRes
    protected int ecBlue;

    @ColorRes
    protected int course_only_yellow;

    /**
     * Views are injected by id matching the field name once the layout is inflated, so they are
     * null before that; updateProfileInfo and setSubscriptionTypeAndColor check for this.
     */
    @ViewById
    protected RelativeLayout ecProfileContainer;

    @ViewById
    protected ProgressBar profileProgressBar;

    @ViewById
    protected ImageView ecProfilePicture;

    @ViewById
    protected AutoResizeTextView ecProfileName;

    @ViewById
    protected AutoResizeTextView ecProfileEmail;

    @ViewById
    protected AutoResizeTextView ecProfileSubscription;

    @ViewById
    protected AutoResizeTextView ecProfileUpgrade;

    @ViewById
    protected ImageView ec_my_english_icon;

    /**
     * Created in init after the views exist; the picker, activity-result and Facebook paths all go
     * through this one instance.
     */
    private EcAvatarUtil ecAvatarUtil;

    /**
     * Created in onActivityCreated; onActivityResult offers it any result not claimed by the
     * camera or gallery request codes.
     */
    private CallbackManager callbackManager;

    private EventBus eventBus = EventBus.getDefault();

    /**
     * Cached result of loadClassiName; once set, later refreshes reuse it without a network call.
     */
    private String classiName;


    @Override
    public void onResume() {
        // Registering here and unregistering in onPause means the onEventMainThread handlers only
        // receive events while the fragment is resumed.
        super.onResume();
        eventBus.register(this);
        // The plan may have changed while another screen was on top, so the badge is recomputed on
        // every resume.
        setSubscriptionTypeAndColor();
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each call creates a new manager and registers facebookCallBack on the LoginManager
        // singleton, so the login result reaches this fragment's callback.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallBack);
    }

    @AfterViews
    public void init() {
        ecAvatarUtil = new EcAvatarUtil(getActivity(), ecProfilePicture, profileProgressBar);
        updateProfileInfo();
    }

    @Click
    protected void ecProfilePicture() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        ProfilePicturePickerDialogFragment profilePickerDialog = new ProfilePicturePickerDialogFragment();
        profilePickerDialog.show(fragmentManager, PROFILE_PICKER_DIALOG);
    }

    @Click
    protected void ivSettings() {
        Fragment fragment = getParentFragment();
        if (fragment != null && fragment instanceof MyEnglishInitialFragment) {
            MyEnglishInitialFragment myEnglishFragment = (MyEnglishInitialFragment) fragment;
            myEnglishFragment.showSettings();
        }
    }

    @Click
    protected void ecProfileUpgrade() {
        showOfferPage();
        sendSubscriptionGaEvent();
    }

    /**
     * Updates the profile fragment with profile info.
     */
    @UiThread
    protected void updateProfileInfo() {
        // With @UiThread the body runs on the main thread. It returns early if views are not yet
        // bound. If login is enabled but no active account exists, nothing on screen changes.
        if (ecProfileName == null) return;
        if (!Config.getDisableLogin(getActivity())) {
            EcAccount account = EcAccountManager.getInstance().getActiveAccount(getActivity());
            if (account != null) {
                ecProfileName.setMinTextSize(PROFILE_MINIMUM_TEXT_SIZE);
                ecProfileName.setMaxTextSize(PROFILE_NAME_MAXIMUM_TEXT_SIZE);
                ecProfileName.setText(account.getName());
                ecProfileEmail.setMinTextSize(PROFILE_EMAIL_MINIMUM_TEXT);
                ecProfileEmail.setMaxTextSize(PROFILE_EMAIL_MAXIMUM_TEXT_SIZE);
                ecProfileEmail.setText(account.getEmail());
                updateSubscriptionTypeInfo();
                ecAvatarUtil.updateAvatar();
                // For Classi users the account name set above is later replaced by the name
                // fetched in the background.
                if (account.isClassiUser()) {
                    loadClassiName(account);
                }
            }
        } else {
            UITools.hide(ecProfileContainer);
        }
    }

    @Background
    protected void loadClassiName(EcAccount account) {

        Context context = getContext();

        if (context == null) return;

        if (classiName == null) {
            try {
                Long accountId = null;
                // The partner id comes from the stored account when present, otherwise from a
                // fresh network copy. Long.parseLong also throws NumberFormatException for a null
                // string, so a missing id leaves accountId null and the method returns below.
                if (account.getPartnerAccountId() != null) {
                    try {
                        accountId = Long.parseLong(account.getPartnerAccountId());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    EcAccount currentAccountFromNetwork = EcAccountManager.getInstance()
                            .getCurrentAccountFromNetwork(context);
                    try {
                        accountId = Long.parseLong(currentAccountFromNetwork.getPartnerAccountId());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                if (accountId == null) return;
                // The lookup takes a list of ids and returns a map keyed by id; a map without this
                // id leaves classiName null, so the next refresh tries again.
                Map<Long, String> classiNames = EcAccountManager.getInstance()
                        .getClassiName(context, Arrays.asList(new Long[]{accountId}));
                if (!classiNames.isEmpty()) classiName = classiNames.get(accountId);
            } catch (EcException e) {
                CrashlyticsReporter.logNonFatalException(e);
                e.printStackTrace();
            }
        }
        // The view update is posted through handler instead of being made from this background
        // method, and it runs whether the name was just fetched or was cached.
        if (classiName != null) handler.post(() -> ecProfileName.setText(classiName));
    }

    /**
     * Updates the profile fragment with subscription info.
     */
    @UiThread
    public void updateSubscriptionTypeInfo() {
        // getString and the account-feature lookups need an attached activity, so nothing happens
        // while the fragment is detached.
        if (isAdded()) {
            if (showUpgradeButton()) {
                UITools.show(ecProfileUpgrade);
            } else {
                UITools.hide(ecProfileUpgrade);
            }
            setSubscriptionTypeAndColor();
        }
    }

    @UiThread
    protected void removeProfilePicture() {
        ecProfilePicture.setImageResource(R.drawable.ec_default_profile_picture);
    }

    private void showOfferPage() {
        // The activity starts UpgradeActivity, so the result is delivered to the activity;
        // onActivityResult here reacts to 1009 only if the activity passes it on.
        Intent intent = UpgradeActivity.createIntent(getActivity());
        getActivity().startActivityForResult(intent, 1009);
    }

    private void sendGaEvent() {
        EcGaManager.getInstance().sendGaEvent("Navigation Screen", "Subscription", "OfferPage", EcGaEventsUtil.getSubscriptionEvent("Context", "Profile"), EcGaEventsUtil.getGaEventTimeStamp());
    }

    private void sendSubscriptionGaEvent() {
        EcGaManager.getInstance().sendGaEvent("Settings", "Subscription", EcGaEventsUtil.getSubscriptionEvent("Context", "MyEnglish"), EcGaEventsUtil.getGaEventTimeStamp());
    }

    private boolean showUpgradeButton() {
        // The button shows only when the plan is neither platinum nor premium live and the feature
        // flag is absent or parses as true. Boolean.parseBoolean ignores case, so "TRUE" shows it
        // and "yes" hides it. A lookup failure leaves the button hidden.
        boolean showUpgrade = false;
        try {
            EcAccountManager ecAccountManager = EcAccountManager.getInstance();
            EcAccountFeature feature = ecAccountManager.getEcAccountFeature(getActivity(), "isMobileUpgradeButtonEnabled");
            if (!isPlatinumUser() && !isPremiumLive()) {
                if (feature == null || Boolean.parseBoolean(feature.getValue())) {
                    showUpgrade = true;
                }
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
        return showUpgrade;
    }

    private boolean isPlatinumUser() {
        // A missing planName falls back to the localized free label. Comparison ignores case, so
        // "platinum" and "PLATINUM" both count.
        String returnedPlanName = EcAccountManager.getInstance().
          getEcAccountFeatureValue(getActivity(), "planName", getString(R.string.subscription_type_free));
        return PlanType.PLATINUM.getPlanName().equalsIgnoreCase(returnedPlanName);
    }

    private boolean isPremiumLive() {
        String returnedPlanName = EcAccountManager.getInstance().
                getEcAccountFeatureValue(getActivity(), "planName", getString(R.string.subscription_type_free));
        return PlanType.PREMIUM_LIVE.getPlanName().equalsIgnoreCase(returnedPlanName);
    }

    private void setSubscriptionTypeAndColor() {
        // The first matching branch wins. Premium-or-better gives red with zero XP and orange with
        // positive XP; WLS without GoLive or an AcademicPremium plan gives violet; course-only
        // gives yellow and swaps the label; otherwise blue. For example, isPremiumOrBetter true
        // and lessonXP 12 give orange with the plan's own label. A premium user with negative XP
        // falls through to the later tests.
        if (ecProfileSubscription == null) return;
        String planName = getString(R.string.subscription_type_free);
        int bgColor = ecBlue;
        FragmentActivity activity = getActivity();
        int xp = EcAccountManager.getInstance().getEcAccountFeatureValue(activity, "lessonXP", 0);
        planName = EcAccountManager.getInstance().getEcAccountFeatureValue(activity, "planName", planName);
        boolean isWLSEnabled = EcAccountManager.getInstance().getEcAccountFeatureValue(activity, "WLS", false);
        boolean isPremiumOrBetter = EcAccountManager.getInstance().getEcAccountFeatureValue(activity, "isPremiumOrBetter", false);
        boolean isGoLiveEnabled = EcAccountManager.getInstance().getEcAccountFeatureValue(activity, "isGoLiveEnabled", false);
        if (isPremiumOrBetter && xp == 0) {
            bgColor = ecRed;
        } else if (isPremiumOrBetter && xp > 0) {
            bgColor = ecOrange;
        } else if ((isWLSEnabled && !isGoLiveEnabled) || "AcademicPremium".equalsIgnoreCase(planName)) {
            bgColor = ecViolet;
        } else if (EcAccountManager.getInstance().isCourseOnly(activity)) {
            // Only in the course-only case is the stored plan name replaced by the course-only
            // label.
            planName = getString(R.string.subscription_type_course_only);
            bgColor = course_only_yellow;
        }
        ecProfileSubscription.setMinTextSize(PROFILE_MINIMUM_TEXT_SIZE);
        // The label is mapped to a localized string first, then upper-cased in the default locale.
        ecProfileSubscription.setText(getSubscriptionType(planName).toUpperCase());
        ecProfileSubscription.setBackgroundColor(bgColor);
    }

    private String getSubscriptionType(final String subscriptionTypeValue) {
        // Known plan values are matched without regard to case and turned into localized strings;
        // for example "PremiumNative" becomes the premium live label. Any other non-null value
        // such as "Gold" is shown as is, and null becomes an empty string.
        String typeName;

        if ("platinum".equalsIgnoreCase(subscriptionTypeValue)) {
            typeName = getString(R.string.subscription_type_platinum);
        } else if ("premium".equalsIgnoreCase(subscriptionTypeValue)) {
            typeName = getString(R.string.subscription_type_premium);
        } else if ("AcademicPremium".equalsIgnoreCase(subscriptionTypeValue)) {
            typeName = getString(R.string.subscription_type_acadenic_premium);
        } else if ("basic".equalsIgnoreCase(subscriptionTypeValue)) {
            typeName = getString(R.string.subscription_type_basic);
        } else if ("free".equalsIgnoreCase(subscriptionTypeValue)) {
            typeName = getString(R.string.subscription_type_free);
        } else if ("course only".equalsIgnoreCase(subscriptionTypeValue)) {
            typeName = getString(R.string.subscription_type_course_only);
        } else if ("1/day".equalsIgnoreCase(subscriptionTypeValue)) {
            typeName = getString(R.string.subscription_type_1_day);
        } else if ("2/day".equalsIgnoreCase(subscriptionTypeValue)) {
            typeName = getString(R.string.subscription_type_2_day);
        } else if ("SelfStudy".equalsIgnoreCase(subscriptionTypeValue)) {
            typeName = getString(R.string.subscription_type_video_learning);
        } else if ("PremiumNative".equalsIgnoreCase(subscriptionTypeValue)) {
            typeName = getString(R.string.subscription_premium_live);
        } else if (subscriptionTypeValue != null) {
            typeName = subscriptionTypeValue;
        } else {
            typeName = "";
        }
        return typeName;
    }

    /********* The following is an implementation of the local bus *********/

    public void onEventMainThread(UpdateProfileInfoEvent updateProfileInfoEvent) {
        // Posted by other screens when the account data changes; it re-runs the whole profile
        // refresh.
        updateProfileInfo();
    }

    public void onEventMainThread(ProfilePicturePickerItemSelectedEvent event) {
        // Every case except removal first calls removeAvatar(false) and then starts the chosen
        // source. Removal passes true and resets the image on screen at once. The Facebook option
        // needs a connection. When not logged in, it starts a login through the parent fragment,
        // and facebookCallBack finishes the job. When already logged in, it loads the avatar
        // directly.
        switch (event.getItemType()) {
            case REMOVE_PHOTO:
                removeProfilePicture();
                ecAvatarUtil.removeAvatar(true);
                sendAvatarGAEvent(EcGaEventConstants.EVENT_AVATAR_REMOVE);
                break;
            case TAKE_PHOTO:
                ecAvatarUtil.removeAvatar(false);
                dispatchTakePictureIntent();
                sendAvatarGAEvent(EcGaEventConstants.EVENT_AVATAR_TAKE_PHOTO);
                break;
            case CHOOSE_PHOTO:
                ecAvatarUtil.removeAvatar(false);
                dispatchGalleryIntent();
                sendAvatarGAEvent(EcGaEventConstants.EVENT_AVATAR_LIBRARY);
                break;
            case FACEBOOK_PHOTO:
                if (NetworkHelper.verifyConnection(getActivity())) {
                    FacebookUtils fbUtil = new FacebookUtils();
                    if (!fbUtil.isUserLoggedInToFacebook()) {
                        fbUtil.loginWithFacebookReadPermissions(getParentFragment(), FBConstants.FB_PROFILE_EMAIL_PERMISSIONS);
                    } else {
                        ecAvatarUtil.setIsAvatarFromPhotoOrGallery(false);
                        ecAvatarUtil.setAvatarFromFacebook();
                    }
                } else {
                    toastMessage(getString(R.string.no_connection_videos));
                }
                // The sync event is logged even when the device is offline or only a login was
                // started.
                sendAvatarGAEvent(EcGaEventConstants.EVENT_AVATAR_SYNC);
                break;
        }
    }

    private void sendAvatarGAEvent(final String event) {
        EcGaManager.getInstance().sendGaEvent("MyEnglish Screen", "Settings",
          "Avatar", EcGaEventsUtil.getAvatarEvent(event), EcGaEventsUtil.getGaEventTimeStamp());
    }

    private void dispatchTakePictureIntent() {
        // If no installed app handles image capture, nothing is launched and no message is shown.
        // Without an output location the camera returns a small thumbnail Bitmap in the "data"
        // extra, which createPhotoFileFromBitmap reads.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            getActivity().startActivityForResult(takePictureIntent, EcConstants.PROFILE_IMAGE_CAPTURE_REQUEST_CODE);
        }
    }

    private void dispatchGalleryIntent() {
        // The crop extras ask the picker for a 1:1 crop scaled to 256 by 256 and returned inline
        // as "data". If no app handles this intent, it is replaced by a bare intent carrying only
        // the image type.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 256);
        intent.putExtra("outputY", 256);
        intent.putExtra("return-data", true);
        if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
            intent = new Intent();
            intent.setType("image/*");
        }
        getActivity().startActivityForResult(intent, EcConstants.PROFILE_PICK_FROM_GALLERY_REQUEST_CODE);
    }

    @UiThread
    protected void loadFromCache() {
        // Guards against a result arriving after the fragment has left its activity.
        if (getActivity() != null && isAdded()) {
            try {
                ecAvatarUtil.loadPhotoCapturedFromCache(getActivity());
            } catch (EcException e) {
                e.printStackTrace();
            }
        }
    }

    private void createPhotoFileFromBitmap(Intent data) {
        // Expects the image as a Bitmap under the "data" extra. A null bitmap is logged and shown
        // as a generic error toast. File and account errors are only printed, so the avatar stays
        // unchanged.
        if (data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                Bitmap photoBitmap = (Bitmap) extras.get("data");
                try {
                    if (photoBitmap != null) {
                        ecAvatarUtil.createPhotoFile(photoBitmap);
                        loadFromCache();
                    } else {
                        CrashlyticsReporter.log("Bitmap returned from Camera/Gallery intent is null.");
                        toastMessage(getString(R.string.whoops_there_was_a_problem));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (EcException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void createPhotoFromUri(Uri uri) throws IOException, EcException {
        // Opens the picked content through the activity's ContentResolver and lets ecAvatarUtil
        // write it out. IO and account errors go to the caller, and a null uri does nothing.
        if (uri != null) {
            InputStream inputStream = getActivity().getContentResolver().openInputStream(uri);
            ecAvatarUtil.createPhotoFile(inputStream);
        }
    }

    @UiThread
    protected void toastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Successful results are checked in order: camera code, gallery code, then the Facebook
        // CallbackManager, which returns true only if the code was its own. Failed or cancelled
        // results are checked only for the two upgrade outcomes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == EcConstants.PROFILE_IMAGE_CAPTURE_REQUEST_CODE) {
                createPhotoFileFromBitmap(data);
            } else if (requestCode == EcConstants.PROFILE_PICK_FROM_GALLERY_REQUEST_CODE) {
                if (data != null) {
                    try {
                        // Some pickers return the cropped bitmap inline and others only a content
                        // uri, so the inline bitmap is tried first.
                        if (data.getExtras() != null && data.getExtras().get("data") != null) {
                            createPhotoFileFromBitmap(data);
                        } else {
                            Uri uri = data.getData();
                            if (uri != null) {
                                createPhotoFromUri(uri);
                            }
                        }
                        loadFromCache();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ActivityNotFoundException anfe) {
                        anfe.printStackTrace();
                    } catch (EcException e) {
                        e.printStackTrace();
                    }
                }
            } else if (callbackManager.onActivityResult(requestCode, resultCode, data)) {
                ecAvatarUtil.setAvatarFromFacebook();
                updateProfileInfo();
            }
        } else if (data != null && requestCode == 1009 && resultCode == 1011) {
            toastMessage(getString(R.string.billing_upgrade_message,
              getSubscriptionLocalizedString(data.getStringExtra(EcConstants.NEW_SUBSCRIPTION_KEY))));
            setSubscriptionTypeAndColor();
        } else if (requestCode == 1009 && resultCode == 1015) {
            toastMessage(getString(R.string.billing_invalid_purchase));
        }
        // The superclass is always called last, whatever branch ran.
        super.onActivityResult(requestCode, resultCode, data);

    }

    private String getSubscriptionLocalizedString(String returnedSubscription) {
        // equalsIgnoreCase is called on the argument, so it must be non-null. One per day, two per
        // day and platinum map to their labels, and any other value is shown as premium.
        String newSub;

        if(returnedSubscription.equalsIgnoreCase(EcConstants.ONE_PER_DAY_STRING)){
            newSub = getString(R.string.subscription_type_1_day);
        } else if (returnedSubscription.equalsIgnoreCase(EcConstants.TWO_PER_DAY_STRING)){
            newSub = getString(R.string.subscription_type_2_day);
        } else if(returnedSubscription.equalsIgnoreCase(EcConstants.PLATINUM_STRING)){
            newSub = getString(R.string.subscription_type_platinum);
        }
        else{
            newSub = getString(R.string.subscription_type_premium);
        }

        return newSub;
    }

    public void onEventMainThread(EcPurchaseSetupFinishedEvent event) {
        // Two response codes get fixed localized messages: -2003 shows the billing-not-supported
        // text and -2001 the no-connection text. Every other code shows the message carried by the
        // payment result.
        String message;
        int result = event.getPaymentResult().getResponseCode();
        message = event.getPaymentResult().getMessage();
        switch (result) {
            case -2003:
                toastMessage(getString(R.string.billing_not_supported));
                break;
            case -2001:
                toastMessage(getString(R.string.no_connection_videos));
                break;
            default:
                toastMessage(message);
        }
    }

    /**
     * Cancel and error are ignored, so a failed Facebook login leaves the avatar as it was.
     */
    private FacebookCallback<LoginResult> facebookCallBack = new FacebookCallback<LoginResult>() {

        private ProfileTracker profileTracker;

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException fbe) {
        }

        @Override
        public void onSuccess(LoginResult loginResult) {

            // The profile may not be loaded yet when login succeeds, so a tracker waits for the
            // next profile change instead of reading it now.
            if (loginResult.getAccessToken() != null) {

                profileTracker = new ProfileTracker() {
                    @Override
                    protected void onCurrentProfileChanged(Profile profileOne, Profile profileTwo) {
                        // profileTwo is the new profile. When present, the avatar is set from it
                        // and marked as not coming from the camera or gallery.
                        if (profileTwo != null) {
                            ecAvatarUtil.setIsAvatarFromPhotoOrGallery(false);
                            ecAvatarUtil.setAvatarFromFacebook(profileTwo);
                        }
                        // Tracking stops after the first change whether or not a profile arrived,
                        // so later profile changes do not reset the avatar.
                        profileTracker.stopTracking();
                    }
                };
                profileTracker.startTracking();
            }

        }
    };

}
