/*
 * Form for the contact the tutor will use: a Skype name and, except for GL sessions, a phone
 * number. onCreate reads the prefill values, the popup flag and the session type from the
 * arguments, and init then sets up the texts, hides the error, the help and the spinners, and
 * attaches "Done" listeners. A field's Done checks for empty input and otherwise calls
 * saveContact. saveContact sends the contact on a background thread and returns to the main thread
 * through handler, either to store the value and post the event, or to show the field's error. The
 * help panel is toggled from the icon or its text and closed by a tap on the main container.
 */
package com.galteren.android.app.fragments.tutor.session;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.events.ContactInfoAddedFromTimeSlotsEvent;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.widget.EcScalableImageView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.api.BackgroundExecutor;

/**
 * The contact form of the older scheduler: the Skype name (and, for level tests, a phone number)
 * the tutor will call. The values come prefilled from the arguments "skypeId" and "phoneNumber";
 * "Done" on a field checks and saves it, and the saved contact is announced with a
 * ContactInfoAddedFromTimeSlotsEvent.
 */
@EFragment(R.layout.tutor_session_enter_skype_id_fragment)
public class TutorSessionEnterSkypeIdFragment extends TutorSessionBaseFragment {

    @ViewById RelativeLayout skypeEnterDetailsContainer;
    @ViewById RelativeLayout phoneNumberContainer;
    @ViewById RelativeLayout sessionBookedTextContainer;
    @ViewById LinearLayout enterSkypeIdMainContainer;
    @ViewById LinearLayout contactFieldsContainer;
    @ViewById RelativeLayout skypeHelpContainer;
    @ViewById EditText ltSkypeIdEt;
    @ViewById EditText phone_number;
    @ViewById TextView skypeErrorMsg;
    @ViewById TextView skypeHelpText;
    @ViewById TextView phone_country_code;
    @ViewById TextView or_label;
    @ViewById TextView add_skype_msg;
    @ViewById TextView tutorSessionCancelText;
    @ViewById TextView provideContactMsgText;
    @ViewById ImageView skype_help;
    @ViewById ImageView sessionIcon;
    @ViewById ProgressBar spinner;
    @ViewById ProgressBar phone_number_spinner;
    @ViewById ProgressBar user_profile_spinner;
    @ViewById EcScalableImageView user_profile;

    @StringRes String invalid_skype_id;
    @StringRes String skype_provide_id_message;
    @StringRes String add_skype_name_before_lesson_starts;
    @StringRes String schedule_add_skype_message_30_mins;
    @StringRes String schedule_add_skype_message_2_hours;
    @StringRes String select_country_code;
    @StringRes String invalid_phone_number;
    @StringRes String or;

    @ColorRes int ec_red_500;
    @ColorRes int ec_gray_500;
    @ColorRes int help_icon_color;
    @ColorRes int ec_amber_500;

