/*
 * Connects LevelTestNoSkypeFragment to its layout. In onCreate it makes its own
 * OnViewChangedNotifier current, registers itself and loads the my_lessons string, then restores
 * the previous notifier. onCreateView inflates lt_no_skype_fragment when the superclass returns no
 * view. onViewCreated fires the notifier, whose onViewChanged binds four views, attaches click
 * handlers and then runs init. onDestroyView drops the view references, and the nested builder
 * produces this subclass with the collected arguments.
 */
package com.galteren.android.app.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LevelTestNoSkypeFragment_
    extends LevelTestNoSkypeFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root view searched by internalFindViewById. It is null before onCreateView and after
     * onDestroyView, so lookups made then return null.
     */
    private View contentView_;
    /**
     * Per-instance notifier. Only listeners registered while it is the current notifier are called
     * when onViewCreated fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this instance's notifier current, so the registration inside init_
        // lands on it. Restoring the returned previous notifier afterwards sends later
        // registrations by other objects back to their own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the injected string is already set when superclass code
        // runs. It needs getActivity to be non-null, which holds once the fragment is attached.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        // Unchecked cast: the caller's target type must match the view found for the id, or a
        // ClassCastException follows at the assignment.
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the superclass is kept. Only otherwise is the layout inflated, with
        // attachToRoot false because the fragment manager adds the returned view to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.lt_no_skype_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clearing the bound views stops the fragment from holding a destroyed hierarchy.
        // onViewChanged binds them again for the next view.
        ltInstallSkypeTxt = null;
        ltContinue = null;
        ltSkypeIcon = null;
        ltScheduleIcon = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        my_lessons = resources_.getString(R.string.my_lessons);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LevelTestNoSkypeFragment_ .FragmentBuilder_ builder() {
        return new LevelTestNoSkypeFragment_ .FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        ltInstallSkypeTxt = ((TextView) hasViews.internalFindViewById(R.id.lt_install_skype_txt));
        ltContinue = ((TextView) hasViews.internalFindViewById(R.id.lt_continue));
        ltSkypeIcon = ((ImageView) hasViews.internalFindViewById(R.id.lt_skype_icon));
        ltScheduleIcon = ((ImageView) hasViews.internalFindViewById(R.id.lt_schedule_icon));
        View view_lt_install_skype_txt = hasViews.internalFindViewById(R.id.lt_install_skype_txt);
        if (view_lt_install_skype_txt!= null) {
            // The four handlers below map, in order, the install text, the Skype icon, the
            // continue text and the schedule icon to their superclass methods. A view missing from
            // the layout gets no listener.
            view_lt_install_skype_txt.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LevelTestNoSkypeFragment_ .this.installSkypeTxtClicked();
                }

            }
            );
        }
        View view_lt_skype_icon = hasViews.internalFindViewById(R.id.lt_skype_icon);
        if (view_lt_skype_icon!= null) {
            view_lt_skype_icon.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LevelTestNoSkypeFragment_ .this.skypeIconClicked();
                }

            }
            );
        }
        View view_lt_continue = hasViews.internalFindViewById(R.id.lt_continue);
        if (view_lt_continue!= null) {
            view_lt_continue.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LevelTestNoSkypeFragment_ .this.onContinueClick();
                }

            }
            );
        }
        View view_lt_schedule_icon = hasViews.internalFindViewById(R.id.lt_schedule_icon);
        if (view_lt_schedule_icon!= null) {
            view_lt_schedule_icon.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LevelTestNoSkypeFragment_ .this.continueWithoutSkypeBtn();
                }

            }
            );
        }
        // init runs only after every field is bound and every listener set.
        init();
    }

    protected void removeTabs() {
        // Queues the superclass removeTabs on the main thread with zero delay through
        // UiThreadExecutor, so callers on any thread get the change applied on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                  LevelTestNoSkypeFragment_ .super.removeTabs();
            }

        }
        , 0);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LevelTestNoSkypeFragment_ .FragmentBuilder_, LevelTestNoSkypeFragment>
    {


        @Override
        public LevelTestNoSkypeFragment build() {
            // Builds the subclass so the wiring above applies, and passes on the arguments
            // collected by the builder. Callers receive it typed as the base fragment.
            LevelTestNoSkypeFragment_ fragment_ = new LevelTestNoSkypeFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
