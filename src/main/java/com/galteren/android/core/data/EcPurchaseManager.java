/*
 * Exposes in-app purchase operations for the active account through one lazily created instance
 * that reuses the EcBaseManager setup. Each public operation calls checkConditions, takes the
 * account from the active login and hands the work to a fresh EcPurchaseProcessor built with this
 * manager. Processor failures are logged as warnings and rethrown unchanged. The subscription
 * checks read the processor's subscription list for the account and treat its first entry as the
 * latest purchase. prefetchStoreProductId uses getProductList and stores the first product's store
 * id in Config.
 */
package com.galteren.android.core.data;

import android.content.Context;

import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcInAppPurchase;
import com.galteren.android.core.data.processor.EcPurchaseProcessor;
import com.galteren.android.core.data.purchase.EcMobileProduct;
import com.galteren.android.core.payment.PaymentReceipt;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcLogger;

import java.util.Date;
import java.util.List;

/**
 * Utility class to handle in app purchases.
 * 
 */
public class EcPurchaseManager extends EcBaseManager {

	/**
	 * Created lazily by getInstance on its first call and then reused; the private constructor
	 * leaves getInstance as the only way to obtain one.
	 */
	private static EcPurchaseManager instance = null;

	private EcPurchaseManager() {}

	public static EcPurchaseManager getInstance() {
		if (null == instance) {
			instance = new EcPurchaseManager();
		}
		return instance;
	}

	@Override
	public void init(Context context) {
		super.init(context);
	}

	@Override
	public String loadApplicationLicenseKey(Context context) throws EcException {
		// The base key lookup runs only after checkConditions returns without throwing.
		checkConditions(context);
		return super.loadApplicationLicenseKey(context);
	}

	/**
	 * Validates the in app purchase for the active account.
	 *
	 * @param receipt the purchase receipt.
	 * @param type the purchase type.
	 * @param sig passed on to the purchase processor.
	 */
	public EcInAppPurchase validateInAppPurchase(Context context, PaymentReceipt receipt, EcConstants.PurchaseType type,
												 String sig) throws EcException {
		checkConditions(context);
		EcAccount ecAccount = loadActiveLogin(context).getEcAccount();
		EcPurchaseProcessor processor = new EcPurchaseProcessor(context, this);
		EcInAppPurchase inAppPurchase = null;

		try {
			// The catch only logs, and the caller receives the same exception. The method
			// therefore returns null only when the processor itself returns null.
			inAppPurchase = processor.validateInAppPurchase(ecAccount, receipt, type, sig);

		} catch (EcException e) {
			EcLogger.warn(getClass(), "Failed validating in app purchase.", e);
			throw e;
		}

		return inAppPurchase;
	}

	/**
 	 * Saves the purchase without validating it, using an account with id -1.
 	 * 
 	 * @param receipt
 	 * @param type
 	 * @param status
 	 * @return
 	 * @throws Exception 
	 */
	public EcInAppPurchase forceSavePurchase(Context context, PaymentReceipt receipt,
											 EcConstants.PurchaseType type, EcConstants.ValidationStatus status)
			throws Exception {
		checkConditions(context);
		// A new account object with id -1 is passed instead of the active login's account, so this
		// path needs no logged-in user.
		EcAccount ecAccount = new EcAccount();
		ecAccount.setAccountId(-1L);
		EcPurchaseProcessor processor = new EcPurchaseProcessor(context, this);
		return processor.forceSavePurchase(ecAccount, receipt, type, status);
	}

