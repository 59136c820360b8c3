/*
 * Subclass of EcKeyboardFragment that binds its @ViewById fields and its @Click handler. onCreate
 * registers this instance as a listener on its own notifier. onCreateView inflates
 * ec_keyboard_fragment when the superclass returns no view. onViewCreated then fires
 * onViewChanged, which looks up the four views and attaches the slow-speak click. onDestroyView
 * clears the fields, and the static builder creates instances with arguments.
 */
package com.galteren.android.core.newdesign.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galteren.android.core.R;
import com.galteren.android.core.video.widget.EcKeyboardView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EcKeyboardFragment_
    extends EcKeyboardFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration done in init_ land on this instance's notifier; the
        // earlier notifier is put back afterward.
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
        // Without a content view every lookup returns null, so onViewChanged would leave the
        // fields null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to the annotated layout, with attachToRoot false because the fragment manager
        // adds the view to the container itself.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.ec_keyboard_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clears the view fields so destroyed views are not held. They stay null until the next
        // onViewChanged.
        ecKeyboard = null;
        ecKeyboardContainer = null;
        ecKeyboardSlowSpeakContainer = null;
        ecKeyboardSlowSpeak = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is currently installed, which onCreate has set to this
        // instance's notifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass's onViewCreated, and only then binds the view fields.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static EcKeyboardFragment_.FragmentBuilder_ builder() {
        return new EcKeyboardFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ecKeyboard = ((EcKeyboardView) hasViews.internalFindViewById(R.id.ecKeyboard));
        ecKeyboardContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.ecKeyboardContainer));
        ecKeyboardSlowSpeakContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.ecKeyboardSlowSpeakContainer));
        ecKeyboardSlowSpeak = ((ImageView) hasViews.internalFindViewById(R.id.ecKeyboardSlowSpeak));
        // The click listener is attached only when the layout contains the button.
        if (ecKeyboardSlowSpeak!= null) {
            ecKeyboardSlowSpeak.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EcKeyboardFragment_.this.slowSpeakClicked();
                }
            });
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<EcKeyboardFragment_ .FragmentBuilder_, EcKeyboardFragment>
    {


        @Override
        public EcKeyboardFragment build() {
            EcKeyboardFragment_ fragment_ = new EcKeyboardFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
