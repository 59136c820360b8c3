/*
 * Toggle button for a lesson-rating reason. Each click flips its selected state and text color,
 * then posts a RatingReasonButtonClickEvent with the new state on the default EventBus. Only a
 * switch to selected sends an analytics event, built from the rating and session type given to the
 * constructor.
 */
package com.galteren.android.app.widgets;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.events.RatingReasonButtonClickEvent;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.util.EcConstants;

import de.greenrobot.event.EventBus;

public class RatingReasonButton extends Button implements View.OnClickListener {
    private float rating;
    /**
     * Default session type, which the only constructor replaces; if it is replaced with null, no
     * analytics event is sent.
     */
    private String sessionType = EcConstants.SessionType.LT.getMachineName();

    public RatingReasonButton(Context context, float rating, String sessionType) {
        super(context);
        this.rating = rating;
        this.sessionType = sessionType;
        init();
        setBackgroundResource(R.drawable.rating_reason_button_selector);
        setTextColor(getResources().getColor(R.color.white));
    }

    private void init() {
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Toggling before posting means the event carries the state after the click.
        toggle();
        EventBus.getDefault().post(new RatingReasonButtonClickEvent(isSelected()));
    }

    private void toggle() {
        if (isSelected()) {
            setSelected(false);
            setTextColor(getResources().getColor(R.color.white));
        } else {
            setSelected(true);
            setTextColor(getResources().getColor(R.color.black));
            // Category "LessonRating", action "Complaint", labelled with the session type and the
            // rating as text, e.g. 4.0 becomes "4.0".
            sendGaEvent("LessonRating",
                        "Complaint",
                        sessionType,
                        Float.toString(rating));
        }
    }

    private void sendGaEvent(String category, String action, String sessionType, String lessonRatingValue) {
        // A null session type skips the event entirely rather than building a label from it.
        if (null != sessionType) {
            EcGaManager.getInstance().sendGaEvent("LessonReport Screen",
                                                  category,
                                                  action,
                                                  EcGaEventsUtil
                                                  .getLessonRatingEvent(sessionType,
                                                                        lessonRatingValue),
                                                  EcGaEventsUtil.getGaEventTimeStamp());
        }
    }
}