	/**
	 * Validates the last failed in app purchase of the active account.
	 *
	 * @param sdkPurchaseToken passed on to the purchase processor.
	 */
	public EcInAppPurchase validateLastFailedInAppPurchase(Context context, String sdkPurchaseToken) throws EcException {
		checkConditions(context);
		EcAccount ecAccount = loadActiveLogin(context).getEcAccount();
		EcPurchaseProcessor processor = new EcPurchaseProcessor(context, this);
		// The payment method comes from Config rather than from a receipt, so the retry uses
		// whichever method the app is configured for.
		String paymentMethod = Config.getPaymentMethod(context);
		EcInAppPurchase purchase = null;

		try {
			purchase = processor.validateLastFailedInAppPurchase(ecAccount, paymentMethod, sdkPurchaseToken);

		} catch (EcException e) {
			EcLogger.warn(getClass(), "Failed validating last failed in app purchase.", e);
			throw e;
		}
		return purchase;
	}
	
	/**
	 * Syncs the last in app purchase of the active account
	 * for the configured payment method.
	 * 
	 */
	public EcInAppPurchase syncLastInAppPurchase(Context context) throws EcException {
		checkConditions(context);
		EcAccount ecAccount = loadActiveLogin(context).getEcAccount();
		EcPurchaseProcessor processor = new EcPurchaseProcessor(context, this);
		// As in the retry above, the configured payment method from Config selects which store's
		// last purchase is synced.
		String paymentMethod = Config.getPaymentMethod(context);
		EcInAppPurchase purchase = null;

		try {
			purchase = processor.syncLastInAppPurchase(ecAccount, paymentMethod);

		} catch (EcException e) {
			EcLogger.warn(getClass(), "Failed sync last in app purchase.", e);
			throw e;
		}
		return purchase;
	}

	/** Check if the latest subscription purchase of the account passed validation. **/
	public boolean isLatestSubscriptionValidated(Context context) {
		// A missing subscription or a null status gives false. Only a status equal to PASSED's
		// value returns true.
		EcInAppPurchase subscription = getLatestSubscriptionPurchase(context, loadActiveLogin(context).getEcAccount());

		if (null != subscription &&
				null != subscription.getValidationStatus() && 
				subscription.getValidationStatus() == EcConstants.ValidationStatus.PASSED.getValue()) {
			
			return true;
		}
		
		return false;
	}
	
	/** Check if the latest subscription purchase of the account is usable. **/
	public boolean isLatestSubscriptionUsable(Context context) {
		EcInAppPurchase subscription = getLatestSubscriptionPurchase(context, loadActiveLogin(context).getEcAccount());

		if (subscription != null) {
			if (subscription.getValidationStatus() == EcConstants.ValidationStatus.FAILED.getValue()) 
				return true;

			// Compares the current time with the subscription's expiration date. For example, a
			// subscription expiring tomorrow counts as usable, and one that expired yesterday does
			// not.
			Date today = new Date(System.currentTimeMillis());
			if (today.before(subscription.getExpirationDate())) 
				return true;
		}
		
		return false;
	}

	private EcInAppPurchase getLatestSubscriptionPurchase(Context context, EcAccount ecAccount) {
		EcPurchaseProcessor processor = new EcPurchaseProcessor(context, this);
		// The first element of the processor's list is taken as the latest purchase, so the result
		// depends on the processor's ordering. An empty list gives null.
		List<EcInAppPurchase> subscriptions = processor.loadInAppSubscriptionPurchases(ecAccount.getAccountId());
		
		if (subscriptions.size() < 1) {
		  return null;
		}
		
		return subscriptions.get(0);
	}
	
	/**
	 * Gets the list of mobile products.
	 *
	 */
	public List<EcMobileProduct> getProductList(Context context) throws EcException {
		return new EcPurchaseProcessor(context, this).getProductList();
	}

	public void prefetchStoreProductId(Context context) throws EcException {
		// A null or empty list throws UNHANDLED before Config is touched, so any previously stored
		// store product id is kept.
		List<EcMobileProduct> mobileProductList = getProductList(context);
		if (mobileProductList == null || mobileProductList.isEmpty()) {
			throw new EcException(EcException.Code.UNHANDLED, "No mobile products retrieved");
		}
		// the first product is used as the store product
		Config.setStoreProductId(context, mobileProductList.get(0).getStoreProductId());
	}

}
