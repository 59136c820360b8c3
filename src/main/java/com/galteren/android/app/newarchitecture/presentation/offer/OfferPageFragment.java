/*
 * Drives the subscription offer screen: it shows four plan choices, prices on three subscription
 * buttons, a partner-logo grid and a background that cross-fades on a timer. onCreateView hands
 * the presenter the activity and this view, starts it, and then fills in the static texts,
 * placeholder prices and the view-plans tracking event. The presenter calls back through the
 * OfferPageContract.View methods. Each showXPlanPrice call stores its OfferPlan as the tag of the
 * matching button, and the subscribe click handlers read that tag back and pass it to
 * launchPurchaseFlow. closeOfferPage or finishActivity ends the hosting activity, with a result if
 * one is given.
 */
package com.galteren.android.app.newarchitecture.presentation.offer;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.widgets.GridViewScrollable;
import com.galteren.android.core.newarchitecture.data.entity.contracts.OfferPlan;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.Analytics;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.AdjustTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.event.AdjustTrackingEvent;
import com.galteren.android.core.payment.PaymentMethod;
import com.galteren.android.core.util.DeviceMeasurementManager;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;
import com.lb.auto_fit_textview.AutoResizeTextView;

import java.util.List;

import javax.inject.Inject;

public class OfferPageFragment extends BaseFragment implements OfferPageContract.View {

    /**
     * Assigned by OfferPageFragment_MembersInjector.injectPresenter; it must be set before
     * onCreateView runs, because that method calls it first.
     */
    @Inject
    OfferPagePresenter presenter;
    /**
     * Fallback context used by getActivityContext when the fragment is not attached to an
     * activity.
     */
    @Inject
    Context context;

    // Plan Options
    @BindView(R.id.plan_premium)
    AutoResizeTextView btnPremiumSelected;
    @BindView(R.id.plan_one_per_day)
    AutoResizeTextView btnOnePerDaySelected;
    @BindView(R.id.plan_two_per_day)
    AutoResizeTextView btnTwoPerDaySelected;
    @BindView(R.id.plan_platinum)
    AutoResizeTextView btnPlatinumSelected;

    // Plan Buttons
    @BindView(R.id.btn_subscribe_monthly)
    AutoResizeTextView btnSubscribeMonthly;

    /**
     * Its tag carries the quarterly OfferPlan set in showThreeMonthsPlanPrice;
     * subscribeThreeMonths reads it back.
     */
    @BindView(R.id.btn_subscribe_quarterly)
    AutoResizeTextView btnSubscribeQuarterly;
    /**
     * Filled from the quarterly plan's discount in showThreeMonthsPlanPrice, not from the monthly
     * plan.
     */
    @BindView(R.id.tv_save_monthly)
    TextView tvSaveMonthsPlan;
    @BindView(R.id.tv_save_quarterly)
    TextView tvSaveThreeMonthsPlan;
    /**
     * Hidden only while platinum is the last applied selection; see the plan setters below.
     */
    @BindView(R.id.quarterly_plan_container)
    RelativeLayout quarterlyPlanContainer;

    @BindView(R.id.btn_subscribe_annually)
    AutoResizeTextView btnSubscribeAnnually;
    @BindView(R.id.tv_save_annually)
    TextView tvSaveOneYearPlan;
    /**
     * Visible only when premium is the last applied selection; the other three setters hide it.
     */
    @BindView(R.id.one_year_plan_container)
    RelativeLayout oneYearPlanContainer;

    // Partner Logo Images
    @BindView(R.id.partners_container)
    LinearLayout llPartnersContainer;
    @BindView(R.id.partners_gridview)
    GridViewScrollable partnersGridview;

    // Go Live Views
    @BindView(R.id.go_live_header)
    TextView tvGoLiveHeader;
    @BindView(R.id.go_live_message)
    TextView tvGoLiveMessage;
    @BindView(R.id.tv_go_live_ribbon)
    com.galteren.android.app.widgets.AutoResizeTextView goLiveRibbon;

    // Unlimited Access Header
    @BindView(R.id.unlimited_access_header)
    TextView tvUnlimitedAccessHeader;

