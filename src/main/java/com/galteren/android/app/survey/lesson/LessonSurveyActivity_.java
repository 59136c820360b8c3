/*
 * Subclass of the survey activity that binds its views and starts it by intent. onCreate installs
 * this instance's view-change notifier while it registers itself and runs the parent's onCreate,
 * then sets the layout. Each setContentView variant then notifies, which calls onViewChanged to
 * look up the close button and attach its click handler. IntentBuilder_ builds intents for this
 * class from a Context, a platform Fragment or a support Fragment, and starts them for a result
 * from the most specific source it was given.
 */
package com.galteren.android.app.survey.lesson;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galteren.android.app.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LessonSurveyActivity_ extends LessonSurveyActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; listeners registered during onCreate attach to it and are called when
     * the content view changes.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The global current notifier is swapped for this one around init_ and super.onCreate,
        // then restored. The registration therefore lands on this activity's notifier, and the
        // previous notifier is left as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the notifier is restored. The overridden setContentView still notifies this
        // instance's notifier, which binds the views before onPostCreate runs.
        setContentView(R.layout.lesson_survey_base_layout);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's expected type must match the view found, or a
        // ClassCastException occurs where the result is used.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LessonSurveyActivity_.IntentBuilder_ intent(Context context) {
        return new LessonSurveyActivity_.IntentBuilder_(context);
    }

    public static LessonSurveyActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new LessonSurveyActivity_.IntentBuilder_(fragment);
    }

    public static LessonSurveyActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new LessonSurveyActivity_.IntentBuilder_(supportFragment);
    }

    public void onViewChanged(HasViews hasViews) {
        closeBtn = ((ImageView) hasViews.internalFindViewById(R.id.close_btn));
        // If the layout lacks the button, no handler is attached.
        if (closeBtn!= null) {
            closeBtn.setOnClickListener(new android.view.View.OnClickListener() {


                public void onClick(View view) {
                    onClickCloseBtn();
                }

            }
            );
        }
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<LessonSurveyActivity_.IntentBuilder_>
    {

        private android.app.Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, com.galteren.android.app.survey.lesson.LessonSurveyActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), com.galteren.android.app.survey.lesson.LessonSurveyActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), com.galteren.android.app.survey.lesson.LessonSurveyActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Precedence is support fragment, then platform fragment, then an Activity context. A
            // plain context can only start the activity, so the request code is dropped and no
            // result comes back. The support-fragment path does not pass lastOptions.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
