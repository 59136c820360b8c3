/*
 * Subclass that wires PartnerSsoRedirectionActivity to its layout. onCreate installs a
 * per-instance notifier, registers itself on it and then sets the content view. Every
 * setContentView variant fires the notifier, so onViewChanged looks up the two buttons, attaches
 * click handlers that call the parent's methods, and finally runs init(). The nested
 * IntentBuilder_ builds an intent aimed at this class and starts it from a support fragment, a
 * framework fragment or a context, whichever it was built with.
 */
package com.galteren.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@Deprecated
public final class PartnerSsoRedirectionActivity_ extends PartnerSsoRedirectionActivity implements HasViews, OnViewChangedListener {

    /**
     * Per-instance notifier; listeners registered while it is the current notifier are the ones
     * told when the content view changes.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this instance's notifier so that init_ and anything registered during
        // super.onCreate attach to it; the previous notifier is put back afterwards so other
        // objects keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the notifier is restored; the override below still notifies
        // onViewChangedNotifier_, which triggers onViewChanged and the view binding.
        setContentView(R.layout.mobile_sso_redirection_activity);
    }

    @SuppressWarnings("unchecked")
	@Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's target type must match the view at that id, or a
        // ClassCastException is thrown where the result is used.
        return (T) findViewById(id);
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

    public static PartnerSsoRedirectionActivity_.IntentBuilder_ intent(Context context) {
        return new PartnerSsoRedirectionActivity_.IntentBuilder_(context);
    }

    public static PartnerSsoRedirectionActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new PartnerSsoRedirectionActivity_.IntentBuilder_(fragment);
    }

    public static PartnerSsoRedirectionActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new PartnerSsoRedirectionActivity_.IntentBuilder_(fragment);
    }

    /**
     * Views missing from the layout stay null and get no listener; init() runs last so it sees the
     * bound fields and attached handlers.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        partnerRedirectionBtn = ((Button) hasViews.internalFindViewById(R.id.partner_redirection_btn));
        ecRedirectionBtn = ((TextView) hasViews.internalFindViewById(R.id.ec_redirection_btn));
        if (partnerRedirectionBtn!= null) {
            partnerRedirectionBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PartnerSsoRedirectionActivity_.this.partnerRedirectionBtnClicked();
                }

            }
            );
        }
        if (ecRedirectionBtn!= null) {
            ecRedirectionBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PartnerSsoRedirectionActivity_.this.setEcRedirectionBtnClicked();
                }

            }
            );
        }
        init();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<PartnerSsoRedirectionActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PartnerSsoRedirectionActivity_.class);
        }

        /**
         * The context comes from fragment.getActivity(), so the fragment must be attached when the
         * builder is made.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), PartnerSsoRedirectionActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), PartnerSsoRedirectionActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Chooses the launcher in this order: support fragment, framework fragment, an Activity
         * context, and otherwise a plain startActivity where requestCode is not used and no result
         * comes back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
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
