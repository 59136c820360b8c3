/*
 * Subclass of EcFeedbackDialogFragment that adds the AndroidAnnotations view plumbing. It keeps
 * the created content view so that HasViews lookups can search it. Its static builder creates
 * instances that carry a prepared arguments bundle. No views or listeners are bound, so the
 * notifier it fires in onViewCreated has nothing to call.
 */
package com.galteren.android.core.newdesign.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EcFeedbackDialogFragment_
    extends EcFeedbackDialogFragment
    implements HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this instance's notifier while init_ runs, so any listener registration
        // attaches here, then restores the previous notifier for other fragments.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Lookups made before onCreateView or after onDestroyView return null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the destroyed view is not kept alive.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * The arguments gathered in the builder's args bundle are placed on the instance that build()
     * creates.
     */
    public static EcFeedbackDialogFragment_.FragmentBuilder_ builder() {
        return new EcFeedbackDialogFragment_.FragmentBuilder_();
    }

    /**
     * Empty, so no listener is registered with the notifier.
     */
    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<EcFeedbackDialogFragment_ .FragmentBuilder_, EcFeedbackDialogFragment>
    {


        @Override
        public EcFeedbackDialogFragment build() {
            EcFeedbackDialogFragment_ fragment_ = new EcFeedbackDialogFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
