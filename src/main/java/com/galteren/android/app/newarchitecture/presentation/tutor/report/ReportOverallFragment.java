/*
 * Shows a lesson report's overall score as a gradient progress wheel together with a score number
 * and a level name. When the activity is created, the fragment styles the wheel, attaches itself
 * to the injected presenter and starts it. The presenter then calls updateProgress, showContent or
 * hideContent as reports arrive. resume, pause and destroy on the presenter follow the fragment's
 * own lifecycle callbacks.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorReportModel;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.widget.progress.ProgressWheel;

import javax.inject.Inject;

public class ReportOverallFragment extends BaseFragment implements ReportOverallContract.View {

    @BindView(R.id.report_other_details_container)
    ViewGroup otherDetailsContainer;
    @BindView(R.id.report_overall_label)
    TextView overallLabel;
    @BindView(R.id.report_overall_progress_wheel)
    ProgressWheel overallProgressWheel;
    @BindView(R.id.report_overall_score)
    TextView overallScore;
    @BindView(R.id.report_overall_total_score)
    TextView overallTotalScore;
    @BindView(R.id.report_overall_level)
    TextView overallLevel;

    /**
     * These four colors are filled in at bind time and are used only to build the bar and rim
     * gradients of the wheel.
     */
    @BindColor(R.color.ec_red_500)
    int red_500;
    @BindColor(R.color.ec_gray_500)
    int gray_500;
    @BindColor(R.color.ec_red_500_transparent)
    int red_500_transparent;
    @BindColor(R.color.ec_gray_500_transparent)
    int gray_500_transparent;

    @Inject
    ReportOverallContract.UserActionListener presenter;
    @Inject
    ReportContract.View reportView;

    @Override
    protected String getScreenName() {
        return "Lesson report screen";
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.report_overall_fragment;
    }

    /**
     * Left empty: the layout comes from getLayoutResource, and the bound views are set up in
     * onActivityCreated.
     */
    @Override
    protected void onCreateView(Bundle view) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Styles the wheel before start(), because start subscribes to reports, and a report that
        // arrives at once calls updateProgress on the wheel.
        initializeUi();
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public void updateProgress(TutorReportModel report) {
        // intValue drops any fraction, so an average of 87.9 shows and fills the wheel as 87.
        int score = report.getAverageScore().intValue();
        updateProgressWheel(score);
        overallScore.setText(Integer.toString(score));
        overallLevel.setText(report.getLevelName());
    }

    @Override
    public void hideContent() {
        // Hides only the details container; the score and the wheel views keep whatever they last
        // showed.
        UITools.hide(otherDetailsContainer);
    }

    @Override
    public void showContent() {
        UITools.show(otherDetailsContainer);
    }

    private void initializeUi() {
        updateWheelUi();
    }

    private void updateWheelUi() {
        // getResources needs an attached activity, so with no activity the wheel keeps its default
        // shaders.
        if (this.getActivity() != null) {
            int shaderSize = this.getResources().getDimensionPixelSize(R.dimen.lt_report_progress_wheel_size);
            int startColor = red_500;
            int endColor = gray_500;
            Shader shader = getWheelShader(shaderSize, startColor, endColor);
            int startRimColor = red_500_transparent;
            int endRimColor = gray_500_transparent;
            Shader rimShader = getWheelShader(shaderSize, startRimColor, endRimColor);
            overallProgressWheel.setBarShader(shader);
            overallProgressWheel.setRimShader(rimShader);
        }
    }

    private Shader getWheelShader(int shaderSize, int startColor, int endColor) {
        // The gradient runs vertically from y=0 to y=shaderSize, and MIRROR repeats it in reverse
        // beyond that span.
        Shader shader = new LinearGradient(0, 0, 0, shaderSize, new int[]{startColor, endColor}, null, Shader.TileMode.MIRROR);
        Matrix matrix = new Matrix();
        // Rotating by 90 degrees about the origin turns the vertical gradient into a horizontal
        // one across the wheel.
        matrix.setRotate(90f);
        // Set the matrix to the lineargradient
        shader.setLocalMatrix(matrix);
        return shader;
    }

    private void updateProgressWheel(int score) {
        overallProgressWheel.setProgress(getProgressWheelValue(score));
        // Forces a redraw so the new arc appears at once.
        overallProgressWheel.invalidate();
    }

    private int getProgressWheelValue(int score) {
        // Maps a 0–100 score onto degrees of the wheel, using integer division: 75 gives 27000/100
        // = 270, and 33 gives 11880/100 = 118.
        return 360 * score / 100;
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
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's subscriptions once the views are gone, so no later report updates
        // views that have been unbound.
        presenter.destroy();
    }
}
