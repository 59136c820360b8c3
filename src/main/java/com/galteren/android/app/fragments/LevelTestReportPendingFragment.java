/*
 * Shows a "report coming soon" screen titled with the my_lessons string. Once its views exist it
 * reads an optional "sessionType" argument and, when that argument is present, sends one analytics
 * event for the pending report.
 */
package com.galteren.android.app.fragments;

import android.os.Bundle;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FromHtml;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EFragment(R.layout.lt_report_pending)
public class LevelTestReportPendingFragment extends BaseFragment {

    @StringRes
    String my_lessons;

    @ViewById(R.id.lt_coming_soon_txt)
    @FromHtml(R.string.tutor_lesson_report_is_coming_soon)
    TextView ltComingSoonTxt;

    private String sessionType;

    /**
     * Only a "name" argument is stored, so init finds no "sessionType" key and sends no event for
     * fragments made here.
     */
    public static LevelTestReportPendingFragment newInstance() {
        LevelTestReportPendingFragment_ fragment = new LevelTestReportPendingFragment_();
        Bundle args = new Bundle();
        args.putString("name", "LevelTestReportPendingFragment");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return my_lessons;
    }

    @AfterViews
    public void init() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            if (bundle.containsKey("sessionType")) {
                // The value is cast to String; the event is sent whenever the key exists, even if
                // its value is null.
                this.sessionType = (String) bundle.get("sessionType");
                sendGaEvent(this.sessionType);
            }
        }
    }

    private void sendGaEvent(String sessionType) {
        // Category "Screen" and action "ReportPending", with a label derived from the session type
        // plus a timestamp.
        EcGaManager.getInstance().sendGaEvent("Screen", "ReportPending",
                EcGaEventsUtil.getReportPendingEvent(sessionType), EcGaEventsUtil.getGaEventTimeStamp());
    }
}
