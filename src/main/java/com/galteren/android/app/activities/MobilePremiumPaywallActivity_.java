/*
 * Concrete subclass of MobilePremiumPaywallActivity that performs the resource loading, view
 * binding, click wiring and intent building requested by the parent's annotations. In onCreate,
 * init_ runs while this activity's own notifier is current: it registers for view-change callbacks
 * and parses four HTML string resources into Spanned fields, all before super.onCreate. The
 * previous notifier is then restored and the premium paywall layout is set. Every setContentView
 * overload triggers onViewChanged, which binds three text views, attaches the upgrade and continue
 * listeners and calls afterViews last. IntentBuilder_ targets this subclass and launches it from a
 * context, a framework fragment or a support fragment.
 */
package com.galteren.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MobilePremiumPaywallActivity_
    extends MobilePremiumPaywallActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this activity. It is made current only around init_, so the registration
     * there lands on it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved and put back after super.onCreate, so registrations made
        // elsewhere are not redirected to this one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.ec_premium_paywall_layout);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's expected type decides T, and a mismatch fails at the call
        // site.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each @HtmlRes field is its string resource run through Html.fromHtml, so tags become
        // spans. The fields are filled before afterViews reads them.
        paywall_premium_limit_exceeded = Html.fromHtml(resources_.getString(R.string.paywall_premium_limit_exceeded));
        paywall_premium_upgrade_text = Html.fromHtml(resources_.getString(R.string.paywall_premium_upgrade_text));
        paywall_premium_continue_link = Html.fromHtml(resources_.getString(R.string.paywall_premium_continue_link));
        paywall_continue_link = Html.fromHtml(resources_.getString(R.string.paywall_continue_link));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload triggers view binding and afterViews after the content changes.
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

    /**
     * The factory overloads mirror the three IntentBuilder_ constructors.
     */
    public static MobilePremiumPaywallActivity_.IntentBuilder_ intent(Context context) {
        return new MobilePremiumPaywallActivity_.IntentBuilder_(context);
    }

    public static MobilePremiumPaywallActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new MobilePremiumPaywallActivity_.IntentBuilder_(fragment);
    }

    public static MobilePremiumPaywallActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new MobilePremiumPaywallActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        paywallLimitText = ((TextView) hasViews.internalFindViewById(R.id.paywallLimitText));
        paywallSubscriptionText = ((TextView) hasViews.internalFindViewById(R.id.paywallSubscriptionText));
        paywallContinueLink = ((TextView) hasViews.internalFindViewById(R.id.paywallContinueLink));
        // The upgrade button has no field. It is looked up only to attach its click listener,
        // which is skipped if the layout lacks it.
        View view_paywallUpgradeButton = hasViews.internalFindViewById(R.id.paywallUpgradeButton);
        if (view_paywallUpgradeButton!= null) {
            view_paywallUpgradeButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    upgradeButtonClicked();
                }

            }
            );
        }
        // The continue link reuses the field just bound. Setting a click listener also makes this
        // TextView clickable.
        if (paywallContinueLink!= null) {
            paywallContinueLink.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    continueLinkClicked();
                }

            }
            );
        }
        // Runs after binding, so the setText calls in afterViews reach views that the layout
        // provided.
        afterViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<MobilePremiumPaywallActivity_.IntentBuilder_>
    {

        /**
         * At most one fragment is kept, depending on the constructor used; with a plain context
         * both stay null.
         */
        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MobilePremiumPaywallActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), MobilePremiumPaywallActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            // Requires an attached fragment, because the builder's context is the fragment's
            // activity.
            super(fragment.getActivity(), MobilePremiumPaywallActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The starter decides who receives the result: the support fragment first, then the
            // framework fragment, then an Activity context.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot get a result back, so
                        // requestCode is ignored here.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
