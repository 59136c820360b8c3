/*
 * Shows a full-screen dialog where the user enters a Skype ID or a phone number with a country
 * dial code. onCreateDialog inflates and binds the views, wires the country picker and editor
 * listeners, reads the Skype-only argument, then hands itself to the injected presenter and starts
 * it. Blank fields are rejected locally; non-blank input goes to the presenter, which answers
 * through the View callbacks. The selected state of the Skype and phone icons records which input
 * is active and decides what OK or the keyboard action validates.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.settings.Country;
import com.galteren.android.app.util.SkypeHelper;
import com.galteren.android.core.util.ECStringUtils;
import com.mukesh.countrypicker.fragments.CountryPicker;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

public class AdditionalContactInfoDialog extends DaggerAppCompatDialogFragment implements AdditionalContactInfoContract.View, TextView.OnEditorActionListener {

    @BindView(R.id.et_skype_id)
    EditText etSkypeId;
    @Inject
    AdditionalContactInfoContract.UserActionListener presenter;
    Dialog dialog;
    @BindView(R.id.phone_icon_status)
    ImageView ivPhoneStatus;
    @BindView(R.id.skype_icon_status)
    ImageView ivSkypeStatus;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.btn_not_now)
    Button btnNotNow;
    @BindView(R.id.phone_container)
    RelativeLayout rlPhoneContainer;
    @BindView(R.id.skype_container)
    LinearLayout llSkypeContainer;
    @BindView(R.id.skype_icon)
    ImageView ivSkype;
    @BindView(R.id.phone_icon)
    ImageView ivPhone;
    @BindView(R.id.or_label)
    TextView tvOrLabel;
    @BindView(R.id.iv_skype_verified)
    ImageView ivSkypeVerified;
    @BindView(R.id.skype_help)
    ImageView ivSkypeHelp;
    @BindView(R.id.skype_id_spinner)
    ProgressBar pbSkypeLoader;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.pb_phone_loader)
    ProgressBar pbPhoneLoader;
    @BindView(R.id.iv_phone_verified)
    ImageView ivPhoneVerified;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.iv_flag)
    ImageView ivFlag;
    @BindView(R.id.ll_country_code_container)
    LinearLayout llCountryCodeContainer;

    /**
     * Set from the arguments; when true the phone container is never shown by toggleContact.
     */
    boolean isSkypeOnly;

    private CountryPicker picker;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Binding must come before initPhoneNumberUi and the listener setup, since those use the
        // bound views.
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.additional_contact_layout, null);
        ButterKnife.bind(this, rootView);
        dialog.setContentView(rootView);
        initPhoneNumberUi();
        etSkypeId.setOnEditorActionListener(this);
        etPhoneNumber.setOnEditorActionListener(this);
        Bundle args = getArguments();
        // The Skype-only flag reaches the presenter before setView and start; if the key is
        // missing, both inputs stay available.
        if(args != null && args.containsKey(AdditionalContactInfoContract.SKYPE_ONLY)) {
            isSkypeOnly = args.getBoolean(AdditionalContactInfoContract.SKYPE_ONLY);
            if(isSkypeOnly){
                presenter.setAsSkypeOnly();
            }
        }
        presenter.setView(this);
        presenter.start();

        return dialog;
    }

    private void initPhoneNumberUi() {
        picker = CountryPicker.newInstance("");
        // The picked country goes to the presenter, and the dial code and flag are shown; a blank
        // dial code later blocks phone validation.
        picker.setListener((name, code, dialCode, flagDrawableResID) -> {
            presenter.onCountryPicked(new Country(code, name, dialCode));
            tvCountryCode.setText(dialCode);
            ivFlag.setBackgroundResource(flagDrawableResID);
            picker.dismiss();
        });
    }

    /**
     * Validates whichever input has a selected icon; returning false leaves the editor action
     * unconsumed, so the default keyboard behaviour still runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(ivSkype.isSelected()){
            validateSkype();
        } else if(ivPhone.isSelected()){
            validatePhoneNumber();
        }
        return false;
    }

    /**
     * A blank ID marks the field invalid and sets an error without reaching the presenter.
     */
    private void validateSkype() {
        if (ECStringUtils.isBlank(etSkypeId.getText().toString())) {
            skypeIdValidated(false);
            setSkypeError(R.string.provide_skype_name);
        } else {
            presenter.sendSkypeId(etSkypeId.getText().toString());
        }
    }

    /**
     * Checks run in order: empty number first, then missing dial code; the presenter is called
     * only when both are filled.
     */
    private void validatePhoneNumber() {
        if (ECStringUtils.isBlank(etPhoneNumber.getText().toString())) {
            phoneNumberValidated(false);
            setPhoneError(R.string.provide_phone_number);
        } else if (ECStringUtils.isBlank(tvCountryCode.getText().toString())) {
            phoneNumberValidated(false);
            setPhoneError(R.string.select_country_code);
        } else {
            presenter.sendPhoneNumber(etPhoneNumber.getText().toString());
        }
    }

    @Override
    public void showSkypeOnlyView() {
        llSkypeContainer.setVisibility(View.VISIBLE);
        ivSkype.setVisibility(View.VISIBLE);
        rlPhoneContainer.setVisibility(View.GONE);
        tvOrLabel.setVisibility(View.GONE);
        ivPhone.setVisibility(View.GONE);
        ivSkype.setSelected(true);
    }

    @Override
    public void showBothSkypeAndPhone() {
        tvOrLabel.setVisibility(View.VISIBLE);
        ivPhone.setVisibility(View.VISIBLE);
        ivSkype.setVisibility(View.VISIBLE);
        toggleContact(true);
    }

    /**
     * In Skype-only mode choosing phone hides the Skype container without showing the phone one.
     */
    @Override
    public void toggleContact(boolean isSkype) {
        if (isSkype) {
            llSkypeContainer.setVisibility(View.VISIBLE);
            rlPhoneContainer.setVisibility(View.GONE);
            ivSkype.setSelected(true);
            ivPhone.setSelected(false);
        } else {
            ivSkype.setSelected(false);
            llSkypeContainer.setVisibility(View.GONE);
            if (!isSkypeOnly) {
                rlPhoneContainer.setVisibility(View.VISIBLE);
                ivPhone.setSelected(true);
            }
        }
    }

    @OnClick(R.id.ll_country_code_container)
    protected void onCountryCodeClick() {
        picker.show(getFragmentManager(), "COUNTRY_PICKER");
    }

    @OnClick(R.id.skype_help)
    public void loadHelpSkype() {
        SkypeHelper.loadSkypeHelpLink(getActivity());
    }

    @OnClick(R.id.skype_icon)
    protected void onSkypeIconClick() {
        toggleContact(true);
    }

    @OnClick(R.id.phone_icon)
    protected void onPhoneIconClick() {
        toggleContact(false);
    }

    @OnClick(R.id.btn_ok)
    protected void onSOkClick() {
        if(ivSkype.isSelected()){
            validateSkype();
        } else if(ivPhone.isSelected()){
            validatePhoneNumber();
        }
    }

    @OnClick(R.id.btn_not_now)
    protected void onNotNowClick() {
        dismiss();
    }

    @Override
    public void setSkypeError(@StringRes int message) {
        etSkypeId.setError(getString(message));
    }

    @Override
    public void setPhoneError(@StringRes int message) {
        etPhoneNumber.setError(getString(message));
    }

    /**
     * Starting progress hides the verified mark; stopping does not bring it back, which is left to
     * phoneNumberValidated.
     */
    @Override
    public void showPhoneProgress(boolean show) {
        if (show) ivPhoneVerified.setVisibility(View.GONE);
        pbPhoneLoader.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSkypeProgress(boolean show) {
        if (show) ivSkypeVerified.setVisibility(View.GONE);
        pbSkypeLoader.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The status icon is always shown, with the verified or invalid image; the field error is
     * cleared only on success, so a failure keeps any error already set.
     */
    @Override
    public void skypeIdValidated(boolean matches) {
        ivSkypeStatus.setVisibility(View.VISIBLE);
        ivSkypeVerified.setVisibility(!matches?View.GONE:View.VISIBLE);
        ivSkypeStatus.setBackgroundResource(matches ? R.drawable.verified_icon : R.drawable.invalid_icon);
        if (matches) {
            etSkypeId.setError(null);
        }
    }

    @Override
    public void phoneNumberValidated(boolean matches) {
        ivPhoneStatus.setVisibility(View.VISIBLE);
        ivPhoneStatus.setBackgroundResource(matches ? R.drawable.verified_icon : R.drawable.invalid_icon);
        ivPhoneVerified.setVisibility(!matches?View.GONE:View.VISIBLE);

        if (matches) {
            etPhoneNumber.setError(null);
        }
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    /**
     * The presenter is released before the fragment's own teardown.
     */
    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }
}
