/*
 * Shows a course's detail page: a header with thumbnail, title, level, description and progress, a
 * RecyclerView of units filled by an injected adapter, a loader overlay, a retry panel and a
 * spinning refresh button. newInstance stores the arguments, and onCreateView hands them to the
 * presenter before starting it. After that, the presenter pushes data back through the View
 * methods. Item taps from the adapter go to the presenter, except web-only items, which show an
 * alert right here. The fragment's resume, pause and destroy callbacks drive the presenter's
 * matching calls.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.SettingsActivity;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.CourseDetailActivity;
import com.galteren.android.app.util.MyEnglishStringDrawableUtil;
import com.galteren.android.app.widgets.NpaLinearLayoutManager;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseUnitModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.model.CourseUnitProgress;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.EventLocation;
import com.galteren.android.core.newdesign.activity.EcQuizActivity_;
import com.galteren.android.core.newdesign.util.EcQuizParams;
import com.galteren.android.core.newdesign.util.ThumbSelectionGaParams;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CourseDetailFragment extends BaseFragment implements
        CourseDetailContract.View, CourseUnitAdapter.OnActivitySelectedListener {

    @BindView(R.id.ec_course_detail_thumb)
    protected ImageView ivThumb;

    @BindView(R.id.ec_course_detail_progress)
    protected TextView tvProgress;

    @BindView(R.id.ec_course_detail_title)
    protected TextView tvTitle;

    @BindView(R.id.ec_course_detail_info)
    protected TextView tvInfo;

    @BindView(R.id.video_difficulty_icon)
    protected ImageView ivLevelIcon;

    @BindView(R.id.video_difficulty_text)
    protected TextView tvLevelNum;

    @BindView(R.id.ec_course_detail_description)
    protected TextView tvDescription;

    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;

    @Inject
    protected CourseDetailContract.ActionListener presenter;

    @BindView(R.id.course_detail_holder)
    RelativeLayout rlRetryHolder;

    @BindView(R.id.ll_loader_holder)
    LinearLayout llLoaderHolder;

    @BindView(R.id.refresh)
    ImageView ivRefresh;

    @Inject
    CourseUnitAdapter courseUnitAdapter;

    @Inject
    Tracking tracking;

    /**
     * Mirrors the presenter's reload state so the refresh button can ignore taps while a network
     * reload is already running.
     */
    private boolean isReloadingCourse = false;

    NpaLinearLayoutManager linearLayoutManager;

    /**
     * Optional arguments are stored only when they are non-null. An absent fromMyCourses later
     * reads as false through the getBoolean default, and an absent gaParams reads back as null.
     */
    public static CourseDetailFragment newInstance(ThumbSelectionGaParams gaParams, Boolean isFromMyCourses, long courseId) {
        Bundle args = new Bundle();
        args.putLong("courseId", courseId);
        if (isFromMyCourses != null) {
            args.putBoolean("fromMyCourses", isFromMyCourses);
        }
        if (gaParams != null) {
            args.putSerializable("ThumbnailClickParam", gaParams);
        }
        CourseDetailFragment fragment = new CourseDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        initRecyclerView();
        // Registers this fragment as the adapter's listener, so row taps arrive at
        // onDialogSelected, onQuizSelected and onWebOnlyItemSelected.
        courseUnitAdapter.setActivityItemListener(this);

        // The view and all three arguments are given to the presenter before start(), so it begins
        // with the course id, the origin flag and the params already set.
        presenter.setView(this);
        presenter.setCourseId(getArguments().getLong("courseId"));
        presenter.setIsFromMyCourses(getArguments().getBoolean("fromMyCourses"));
        presenter.setGaParams((ThumbSelectionGaParams) getArguments().getSerializable("ThumbnailClickParam"));
        presenter.start();
    }

    private void initRecyclerView() {
        linearLayoutManager = new NpaLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(courseUnitAdapter);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.course_detail_layout;
    }

    @Override
    protected String getScreenName() {
        return "Course detail screen";
    }

    @OnClick(R.id.btn_retry)
    protected void onRetryClicked() {
        presenter.refresh();
    }

    @OnClick(R.id.refresh)
    protected void onRefreshClick() {
        // A tap during an ongoing reload is dropped, so two network reloads never overlap from
        // this button.
        if (isReloadingCourse)
            return;
        presenter.reloadCourseDetailFromNetwork();
    }

    @Override
    public void displayCourseUnits(List<CourseUnitModel> units) {
        courseUnitAdapter.setItems(units);
    }

    @Override
    public void updateUnitVideos(Map<Long, Map<Long, DialogModel>> videosByUnit) {
        courseUnitAdapter.setUnitVideos(videosByUnit);
    }

    /**
     * Loads the thumbnail with a default placeholder and fills the level icon, level text and info
     * line. If the host is a CourseDetailActivity, the title is also copied to its navigation bar.
     */
    @Override
    public void displayCourseDetail(String thumbUrl, String title, int level, int videoCount, String description, int infoCount) {
        FragmentActivity activity = getActivity();
        int defaultImageRes = R.drawable.ec_course_default_thumbnail;
        ImageHelper.loadFromURIWithPlaceHolder(activity, ivThumb, thumbUrl, defaultImageRes, false, null);
        MyEnglishStringDrawableUtil.setDifficultyStringAndIcon(activity, ivLevelIcon, tvLevelNum, tvInfo, level, videoCount, null, infoCount);
        // A non-null description is parsed as HTML and made scrollable inside its TextView. A null
        // description soft-hides the view instead.
        if (description != null) {
            tvDescription.setText(Html.fromHtml(description));
            tvDescription.setMovementMethod(new ScrollingMovementMethod());
        } else {
            UITools.softHide(tvDescription);
        }
        tvTitle.setText(title);
        if (getActivity() instanceof CourseDetailActivity)
            ((CourseDetailActivity) getActivity()).setNavTitle(title);
    }

    @Override
    public void displayProgress(String progress) {
        tvProgress.setVisibility(View.VISIBLE);
        tvProgress.setText(progress);
    }

    @Override
    public void updateUnitProgress(Map<Long, CourseUnitProgress> progressByUnit) {
        courseUnitAdapter.updateUnitProgress(progressByUnit);
    }

    @Override
    public void navigateToVideoPlayer(long videoId, @Nullable Long unitId, @Nullable Long dialogId) {
        // Tags the playback as started from the course detail location. The cast requires the host
        // activity to be a BaseActivity.
        ThumbSelectionGaParams thumbClickParam = new ThumbSelectionGaParams(EventLocation.COURSE_DETAIL, null);
        ((BaseActivity) getActivity()).startPlayerFromSelection(videoId, unitId, dialogId, thumbClickParam);
    }

    @Override
    public void setIsReloadingFromNetwork(boolean isReloadingCourse) {
        this.isReloadingCourse = isReloadingCourse;
        // Spins the refresh icon a full 0 to 360 degrees every 750 ms, repeating until cleared.
        // The pivot is half the icon's current width and height in pixels, so a 48x48 icon turns
        // about (24, 24).
        if (this.isReloadingCourse) {
            Animation rotate = new RotateAnimation(0, 360, ivRefresh.getWidth() / 2, ivRefresh.getHeight() / 2);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setDuration(750);
            ivRefresh.setAnimation(rotate);
        } else {
            ivRefresh.clearAnimation();
        }
    }

    @Override
    public void showStartUpLoader() {
        llLoaderHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStartUpsLoader() {
        llLoaderHolder.setVisibility(View.GONE);
    }

    /**
     * This screen has no separate list loader, so both list-loader calls do nothing.
     */
    @Override
    public void hideListLoader() {

    }

    @Override
    public void showListLoader() {

    }

    @Override
    public void displayRetryBtn() {
        rlRetryHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetryBtn() {
        rlRetryHolder.setVisibility(View.GONE);
    }

    @Override
    public void onDialogSelected(long unitId, long dialogId) {
        presenter.onDialogItemSelected(unitId, dialogId);
    }

    @Override
    public void onQuizSelected(EcQuizParams ecQuizParams) {
        presenter.onQuizItemSelected(ecQuizParams);
    }

    @Override
    public void onWebOnlyItemSelected(String webOnlyContext) {
        // A null or empty context shows no alert at all.
        if (webOnlyContext == null || webOnlyContext.isEmpty()) return;

        String webOnlyMessage = getString(R.string.web_only_alert_message);
        // The alert body is the item's own context, a blank line, and then the fixed web-only
        // message.
        String msg = webOnlyContext + "\n\n" + webOnlyMessage;

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.web_only_alert_title))
                .setMessage(msg)
                .setCancelable(true)
                .setPositiveButton(getString(R.string.ok), null)
                .create();
        alertDialog.show();

        // Whenever the alert is dismissed, by OK, back or an outside tap, the progress bar that
        // the adapter shows on the selected row is turned off.
        alertDialog.setOnDismissListener(dialogInterface ->
                courseUnitAdapter.showProgressBarOnCurrentSelected(false));
    }

    @Override
    public void showQuizWebView(EcQuizParams ecQuizParams) {
        // The quiz activity receives the quiz params and a ready Intent for SettingsActivity as
        // extras.
        Bundle bundle = new Bundle();
        bundle.putSerializable("ecQuizParams", ecQuizParams);
        bundle.putParcelable("settingsIntent",
                new Intent(getActivity(), SettingsActivity.class));
        Intent intent = new Intent(getActivity(), EcQuizActivity_.class);
        intent.putExtras(bundle);
        // Starts the timed tracking attribute ServiceCallTime just before the quiz activity is
        // launched.
        tracking.startRecordAttributesTime("ServiceCallTime", true);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
        // Rebinds every row on each resume, so the unit list redraws after the screen returns from
        // the player or the quiz.
        if (courseUnitAdapter != null)
            courseUnitAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed before the fragment's own teardown runs.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override
    public Context getAnalyticsContext() {
        return getContext();
    }

    @Override
    public void preLoadQuizUrl(String lang) {
        // Prefers the application context so the off-screen WebView does not hold the activity.
        // The method returns early when the fragment has no activity.
        Context context = getActivity();
        if (context != null && context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        } else if (context == null)
            return;
        // Load the quiz page in an off-screen WebView so it is cached before the quiz opens
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCachePath(getActivity().getCacheDir().getAbsolutePath());
        webView.getSettings().setAppCacheEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // Builds the URL from the configured quiz base, the quiz path string and a lowercased
        // language parameter. For example, lang "EN" ends the URL with "?lang=en". lang must not
        // be null.
        String baseUrl = Config.getHtmlQuizDefaultUrl(context) + getString(R.string.html_quiz_url);
        String paramsUrl = "?lang=" + lang.toLowerCase();
        webView.loadUrl(baseUrl + paramsUrl);
    }
}
