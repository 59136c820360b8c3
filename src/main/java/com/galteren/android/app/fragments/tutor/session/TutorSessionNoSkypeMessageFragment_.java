/*
 * Binds the no-Skype message fragment to tutor_session_no_skype_fragment. During onCreate it
 * registers on its own view-change notifier. When the view is created, it wires the install button
 * to installSkype and the don't-install button to dontInstallSkype, then calls init(). Because
 * onViewCreated comes before onResume, init() has already created the Preferences object by the
 * time the superclass onResume reads it. The builder returns this subclass carrying the collected
 * arguments, such as the pop-in flag and the session type.
 */
package com.galteren.android.app.fragments.tutor.session;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TutorSessionNoSkypeMessageFragment_
    extends TutorSessionNoSkypeMessageFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration in init_ targets it, then restores
        // the previous one once the superclass onCreate has run.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView, so button lookups then find nothing.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated with attachToRoot false; the fragment manager places the view in the
            // container.
            contentView_ = inflater.inflate(R.layout.tutor_session_no_skype_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This fragment binds no view fields, so only the content view reference is dropped.
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TutorSessionNoSkypeMessageFragment_ .FragmentBuilder_ builder() {
        return new TutorSessionNoSkypeMessageFragment_ .FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both buttons are looked up before wiring; a missing id leaves that button without a
        // listener and does not stop the other.
        View view = hasViews.internalFindViewById(R.id.skype_install);
        View view_ = hasViews.internalFindViewById(R.id.skype_dont_install);
        {
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        TutorSessionNoSkypeMessageFragment_.this.installSkype();
                    }

                }
                );
            }
        }
        {
            if (view_!= null) {
                view_.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        TutorSessionNoSkypeMessageFragment_.this.dontInstallSkype();
                    }

                }
                );
            }
        }
        // init() reads the arguments and sends the screen-start GA events. It therefore runs on
        // every view creation, including when the view is rebuilt after the fragment returns from
        // the back stack, and sends those events again each time.
        init();
    }

    @Override
    protected void removeTabs() {
        // Hands super.removeTabs() to UiThreadExecutor with zero delay so it runs on the UI
        // thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                TutorSessionNoSkypeMessageFragment_ .super.removeTabs();
            }

        }
        , 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, TutorSessionNoSkypeMessageFragment>
    {


        @Override
        public TutorSessionNoSkypeMessageFragment build() {
            TutorSessionNoSkypeMessageFragment_ fragment_ = new TutorSessionNoSkypeMessageFragment_();
            // args is the bundle built by the FragmentBuilder setters, read later in init().
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
