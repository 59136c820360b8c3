/*
 * Subclass of TutorSessionRatingFragment that adds its layout, widgets, colors and threading.
 * onCreate loads the white and ec_yellow colors and registers the fragment for view callbacks, and
 * onCreateView inflates the rating layout. onViewCreated then triggers onViewChanged, which looks
 * up the widgets, sends click and text events to the base class handlers and finally calls init().
 * removeTabs is moved onto the UI thread and loadRatingReasons onto a background thread, and both
 * hand off to the base code. onDestroyView clears the widget fields again, and builder() returns
 * instances of this subclass.
 */
package com.galteren.android.app.fragments.tutor.session;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TutorSessionRatingFragment_
    extends TutorSessionRatingFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Each fragment has its own notifier. init_ registers with whichever notifier is current, so
     * onCreate installs this one first, and notifyViewChanged later reaches only the listeners
     * registered during this fragment's onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is current only while init_ and super.onCreate run. The
        // previous notifier is restored afterwards so other objects keep registering with their
        // own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, which is why onViewChanged
        // null-checks the widgets that get listeners.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the base class is used as is. The layout is inflated only when the
        // base returns null, with attachToRoot false because the fragment manager adds the view to
        // the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.tutor_session_rating_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Widget references are dropped after the view is torn down, so a fragment that outlives
        // its view does not keep the old hierarchy. onViewChanged binds them again when a new view
        // is created.
        super.onDestroyView();
        contentView_ = null;
        tutorProfile = null;
        tutorHowWasYourLesson = null;
        ratingBar = null;
        comments = null;
        ratingReasonsContainer = null;
        ratingReasonsButton = null;
        mainContainer = null;
        ratingReasonsProgressbar = null;
        scrollView = null;
        submit = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // getActivity() must be non-null here, and it is, because onCreate runs after the fragment
        // is attached.
        white = ContextCompat.getColor(getActivity(), R.color.white);
        ec_yellow = ContextCompat.getColor(getActivity(), R.color.ec_yellow);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs after the base onViewCreated, and it reaches onViewChanged on this fragment
        // because init_ registered it.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TutorSessionRatingFragment_.FragmentBuilder_ builder() {
        return new TutorSessionRatingFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tutorProfile = (ImageView) hasViews.internalFindViewById(R.id.tutor_profile);
        tutorHowWasYourLesson = (TextView) hasViews.internalFindViewById(R.id.tutor_how_was_your_lesson);
        ratingBar = (RatingBar) hasViews.internalFindViewById(R.id.rating_bar);
        comments = (EditText) hasViews.internalFindViewById(R.id.comments);
        ratingReasonsContainer = (LinearLayout) hasViews.internalFindViewById(R.id.rating_reasons_container);
        ratingReasonsButton = (LinearLayout) hasViews.internalFindViewById(R.id.rating_reasons_button);
        mainContainer = (LinearLayout) hasViews.internalFindViewById(R.id.main_container);
        ratingReasonsProgressbar = (ProgressBar) hasViews.internalFindViewById(R.id.rating_reasons_progressbar);
        scrollView = (ScrollView) hasViews.internalFindViewById(R.id.scrollView);
        submit = (Button) hasViews.internalFindViewById(R.id.submit);
        // The rate-later view is needed only for its click listener, so it stays in a local
        // variable rather than a field.
        View view_rate_later = hasViews.internalFindViewById(R.id.rate_later);
        if (comments!= null) {
            comments.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TutorSessionRatingFragment_.this.onClickComments();
                }
            });
            // Only afterTextChanged is used. onCommentsChanged runs once after each change to the
            // comment text, including changes made by setText.
            comments.addTextChangedListener(new TextWatcher() {


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    TutorSessionRatingFragment_.this.onCommentsChanged();
                }
            });
        }
        if (view_rate_later!= null) {
            view_rate_later.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TutorSessionRatingFragment_.this.onClickRateLater();
                }
            });
        }
        if (submit!= null) {
            submit.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TutorSessionRatingFragment_.this.onClickSubmit();
                }
            });
        }
        // init() runs last, so the base class sees all widgets bound and all listeners attached.
        init();
    }

    @Override
    protected void removeTabs() {
        // Posts the base removeTabs to the UI thread with no delay, so a caller on another thread
        // does not touch views directly.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                TutorSessionRatingFragment_.super.removeTabs();
            }
        }, 0);
    }

    @Override
    protected void loadRatingReasons() {
        // The base loadRatingReasons runs on the library's background executor, and this call
        // returns at once without waiting for it.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    TutorSessionRatingFragment_.super.loadRatingReasons();
                } catch (Throwable e) {
                    // An error from the background work goes to the default uncaught exception
                    // handler instead of ending quietly with the task.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<TutorSessionRatingFragment_.FragmentBuilder_, TutorSessionRatingFragment>
    {


        @Override
        public TutorSessionRatingFragment build() {
            // Creates this subclass, not the base class, so the returned fragment gets the binding
            // and threading above. args is the Bundle collected by the builder.
            TutorSessionRatingFragment_ fragment_ = new TutorSessionRatingFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
