/*
 * Shows a phone-number field with a country dial-code picker for lesson contact details and passes
 * user input to an injected presenter. onCreateView reads the arguments written by newInstance,
 * wires the keyboard action and the picker, and lays out the header and icons by lesson type. It
 * then hands the display type and itself to the presenter and starts it. The presenter updates the
 * screen through the View methods, chiefly displayPhoneNumber, phoneNumberValidated and
 * resetContactDetails, which switch between an editable mode and a read-only mode with an edit
 * button. Validation results are passed on to an optional OnValidationListener.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.dialog.EcAddTutorSkypeReminderDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;
import com.galteren.android.app.newarchitecture.presentation.settings.Country;
import com.galteren.android.core.util.ECStringUtils;
import com.mukesh.countrypicker.fragments.CountryPicker;

import java.util.Locale;

import javax.inject.Inject;

public class LessonDetailsPhoneOnlyFragment extends BaseFragment implements LessonDetailsPhoneOnlyContract.View, EditText.OnEditorActionListener {
    /**
     * These argument keys are shared by newInstance and extractArguments; changing one without the
     * other makes a re-created fragment read the Bundle's missing-key results instead of the
     * stored values.
     */
    private static final String LESSON_TYPE = "type";
    private static final String DISPLAY_TYPE = "lessonContactDisplayType";

    private static final String TAG = LessonDetailsPhoneOnlyFragment.class.getSimpleName();

    @Inject
    LessonDetailsPhoneOnlyContract.ActionListener presenter;

    @BindView(R.id.phone_icon)
    ImageView ivPhoneIcon;

    @BindView(R.id.label_container)
    RelativeLayout iconContainer;

    @BindView(R.id.phone_number_label)
    TextView tvPhoneLabel;
    @BindView(R.id.iv_edit_phone)
    ImageView ivEditPhone;

    @BindView(R.id.lesson_details_header)
    TextView tvLessonDetailsHeader;

    @BindView(R.id.ec_phone_country_code)
    TextView tvPhoneCountryCode;

    @BindView(R.id.ec_phone_number)
    EditText etPhoneNumber;

    @BindView(R.id.ec_phone_progress)
    ProgressBar phoneProgress;

    @BindView(R.id.ec_verified_icon)
    ImageView ivPhoneVerified;

    @BindView(R.id.ec_profile_country_code_container)
    LinearLayout countryCodeContainer;


    @BindView(R.id.ec_profile_country_flag)
    ImageView ivCountryFlag;

    @BindView(R.id.phone_icon_loading)
    ProgressBar phoneIconLoading;
    @BindView(R.id.phone_icon_status)
    ImageView phoneIconStatus;

    /**
     * Optional receiver of validation results; every use checks it for null, so a fragment with no
     * listener still works.
     */
    private OnValidationListener listener;
    /**
     * Created once in initPhoneNumberUi during onCreateView; onCountryCodeClick shows it and its
     * own callback dismisses it.
     */
    private CountryPicker picker;
    private EcAddTutorSkypeReminderDialogFragment modularPopup;

    /**
     * Layout mode read from the arguments. Values 1 and 2 have fixed layouts in updateViews, and
     * showPhoneLabel and showPhoneIcon show their views only for 1. The value 1 stays when no
     * arguments were set.
     */
    private int lessonDetailsType = 1;
    private long tutorSessionId = -1;
    private LessonSchedulerContract.LessonContactDisplayType lessonContactDisplayType = LessonSchedulerContract.LessonContactDisplayType.DEFAULT;

    public LessonDetailsPhoneOnlyFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the type and display type as fragment arguments rather than fields, so
     * extractArguments can read them back when the framework re-creates the fragment.
     */
    public static LessonDetailsPhoneOnlyFragment newInstance(int type, LessonSchedulerContract.LessonContactDisplayType lessonContactDisplayType) {
        LessonDetailsPhoneOnlyFragment fragment = new LessonDetailsPhoneOnlyFragment();
        Bundle args = new Bundle();
        args.putInt(LESSON_TYPE, type);
        args.putSerializable(DISPLAY_TYPE, lessonContactDisplayType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the DEFAULT contact display type.
     */
    public static LessonDetailsPhoneOnlyFragment newInstance(int type) {
        return newInstance(type, LessonSchedulerContract.LessonContactDisplayType.DEFAULT);
    }

    /**
     * Order matters here. Arguments must be read before updateViews, which branches on
     * lessonDetailsType, and the picker must exist before the country code can be tapped. The
     * display type and the view are given to the presenter before start is called.
     */
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        extractArguments();
        initListeners();
        initPhoneNumberUi();
        updateViews();
        presenter.setLessonContactDisplayType(lessonContactDisplayType);
        presenter.setView(this);
        presenter.start();
    }

    private void extractArguments() {
        Bundle args = getArguments();
        // Without arguments the field defaults stay: type 1 and the DEFAULT display type.
        if (args != null) {
            lessonDetailsType = args.getInt(LESSON_TYPE);
            lessonContactDisplayType = (LessonSchedulerContract.LessonContactDisplayType) args.
                    getSerializable(DISPLAY_TYPE);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.ec_lesson_details_phone_only;
    }

    @Override
    protected String getScreenName() {
        return "Lesson details screen";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed together with the fragment, after the superclass has run its
        // own onDestroy.
        presenter.destroy();
    }


    private void initListeners() {
        etPhoneNumber.setOnEditorActionListener(this);

    }

    public void setOnValidateListener(OnValidationListener listener) {
        this.listener = listener;
    }

    private void initPhoneNumberUi() {
        ivPhoneIcon.setEnabled(true);
        ivPhoneIcon.setSelected(true);

        picker = CountryPicker.newInstance("");
        // On a pick, the presenter receives the country, the shown dial code and flag are updated,
        // and the dialog closes. The dial-code text written here is what validatePhoneNumber later
        // checks for blankness.
        picker.setListener((name, code, dialCode, flagDrawableResID) -> {
            presenter.onCountryPicked(new Country(code, name, dialCode));
            tvPhoneCountryCode.setText(dialCode);
            ivCountryFlag.setBackgroundResource(flagDrawableResID);
            picker.dismiss();
        });
    }

    /**
     * Type 2 hides both the header and the icon container, and type 1 hides only the header. Any
     * other value shows the icon container, and shows the header unless the host is a
     * LessonConfirmationDetailsActivity; for example, type 3 inside that activity gives icons
     * without a header.
     */
    private void updateViews() {
        tvPhoneLabel.setVisibility(android.view.View.GONE);
        ivPhoneIcon.setEnabled(true);
        ivPhoneIcon.setSelected(true);
        if (lessonDetailsType == 2) {
            tvLessonDetailsHeader.setVisibility(android.view.View.GONE);
            iconContainer.setVisibility(android.view.View.GONE);
        } else if (lessonDetailsType == 1) {
            tvLessonDetailsHeader.setVisibility(android.view.View.GONE);

        } else {
            if (getActivity() != null && getActivity() instanceof LessonConfirmationDetailsActivity) {
                tvLessonDetailsHeader.setVisibility(android.view.View.GONE);
                iconContainer.setVisibility(android.view.View.VISIBLE);
            } else {
                tvLessonDetailsHeader.setVisibility(android.view.View.VISIBLE);
                iconContainer.setVisibility(android.view.View.VISIBLE);
            }
        }
    }

    @Override
    public void showContactRequiredMessage() {
        etPhoneNumber.requestFocus();
        showInvalidPhoneNumber(R.string.provide_phone_number);
    }

    @Override
    public void showPhoneProgress(boolean show) {
        // Starting progress hides the verified tick, but stopping progress does not bring it back;
        // that is left to the next phoneNumberValidated call.
        if (show) ivPhoneVerified.setVisibility(android.view.View.GONE);
        phoneProgress.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
        phoneIconLoading.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void showInvalidPhoneNumber(int resId) {
        etPhoneNumber.setError(getString(resId));
    }

    @Override
    public void displayPhoneNumber(String phoneCountryCode, String phone, String phoneCountryIso) {
        // Returns early when the views are not bound, so a call that arrives without a bound view
        // does nothing. A non-blank number switches the screen to read-only mode and marks it
        // valid; a blank or null number is written to the field but leaves the current mode
        // unchanged.
        if (tvPhoneCountryCode == null) return;
        // With a null iso the lookup throws inside getFlagResId and yields 0, and a background
        // resource of 0 clears the flag.
        ivCountryFlag.setBackgroundResource(getFlagResId(phoneCountryIso));
        tvPhoneCountryCode.setText(phoneCountryCode);
        etPhoneNumber.setText(phone);
        if (phone != null && !ECStringUtils.isBlank(phone)) {
            showEditModePhone(false);
            phoneNumberValidated(true);
            showPhoneLabel();
        }
    }

    private void showPhoneLabel() {
        // Only type 1 shows the label, set to the phone_number string with a colon appended.
        if (lessonDetailsType == 1) {
            tvPhoneLabel.setVisibility(android.view.View.VISIBLE);
            tvPhoneLabel.setText(getContext().getResources().getText(R.string.phone_number).toString().concat(":"));
        } else tvPhoneLabel.setVisibility(android.view.View.GONE);
    }

    private void showEditModePhone(boolean showEdit) {
        // Edit mode makes the field focusable, sets the icon container through showPhoneIcon, and
        // adds framed backgrounds, a clickable country picker, the hint, a cursor and a dropdown
        // arrow on the dial code.
        if (showEdit) {
            enablePhoneFocus(true);
            showPhoneIcon();
            tvPhoneLabel.setVisibility(android.view.View.GONE);
            ivEditPhone.setVisibility(android.view.View.GONE);
            etPhoneNumber.setBackgroundResource(R.drawable.rounded_edittext);
            countryCodeContainer.setClickable(true);
            countryCodeContainer.setBackgroundResource(R.drawable.rounded_edittext);
            etPhoneNumber.setHint(R.string.enter_your_phone_number);
            etPhoneNumber.setCursorVisible(true);
            Drawable mDrawable = getResources().getDrawable(R.drawable.spinner_down);
            tvPhoneCountryCode.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
        } else {
            // Read-only mode hides the icons and shows the edit button. It removes the frames,
            // hint, cursor and arrow, and makes the country code container unclickable so that a
            // tap no longer opens the picker.
            iconContainer.setVisibility(android.view.View.GONE);
            ivEditPhone.setVisibility(android.view.View.VISIBLE);
            etPhoneNumber.setBackgroundResource(R.drawable.no_background_edittext);
            countryCodeContainer.setClickable(false);
            countryCodeContainer.setBackgroundResource(R.drawable.no_background_edittext);
            etPhoneNumber.setHint("");
            etPhoneNumber.setCursorVisible(false);
            tvPhoneCountryCode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    private void showPhoneIcon() {
        if (lessonDetailsType == 1) {
            iconContainer.setVisibility(android.view.View.VISIBLE);
        } else iconContainer.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showModularDialog() {
        // Shows nothing itself; it only reports a successful validation to the listener, if one is
        // set.
        if (this.listener != null) this.listener.onContactInfoValidation(true);
    }

    @Override
    public void phoneNumberValidated(boolean isValid) {
        phoneIconStatus.setVisibility(android.view.View.VISIBLE);
        // The verified tick appears only for a valid number while the edit button is hidden.
        // displayPhoneNumber switches to read-only mode first, which makes ivEditPhone visible, so
        // its phoneNumberValidated(true) call leaves the tick hidden while the status icon still
        // turns to verified.
        ivPhoneVerified.setVisibility((!isValid || ivEditPhone.getVisibility() == android.view.View.VISIBLE) ? android.view.View.GONE : android.view.View.VISIBLE);
        phoneIconStatus.setBackgroundResource(isValid ? R.drawable.verified_icon : R.drawable.invalid_icon);
        // An invalid result keeps any error already on the field; callers set the message
        // separately through showInvalidPhoneNumber.
        if (isValid) etPhoneNumber.setError(null);
        if (this.listener != null) {
            this.listener.onContactInfoValidation(isValid);
        }
    }

    /**
     * Returns to edit mode with an empty field and the provide-number error. It then sets an
     * invalid state, which is also reported to the listener.
     */
    @Override
    public void resetContactDetails() {
        showEditModePhone(true);
        etPhoneNumber.setText("");
        showInvalidPhoneNumber(R.string.provide_phone_number);
        phoneNumberValidated(false);
    }

    @OnClick(R.id.ec_profile_country_code_container)
    protected void onCountryCodeClick() {
        // Depends on the picker built in onCreateView; the tag names the dialog in the fragment
        // manager.
        picker.show(getFragmentManager(), "COUNTRY_PICKER");
    }

    /**
     * Returning false leaves the touch unconsumed, so the EditText still handles it normally after
     * focus is enabled.
     */
    @OnTouch(R.id.ec_phone_number)
    public boolean onClickPhone() {
        enablePhoneFocus(true);
        return false;
    }

    /**
     * Any editor action, whatever its actionId, triggers validation; returning false lets the
     * default action handling run as well.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        validatePhoneNumber();
        return false;
    }

    private void validatePhoneNumber() {
        // The checks run in order. An empty number reports provide_phone_number even when the dial
        // code is also blank, and an empty dial code reports select_country_code. Only when both
        // are present is the raw number text, without the dial code, sent to the presenter.
        if (ECStringUtils.isBlank(etPhoneNumber.getText().toString())) {
            phoneNumberValidated(false);
            showInvalidPhoneNumber(R.string.provide_phone_number);
        } else if (ECStringUtils.isBlank(tvPhoneCountryCode.getText().toString())) {
            phoneNumberValidated(false);
            showInvalidPhoneNumber(R.string.select_country_code);
        } else
            presenter.sendPhoneNumber(etPhoneNumber.getText().toString());
    }

    private void enablePhoneFocus(boolean hasfocus) {
        // Enabling sets both focus flags so the field can take focus from touch as well as from
        // keys, then clears focus and requests it on the field again.
        if (hasfocus) {
            etPhoneNumber.setFocusableInTouchMode(true);
            etPhoneNumber.setFocusable(true);
            etPhoneNumber.clearFocus();
            etPhoneNumber.requestFocus();
        } else etPhoneNumber.setFocusable(false);
    }

    /**
     * Maps an ISO country code to a drawable named flag_ plus the lowercase code, for example "DE"
     * becomes flag_de. Lowercasing with Locale.ENGLISH keeps the name the same whatever the device
     * locale. The result is 0 when no such drawable exists or the lookup throws, as it does for a
     * null code.
     */
    private int getFlagResId(String iso) {
        int resId = 0;
        try {
            resId = getContext().getResources().getIdentifier("flag_" + iso.toLowerCase(Locale.ENGLISH), "drawable", getContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resId;
    }

    /**
     * Tapping the edit button returns the field to edit mode with focus on it.
     */
    @OnClick(R.id.iv_edit_phone)
    public void updatePhoneNumber() {
        enablePhoneFocus(true);
        showEditModePhone(true);
    }

}