    /**
     * Results from the background task are posted through this main-looper handler, so views and
     * fields are touched only on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String skypeId;
    private String phoneNumber;
    /**
     * Chooses between the two intro messages in init.
     */
    private boolean isFromPopIn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            skypeId = arguments.getString("skypeId");
            phoneNumber = arguments.getString("phoneNumber");
            isFromPopIn = arguments.getBoolean("isFromPopIn", false);
            // A missing or differently typed value fails the instanceof check and leaves the
            // inherited sessionType unchanged.
            Object type = arguments.getSerializable("sessionType");
            if (type instanceof EcConstants.SessionType) {
                sessionType = (EcConstants.SessionType) type;
            }
        }
    }

    /**
     * Runs once the generated subclass has bound the views.
     */
    @AfterViews
    protected void init() {
        removeTabs();
        provideContactMsgText.setText(isFromPopIn ? add_skype_name_before_lesson_starts : skype_provide_id_message);
        or_label.setText(or);
        UITools.hide(skypeErrorMsg);
        UITools.hide(skypeHelpContainer);
        UITools.softHide(spinner);
        UITools.softHide(phone_number_spinner);
        // Golive lessons are over Skype only; a level test can also be held by phone.
        phoneNumberContainer.setVisibility(sessionType == EcConstants.SessionType.GL ? View.GONE : View.VISIBLE);
        or_label.setVisibility(sessionType == EcConstants.SessionType.GL ? View.GONE : View.VISIBLE);
        // Null values leave whatever the layout shows.
        if (skypeId != null) {
            ltSkypeIdEt.setText(skypeId);
        }
        if (phoneNumber != null) {
            phone_number.setText(phoneNumber);
        }
        ltSkypeIdEt.setOnEditorActionListener(this::onSkypeEditorAction);
        phone_number.setOnEditorActionListener(this::onPhoneEditorAction);
    }

    private boolean onSkypeEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning false lets the system handle every other editor action as usual.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        String value = ltSkypeIdEt.getText().toString().trim();
        // Input is trimmed, so a field of only spaces counts as empty and shows the error without
        // any request.
        if (value.isEmpty()) {
            showSkypeError(invalid_skype_id);
            return true;
        }
        UITools.show(spinner);
        saveContact(EcConstants.ContactType.SKYPE, value, spinner, invalid_skype_id);
        return true;
    }

    private boolean onPhoneEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        String value = phone_number.getText().toString().trim();
        if (value.isEmpty()) {
            // Phone errors use the same single error line as Skype errors.
            showSkypeError(invalid_phone_number);
            return true;
        }
        UITools.show(phone_number_spinner);
        saveContact(EcConstants.ContactType.PHONE, value, phone_number_spinner, invalid_phone_number);
        return true;
    }

    /**
     * Sends the contact to the account off the main thread; a refused value shows the error.
     */
    private void saveContact(EcConstants.ContactType type, String value, ProgressBar progress, String errorMessage) {
        // getActivity() must be non-null here, so this is called only while the fragment is
        // attached.
        final Context context = getActivity().getApplicationContext();
        // Any earlier error is cleared before a new attempt.
        UITools.hide(skypeErrorMsg);
        BackgroundExecutor.execute(() -> {
            try {
                // Phone numbers and other contact types go to different calls of the post office
                // manager.
                if (type == EcConstants.ContactType.PHONE) {
                    EcPostOfficeManager.getInstance().postContactInformationPhoneNumber(context, type, value);
                } else {
                    EcPostOfficeManager.getInstance().postContactInformation(context, type, value);
                }
                handler.post(() -> {
                    UITools.softHide(progress);
                    if (type == EcConstants.ContactType.PHONE) {
                        // The fields change only after the server accepts a value, so the event
                        // always carries the latest saved values of both; for example, saving a
                        // phone after an earlier Skype name posts both.
                        phoneNumber = value;
                    } else {
                        skypeId = value;
                    }
                    eventBus.post(new ContactInfoAddedFromTimeSlotsEvent(skypeId, phoneNumber));
                });
            } catch (EcException e) {
                // Only EcException is handled: the field's spinner stops and its own error message
                // is shown.
                e.printStackTrace();
                handler.post(() -> {
                    UITools.softHide(progress);
                    showSkypeError(errorMessage);
                });
            }
        });
    }

    private void showSkypeError(String message) {
        // The error view may not be bound when this runs.
        if (skypeErrorMsg != null) {
            skypeErrorMsg.setText(message);
            skypeErrorMsg.setTextColor(ec_red_500);
            UITools.show(skypeErrorMsg);
        }
    }

    @Click(R.id.skype_help)
    protected void skypeHelpClicked() {
        toggleSkypeHelp();
    }

    @Click(R.id.skype_help_text)
    protected void skypeHelpTextClicked() {
        toggleSkypeHelp();
    }

    private void toggleSkypeHelp() {
        // Any state other than VISIBLE counts as hidden, so GONE and INVISIBLE both open the
        // panel; the icon is tinted amber while the help is open.
        boolean show = skypeHelpContainer.getVisibility() != View.VISIBLE;
        skypeHelpContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        skype_help.setColorFilter(show ? ec_amber_500 : help_icon_color);
    }

    @Click(R.id.enter_skype_id_main_container)
    protected void mainContainerClicked() {
        // A tap outside the help closes it and resets the icon tint.
        UITools.hide(skypeHelpContainer);
        skype_help.setColorFilter(help_icon_color);
    }
}
