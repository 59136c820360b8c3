/*
 * Renders the points explanation screen as the contract's View. On creation the injected presenter
 * receives a context and this view, and it then drives what is shown through the View methods. The
 * header switches between a browse-videos prompt and a points summary. A bottom message can invite
 * scheduling, and four lines show the points earned per activity. Both clickable areas finish the
 * hosting activity with a result code chosen here, leaving the next step to whoever started it.
 */
package com.galteren.android.core.newarchitecture.presentation.xp;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ExperiencePoints;
import com.galteren.android.core.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import javax.inject.Inject;

public class PointsExplanationFragment extends BaseFragment implements PointsExplanationContract.View {

    @BindView(R.id.browse_video_container)
    LinearLayout browseVideoContainer;
    @BindView(R.id.points_summary_container)
    RelativeLayout pointsSummaryHeader;
    @BindView(R.id.tv_total_points_earned)
    TextView tvPointsEarnedTotal;
    @BindView(R.id.tv_total_points_seven_days)
    TextView tvPointsInSevenDays;
    @BindView(R.id.tv_bottom_message)
    TextView tvBottomMessage;
    @BindView(R.id.tv_points_per_watch)
    TextView tvPointsPerWatch;
    @BindView(R.id.tv_points_per_learned_word)
    TextView tvPointsPerWord;
    @BindView(R.id.tv_points_per_spoken_line)
    TextView tvPointsPerLine;
    @BindView(R.id.tv_points_per_go_live)
    TextView tvPointsPerGoLive;
    @BindView(R.id.browse_button)
    Button btnBrowseVideos;
    @BindView(R.id.bottom_message_container)
    RelativeLayout bottomMessageContainer;
    @BindView(R.id.iv_chevron)
    ImageView ivChevron;
    @BindView(R.id.loading_container)
    RelativeLayout loadingContainer;
    @BindView(R.id.ec_experience_detail_dialog_container)
    LinearLayout ecExperienceContainer;
    /**
     * Set by PointsExplanationFragment_MembersInjector. setupPresenter dereferences it, so
     * injection must happen before onCreateView.
     */
    @Inject
    PointsExplanationContract.ActionListener presenter;

    @Override
    protected int getLayoutResource() {
        return R.layout.progress_explanation_layout;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setupPresenter();
    }

    private void setupPresenter() {
        // The context is handed over before the view is attached.
        presenter.setContext(getContext());
        presenter.setView(this);
    }

