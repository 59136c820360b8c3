/*
 * Drives the subscription offer page: it finds the account's current plan, lists the higher plans
 * on offer, loads their store prices, formats monthly prices and discounts for the view, and runs
 * purchase and receipt validation. start must follow setView and setActivityContext, and its
 * fetchCurrentPlan fills currentSubscription and listOfPlans before setPaymentMethod and
 * fetchPlanPrices read them. Price batches go from pricesObservable through addPlanPrice into
 * plansPrices, which onPlanSelection reads for the view. After a validated purchase, a
 * three-second timer and the account update race to close the page, and
 * verificationDialogDismissed lets only the first one act.
 */
package com.galteren.android.app.newarchitecture.presentation.offer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;

import com.android.billingclient.api.SkuDetails;
import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription.data.SubscriptionData;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription.data.SubscriptionState;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OfferPagePricesObservable;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateAccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateSubscriptionTrackingUseCase;
import com.galteren.android.app.util.LocalAssetsManager;
import com.galteren.android.core.adwords.util.AdWordsUtils;
import com.galteren.android.core.asset.AssetManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.facebook.FacebookUtils;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.data.entity.OfferPlanEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.OfferPlan;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.Analytics;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.AdjustTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.event.AdjustTrackingEvent;
import com.galteren.android.core.payment.DefaultPaymentMethodFactory;
import com.galteren.android.core.payment.DefaultPaymentReceiptFactory;
import com.galteren.android.core.payment.PaymentFlowListener;
import com.galteren.android.core.payment.PaymentMethod;
import com.galteren.android.core.payment.PaymentReceipt;
import com.galteren.android.core.payment.PaymentResult;
import com.galteren.android.core.payment.PaymentSetupListener;
import com.galteren.android.core.payment.PaymentValidationListener;
import com.galteren.android.core.util.Config;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class OfferPagePresenter implements OfferPageContract.ActionListener {

    Context context;

    OfferPageContract.View mView;

    PaymentMethod paymentMethod;

    OfferPagePricesObservable pricesObservable;

    /**
     * One-month price per plan type in whole currency units, the base that three-month and
     * one-year discounts are measured against.
     */
    Map<PaymentMethod.PlanType, Double> oneMonthPricePerType = new HashMap<>();

    /**
     * Plan types offered for purchase, each mapped to a string-array resource whose product ids
     * are ordered one month, three months, then one year; filled by setDefaultListOfPlans and also
     * passed to the payment setup.
     */
    Map<PaymentMethod.PlanType, Integer> listOfPlans = new HashMap<>();

    /**
     * Offer plans per type as built by addPlanPrice: one-month first and three-month second
     * (either may be null), then one-year only when found.
     */
    Map<PaymentMethod.PlanType, List<OfferPlan>> plansPrices = new HashMap<>();

    /**
     * Plan chosen in launchPurchaseFlow; the logging, analytics and closing methods read it, so
     * they must not run before a purchase is launched.
     */
    private OfferPlan purchasedPlan;

    /**
     * Plan the account holds now, as derived in fetchCurrentPlan; it decides which plans are
     * offered and is passed to the payment method factory.
     */
    private PaymentMethod.PlanType currentSubscription;

    /**
     * Plan whose prices the view shows once they load; set by fetchCurrentPlan and replaced by
     * onPlanSelection when a chosen plan's prices are not loaded yet.
     */
    private PaymentMethod.PlanType defaultPlanType = null;

    FeatureKnobUseCase featureKnobUseCase;

    AnalyticsEventSender analyticsEventSender;

    EventLogger eventLogger;

    AccountInfoUseCase accountInfoUseCase;

    private String receiptInvoiceNumber;

    /**
     * Store prices are in micro units, so multiplying by 1e-6 gives whole units, e.g. 4990000
     * becomes 4.99.
     */
    private final double MICRO_PRICE_MULTIPLIER = 1e-6;

    /**
     * Holds the price, logo and account-update subscriptions so destroy can clear them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    AccountRepository accountRepository;

    /**
     * Set true by whichever of the close timer or the account update completion closes the page
     * first, so the page is closed once per purchase.
     */
    private boolean verificationDialogDismissed = false;

    /**
     * Timer scheduled after a validated purchase; closeDialogAndActivity cancels it and sets it
     * back to null.
     */
    private Timer closeDialogTimer = null;

    /**
     * Captures the run of digits, commas, dots and whitespace between a digit-free prefix and
     * suffix of a formatted price, so the number can be swapped while the currency text stays.
     */
    Pattern pattern ;

    UpdateAccountUseCase updateAccountUseCase;

    ThreadExecutorProvider threadExecutorProvider;

    PostExecutionThread postExecutionThread;

    UpdateSubscriptionTrackingUseCase updateSubscriptionTrackingUseCase;

    /**
     * Compiles the price pattern once and keeps the injected collaborators; the context and view
     * arrive later through their setters.
     */
    @Inject
    public OfferPagePresenter(AccountInfoUseCase accountInfoUseCase, FeatureKnobUseCase featureKnobUseCase, AnalyticsEventSender analyticsEventSender, EventLogger eventLogger, AccountRepository accountRepository, UpdateAccountUseCase updateAccountUseCase, OfferPagePricesObservable observable, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
        pattern = Pattern.compile("[^0-9]*([\\d,\\.\\s]+)[^0-9]*");
        this.pricesObservable = observable;
        this.featureKnobUseCase = featureKnobUseCase;
        this.accountInfoUseCase = accountInfoUseCase;
        this.analyticsEventSender = analyticsEventSender;
        this.eventLogger = eventLogger;
        this.accountRepository = accountRepository;
        this.updateAccountUseCase = updateAccountUseCase;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Method injection runs after the constructor, so this use case is not yet set while the
     * constructor executes.
     */
    @Inject
    public void setUpdateSubscriptionTrackingUseCase(UpdateSubscriptionTrackingUseCase updateSubscriptionTrackingUseCase){
        this.updateSubscriptionTrackingUseCase = updateSubscriptionTrackingUseCase;
    }

    @Override
    public void setView(OfferPageContract.View view) {
        mView = view;
    }

    @Override
    public void setActivityContext(Context context) {
        this.context = context;
    }


    @Override
    public void start() {
        // Reset so a new purchase in this session can close the page again.
        verificationDialogDismissed = false;

        // The progress bar stays on until the default plan's prices arrive or a price load fails.
        mView.showPricesProgressBar(true);

        fetchCurrentPlan();
        // The price listener is added before fetchPlanPrices starts the payment setup that
        // receives pricesObservable.
        setupSubscriptionListener();
        setPaymentMethod();
        fetchPlanPrices();
        fetchPartnersLogo();
        updateAccountCompletionListener();

        eventLogger.onEvent(9);
    }

    /**
     * Adds every plan above the given one, e.g. PREMIUM adds ONE_PER_DAY, TWO_PER_DAY and
     * PLATINUM, while BASIC adds all four; PLATINUM has no case and adds nothing.
     */
    private void setDefaultListOfPlans(PaymentMethod.PlanType currentSubscription) {
        // Cases fall through: each plan offers every higher plan.
        switch (currentSubscription) {
            case BASIC:
                listOfPlans.put(PaymentMethod.PlanType.PREMIUM,R.array.premium_product_ids);
            case PREMIUM:
                listOfPlans.put(PaymentMethod.PlanType.ONE_PER_DAY,R.array.one_per_day_product_ids);
            case ONE_PER_DAY:
                listOfPlans.put(PaymentMethod.PlanType.TWO_PER_DAY,R.array.two_per_day_product_ids);
            case TWO_PER_DAY:
                listOfPlans.put(PaymentMethod.PlanType.PLATINUM,R.array.platinum_product_ids);
        }
    }

    /**
     * Each emission pairs a plan type with its store SKU details; work is subscribed on the io
     * scheduler and observed on the post-execution scheduler, where the view calls happen.
     */
    private void setupSubscriptionListener() {
        compositeDisposable.add(pricesObservable.skuDetailsObservable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .filter(new Predicate<Pair<PaymentMethod.PlanType, List<SkuDetails>>>() {
                    @Override
                    public boolean test(Pair<PaymentMethod.PlanType, List<SkuDetails>> planTypeListPair) throws Exception {

                        // A null or empty list, or a null first entry, hides the progress bar,
                        // shows the account error popup and drops the batch.
                        if (planTypeListPair.second != null && planTypeListPair.second.size() > 0 && planTypeListPair.second.get(0) != null) {
                            return true;
                        } else {
                            mView.showPricesProgressBar(false);
                            mView.showGoogleAccountErrorPopup();
                        }
                        return false;
                    }
                })
                .map(new Function<Pair<PaymentMethod.PlanType, List<SkuDetails>>, PaymentMethod.PlanType>() {
                    @Override
                    public PaymentMethod.PlanType apply(Pair<PaymentMethod.PlanType, List<SkuDetails>> planTypeListPair) throws Exception {
                        PaymentMethod.PlanType planType = planTypeListPair.first;
                        List<SkuDetails> skuDetailsList = planTypeListPair.second;
                        // Every valid batch is stored in plansPrices, shown or not, so a later
                        // onPlanSelection can read it.
                        addPlanPrice(skuDetailsList, planType);
                        return planType;
                    }
                })
                .filter(new Predicate<PaymentMethod.PlanType>() {
                    @Override
                    public boolean test(PaymentMethod.PlanType planType) throws Exception {
                        // Only the default plan's batch goes on to the view. Because
                        // onPlanSelection can replace defaultPlanType, a plan picked before its
                        // prices loaded is shown when its batch arrives.
                        if (defaultPlanType == planType){
                            return true;
                        }
                        return false;
                    }
                })
                .subscribe(new Consumer<PaymentMethod.PlanType>() {
                    @Override
                    public void accept(PaymentMethod.PlanType planType) throws Exception {
                        onPlanSelection(defaultPlanType);
                        mView.showPricesProgressBar(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
        );

    }

    /**
     * To Prepare OfferPlan object from skuDetailsList
     * @param skuDetailsList
     * @param planType
     */
    private void addPlanPrice(List<SkuDetails> skuDetailsList, PaymentMethod.PlanType planType) {

        OfferPlan tempOneMonthOfferPricePlan = null;
        OfferPlan oneYearOfferPricePlan = null;
        OfferPlan threeMonthOfferPricePlan = null;

        ArrayList<OfferPlan> plans = new ArrayList<>();

        for (SkuDetails skuDetails : skuDetailsList) {

            OfferPlanEntity offerPlan = new OfferPlanEntity(skuDetails, planType);

           // listOfPlans must hold planType, since a missing entry cannot be unboxed to a resource
           // id and throws NullPointerException.
           String[] productIdList = context.getResources().getStringArray(listOfPlans.get(planType));

            // Index 0 is the one-month product, 1 the three-month product and 2 the one-year
            // product, which is matched only for PREMIUM; SKUs matching none are ignored.
            if (productIdList[0].equals(offerPlan.getProductId())) {
                tempOneMonthOfferPricePlan = formatOneMonthOfferPlan(offerPlan);
                // We need one month price per plan type to calculate discount for other plans.
                oneMonthPricePerType.put(planType, offerPlan.getPriceInMicro() * MICRO_PRICE_MULTIPLIER);
            } else if (productIdList[1].equals(offerPlan.getProductId())) {
                threeMonthOfferPricePlan = offerPlan;
            } else if (planType == PaymentMethod.PlanType.PREMIUM && productIdList[2].equals(offerPlan.getProductId())) {
                oneYearOfferPricePlan = offerPlan;
            }
        }

        // Always add One Month offer and than add three months offer and in last add one year offer.
        plans.add(tempOneMonthOfferPricePlan);
        // The first two slots are added even when null; onPlanSelection checks only the first slot
        // before using the list.
        plans.add(threeMonthOfferPricePlan);

        if (oneYearOfferPricePlan != null){
            plans.add(oneYearOfferPricePlan);
        }

        // A later batch for the same plan type replaces the stored list.
        plansPrices.put(planType, plans);
    }

    /**
     * Sets the monthly price of a one month plan.
     *
     * @param offerPlan
     * @return OfferPlan
     */
    private OfferPlan formatOneMonthOfferPlan(OfferPlan offerPlan) {

        // e.g. 9990000 micros gives 9.99.
        double oneMonthPrice = offerPlan.getPriceInMicro() * MICRO_PRICE_MULTIPLIER;

        // replace discounted price with one month price

        Matcher matcher = pattern.matcher(offerPlan.getPrice().trim());

        // e.g. "$9.99" matches with group "9.99", which formatPrice turns into "10", giving "$10";
        // replace swaps every occurrence of that digit text. With no match, the bare formatted
        // number is used without currency text.
        if (matcher.matches()) {
            String monthPrice = offerPlan.getPrice().replace(matcher.group(1), formatPrice(oneMonthPrice, offerPlan.getPriceCurrencyCode()));
            offerPlan.setMonthlyPrice(monthPrice);
        } else {
            offerPlan.setMonthlyPrice(formatPrice(oneMonthPrice, offerPlan.getPriceCurrencyCode()));
        }

        return offerPlan;
    }

    /**
     * To Show Three months plan prices and discount price
     *
     * @param offerPlan
     */
    private void setThreeMonthPriceViews(OfferPlan offerPlan, PaymentMethod.PlanType planType) {

        // If the price text cannot be parsed, the EcException is printed and the plan is shown
        // without a new monthly price or discount; a missing one-month price throws
        // NullPointerException on unboxing, which onPlanSelection catches.
        try {
            offerPlan = updateProductPrices(offerPlan, 3, oneMonthPricePerType.get(planType));
        } catch (EcException e) {
            e.printStackTrace();
        }

        mView.showThreeMonthsPlanPrice(offerPlan);
    }

    /**
     * To show one year plan price
     *
     * @param offerPlan
     */
    private void setOneYearPriceViews(OfferPlan offerPlan, PaymentMethod.PlanType planType) {

        // Only PREMIUM has a one-year plan, so other types pass null here and nothing is shown.
        if (offerPlan == null){
            return;
        }

        try {
            offerPlan = updateProductPrices(offerPlan, 12, oneMonthPricePerType.get(planType));
        } catch (EcException e) {
            e.printStackTrace();
        }

        mView.showOneYearPlanPrice(offerPlan);
    }

    /**
     * To Show one month plan prices
     *
     * @param offerPlan
     */
    private void setOneMonthPriceViews(OfferPlan offerPlan) {
        mView.showOneMonthPlanPrice(offerPlan);
    }

    // Shows the prices of the selected plan, or remembers it until its prices are loaded.
    @Override
    public void onPlanSelection(PaymentMethod.PlanType planType){
        // planType must be a key of listOfPlans; a missing key throws NullPointerException on
        // unboxing, outside the catch below.
        int defaultAndDiscountProductIDs = listOfPlans.get(planType);

        // one month=0, three months=1, one year=2

        String[] array = context.getResources().getStringArray(defaultAndDiscountProductIDs);

        List<OfferPlan> prices = plansPrices.get(planType);

        // Prices are shown only when the list exists and its one-month slot is set; otherwise
        // planType becomes defaultPlanType so the price listener shows it when its batch arrives.
        if (prices != null && prices.size() > 0 && prices.get(0) != null) {

            for (OfferPlan offerPlan : prices) {
                // A NullPointerException for one entry, such as a null three-month slot, is
                // printed and the loop goes on with the next entry.
                try {
                    if (array[0].equals(offerPlan.getProductId())) {
                        setOneMonthPriceViews(offerPlan);
                    } else if (array[1].equals(offerPlan.getProductId())) {
                        setThreeMonthPriceViews(offerPlan, planType);
                    } else if (planType == PaymentMethod.PlanType.PREMIUM && array[2].equals(offerPlan.getProductId())) {
                        setOneYearPriceViews(offerPlan, planType);
                    }
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
            }

        } else {
            this.defaultPlanType = planType;
        }
    }

    /**
     * To get Partner logos list from using picasso
     */
    private void fetchPartnersLogo() {

        // Runs on the io scheduler, where Picasso's blocking get loads each bitmap in turn.
        compositeDisposable.add(Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {

                List<String> listPartnerNames = LocalAssetsManager.getPartnerNames(context);
                List<String> listPartnerImgUrl = LocalAssetsManager.getPartnersImageUrls(context);
                try {
                    AssetManager assetManager = AssetManager.getInstance();

                    // Names and image URLs are paired by index, and each cache id comes from the
                    // partner name.
                    for (int counter = 0; counter < listPartnerNames.size(); counter++) {
                        String url = assetManager.getOrCreateCache(AssetManager.createCachedIdForPartners(listPartnerNames.get(counter)), listPartnerImgUrl.get(counter));

                        Bitmap bitmap = Picasso.with(context).load(url).get();
                        // Null bitmaps are skipped.
                        if (bitmap != null) {
                            emitter.onNext(bitmap);
                        }
                    }

                } catch (IOException exception) {
                    // After onError the stream is over, so the onComplete in finally has no
                    // effect, toList emits no list and no logos are shown.
                    emitter.onError(exception);
                } finally {
                    emitter.onComplete();
                }

            }
        }).map(new Function<Object, Bitmap>() {
            @Override
            public Bitmap apply(Object o) throws Exception {
                return (Bitmap) o;
            }
        }).toList()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(new Consumer<List<Bitmap>>() {
                    @Override
                    public void accept(List<Bitmap> bitmapList) throws Exception {
                        // Receives all logos at once after the last one loaded; if none loaded,
                        // the list is empty.
                        mView.showPartnerLogos(bitmapList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    private void fetchCurrentPlan() {

        // The plan name is compared ignoring case; null or any unrecognised name counts as BASIC.
        // e.g. "1/day" makes ONE_PER_DAY current and preselects TWO_PER_DAY.
        String planName = accountInfoUseCase.getPlanName();

        if ("premium".equalsIgnoreCase(planName)) {
            defaultPlanType = PaymentMethod.PlanType.ONE_PER_DAY;
            currentSubscription = PaymentMethod.PlanType.PREMIUM;
            mView.setOnePerDayPlanSelected(true);
        } else if ("1/day".equalsIgnoreCase(planName)) {
            defaultPlanType = PaymentMethod.PlanType.TWO_PER_DAY;
            currentSubscription = PaymentMethod.PlanType.ONE_PER_DAY;
            mView.setTwoPerDayPlanSelected(true);
        } else if ("2/day".equalsIgnoreCase(planName)) {
            defaultPlanType = PaymentMethod.PlanType.PLATINUM;
            currentSubscription = PaymentMethod.PlanType.TWO_PER_DAY;
            mView.setPlatinumPlanSelected(true);
        } else {
            defaultPlanType = PaymentMethod.PlanType.PREMIUM;
            currentSubscription = PaymentMethod.PlanType.BASIC;
            mView.setPremiumPlanSelected(true);
        }
        mView.showPlanOffersBasedOnSubscription(currentSubscription);

        // Fills listOfPlans from the plan derived above, before setPaymentMethod and
        // fetchPlanPrices need it.
        setDefaultListOfPlans(currentSubscription);
    }

    /**
     * To get prices of each plans using
     * plans list and product id for play store
     */
    private void fetchPlanPrices() {
        // Success is left empty here; prices reach the view through the listener from
        // setupSubscriptionListener.
        paymentMethod.startSetup(new PaymentSetupListener() {
            @Override
            public void onComplete(PaymentResult paymentResult) {

            }

            @Override
            public void onError(PaymentResult paymentResult) {
                // A setup error ends the loading state the same way as an empty price batch.
                mView.showPricesProgressBar(false);
                mView.showGoogleAccountErrorPopup();
            }
        },pricesObservable, listOfPlans);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        paymentMethod.clean();
        // clear disposes the current subscriptions but keeps the container usable, so a later
        // start can add new ones.
        compositeDisposable.clear();
    }

    private void setPaymentMethod() {
        DefaultPaymentMethodFactory paymentMethodFactory = new DefaultPaymentMethodFactory();
        // Reads currentSubscription, so it must run after fetchCurrentPlan.
        paymentMethod = paymentMethodFactory.getPaymentMethod(context, Config.getPaymentMethod(context), currentSubscription);
    }

    protected void logPurchase(PaymentResult paymentResult) {

        sendGaEvent("OfferPage");
        logFacebookPurchase();
        logAdWordsPurchase();

        // The same micro-to-unit price and currency go to Adjust as the purchase amount, e.g.
        // 4990000 micros becomes 4.99.
        double priceMicro = purchasedPlan.getPriceInMicro();
        double price = (priceMicro) * MICRO_PRICE_MULTIPLIER;
        String priceCurrencyCode = purchasedPlan.getPriceCurrencyCode();

        eventLogger.onEvent(10);
        purchaseCompleteEvent(price, priceCurrencyCode);
    }

    private void purchaseCompleteEvent(double value, String currency) {
        // Builds an Adjust purchase event with amount and currency, then upserts and records it
        // under its identifier.
        AdjustTrackingEvent adjustTrackingEvent = new AdjustTrackingEvent()
                .setToken(AdjustTrackingEvent.AdjustToken.PURCHASE_COMPLETE)
                .setAmount(value)
                .setCurrency(currency);

        AdjustTracker.INSTANCE.getTracker()
                .upsertEvent(adjustTrackingEvent)
                .recordEvent(context, adjustTrackingEvent.getIdentifier(), Analytics.ADJUST);
    }

    protected void logAdWordsPurchase() {
        AdWordsUtils.logPurchase(context);
    }

    protected void logFacebookPurchase() {
        // Facebook gets the price as a decimal string, e.g. 4990000 micros becomes "4.99".
        FacebookUtils.logPurchase(context, purchasedPlan.getPriceCurrencyCode(), String.valueOf(purchasedPlan.getPriceInMicro() * MICRO_PRICE_MULTIPLIER));
    }

    private void logFacebookAddToCart(){
        FacebookUtils.logAddToCart(context, purchasedPlan.getProductId(), purchasedPlan.getPriceCurrencyCode(), "subscription", String.valueOf(purchasedPlan.getPriceInMicro() * MICRO_PRICE_MULTIPLIER));
    }

    private void logFacebookPurchaseCanceled(){
        FacebookUtils.logPurchaseCanceled(context, purchasedPlan.getProductId(), purchasedPlan.getPriceCurrencyCode(), "subscription", String.valueOf(purchasedPlan.getPriceInMicro() * MICRO_PRICE_MULTIPLIER));
    }

    private void viewPaymentPageEvent() {

        AdjustTrackingEvent adjustTrackingEvent = new AdjustTrackingEvent()
                .setToken(AdjustTrackingEvent.AdjustToken.VIEW_PAYMENT_PAGE);

        AdjustTracker.INSTANCE.getTracker()
                .upsertEvent(adjustTrackingEvent)
                .recordEvent(context, adjustTrackingEvent.getIdentifier(), Analytics.ADJUST);

    }

    /**
     * To launch play store purchase flow using Payment method
     *
     * @param plan
     */
    @Override
    public void launchPurchaseFlow(OfferPlan plan) {

        // Stored first because every logger and callback below reads purchasedPlan.
        this.purchasedPlan = plan;
        logFacebookAddToCart();
        viewPaymentPageEvent();

        paymentMethod.launchPaymentFlow(new PaymentFlowListener() {
            @Override
            public void onComplete(PaymentResult paymentResult) {
                sendSubscriptionState(SubscriptionState.PURCHASE_PLAN , purchasedPlan.getProductId());
                // The result message is passed on as the store signature for receipt validation.
                validateReceipt(paymentResult.getMessage());
            }

            @Override
            public void onError(PaymentResult paymentResult) {

                // Each response code is checked on its own; codes matching none of these leave the
                // page open and send no tracking.
                if (paymentResult.getResponseCode() == -3002) {
                    mView.finishActivity();
                }

                // User canceled the purchase.
                if (paymentResult.getResponseCode() == 1) {
                    sendGaEvent("Cancel");
                    sendSubscriptionState(SubscriptionState.DISMISS_PLAN , purchasedPlan.getProductId());
                    logFacebookPurchaseCanceled();
                }

                if(paymentResult.getResponseCode() == -3000){
                    sendGaEvent("Cancel");
                    sendSubscriptionState(SubscriptionState.FAILED , purchasedPlan.getProductId());
                    logFacebookPurchaseCanceled();

                }

            }
        },plan);

        // Sent right after the flow is launched, marking the plan as shown.
        sendSubscriptionState(SubscriptionState.SHOW_PLAN , purchasedPlan.getProductId());
    }

    /**
     * To Validate receipt using
     * This method will call after user purcahsed play Store screen
     *
     * @param playStoreSignature
     */
    private void validateReceipt(String playStoreSignature) {

        // The dialog stays up until validation fails or closeDialogAndActivity runs.
        mView.showVerificationDialog(true);

        DefaultPaymentReceiptFactory receiptFactory = new DefaultPaymentReceiptFactory();
        PaymentReceipt receipt = receiptFactory.getPaymentReceipt(playStoreSignature, Config.getApplicationVersionName(context), Config.getPaymentMethod(context));
        receiptInvoiceNumber = receipt.getInvoiceNumber();

        paymentMethod.validatePayment(receipt, new PaymentValidationListener() {
            @Override
            public void onComplete(PaymentResult paymentResult, PaymentMethod.PlanType newPlanType) {

                logPurchase(paymentResult);

                // After logging, the page closes in three seconds unless the account update
                // finishes first; the task runs on the Timer's own thread.
                TimerTask closePurchaseDialogTimerTask = new TimerTask() {
                    @Override
                    public void run() {

                        if (!verificationDialogDismissed) {
                            closeDialogAndActivity();
                            verificationDialogDismissed = true;
                        }
                    }
                };

                closeDialogTimer = new Timer();
                closeDialogTimer.schedule(closePurchaseDialogTimerTask, 3000L);

                // Its completion reaches updateAccountCompletionListener, which closes the page
                // early if the timer has not.
                updateAccountUseCase.start();
            }

            @Override
            public void onError(PaymentResult paymentResult) {
                mView.closeVerificationDialog();

                // A validation failure closes the dialog and the page with a result code chosen by
                // whether the response code is -4002, passing no plan.
                if(paymentResult.getResponseCode() == -4002){
                    mView.closeOfferPage(1015, null);
                }else {
                    mView.closeOfferPage(1011, null);
                }
            }
        });

        sendSubscriptionState(SubscriptionState.VALIDATE_PURCHASE , purchasedPlan.getProductId());
    }

    private void closeDialogAndActivity() {

        // Cancelling here keeps a pending timer from firing after the account update already
        // closed the page.
        if (closeDialogTimer != null) {
            closeDialogTimer.cancel();
            closeDialogTimer = null;
        }

        mView.closeVerificationDialog();
        // The purchased plan's subscription type is returned with the close.
        mView.closeOfferPage(1011, purchasedPlan.getSubscriptionType());
    }

    /**
     * To Send Play Store Purchase Data to Google Analytics
     *
     * @param data
     */
    private void sendGaEvent(String data) {
        // Needs purchasedPlan; the event carries its product id and a time stamp.
        analyticsEventSender.sendEvent("OfferPage Screen", "Subscription", data, EcGaEventsUtil.getSubscriptionEvent("ProductID", purchasedPlan.getProductId()), EcGaEventsUtil.getGaEventTimeStamp());
    }

    /**
     * To get price of each plan using getDiscountBasedOnMonthlyFee.
     * Note: OfferPlan contain - price and its currency
     *
     * @param offerPlan
     * @param months
     * @return
     * @throws EcException
     */
    private OfferPlan updateProductPrices(OfferPlan offerPlan, int months, double monthlyFee) throws EcException {

        // Calculate monthly price.
        double planPrice = (offerPlan.getPriceInMicro() * MICRO_PRICE_MULTIPLIER) / months;

        // e.g. a three-month price of 24000000 micros gives 24.0 / 3 = 8.0, formatted as "8".
        String monthlyPrice = formatPrice(planPrice, offerPlan.getPriceCurrencyCode());

        Matcher matcher = pattern.matcher(offerPlan.getPrice().trim());

        // Unlike the one-month case, price text with no digit run throws instead of falling back
        // to the bare number.
        if (matcher.matches()) {
            monthlyPrice = offerPlan.getPrice().replace(matcher.group(1), monthlyPrice);
        } else {
            throw new EcException(EcException.Code.UNHANDLED, "Unable to parse digits from price.");
        }

        offerPlan.setMonthlyPrice(monthlyPrice);

        // Set discount percentage.
        String discount = getDiscountBasedOnMonthlyFee(monthlyFee, planPrice);
        // The discount compares the unrounded one-month price with the per-month price, e.g. 10.0
        // and 8.0 give "20".
        offerPlan.setDiscount(discount);

        return offerPlan;
    }

    private String formatPrice(double monthlyPrice, String currencyCode) {

        // Currency.getInstance throws IllegalArgumentException for an unknown ISO code.
        Currency currency = Currency.getInstance(currencyCode);

        DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
        df.setRoundingMode(RoundingMode.CEILING);

        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance();
        format.setCurrency(currency);
        format.applyPattern("###,###,###");
        return format.format(Math.round(monthlyPrice));
    }

    /**
     * To get price discount from planprice to oneMonthPrice.
     *
     * @param monthlyFee
     * @param bulkPaymentFee
     * @return
     */
    private String getDiscountBasedOnMonthlyFee(double monthlyFee, double bulkPaymentFee) {
        // Percent saved per month, rounded to the nearest whole, e.g. (10.0 - 8.0) / 10.0 * 100 =
        // 20; a bulk price above the monthly fee gives a negative value.
        return String.valueOf(Math.round((monthlyFee - bulkPaymentFee) / monthlyFee * 100.0));
    }

    private void updateAccountCompletionListener() {
        // No schedulers are set, so this runs on whatever thread the use case completes on.
        compositeDisposable.add(updateAccountUseCase.updateCompletionListener()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object completion) throws Exception {
                        if (!verificationDialogDismissed) {
                            // The flag is set before closing here, so a timer task firing
                            // meanwhile sees it and does not close the page again.
                            verificationDialogDismissed = true;
                            closeDialogAndActivity();
                        }
                    }
                }));
    }

    /**
     * Send subscription states to server to keep track normal subscription.
     *
     */
    private void sendSubscriptionState(SubscriptionState subscriptionState , String productId){
        // Wraps productId into normal subscription data for the tracking use case set by method
        // injection.
        updateSubscriptionTrackingUseCase.syncNormalSubscriptionState(subscriptionState , SubscriptionData.createNormalSubscriptionData(productId));
    }

}
