/*
 * Screen that lets the user switch between a Skype ID panel and a phone number panel, each filled
 * by an embedded child fragment. onCreateView prepares the panels and attaches the fragment to its
 * presenter, onStart starts the presenter and onDestroy tears it down, so the presenter's
 * callbacks arrive only after the view is registered. Presenter callbacks become spinner
 * visibility, verified or invalid status icons, or a call to the registered OnValidationListener.
 * Clicking either icon switches panels locally and does not involve the presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivity;
import com.galteren.android.core.util.UITools;
import com.mukesh.countrypicker.fragments.CountryPicker;

import javax.inject.Inject;

public class LessonDetailsSkypeAndPhoneFragment extends BaseFragment implements LessonDetailsSkypeAndPhoneContract.View {
    private static final String TAG = LessonDetailsSkypeAndPhoneFragment.class.getSimpleName();

    @BindView(R.id.skype_icon)
    ImageView ivSkypeIcon;
    @BindView(R.id.phone_icon)
    ImageView ivPhoneIcon;
    @BindView(R.id.skype_container)
    LinearLayout skypeIdContainer;
    @BindView(R.id.phone_container)
    RelativeLayout phoneNumberContainer;
    @BindView(R.id.skype_icon_status)
    ImageView skypeIconStatus;
    @BindView(R.id.phone_icon_status)
    ImageView phoneIconStatus;
    @BindView(R.id.skype_icon_loading)
    ProgressBar skypeIconLoading;
    @BindView(R.id.phone_icon_loading)
    ProgressBar phoneIconLoading;
    @BindView(R.id.header_label)
    TextView headerTextview;
    @BindView(R.id.subheader_text)
    TextView subheaderTextview;


    @Inject
    LessonDetailsSkypeAndPhoneContract.ActionListener presenter;

    private CountryPicker picker;
    private long tutorSessionId = -1l;
    /**
     * Receives the completion signal from showModularDialog; while it is null, because
     * setOnValidateListener was never called, that signal is dropped.
     */
    private OnValidationListener listener;
    /**
     * Both child fragments are cached so that a repeated updateViews does not add a second copy to
     * the same container.
     */
    private LessonDetailsPhoneOnlyFragment lessonDetailsPhoneOnlyFragment;
    private LessonDetailsSkypeOnlyFragment lessonDetailsSkypeOnlyFragment;

    public LessonDetailsSkypeAndPhoneFragment() {

    }

    public static LessonDetailsSkypeAndPhoneFragment newInstance() {
        return new LessonDetailsSkypeAndPhoneFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.ec_lesson_details_skype_and_phone;
    }

    @Override
    protected String getScreenName() {
        return "Lesson details screen";
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // Views are prepared before the presenter gets this view, and presenter.start() only runs
        // later in onStart, because the presenter's subscriptions call back into the view as soon
        // as they emit.
        updateViews();
        presenter.setView(this);
    }

    private void updateViews() {
        // Skype starts out as the selected tab, which matches toggleToSkypeView's icon state.
        ivSkypeIcon.setEnabled(true);
        ivSkypeIcon.setSelected(true);

        if (lessonDetailsPhoneOnlyFragment == null) {
            // Each child fragment is placed into the container whose visibility the toggle methods
            // switch, so hiding a container hides that child's whole input panel.
            lessonDetailsPhoneOnlyFragment = LessonDetailsPhoneOnlyFragment.newInstance(2);
            showFragment(getActivity().getSupportFragmentManager(), R.id.phone_container, lessonDetailsPhoneOnlyFragment, false, false);
        }

        if (lessonDetailsSkypeOnlyFragment == null) {
            lessonDetailsSkypeOnlyFragment = LessonDetailsSkypeOnlyFragment.newInstance(2);
            showFragment(getActivity().getSupportFragmentManager(), R.id.skype_container, lessonDetailsSkypeOnlyFragment, false, false);
        }

        // Header and subheader are hidden inside the lesson confirmation screen.
        if (getActivity() != null && getActivity() instanceof LessonConfirmationDetailsActivity) {
            subheaderTextview.setVisibility(android.view.View.GONE);
            headerTextview.setVisibility(android.view.View.GONE);
        } else {
            subheaderTextview.setVisibility(android.view.View.VISIBLE);
            headerTextview.setVisibility(android.view.View.VISIBLE);
        }
    }

    @OnClick(R.id.skype_icon)
    public void onClickSkypeIcon() {
        toggleToSkypeView();
    }

    @OnClick(R.id.phone_icon)
    public void onClickPhoneIcon() {
        toggleToPhoneView();
    }

    @Override
    public void toggleToPhoneView() {
        // The two toggle methods keep exactly one container visible and exactly one icon selected;
        // the selected state is what the icon drawables use to show the active tab.
        UITools.show(phoneNumberContainer);
        UITools.hide(skypeIdContainer);

        ivPhoneIcon.setSelected(true);
        ivSkypeIcon.setSelected(false);
    }

    @Override
    public void toggleToSkypeView() {
        UITools.hide(phoneNumberContainer);
        UITools.show(skypeIdContainer);

        ivPhoneIcon.setSelected(false);
        ivSkypeIcon.setSelected(true);
    }

    public void setOnValidateListener(OnValidationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting in onStart rather than onCreateView keeps presenter.start() after setView,
        // which has already run by then.
        presenter.start();
    }

    @Override
    public void showPhoneProgress(boolean isShow) {
        // GONE rather than INVISIBLE, so the spinner takes no layout space while hidden.
        phoneIconLoading.setVisibility(isShow ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void showSkypeProgress(boolean isShow) {
        skypeIconLoading.setVisibility(isShow ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void skypeIdValidated(boolean isValidated) {
        // The status icon becomes visible on the first result and is never hidden again here;
        // later results only swap its drawable, for example a false result followed by true shows
        // invalid_icon and then verified_icon.
        skypeIconStatus.setVisibility(android.view.View.VISIBLE);
        skypeIconStatus.setBackgroundResource(isValidated ? R.drawable.verified_icon : R.drawable.invalid_icon);
    }

    @Override
    public void showModularDialog() {
        // No dialog is shown here: the event is forwarded to the host's listener with a true flag,
        // and it is ignored when no listener is set.
        if (listener != null) {
            listener.onContactInfoValidation(true);
        }
    }

    @Override
    public void phoneNumberValidated(boolean isValidated) {
        phoneIconStatus.setVisibility(android.view.View.VISIBLE);
        phoneIconStatus.setBackgroundResource(isValidated ? R.drawable.verified_icon : R.drawable.invalid_icon);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's subscriptions so that no callback reaches this fragment after it
        // is destroyed.
        presenter.destroy();
    }
}