    @BindView(R.id.pb_subscribe)
    ProgressBar pbSubscribe;
    @BindView(R.id.pb_partners)
    ProgressBar pbPartners;
    @BindView(R.id.prices_container)
    LinearLayout pricesContainer;
    @BindView(R.id.guarantee_header)
    TextView tvGuarantee;
    @BindView(R.id.go_live_container)
    LinearLayout lwGoLiveContainer;
    @BindView(R.id.unlimited_access_primary_image)
    ImageView ivUnlimitedAccessPrimaryImage;
    @BindView(R.id.offer_page_scrollview)
    ScrollView scrollViewContent;
    @BindView(R.id.offer_page_bg)
    ImageView ivOfferPageBg;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // The presenter gets the activity and this view before start(), so anything start()
        // triggers can already reach both.
        presenter.setActivityContext(getActivity());
        presenter.setView(this);
        presenter.start();
        // Load default info
        setupFeaturesLayout();
        // Placeholder prices; the presenter's showXPlanPrice callbacks overwrite these texts and
        // are the only code here that sets the buttons' OfferPlan tags.
        loadDefaults();
        viewPlansEvent();
    }

    private void viewPlansEvent() {
        // Builds a VIEW_PLANS event, upserts it into the shared tracker and records it under the
        // Adjust analytics target by its identifier.
        AdjustTrackingEvent event = new AdjustTrackingEvent().setToken(AdjustTrackingEvent.AdjustToken.VIEW_PLANS);
        AdjustTracker.INSTANCE.getTracker().upsertEvent(event).recordEvent(getActivity(), event.getIdentifier(), Analytics.ADJUST);
    }

    private void loadDefaults() {
        btnSubscribeMonthly.setText(Html.fromHtml(getActivityContext().getResources().getString(R.string.one_month_price, "US", "$60")));
        btnSubscribeQuarterly.setText(Html.fromHtml(getActivityContext().getResources().getString(R.string.three_months_price, "US", "$60")));
        btnSubscribeAnnually.setText(Html.fromHtml(getActivityContext().getResources().getString(R.string.one_year_price, "US", "$60")));

        // Scrolls back to the top 100 ms later, after layout; the null check covers the field
        // having been cleared before the runnable fires.
        scrollViewContent.postDelayed(() -> {
            if (scrollViewContent != null){
                scrollViewContent.fullScroll(ScrollView.FOCUS_UP);
            }
        }, 100);
    }

    /**
     * True means the next timer tick fades forward; each tick flips it.
     */
    private boolean offerPageBgTransitionFlag = true;
    private TransitionDrawable ivOfferPageBgTransition;

    private void setupFeaturesLayout() {
        lwGoLiveContainer.setVisibility(View.VISIBLE);
        tvUnlimitedAccessHeader.setText(Html.fromHtml(getString(R.string.purchase_screen_unlimited_access_header)));
        tvGoLiveHeader.setText(Html.fromHtml(getString(R.string.purchase_screen_go_live_header)));
        tvGuarantee.setText(Html.fromHtml(getString(R.string.purchase_screen_one_hundred_percent_guarantee)));

        // The cast requires the layout to give offer_page_bg a TransitionDrawable, otherwise this
        // throws ClassCastException.
        ivOfferPageBgTransition = (TransitionDrawable) ivOfferPageBg.getDrawable();
        ivOfferPageBgTransition.setCrossFadeEnabled(true);
        handleTransition();
    }

    /**
     * Each run re-posts itself, so the background alternates forever. For example, at 5 s it fades
     * forward over 1 s, at 10 s it fades back and at 15 s forward again. The loop stops only once
     * ivOfferPageBg is null when the next call is made.
     */
    private void handleTransition(){
        if (ivOfferPageBg == null) return;
        ivOfferPageBg.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (offerPageBgTransitionFlag){
                    ivOfferPageBgTransition.startTransition(1000);
                }else{
                    ivOfferPageBgTransition.reverseTransition(1000);
                }

                offerPageBgTransitionFlag = !offerPageBgTransitionFlag;
                handleTransition();
            }
        }, 5000);
    }

    /**
     * Highlights the chosen plan locally, then lets the presenter react to the selection.
     */
    @OnClick(R.id.plan_premium)
    public void onPremiumPlanOfferDisplay() {
        setPremiumPlanSelected(true);
        presenter.onPlanSelection(PaymentMethod.PlanType.PREMIUM);
    }

    @OnClick(R.id.plan_one_per_day)
    public void onePerDayPlanOfferDisplay() {
        setOnePerDayPlanSelected(true);
        presenter.onPlanSelection(PaymentMethod.PlanType.ONE_PER_DAY);
    }

    @OnClick(R.id.plan_two_per_day)
    public void twoPerDayPlanOfferDisplay() {
        setTwoPerDayPlanSelected(true);
        presenter.onPlanSelection(PaymentMethod.PlanType.TWO_PER_DAY);
    }

    @OnClick(R.id.plan_platinum)
    public void platinumPlanOfferDisplay() {
        setPlatinumPlanSelected(true);
        presenter.onPlanSelection(PaymentMethod.PlanType.PLATINUM);
    }

    @OnClick(R.id.btn_subscribe_monthly)
    public void subscribeOneMonth() {
        // The cast reads the OfferPlan stored by showOneMonthPlanPrice; before that call the tag
        // holds whatever the layout gave it.
        OfferPlan plan = (OfferPlan) btnSubscribeMonthly.getTag();
        presenter.launchPurchaseFlow(plan);
    }

    @OnClick(R.id.btn_subscribe_quarterly)
    public void subscribeThreeMonths() {
        OfferPlan plan = (OfferPlan) btnSubscribeQuarterly.getTag();
        presenter.launchPurchaseFlow(plan);
    }

    @OnClick(R.id.btn_subscribe_annually)
    public void subscribeOneYear() {
        OfferPlan plan = (OfferPlan) btnSubscribeAnnually.getTag();
        presenter.launchPurchaseFlow(plan);
    }

    /**
     * Selecting first calls the other three setters with false; those calls do not cascade
     * further. This body then runs last, so its message, ribbon and container visibility win.
     * Deselecting still rewrites the shared message and containers, which is why the selected
     * plan's own body must come after. For platinum, for example, premium(false) shows both
     * containers, one-per-day(false) and two-per-day(false) hide the yearly one, and platinum then
     * hides both.
     */
    @Override
    public void setPremiumPlanSelected(boolean selected) {
        if (selected) {
            setOnePerDayPlanSelected(false);
            setTwoPerDayPlanSelected(false);
            setPlatinumPlanSelected(false);
        }
        tvGoLiveMessage.setText(getActivityContext().getResources().getString(R.string.premium_live_lesson_message));
        goLiveRibbon.setText(Html.fromHtml(getActivityContext().getResources().getString(R.string.purchase_screen_get_lesson_every_600_points_v2)));

        // Selected: black text on the selected background; otherwise white text on the white
        // border.
        btnPremiumSelected.setTextColor(selected ? getResources().getColor(R.color.black) : getResources().getColor(R.color.white));
        btnPremiumSelected.setBackground(selected ? getResources().getDrawable(R.drawable.selected_plan_background) : getResources().getDrawable(R.drawable.border_white));
        quarterlyPlanContainer.setVisibility(View.VISIBLE);
        oneYearPlanContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setOnePerDayPlanSelected(boolean selected) {
        if (selected) {
            setPremiumPlanSelected(false);
            setTwoPerDayPlanSelected(false);
            setPlatinumPlanSelected(false);
        }
        // Unlike premium, the message and the ribbon show the same string here.
        tvGoLiveMessage.setText(getActivityContext().getResources().getString(R.string.one_live_lesson_message));
        goLiveRibbon.setText(Html.fromHtml(getActivityContext().getResources().getString(R.string.one_live_lesson_message)));

        btnOnePerDaySelected.setTextColor(selected ? getResources().getColor(R.color.black) : getResources().getColor(R.color.white));
        btnOnePerDaySelected.setBackground(selected ? getActivityContext().getResources().getDrawable(R.drawable.selected_plan_background) : getResources().getDrawable(R.drawable.border_white));
        quarterlyPlanContainer.setVisibility(View.VISIBLE);
        oneYearPlanContainer.setVisibility(View.GONE);
    }

    @Override
    public void setTwoPerDayPlanSelected(boolean selected) {
        if (selected) {
            setPremiumPlanSelected(false);
            setOnePerDayPlanSelected(false);
            setPlatinumPlanSelected(false);
        }
        tvGoLiveMessage.setText(getActivityContext().getResources().getString(R.string.two_live_lesson_message));
        goLiveRibbon.setText(Html.fromHtml(getActivityContext().getResources().getString(R.string.two_live_lesson_message)));

        btnTwoPerDaySelected.setTextColor(selected ? getResources().getColor(R.color.black) : getResources().getColor(R.color.white));
        btnTwoPerDaySelected.setBackground(selected ? getResources().getDrawable(R.drawable.selected_plan_background) : getResources().getDrawable(R.drawable.border_white));
        quarterlyPlanContainer.setVisibility(View.VISIBLE);
        oneYearPlanContainer.setVisibility(View.GONE);
    }

    @Override
    public void setPlatinumPlanSelected(boolean selected) {
        if (selected) {
            setPremiumPlanSelected(false);
            setOnePerDayPlanSelected(false);
            setTwoPerDayPlanSelected(false);
        }
        tvGoLiveMessage.setText(getActivityContext().getResources().getString(R.string.unlimited_live_lesson_message));
        goLiveRibbon.setText(Html.fromHtml(getActivityContext().getResources().getString(R.string.unlimited_live_lesson_message)));
        btnPlatinumSelected.setTextColor(selected ? getResources().getColor(R.color.black) : getResources().getColor(R.color.white));
        btnPlatinumSelected.setBackground(selected ? getResources().getDrawable(R.drawable.selected_plan_background) : getResources().getDrawable(R.drawable.border_white));
        quarterlyPlanContainer.setVisibility(View.GONE);
        oneYearPlanContainer.setVisibility(View.GONE);
    }

    @Override
    public void showPricesProgressBar(boolean show) {
        // The progress bar and the prices container always have opposite visibility.
        pbSubscribe.setVisibility(show ? View.VISIBLE : View.GONE);
        pricesContainer.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showGoogleAccountErrorPopup() {
        // Prices stay hidden, and the dialog cannot be cancelled, so its only way out is OK, which
        // finishes the activity.
        pricesContainer.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getActivity().getString(R.string.google_play_price_error));
        builder.setNeutralButton(getActivityContext().getString(R.string.ok), (dialog, which) -> getActivity().finish());
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void showPlanOffersBasedOnSubscription(PaymentMethod.PlanType type) {
        // The cases have no breaks and fall through. TWO_PER_DAY hides the two-per-day,
        // one-per-day and premium options. ONE_PER_DAY hides one-per-day and premium. PREMIUM
        // hides premium only. Any other type hides nothing.
        switch (type) {
            case TWO_PER_DAY:
                btnTwoPerDaySelected.setVisibility(View.GONE);
            case ONE_PER_DAY:
                btnOnePerDaySelected.setVisibility(View.GONE);
            case PREMIUM:
                btnPremiumSelected.setVisibility(View.GONE);
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the fragment's own destruction.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void showGoLivePitch(boolean show) {
        if (show) {
            UITools.show(lwGoLiveContainer);
        } else {
            UITools.hide(lwGoLiveContainer);
        }
    }

    @Override
    public void showPartnerLogos(List<Bitmap> bitmapList) {

        // A null or empty list hides the whole partners container; either way the partners
        // progress bar is hidden afterwards.
        if (bitmapList == null || bitmapList.size() == 0) {
            UITools.hide(llPartnersContainer);
        } else {
            partnersGridview.setAdapter(new PartnersLogoAdapter(bitmapList));
            UITools.show(partnersGridview);
        }
        pbPartners.setVisibility(View.GONE);
    }

    /**
     * Feeds partner bitmaps to the grid by position; the grid relies on getCount and getView, and
     * getItem and getItemId return fixed values.
     */
    public class PartnersLogoAdapter extends BaseAdapter {
        private List<Bitmap> bitmaps;

        public PartnersLogoAdapter(List<Bitmap> bitmaps) {
            this.bitmaps = bitmaps;
        }

        @Override
        public int getCount() {
            return bitmaps.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * The first use builds a 95x50 dp ImageView, converted to pixels for the device, with 8 px
         * padding on each side. Later calls reuse the recycled convertView and only swap the
         * bitmap.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            if (convertView == null) {
                int pixelsHeight = (int) DeviceMeasurementManager.convertDpToPixel(50, getContext());
                int pixelsWidth = (int) DeviceMeasurementManager.convertDpToPixel(95, getContext());
                imageView = new ImageView(getActivity());
                imageView.setLayoutParams(new AbsListView.LayoutParams(pixelsWidth, pixelsHeight));
                imageView.setPadding(8, 8, 8, 8);
            } else {
                imageView = (ImageView) convertView;
            }
            imageView.setImageBitmap(bitmaps.get(position));
            return imageView;
        }
    }

    @Override
    public void showOneMonthPlanPrice(OfferPlan plan) {
        // The price text uses the plan's currency code and monthly price; storing the plan as the
        // tag is what lets subscribeOneMonth purchase it.
        btnSubscribeMonthly.setText(Html.fromHtml(getActivityContext().getResources().getString(R.string.one_month_price, plan.getPriceCurrencyCode(), plan.getMonthlyPrice())));
        btnSubscribeMonthly.setTag(plan);
    }

    @Override
    public void showThreeMonthsPlanPrice(OfferPlan plan) {
        // All three price strings are fed getMonthlyPrice, so they show a per-month figure.
        btnSubscribeQuarterly.setText(Html.fromHtml(getActivityContext().getResources().getString(R.string.three_months_price, plan.getPriceCurrencyCode(), plan.getMonthlyPrice())));
        tvSaveThreeMonthsPlan.setText(Html.fromHtml(getActivityContext().getResources().getString(R.string.save_percentage, plan.getDiscount())));
        // The quarterly plan's discount also fills the monthly save label.
        tvSaveMonthsPlan.setText(Html.fromHtml(getActivityContext().getResources().getString(R.string.save_percentage, plan.getDiscount())));
        btnSubscribeQuarterly.setTag(plan);
    }

    @Override
    public void showOneYearPlanPrice(OfferPlan plan) {
        btnSubscribeAnnually.setText(Html.fromHtml(getActivityContext().getResources().getString(R.string.one_year_price, plan.getPriceCurrencyCode(), plan.getMonthlyPrice())));
        tvSaveOneYearPlan.setText(Html.fromHtml(getActivityContext().getResources().getString(R.string.save_percentage, plan.getDiscount())));
        btnSubscribeAnnually.setTag(plan);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.offer_page_activity;
    }

    @Override
    protected String getScreenName() {
        return "Upgrade screen";
    }

    public static OfferPageFragment newInstance() {
        return new OfferPageFragment();
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    /**
     * Holds the dialog currently shown by showVerificationDialog; it is null when none is open.
     */
    private ProgressDialog validationDialog;

    @Override
    public void showVerificationDialog(boolean show) {
        // A hide request, or a show request while the fragment is detached, both only close any
        // open dialog.
        if (!show || !isAdded()) {
            closeVerificationDialog();
        } else {
            // Indeterminate and not cancelable, so it stays up until closeVerificationDialog
            // dismisses it.
            validationDialog = ProgressDialog.show(getContext(), null, getActivityContext().getString(R.string.paywall_purchase_verification), true, false);
            validationDialog.show();
        }
    }

    @Override
    public void closeVerificationDialog() {
        if (validationDialog != null) {
            validationDialog.dismiss();
            validationDialog = null;
        }
    }

    @Override
    public void closeOfferPage(int resultCode, PaymentMethod.PlanType planSubscribed) {
        // Returns silently when the fragment is detached, since there is no activity to take the
        // result.
        if (getActivity() == null) return;
        if (planSubscribed != null) {
            Intent intent = new Intent();
            // The plan is sent as its string constant under NEW_SUBSCRIPTION_KEY; without a plan,
            // only the result code is set.
            intent.putExtra(EcConstants.NEW_SUBSCRIPTION_KEY, getPlanInString(planSubscribed));
            getActivity().setResult(resultCode, intent);
        } else {
            getActivity().setResult(resultCode);
        }
        getActivity().finish();
    }

    /**
     * Maps the four known plan types to their EcConstants strings; any other value gives an empty
     * string.
     */
    private String getPlanInString(PaymentMethod.PlanType planSubscribed) {

        if (planSubscribed == PaymentMethod.PlanType.PREMIUM) {
            return EcConstants.PREMIUM_STRING;
        } else if (planSubscribed == PaymentMethod.PlanType.ONE_PER_DAY) {
            return EcConstants.ONE_PER_DAY_STRING;
        } else if (planSubscribed == PaymentMethod.PlanType.TWO_PER_DAY) {
            return EcConstants.TWO_PER_DAY_STRING;
        } else if (planSubscribed == PaymentMethod.PlanType.PLATINUM) {
            return EcConstants.PLATINUM_STRING;
        }
        return "";
    }

    private Context getActivityContext() {
        // Uses the live activity while attached, otherwise the injected context, so resource
        // lookups still work after detach.
        return isAdded() && getActivity() != null ? getActivity() : context;
    }
}
