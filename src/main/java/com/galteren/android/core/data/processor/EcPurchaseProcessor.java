/*
 * Validates, stores and re-syncs in-app subscription purchases and fetches the active product
 * list, combining server calls through the bridge service with writes to the local content store.
 * Validation results are saved through EcInAppPurchasePersistTx, which also links the account to
 * the role type the server returned. Syncing swaps a stored purchase for the server's matching
 * entry through EcSyncInAppPurchasePersistTx. Each transaction object parses and builds its entity
 * in prepare(), which must run before it is passed to callInTx, so the transactional call only
 * inserts or updates rows.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcException.Code;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcAccountRoleTypeMatch;
import com.galteren.android.core.data.db.content.EcInAppPurchase;
import com.galteren.android.core.data.db.content.EcRoleType;
import com.galteren.android.core.data.purchase.EcMobileProduct;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.payment.DefaultPaymentReceiptFactory;
import com.galteren.android.core.payment.PaymentMethod;
import com.galteren.android.core.payment.PaymentReceipt;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.PurchaseType;
import com.galteren.android.core.util.EcConstants.QueryParamKey;
import com.galteren.android.core.util.EcConstants.ValidationStatus;
import com.galteren.android.core.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EcPurchaseProcessor extends EcBaseProcessor {

	public EcPurchaseProcessor(Context context, EcBaseManager ecLocalDbManager) {
		super(context, ecLocalDbManager);
	}
	
	/**
	 * Re-sends the most recent failed purchase stored for this account and product, rebuilding its
	 * receipt from the stored row and keeping its stored purchase type. Returns null when no
	 * failed purchase is stored, so callers must treat null as nothing to retry.
	 */
	public EcInAppPurchase validateLastFailedInAppPurchase(EcAccount ecAccount, String productId, String displayPrice) throws EcException{
		
		EcInAppPurchase ecInAppPurchase = ecContentDb.loadLastFailedInAppSubscriptionPurchase(ecAccount.getAccountId(), productId);
		if(ecInAppPurchase != null){
			return validateInAppPurchase(ecAccount, new DefaultPaymentReceiptFactory().getPaymentReceipt(ecInAppPurchase), EcConstants.PurchaseType.toEnum(ecInAppPurchase.getType()), displayPrice);
		}
		return ecInAppPurchase;
	}

	/**
	 * Refreshes the latest stored purchase for the account and product from the server's purchase
	 * list, sending the app version saved with that purchase. Returns null when none is stored,
	 * and returns the stored purchase unchanged when offline or when the server has no entry for
	 * that product.
	 */
	public EcInAppPurchase syncLastInAppPurchase(EcAccount ecAccount, String productId) throws EcException {
		EcInAppPurchase ecInAppPurchase = ecContentDb.loadLastInAppSubscriptionPurchase(ecAccount.getAccountId(), productId);
		if(ecInAppPurchase!= null){
			return syncLastInAppPurchase(createLoadInAppPurchaseParameters(ecInAppPurchase.getVersionName()), ecInAppPurchase);
		}
		return ecInAppPurchase;
	}

	public List<EcInAppPurchase> loadInAppSubscriptionPurchases(long accountId){
		return ecContentDb.loadInAppSubscriptionPurchases(accountId);
	}

	private void removeInAppPurchase(long accountId, String invoiceNumber, String paymentMethodName) throws EcException {
		ecContentDb.removeInAppPurchase(accountId, invoiceNumber, paymentMethodName);
	}

	public EcInAppPurchase validateInAppPurchase(EcAccount ecAccount, final PaymentReceipt paymentReceipt, PurchaseType type, String displayPrice) throws EcException {
		
		Map<EcConstants.QueryParamKey, String> validateInAppPurchaseQueryParams = createValidateInAppPurchaseParameters(paymentReceipt.getVersionName(), displayPrice);
		try {
			return validateInAppPurchaseFromNetwork(ecAccount, paymentReceipt, type, validateInAppPurchaseQueryParams);
		}
		catch(EcException e) {
			// Purchase token was invalid. OR Receipt was rejected
			if (e.getCode() == EcException.Code.HTTP_500_PURCHASE_TOKEN_NOT_FOUND || e.getCode() == EcException.Code.HTTP_400_PURCHASE_RECEIPT_REJECTED) {
				// By the time the exception arrives here, validateInAppPurchaseFromNetwork has
				// already saved the receipt with FAILED status in its finally block. This removal
				// deletes that row, matched by account, invoice number and payment method name.
				try {
					// Remove the receipt from the database since it simply can't ever
					// be processed.
					removeInAppPurchase(ecAccount.getAccountId(), paymentReceipt.getInvoiceNumber(), paymentReceipt.getPaymentMethodName().name());

					// Google receipts are reported to Crashlytics as a non-fatal error.
					if (paymentReceipt.getPaymentMethodName() == PaymentMethod.Name.GOOGLE) {
						// Only Google receipts are parsed. If the receipt lacks orderId or
						// purchaseToken, getString throws and the JSONException below replaces the
						// original error with an UNHANDLED one, after the row has already been
						// removed.
						JSONObject jsonObject = new JSONObject(paymentReceipt.getOriginalReceipt());
						CrashlyticsReporter.setString("orderId", jsonObject.getString("orderId"));
						CrashlyticsReporter.setString("purchaseToken", jsonObject.getString("purchaseToken"));
						Code errorCode = e.getCode();
						String errorMsg = e.getCode() == EcException.Code.HTTP_500_PURCHASE_TOKEN_NOT_FOUND ? "Purchase token was invalid." : "Receipt Rejected";
						CrashlyticsReporter.logNonFatalException(new EcException(errorCode, errorMsg));
					}
				} 
				catch (JSONException x) {
					throw new EcException(Code.UNHANDLED, "Failed parsing json.", x);
				}
			}
			// Other error codes, and both handled codes once cleanup is done, reach the caller as
			// the original exception, so validation never returns a result on failure.
			throw e;
		}

	}

	/**
	 * Stores a purchase without asking the server, using the store receipt itself as the
	 * validation JSON. The product id, purchase date and auto-renew flag are copied in, and role
	 * type is set to 0, which the transaction's account step then uses. JSON and store errors are
	 * only printed, and the method returns null.
	 */
	public EcInAppPurchase forceSavePurchase(EcAccount ecAccount, final PaymentReceipt paymentReceipt, PurchaseType type, ValidationStatus validationStatus) {

		try {
			JSONObject validateInAppPurchaseJson;
			validateInAppPurchaseJson = new JSONObject(paymentReceipt.getOriginalReceipt());
			validateInAppPurchaseJson.put("productId", paymentReceipt.getProductIdFromReceipt());
			validateInAppPurchaseJson.put("roleTypeId", 0);
			validateInAppPurchaseJson.put("active", paymentReceipt.isAutoRenewing());
			validateInAppPurchaseJson.put("purchaseDate", paymentReceipt.getPurchaseDateFromReceipt());

			EcInAppPurchasePersistTx tx = new EcInAppPurchasePersistTx(ecAccount, paymentReceipt, type, validateInAppPurchaseJson, validationStatus);
			tx.prepare();
			return ecContentDb.callInTx(tx);
		} 
		catch (JSONException e) {
			e.printStackTrace();
		} 
		catch (EcException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Validates the receipt on the server and stores the purchase as passed, or as failed
	 * when validation returns nothing or throws.
	 */
	private EcInAppPurchase validateInAppPurchaseFromNetwork(EcAccount ecAccount, final PaymentReceipt paymentReceipt, PurchaseType type,
																			Map<QueryParamKey, String> validateInAppPurchaseQueryParams) throws EcException {

		JSONObject validateInAppPurchaseJson = null;
		final String originalReceipt = paymentReceipt.getOriginalReceipt();
		EcInAppPurchase ecInAppPurchase;
		try {

			// Server errors pass through unchanged, while any other exception from the bridge call
			// is wrapped as UNHANDLED, so callers only ever see EcException.
			try {
				validateInAppPurchaseJson = validateInAppPurchaseFromNetwork(validateInAppPurchaseQueryParams, originalReceipt);
			}
			catch(EcException e) {
				throw e;
			}
			catch(Exception e) {
				throw new EcException(Code.UNHANDLED, "Failed validating in app purchase.", e);
			}
		} 
		finally {

			// Runs whether or not the call succeeded. A null result and a thrown exception both
			// leave validateInAppPurchaseJson null, so the receipt is stored as FAILED before the
			// exception continues to the caller. If that store itself throws, its error replaces
			// the original one.
			if (validateInAppPurchaseJson != null) {

				EcInAppPurchasePersistTx tx = new EcInAppPurchasePersistTx(ecAccount, paymentReceipt, type, validateInAppPurchaseJson, ValidationStatus.PASSED);
				tx.prepare();
				ecInAppPurchase = ecContentDb.callInTx(tx);

			} 
			else {

				// With null JSON the transaction reads no role type, so the account's role types
				// are left as they are.
				EcInAppPurchasePersistTx tx = new EcInAppPurchasePersistTx(ecAccount, paymentReceipt, type, null, ValidationStatus.FAILED);
				tx.prepare();
				ecInAppPurchase = ecContentDb.callInTx(tx);
			}
		}
		return ecInAppPurchase;
	}

	/**
	 * Returns the stored purchase as given when the server answers with null or the device is
	 * offline; any other error is rethrown.
	 */
	private EcInAppPurchase syncLastInAppPurchase(Map<QueryParamKey, String> loadInAppPurchaseQueryParams, EcInAppPurchase ecInAppPurchase) throws EcException {

		JSONArray loadInAppPurchaseJson;
		try {

			loadInAppPurchaseJson = loadInAppPurchaseFromNetwork(loadInAppPurchaseQueryParams);
			if (loadInAppPurchaseJson != null) {

				EcSyncInAppPurchasePersistTx tx = new EcSyncInAppPurchasePersistTx(loadInAppPurchaseJson, ecInAppPurchase);
				tx.prepare();

				ecInAppPurchase = ecContentDb.callInTx(tx);
			}
		} 
		catch (EcException e) {
			// E.g. no network connection, do nothing
			if (e.getCode() != EcException.Code.OFFLINE) {
				throw e;
			}
		}
		return ecInAppPurchase;
	}

	private Map<QueryParamKey, String> createLoadInAppPurchaseParameters(String versionName) {

		Map<QueryParamKey, String> queryParams = new HashMap<QueryParamKey, String>();
		queryParams.put(QueryParamKey.MOBILE_STORE_APP_ID, context.getPackageName());
		queryParams.put(QueryParamKey.MOBILE_STORE_APP_VERSION, versionName);
		return queryParams;
	}

	/**
	 * The display price is sent only when it is non-null and non-empty. The version name is put as
	 * given, even if null.
	 */
	private Map<QueryParamKey, String> createValidateInAppPurchaseParameters(String versionName, String displayPrice) {

		Map<QueryParamKey, String> queryParams = new HashMap<QueryParamKey, String>();
		queryParams.put(QueryParamKey.MOBILE_STORE_APP_ID, context.getPackageName());
		queryParams.put(QueryParamKey.MOBILE_STORE_APP_VERSION, versionName);
		if(displayPrice != null &&  displayPrice.isEmpty() == false){
			queryParams.put(QueryParamKey.DISPLAY_PRICE, displayPrice);
		}
		return queryParams;
	}

	private JSONArray loadInAppPurchaseFromNetwork(Map<QueryParamKey, String> queryParams) throws EcException {

		return ecBridgeService.loadInAppPurchases(context, queryParams);
	}

	private JSONObject validateInAppPurchaseFromNetwork(Map<QueryParamKey, String> queryParams, String originalReceipt) throws EcException {

		return ecBridgeService.validateInAppPurchase(context, queryParams, originalReceipt);
	}
	
	public List<EcMobileProduct> getProductList() throws EcException {
		
		Map<QueryParamKey, String> queryParams = createProductListParameters();
		JSONArray loadProductsJson = ecBridgeService.getProductList(context, queryParams);	
		return parseProductList(loadProductsJson);
	}
	
	/**
	 * Each array entry becomes one product. An entry that is not an object or lacks a numeric
	 * productId is printed and skipped, so the list can be shorter than the array. A missing
	 * roleTypeId defaults to 0, active to false and storeProductId to null.
	 */
	private List<EcMobileProduct> parseProductList(JSONArray loadProductsJson) throws EcException {

		JSONObject jsonObject;
		int jsonArrayCount = loadProductsJson.length();
		List<EcMobileProduct> ecMobileProductList = new ArrayList<EcMobileProduct>();
		for(int i = 0; i < jsonArrayCount; ++i) {
			
			try {
				jsonObject = loadProductsJson.getJSONObject(i);
				EcMobileProduct ecMobileProduct = new EcMobileProduct();
				ecMobileProduct.setProductId(jsonObject.getLong("productId"));
				ecMobileProduct.setRoleTypeId(JsonUtil.optLong(jsonObject, "roleTypeId", 0L));
				ecMobileProduct.setPurchaseDate(parseBsonDate(JsonUtil.optString(jsonObject, "purchaseDate", null)));
				ecMobileProduct.setExpirationDate(parseBsonDate(JsonUtil.optString(jsonObject, "expirationDate", null)));
				ecMobileProduct.setActive(JsonUtil.optBoolean(jsonObject, "active", false));	
				ecMobileProduct.setStoreProductId(JsonUtil.optString(jsonObject,"storeProductId", null));
				ecMobileProductList.add(ecMobileProduct);
			} 
			catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ecMobileProductList;
	}
	
	private Map<QueryParamKey, String> createProductListParameters() {
		
		Map<QueryParamKey, String> queryParams = new HashMap<QueryParamKey, String>();
		// Asks the server only for active products of this app package.
		queryParams.put(QueryParamKey.ACTIVE, Boolean.toString(true));
		queryParams.put(QueryParamKey.MOBILE_STORE_APP_ID, context.getPackageName());
		return queryParams;
	}

	/**
	 * Saves one validated or failed purchase in a single content-store transaction and, when the
	 * validation JSON names a role type, links the account to it. Callers must call prepare()
	 * first, because call() reads the entity that prepare() builds.
	 */
	private class EcInAppPurchasePersistTx extends ContentPersistTx<EcInAppPurchase> {

		private EcAccount ecAccount;
		private PaymentReceipt paymentReceipt;
		private PurchaseType type;
		private JSONObject validateInAppPurchaseJson;
		private ValidationStatus validationStatus;
		private EcInAppPurchase ecInAppPurchase;
		private Long roleTypeId;

		EcInAppPurchasePersistTx(EcAccount account, PaymentReceipt paymentReceipt, PurchaseType type, JSONObject validateInAppPurchaseJson,
																								ValidationStatus validationStatus) {
			this.ecAccount = account;
			this.paymentReceipt = paymentReceipt;
			this.type = type;
			this.validateInAppPurchaseJson = validateInAppPurchaseJson;
			this.validationStatus = validationStatus;
		}

		/**
		 * Builds the entity and reads roleTypeId outside the transaction. A JSON result without
		 * roleTypeId throws here, so nothing is written.
		 */
		public void prepare() throws EcException {
			createInAppPurchase();
			createRoleTypeId();
		}

		@Override
		public EcInAppPurchase call() throws Exception {
			// A purchase without an id is new and is inserted; one that already has an id is
			// updated.
			if (ecInAppPurchase.getInAppPurchaseId() == null) {
				ecInAppPurchase = insertInAppPurchase();
			} 
			else {
				ecInAppPurchase = updateInAppPurchase();
			}
			updateAccount();
			return ecInAppPurchase;
		}

		private void createInAppPurchase() throws EcException {
			ecInAppPurchase = createInAppPurchase(ecAccount.getAccountId(), paymentReceipt, type, validateInAppPurchaseJson, validationStatus);
		}

		private void createRoleTypeId() throws EcException {
			try {
				if (validateInAppPurchaseJson != null) {
					roleTypeId = validateInAppPurchaseJson.getLong("roleTypeId");
				}
			} 
			catch (JSONException e) {
				throw new EcException(Code.UNHANDLED, "Failed parsing role type id from validate in app purchase json.", e);
			}
		}

		private EcInAppPurchase insertInAppPurchase() throws EcException {
			return insertInAppPurchase(ecInAppPurchase);
		}

		private EcInAppPurchase updateInAppPurchase() throws EcException {
			return updateInAppPurchase(ecInAppPurchase);
		}

		private void updateAccount() throws EcException {
			// Account id -1 is skipped, so no role type rows are written for it.
			if (ecAccount.getAccountId() == -1) {
				// Do nothing
				return;
			}

			if (roleTypeId != null) {

				EcRoleType ecRoleType;
				List<EcAccountRoleTypeMatch> accountRoleTypeMatches = ecAccount.getAccountRoleTypeMatches();
				boolean isMatchedOrExistingRoleType = false;
				for (EcAccountRoleTypeMatch roleTypeMatch : accountRoleTypeMatches) {

					if (roleTypeId == roleTypeMatch.getRoleTypeId()) {
						isMatchedOrExistingRoleType = true;
						break;
					}
				}

				// A missing local role type row is created first. Then a match row is inserted and
				// appended to the account's in-memory list, so later passes on the same account
				// object find it.
				if (isMatchedOrExistingRoleType == false) {

					ecRoleType = ecContentDb.loadRoleType(roleTypeId);
					if (ecRoleType == null) {
						ecRoleType = new EcRoleType(roleTypeId);
						ecContentDb.insertRoleType(ecRoleType);
					}

					EcAccountRoleTypeMatch newMatch = new EcAccountRoleTypeMatch();
					newMatch.setRoleTypeId(ecRoleType.getRoleTypeId());
					newMatch.setAccountId(ecAccount.getAccountId());
					newMatch = ecContentDb.insertAccountRoleTypeMatch(newMatch);
					ecAccount.getAccountRoleTypeMatches().add(newMatch);
				}
			}
		}
	}

	/**
	 * Replaces a stored purchase with the server's entry for the same product, and prepare() must
	 * run before call(). call() writes only when prepare found a match, since roleTypeId otherwise
	 * stays null. It then returns the rebuilt entity, or else the original one untouched.
	 */
	private class EcSyncInAppPurchasePersistTx extends ContentPersistTx<EcInAppPurchase> {

		private JSONArray loadInAppPurchaseJson;
		private EcInAppPurchase ecInAppPurchase;
		private Long roleTypeId;

		EcSyncInAppPurchasePersistTx(JSONArray loadInAppPurchaseJson, EcInAppPurchase ecInAppPurchase) {
			this.loadInAppPurchaseJson = loadInAppPurchaseJson;
			this.ecInAppPurchase = ecInAppPurchase;
		}

		public void prepare() throws EcException {
			findAndCreateInAppPurchaseMatch();
		}

		@Override
		public EcInAppPurchase call() throws Exception {
			if (roleTypeId != null) {
				ecInAppPurchase = updateInAppPurchase();
			}
			return ecInAppPurchase;
		}

		private void findAndCreateInAppPurchaseMatch() throws EcException {
			try {
				// Takes the first entry whose productId equals the stored purchase's. For example,
				// with entries for products 5 and 7 and a stored purchase for 7, the second entry
				// supplies roleTypeId and the new entity. Any entry scanned that lacks productId,
				// or a matching entry that lacks roleTypeId, aborts with UNHANDLED.
				for (int i = 0; i < loadInAppPurchaseJson.length(); i++) {

					JSONObject inAppPurchaseJson = loadInAppPurchaseJson.getJSONObject(i);
					long productId = inAppPurchaseJson.getLong("productId");
					if (productId == ecInAppPurchase.getProductId()) {

						roleTypeId = inAppPurchaseJson.getLong("roleTypeId");
						ecInAppPurchase = createInAppPurchaseByJson(inAppPurchaseJson);
						break;
					}
				}
			} 
			catch (JSONException e) {
				throw new EcException(Code.UNHANDLED, "Failed parsing loadInAppPurchasejson.", e);
			}
		}

		private EcInAppPurchase createInAppPurchaseByJson(JSONObject validateInAppPurchaseJson) throws EcException {
			// Keeps the stored account id, receipt, purchase type and validation status, and takes
			// the remaining data from the server entry.
			ecInAppPurchase = createInAppPurchase(ecInAppPurchase.getAccountId(), new DefaultPaymentReceiptFactory().getPaymentReceipt(ecInAppPurchase),
					PurchaseType.toEnum(ecInAppPurchase.getType()), validateInAppPurchaseJson, ValidationStatus.toEnum(ecInAppPurchase.getValidationStatus()));

			return ecInAppPurchase;
		}

		private EcInAppPurchase updateInAppPurchase() throws EcException {
			return updateInAppPurchase(ecInAppPurchase);
		}
	}
}
