/*
 * Starts the lesson survey screen from the given context.
 */
package com.galteren.android.app.survey;

import android.content.Context;
import android.content.Intent;

import com.galteren.android.app.survey.lesson.LessonSurveyActivity_;

public class SurveyImpl implements Survey {

    private Context context;

    public SurveyImpl(Context aContext) {
        context = aContext;
    }

    @Override
    public void show(Context context, int id) {
        switch (id) {
            // default sits on the same branch as the only case, so every id, known or not, starts
            // the lesson survey activity.
            default:
            case ABANDONED_LEVEL_TEST_SCHEDULER:
                context.startActivity(new Intent(context, LessonSurveyActivity_.class));
                break;
        }
    }
}
