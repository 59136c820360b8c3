/*
 * Shows the lesson-details action buttons and forwards their clicks to an injected presenter.
 * onCreateView gets PermissionUtils, gives the presenter this view, hides both buttons and the
 * progress bar, and then calls start, so the presenter reveals only what applies. Adding to the
 * calendar reaches the presenter only when both calendar permissions are held. Otherwise the
 * missing permissions are requested, and onRequestPermissionsResult shows a denied message when a
 * request is refused.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.core.util.PermissionUtils;

import javax.inject.Inject;

public class LessonDetailsButtonsFragment extends BaseFragment implements LessonDetailsButtonsContract.View {

    @BindView(R.id.add_tutor_to_skype)
    Button addTutorToSkypeButton;
    @BindView(R.id.add_tutor_to_skype_progress_bar)
    ProgressBar addToTutorProgressBar;
    @BindView(R.id.lesson_add_to_calendar)
    Button btnAddToCalendar;
    @Inject
    LessonDetailsButtonsContract.UserActionListener presenter;
    /**
     * Assigned in onCreateView; the click and permission-result handlers depend on it.
     */
    PermissionUtils permissionUtils;

    @Override
    protected String getScreenName() {
        return "Lesson details screen";
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.lesson_details_button_fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        permissionUtils = PermissionUtils.getInstance();
        // The view must be attached before start, because start may call back into it.
        presenter.setView(this);
        // Everything starts hidden, so this must run before start lets the presenter show what
        // applies.
        setDefaultUi();
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is torn down after the fragment's own onDestroy.
        presenter.destroy();
    }

    private void setDefaultUi() {
        addToTutorProgressBar.setVisibility(android.view.View.GONE);
        addTutorToSkypeButton.setVisibility(android.view.View.GONE);
        btnAddToCalendar.setVisibility(android.view.View.GONE);
    }

    @OnClick(R.id.lesson_add_to_calendar)
    protected void onAddToCalendarClick() {
        //If both calendar permissions are already granted, a click adds the event to the calendar without any permission requests.
        if (permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR)
                && permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR)) {
            presenter.addToCalendar(getActivity());
        } else {
            // Each missing permission gets its own request and request code, so
            // onRequestPermissionsResult can tell them apart. A grant does not add the event, so
            // the user must click again.
            if (!permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR)) {
                permissionUtils.requestWriteCalendarPermission(this);
            }
            if (!permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR)) {
                permissionUtils.requestCalendarPermission(this);
            }
        }
    }


    @OnClick(R.id.add_tutor_to_skype)
    protected void onAddTutorToSkypeClick() {
        presenter.addTutorAccount();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        FragmentActivity activity = this.getActivity();
        // Nothing is reported once the fragment is detached. The length check skips an empty
        // result, which Android delivers when the request is interrupted. The current permission
        // state is rechecked so a permission granted by other means is not reported as denied.
        if (activity != null && requestCode == PermissionUtils.PERMISSION_WRITE_CALENDAR_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                    && !permissionUtils.hasSelfPermission(activity, Manifest.permission.WRITE_CALENDAR)) {
                // If the permission was denied, show the denied message.
                PermissionUtils.getInstance().showDeniedMessage(this, getView(), Manifest.permission.WRITE_CALENDAR);
            }
        } else if (activity != null && requestCode == PermissionUtils.PERMISSION_CALENDAR_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                    && !permissionUtils.hasSelfPermission(activity, Manifest.permission.READ_CALENDAR)) {
                // If the permission was denied, show the denied message.
                PermissionUtils.getInstance().showDeniedMessage(this, getView(), Manifest.permission.READ_CALENDAR);
            }
        }
        // Runs for every request code, including ones this fragment does not handle.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showSkypeRelatedViews() {
        // The progress bar stays hidden with the button. showAddTutorSkypeProgressBar(true)
        // shows it.
        addToTutorProgressBar.setVisibility(android.view.View.GONE);
        addTutorToSkypeButton.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showAddTutorSkypeProgressBar(boolean showProgressBar) {
        // Only the progress bar changes; the Skype button keeps whatever visibility it has.
        addToTutorProgressBar.setVisibility(showProgressBar ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void setAddToCalendarVisibility(boolean isVisible) {
        btnAddToCalendar.setVisibility(isVisible ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
