/*
 * Shows one course: its banner loaded with Picasso, name, level, HTML description, list of units
 * and a progress percentage read from the cache. The course can arrive before or after the views
 * are bound. showCourseDetails stores it and draws only if the views exist, while init draws a
 * course stored earlier, so whichever runs last fills the screen. Listing the units then reads the
 * cached progress, which updates the ribbon. init also loads the quiz page into an off-screen
 * WebView.
 */
package com.galteren.android.app.fragments;

import android.content.Context;
import android.text.Html;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.adapter.CourseThumbnailLoader;
import com.galteren.android.app.adapter.CourseUnitListAdapter;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcCourseCourseUnitMatch;
import com.galteren.android.core.data.db.progress.EcCourseProgress;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.UITools;
import com.squareup.picasso.Picasso;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

import java.util.List;

/**
 * The older My Courses detail: the course's banner, title, level, description, progress ribbon and
 * its units. The host hands the course over with {@link #showCourseDetails(EcCourse, Context)}.
 * Superseded by the newarchitecture course detail screen.
 */
@EFragment(R.layout.my_course_detail_fragment)
public class MyCourseDetailFragment extends BaseFragment {

    @ViewById ListView ec_units_list;
    @ViewById ImageView ec_course_detail_thumb;
    @ViewById TextView ec_course_detail_title;
    @ViewById TextView ec_course_detail_info;
    @ViewById TextView ec_course_detail_description;
    @ViewById TextView ec_course_detail_progress;
    @ViewById TextView ec_tap_to_retry;
    @ViewById TextView ec_tap_to_retry_msg;
    @ViewById ProgressBar ec_course_thumb_spinner;
    @ViewById ProgressBar ec_course_detail_spinner;

    @StringRes String my_courses;
    @StringRes String web_only_alert_title;
    @StringRes String web_only_alert_message;
    @StringRes String ok;

    /**
     * The course last handed over, kept so that init, retry and the progress load can draw it
     * again.
     */
    private EcCourse course;
    /**
     * Progress read for the shown course. It stays null until loadCourseProgressFromCache
     * succeeds, which keeps the ribbon hidden.
     */
    private EcCourseProgress courseProgress;

    @Override
    public String getTitle() {
        return my_courses;
    }

    @AfterViews
    protected void init() {
        removeTabs();
        UITools.hide(ec_tap_to_retry);
        UITools.hide(ec_tap_to_retry_msg);
        // The ribbon stays hidden until a progress above zero is read.
        UITools.hide(ec_course_detail_progress);
        preLoadQuizUrl();
        if (course != null) {
            initCourseDetails(getActivity(), course);
        }
    }

    /**
     * Shows the given course. The subclass runs it on the main thread.
     */
    public void showCourseDetails(EcCourse courseData, Context context) {
        this.course = courseData;
        // ec_units_list is null before the views are bound; in that case init draws the stored
        // course later.
        if (ec_units_list != null) {
            initCourseDetails(context, courseData);
        }
    }

    /**
     * The subclass runs it on the main thread.
     */
    protected void initCourseDetails(Context context, EcCourse course) {
        // A missing course or a null context (for example a detached fragment) draws nothing.
        if (course == null || context == null) {
            return;
        }
        ec_course_detail_title.setText(course.getName());
        ec_course_detail_info.setText(course.getDifficultyLevelDescription());
        // A course without a description hides that view instead of showing empty text; a present
        // description is rendered from HTML.
        if (course.getDescription() != null) {
            ec_course_detail_description.setText(Html.fromHtml(course.getDescription()));
        } else {
            UITools.hide(ec_course_detail_description);
        }
        // The thumb spinner is shown before the load starts and is handed to CourseThumbnailLoader
        // along with the image request.
        UITools.show(ec_course_thumb_spinner);
        Picasso.with(context).load(course.getBannerUrl())
                .placeholder(R.drawable.ec_course_default_thumbnail)
                .into(ec_course_detail_thumb, new CourseThumbnailLoader(ec_course_thumb_spinner));

        List<EcCourseCourseUnitMatch> units = course.getCourseCourseUnitMatches();
        // The detail spinner is hidden either way once the units have been read.
        UITools.hide(ec_course_detail_spinner);
        // With no units, the retry text is shown and no progress is loaded.
        if (units == null || units.isEmpty()) {
            UITools.show(ec_tap_to_retry);
            UITools.show(ec_tap_to_retry_msg);
            return;
        }
        UITools.hide(ec_tap_to_retry);
        UITools.hide(ec_tap_to_retry_msg);
        ec_units_list.setAdapter(new CourseUnitListAdapter(context, units, course));
        // Progress is read only after the units are listed, so the ribbon never appears over an
        // empty screen.
        loadCourseProgressFromCache();
    }

    protected void onTapToRetryClick() {
        retry();
    }

    protected void onTapToRetryMsgClick() {
        retry();
    }

    private void retry() {
        if (course != null) {
            // Resets the course's unit matches, shows the spinner and draws again; a list that is
            // still empty brings the retry text back.
            course.resetCourseCourseUnitMatches();
            UITools.show(ec_course_detail_spinner);
            initCourseDetails(getActivity(), course);
        }
    }

    /**
     * Shows the course's progress in per cent, when the course read is still the one shown and
     * some progress is made. The subclass runs it on the main thread.
     */
    public void updateProgressRibbon(int courseId) {
        // courseId names the course the progress was read for. A mismatch means the shown course
        // changed during the read, so the ribbon is left alone.
        if (course == null || course.getCourseId() == null || course.getCourseId().intValue() != courseId
                || courseProgress == null || ec_course_detail_progress == null) {
            return;
        }
        // Progress is a fraction: 0.456 gives (int) 45.6 = 45, shown as "45%". The cast truncates,
        // so anything under 0.01 gives 0 and the ribbon stays hidden.
        int percentage = (int) (courseProgress.getProgress() * 100.0);
        if (percentage > 0) {
            ec_course_detail_progress.setText(percentage + "%");
            UITools.show(ec_course_detail_progress);
        }
    }

    /**
     * The subclass runs it off the main thread.
     */
    public void loadCourseProgressFromCache() {
        // The course is read into a local once, so the id read here and the id passed to
        // updateProgressRibbon belong to the same course even if showCourseDetails replaces the
        // field meanwhile.
        EcCourse shown = course;
        if (shown == null || shown.getCourseId() == null || getActivity() == null) {
            return;
        }
        try {
            courseProgress = EcProgressManager.getInstance().loadCourseProgressFromCache(getActivity(), shown.getCourseId());
            updateProgressRibbon(shown.getCourseId().intValue());
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the quiz page in an off-screen WebView so it is cached before a quiz opens. The
     * subclass runs it on the main thread.
     */
    public void preLoadQuizUrl() {
        if (getActivity() == null) {
            return;
        }
        // The WebView is built on the application context, so it holds no reference to the
        // activity.
        Context context = getActivity().getApplicationContext();
        // The WebView is never added to a layout; it only fetches the page.
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // Falls back to "en" when there are no preferences or no language. For example, a language
        // of "FR" gives "?lang=fr".
        String lang = preferences == null ? "en" : preferences.getLanguage();
        webView.loadUrl(Config.getHtmlQuizDefaultUrl(context) + getString(R.string.html_quiz_url)
                + "?lang=" + (lang == null ? "en" : lang.toLowerCase()));
    }
}
