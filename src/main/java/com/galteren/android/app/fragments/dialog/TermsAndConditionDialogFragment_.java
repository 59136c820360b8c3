/*
 * Generated subclass that binds the views of TermsAndConditionDialogFragment. During onCreate it
 * registers itself as listener on its own notifier. onCreateView keeps the superclass view or
 * inflates terms_and_condition, and onViewCreated fires the notifier. That calls onViewChanged,
 * which looks up the text view, spinner and OK button, wires the click to onClickOk and then runs
 * initialize. onDestroyView clears the stored view and both bound fields.
 */
package com.galteren.android.app.fragments.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TermsAndConditionDialogFragment_
    extends TermsAndConditionDialogFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, which onCreate has just set to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated with attachToRoot false, because the fragment machinery attaches the
            // returned view to the container itself.
            contentView_ = inflater.inflate(R.layout.terms_and_condition, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // The bound views stay null from here until the next onViewChanged binds the newly created
        // ones.
        termsAndCondition = null;
        spinner = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TermsAndConditionDialogFragment_.FragmentBuilder_ builder() {
        return new TermsAndConditionDialogFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        termsAndCondition = ((TextView) hasViews.internalFindViewById(R.id.terms_and_condition));
        spinner = ((ProgressBar) hasViews.internalFindViewById(R.id.spinner));
        {
            View view = hasViews.internalFindViewById(R.id.ok);
            // If the layout has no R.id.ok, no click handler is attached and onClickOk is never
            // called from here.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        TermsAndConditionDialogFragment_.this.onClickOk();
                    }

                }
                );
            }
        }
        // initialize runs last, after every field has been bound.
        initialize();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<TermsAndConditionDialogFragment_.FragmentBuilder_, TermsAndConditionDialogFragment>
    {


        @Override
        public TermsAndConditionDialogFragment build() {
            TermsAndConditionDialogFragment_ fragment_ = new TermsAndConditionDialogFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
