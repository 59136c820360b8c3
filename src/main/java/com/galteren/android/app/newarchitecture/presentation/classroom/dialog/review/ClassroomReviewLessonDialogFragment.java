/*
 * A dialog fragment that collects a phone number, its country and a preferred contact time, with
 * the presenter holding the selected country, selected time position and phone number.
 * onCreateView inflates the layout and binds views, and onViewCreated attaches and starts the
 * presenter before inflate fills in the flag, dial code and time spinner. Each phone-number edit
 * or spinner choice goes to the presenter and recomputes whether submit is enabled. Submit sends
 * the number and chosen preference to the presenter, and onUpdateContactTimePreference passes the
 * outcome on to the optional EventListener. Country picks arrive through onSelectCountry, which
 * rewrites the presenter's country and resets the text to the new dial code.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.dialog.review;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnTextChanged;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.ClassroomDialog;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.utils.CountryUtils;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.view.PhoneNumberEditText;
import com.galteren.android.core.newarchitecture.presentation.contract.ContactTimePreferenceModel;
import com.mukesh.countrypicker.fragments.CountryPicker;
import com.mukesh.countrypicker.interfaces.CountryPickerListener;
import com.mukesh.countrypicker.models.Country;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ClassroomReviewLessonDialogFragment extends BaseDialogFragment implements ClassroomReviewLessonContract.View, ClassroomDialog, CountryPickerListener {

    private static final String TAG = "ClassroomReviewLessonDialogFragment";
    /**
     * Created in the constructor with this fragment as its listener, so it exists before any view
     * and every pick lands in onSelectCountry.
     */
    private CountryPicker countryPicker;

    @BindView(R.id.et_classroom_review_phone_number)
    public PhoneNumberEditText etPhoneNumber;

    @BindView(R.id.sp_classroom_review_time)
    public Spinner spnTime;

    @BindView(R.id.ib_classroom_country_no)
    public ImageButton btnCountryNumber;

    @BindView(R.id.btn_classroom_review_submit)
    public Button btnSubmit;

    @BindView(R.id.ll_classroom_contact)
    public View llClassroomContract;

    @BindView(R.id.pb_loading_review_lesson)
    public ProgressBar pbLoading;

    @BindView(R.id.btn_review_lesson_retry)
    public Button btnRetry;

    /**
     * Must be set before onViewCreated, which calls setView and start on it straight away.
     */
    @Inject
    public ClassroomReviewLessonContract.UserActionListener presenter;
    /**
     * Set only by newInstance(String) and returned by getName; null for the other factories.
     */
    private String name;

    /**
     * Set only by newInstance(EventListener); when null, closing and submit outcomes reach no one.
     */
    private EventListener listener;

    public ClassroomReviewLessonDialogFragment() {
        countryPicker = CountryPicker.newInstance("");
        countryPicker.setListener(this);
    }

    public static ClassroomReviewLessonDialogFragment newInstance() {
        return new ClassroomReviewLessonDialogFragment();
    }

    public static ClassroomReviewLessonDialogFragment newInstance(String name) {
        ClassroomReviewLessonDialogFragment classroomDialogFragment = new ClassroomReviewLessonDialogFragment();
        classroomDialogFragment.name = name;

        return classroomDialogFragment;
    }
    /**
     * Goes through the no-argument factory so the picker is set up the same way; name stays null
     * on this path.
     */
    public static ClassroomReviewLessonDialogFragment newInstance(EventListener listener) {
        ClassroomReviewLessonDialogFragment classroomDialogFragment = newInstance();
        classroomDialogFragment.listener = listener;

        return classroomDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.classroom_review_lesson_dialog_fragment, container, false);

        // Fills the @BindView fields and attaches the click, text and item listeners; inflate,
        // reached from onViewCreated, relies on these fields.
        ButterKnife.bind(this, view);

        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is added into a container, as
        // show(FragmentTransaction, int, String) does, so the window setup is skipped then;
        // requestFeature has to run before the dialog's content is set.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setView comes first so the presenter has a view when start runs; inflate then reads dial
        // code, country and spinner items from the presenter.
        presenter.setView(this);
        presenter.start();
        inflate();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = dialog.getWindow();
            // A transparent window background lets only the inflated layout's own background show,
            // centred vertically.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    @Nullable
    @Override
    public String getScreenName() {
        return "Classroom";
    }

    @Override
    public void inflate() {
        // Setting the text fires the bound TextWatcher, so onPhoneNumberChanged validates the dial
        // code and recomputes the submit button right away; the presenter must already have a
        // selected country.
        btnCountryNumber.setImageResource(getFlagResource());
        etPhoneNumber.setText(presenter.getCorrectDialCode());
        spnTime.setAdapter(getSpinnerItmes());
        // Puts the cursor after the dial code, so a three-character code gives selection index 3
        // and typing appends the national number.
        etPhoneNumber.setSelection(etPhoneNumber.getText().length());
    }

    @NotNull
    @Override
    public Country getCurrentCountryInPicker() {
        return countryPicker.getUserCountryInfo(getContext());
    }

    /**
     * Items come straight from the presenter; selectedTime treats spinner position 0 as no choice,
     * so the list's first entry is not a selectable preference.
     */
    private ArrayAdapter<String> getSpinnerItmes() {
        List<String> contactTimePrefTxts = presenter.getSpinnerItems();
        return new ArrayAdapter<>(getContext(), R.layout.classroom_contact_time_pref_txt, contactTimePrefTxts);
    }

    @Override
    public void hasValidPhoneNumber(boolean hasValidPhoneNumber) {
        etPhoneNumber.setAsValid(hasValidPhoneNumber);
    }

    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int show(FragmentTransaction transaction, int layoutId, String tag) {
        int response = 0;
        try {
            transaction.add(layoutId, this, tag);
            response = transaction.commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        return response;
    }

    @Override
    public void onUpdateContactTimePreference(boolean success) {
        if(listener != null){
            listener.onContactTimeSubmit(success, presenter.getPhoneNumber(), presenter.getContactTimePreferences().get(presenter.getSelectedTimePos()));
        }
    }

    @Override
    public void showLessonReviewInfo(boolean showLessonReviewInfo) {
        // INVISIBLE keeps the block's layout space, unlike the GONE used for the loading and retry
        // views.
        llClassroomContract.setVisibility(showLessonReviewInfo ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showLoading(boolean show) {
        pbLoading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRetryButton(boolean show) {
        btnRetry.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSubmitButton(boolean show) {
        btnSubmit.setVisibility(show ? View.VISIBLE: View.INVISIBLE);
    }

    @OnClick(R.id.btn_review_lesson_retry)
    public void retry(){
        // Retry simply reruns the presenter's start sequence.
        presenter.start();
    }

    @OnClick(R.id.btn_classroom_review_submit)
    public void submit(){
        presenter.updateContactTimePreference(
            presenter.getPhoneNumber(),
            presenter.getContactTimePreferences()
                .get(presenter.getSelectedTimePos())
        );
    }

    @OnClick(R.id.btn_classroom_review_close)
    public void closeButtonClicked() {
        // Dismisses before notifying the listener.
        dismiss();
        if (listener != null) {
            listener.onCloseClicked();
        }
    }

    @OnClick(R.id.ib_classroom_country_no)
    public void showCountryPicker() {
        // Hides the keyboard using the button's window token before the picker fragment is shown.
        closeSoftKeyboard(btnCountryNumber);
        countryPicker.show(getFragmentManager(), TAG);
    }

    @OnItemSelected(R.id.sp_classroom_review_time)
    public void selectedTime(Spinner spinner, int position) {
        if(position > 0) {
            presenter.setSelectedTimePos(position - 1);
        }
        allowSubmit();
    }

    @OnTextChanged(value = R.id.et_classroom_review_phone_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPhoneNumberChanged(CharSequence attemptedPhoneNumber) {
        // Validates against the selected country's code, then copies the presenter's verdict into
        // the edit text, which allowSubmit reads through isValid.
        presenter.validatePhoneNumber(presenter.getSelectedCountry().getCode(), attemptedPhoneNumber.toString());
        hasValidPhoneNumber(presenter.isValidPhoneNumber());
        allowSubmit();
    }

    @Override
    public void onSelectCountry(String name, String code, String dial_code, int flagDrawableResID) {
        Country country = presenter.getSelectedCountry();
        if(country != null){
            country.setName(name);
            country.setCode(code);
            country.setDialCode(dial_code);
            country.setFlag(flagDrawableResID);
            presenter.setSelectedCountry(country);
        }
        btnCountryNumber.setImageResource(flagDrawableResID);
        countryPicker.dismiss();
        etPhoneNumber.setText(dial_code);
        etPhoneNumber.setSelection(etPhoneNumber.getText().length());
        setFocusOnPhoneNumber();
    }

    private void allowSubmit(){
        // -1 means no time chosen yet; both a chosen time and a valid number are needed.
        boolean allow = presenter.getSelectedTimePos() > -1 && etPhoneNumber.isValid();
        btnSubmit.setEnabled(allow);
    }

    private void setFocusOnPhoneNumber(){
        // Focus is requested 500 ms later on the main looper, after the picker dismissal has
        // settled.
        new Handler().postDelayed(() -> etPhoneNumber.requestFocus(), 500);
    }

    private void closeSoftKeyboard(View button) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            imm.hideSoftInputFromWindow(button.getWindowToken(), 0);
        }
    }

    /**
     * Callbacks for the hosting code; this fragment itself calls onContactTimeSubmit and
     * onCloseClicked.
     */
    public interface EventListener{
        void onPhoneNumberChanged(String countryCode, String phoneNumberNational);
        void onContactTimeSubmit(boolean declinedTime, String phoneNumberNational, ContactTimePreferenceModel selectedTime);
        void onCloseClicked();
    }

    @Override
    public String getName() {
        return this.name;
    }

    private int getFlagResource(){
        // Resolves the selected country's ISO code through the presenter, then maps it to a flag
        // drawable.
        String isoCode = presenter.getCountryInfo(presenter.getSelectedCountry()).getCode();
        return CountryUtils.getFlagResId(getContext(), isoCode);
    }

}