    @Override
    public void onStart() {
        // Each lifecycle hook calls super first and then forwards, so the presenter acts after the
        // fragment's own state change.
        super.onStart();
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void setNoProgressBottomMessage(boolean platinum, boolean premium) {
        // Platinum takes precedence: if both flags are true the platinum text shows, and if both
        // are false the free-member text shows.
        if (platinum) {
            tvBottomMessage.setText(getString(R.string.platinum_member_bottom_message));
        } else if (premium) {
            tvBottomMessage.setText(getString(R.string.premium_member_bottom_message));
        } else {
            tvBottomMessage.setText(getString(R.string.free_member_bottom_message));
        }
    }

    @Override
    public void setEnoughProgressBottomMessage(String message) {
        // The message may carry HTML markup, which becomes styled text. startScheduler later
        // compares the plain text of what is shown here.
        tvBottomMessage.setText(Html.fromHtml(message));
    }

    @Override
    public void hideBottomMessage() {
        // GONE removes the view from the layout instead of leaving blank space.
        tvBottomMessage.setVisibility(android.view.View.GONE);
    }

    @Override
    public void hideGoLiveRelatedViews() {
        tvPointsPerGoLive.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showLoading(boolean status) {
        // The two containers are always toggled opposite, so exactly one is visible after each
        // call.
        if(status){
            loadingContainer.setVisibility(android.view.View.VISIBLE);
            ecExperienceContainer.setVisibility(android.view.View.GONE);
        }else{
            loadingContainer.setVisibility(android.view.View.GONE);
            ecExperienceContainer.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public void showNoProgressHeader(int progressType) {
        // Example: LITTLE_PROGRESS (1) hides the browse prompt, shows the summary and total, and
        // hides the seven-day line. MORE_PROGRESS (2), or any value other than 0 and 1, shows both
        // lines.
        if (progressType == PointsExplanationContract.PROGRESS_TYPE.NO_PROGRESS) {
            UITools.show(browseVideoContainer);
            UITools.hide(pointsSummaryHeader);
        } else {
            UITools.hide(browseVideoContainer);
            UITools.show(pointsSummaryHeader);
            if (progressType == PointsExplanationContract.PROGRESS_TYPE.LITTLE_PROGRESS) {
                UITools.hide(tvPointsInSevenDays);
                UITools.show(tvPointsEarnedTotal);
            }else{
                UITools.show(tvPointsInSevenDays);
                UITools.show(tvPointsEarnedTotal);
            }
        }
    }

    @Override
    public void updateLittleProgressPoints(String points) {
        // The points string fills the placeholder in the points_earned_total resource. The since
        // variant below also fills a date.
        tvPointsEarnedTotal.setText(getString(R.string.points_earned_total, points));
    }

    @Override
    public void updateEnoughProgressPoints(String points, String date) {
        tvPointsEarnedTotal.setText(getString(R.string.points_earned_total_since, points, date));
    }

    @Override
    public void updateSevenDaysPoints(String points) {
        tvPointsInSevenDays.setText(getString(R.string.points_earned_past_seven_days, points));
    }

    @Override
    public void enableSchedulerNavigation(boolean enable) {
        // Chevron, clickability and text colour change together. setClickable(false) keeps taps on
        // the container from reaching startScheduler.
        if (enable) {
            UITools.show(ivChevron);
            bottomMessageContainer.setClickable(true);
            tvBottomMessage.setTextColor(getResources().getColor(R.color.eligible_message_color));
        } else {
            UITools.hide(ivChevron);
            bottomMessageContainer.setClickable(false);
            tvBottomMessage.setTextColor(Color.BLACK);
        }
    }

    @Override
    public void showPointsEarnedPerActivity(ExperiencePoints points) {
        // Each format string gets the matching per-activity value from points: watch, learn, speak
        // and go-live, in that order.
        tvPointsPerWatch.setText(String.format(getString(R.string.points_per_video_watched), points.getWatch()));
        tvPointsPerWord.setText(String.format(getString(R.string.points_per_video_learned), points.getLearn()));
        tvPointsPerLine.setText(String.format(getString(R.string.points_per_video_spoken), points.getSpeak()));
        tvPointsPerGoLive.setText(String.format(getString(R.string.points_per_golive_lesson), points.getGoLive()));
    }

    @OnClick(R.id.browse_button)
    public void executeBrowseButton() {
        // result code: go to the video browser
        getActivity().setResult(EcConstants.POINTS_EXPLANATION_NAVIGATE_HOME_RESULT_CODE);
        // The result is set before finish so it is delivered to the caller when the activity
        // closes.
        getActivity().finish();
    }

    @OnClick(R.id.bottom_message_container)
    public void startScheduler() {
        // result codes: open the scheduler, with or without lessons left to book
        if(tvBottomMessage.getText().toString().equals(getString(R.string.available_lut_to_book_message))){
            // The code is chosen by an exact match between the shown plain text and the
            // available_lut_to_book_message string. Any other wording yields the general scheduler
            // code.
            getActivity().setResult(EcConstants.POINTS_EXPLANATION_START_SCHEDULER_LUT_RESULT_CODE);
        }else{
            getActivity().setResult(EcConstants.POINTS_EXPLANATION_START_SCHEDULER_RESULT_CODE);
        }
        getActivity().finish();
    }
}
