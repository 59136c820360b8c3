/*
 * Holds one in-app purchase record as a serializable bean whose fifteen boxed fields line up with
 * the columns EcInAppPurchaseDao reads and writes, so a null field becomes SQL NULL. The static
 * create method builds a new record, or updates a given one, from a payment receipt, an optional
 * validation response, the purchase type and the validation status. equals and hashCode both use
 * all fifteen fields in the same order, including the database id.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.payment.PaymentReceipt;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class EcInAppPurchase implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7157182955922245570L;

	/**
	 * Database key, null until the DAO inserts the row and writes the generated row id back
	 * through setInAppPurchaseId.
	 */
	private Long inAppPurchaseId;
	private Long accountId;
	private String invoiceNumber;
	private String paymentMethod;
	private Long productId;
	private String packageName;
	private String versionName;
	private String developerPayload;
	private String receipt;
	/**
	 * The DAO stores both dates as epoch milliseconds, so only millisecond precision survives a
	 * round trip through the table.
	 */
	private Date purchaseDate;
	private Date expirationDate;
	/**
	 * Boxed so that unknown stays distinct from false; the DAO stores these as 1, 0 or NULL.
	 */
	private Boolean active;
	private Boolean subscriptionCurrent;
	/**
	 * Hold the integer values of EcConstants.PurchaseType and EcConstants.ValidationStatus as set
	 * by create.
	 */
	private Integer type;
	private Integer validationStatus;

	// constructors
	public EcInAppPurchase() {}

	/**
	 * Sets only the key and leaves every other field null.
	 */
	public EcInAppPurchase(Long inAppPurchaseId) {
		this.inAppPurchaseId = inAppPurchaseId;
	}

	/**
	 * Takes the fields in table column order, which is the order the DAO's readEntity passes
	 * cursor values in.
	 */
	public EcInAppPurchase(Long inAppPurchaseId, Long accountId,
            String invoiceNumber, String paymentMethod, Long productId,
            String packageName, String versionName, String developerPayload,
            String receipt, Date purchaseDate, Date expirationDate,
            Boolean active, Boolean subscriptionCurrent, Integer type,
            Integer validationStatus) {
		
	    this.inAppPurchaseId = inAppPurchaseId;
		this.accountId = accountId;
		this.invoiceNumber = invoiceNumber;
		this.paymentMethod = paymentMethod;
		this.productId = productId;
		this.packageName = packageName;
		this.versionName = versionName;
		this.developerPayload = developerPayload;
        this.receipt = receipt;
		this.purchaseDate = purchaseDate;
		this.expirationDate = expirationDate;
		this.active = active;
		this.subscriptionCurrent = subscriptionCurrent;
		this.type = type;
	    this.validationStatus = validationStatus;
	}

	public Long getInAppPurchaseId() {
        return inAppPurchaseId;
    }

	public void setInAppPurchaseId(Long inAppPurchaseId) {
        this.inAppPurchaseId = inAppPurchaseId;
    }

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	public void setInvoiceNumber(String invoiceNumber) {
		this.invoiceNumber = invoiceNumber;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}

	public void setDeveloperPayload(String developerPayload) {
		this.developerPayload = developerPayload;
	}

	public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public Date getPurchaseDate() {
		return purchaseDate;
	}

	public void setPurchaseDate(Date purchaseDate) {
		this.purchaseDate = purchaseDate;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	/**
	 * May return null, so unboxing the result to boolean without a check throws
	 * NullPointerException.
	 */
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	public Boolean getSubscriptionCurrent() {
		return subscriptionCurrent;
	}

	public void setSubscriptionCurrent(Boolean subscriptionCurrent) {
		this.subscriptionCurrent = subscriptionCurrent;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getValidationStatus() {
        return validationStatus;
    }

    public void setValidationStatus(Integer validationStatus) {
        this.validationStatus = validationStatus;
    }

    /**
     * Creates an instance of In App Purchase
     *
     * @param inAppPurchase - the existing in app purchase or null in context of a new receive
	 * @param accountId - client application account id
     * @param receipt - client application related purchase receipt data.
     * @param purchaseType - purchase type
     * @param response - JSONObject response or null
     * @param validationStatus - validation status
     * @return - EcInAppPurchase object instance
     * @throws JSONException
     * @throws ParseException
     */
    public static EcInAppPurchase create(EcInAppPurchase inAppPurchase, long accountId, PaymentReceipt receipt,
            EcConstants.PurchaseType purchaseType, JSONObject response, EcConstants.ValidationStatus validationStatus) throws JSONException, ParseException {

		// A null inAppPurchase means a first-time purchase: a new instance is filled from
		// accountId and the receipt, and a null receipt on this path throws NullPointerException.
		if (inAppPurchase == null) {
			inAppPurchase = new EcInAppPurchase();
			inAppPurchase.setAccountId(accountId);
			inAppPurchase.setInvoiceNumber(receipt.getInvoiceNumber());
			// Stores the enum constant name from name(), so renaming a payment method constant
			// changes the stored text for new rows and the pairs the unique invoice and payment
			// method index compares.
			inAppPurchase.setPaymentMethod(receipt.getPaymentMethodName().name());
			inAppPurchase.setProductId(receipt.getProductId());
			inAppPurchase.setPackageName(receipt.getPackageName());
			inAppPurchase.setVersionName(receipt.getVersionName());
			inAppPurchase.setDeveloperPayload(receipt.getDeveloperPayload());
            inAppPurchase.setReceipt(receipt.getOriginalReceipt());
		} else {
			// For an existing purchase each identity field is set to its own current value, so the
			// stored account, invoice, payment method, product, package, version, payload and
			// receipt stay as they were, and neither accountId nor receipt is read.
			inAppPurchase.setAccountId(inAppPurchase.getAccountId());
			inAppPurchase.setInvoiceNumber(inAppPurchase.getInvoiceNumber());
			inAppPurchase.setPaymentMethod(inAppPurchase.getPaymentMethod());
			inAppPurchase.setProductId(inAppPurchase.getProductId());
			inAppPurchase.setPackageName(inAppPurchase.getPackageName());
			inAppPurchase.setVersionName(inAppPurchase.getVersionName());
			inAppPurchase.setDeveloperPayload(inAppPurchase.getDeveloperPayload());
            inAppPurchase.setReceipt(inAppPurchase.getReceipt());
		}

		// Without a response the dates and flags are left untouched: null on a new purchase,
		// previous values on an existing one.
		if (response != null) {
			// getLong throws JSONException when productId is absent or not numeric, and the value
			// replaces any product id taken from the receipt.
			inAppPurchase.setProductId(response.getLong("productId"));
			// Null is passed as the fallback for a missing date; the ParseException declared by
			// create can only come from these JsonUtil calls.
			inAppPurchase.setPurchaseDate(JsonUtil.optDate(response, "purchaseDate", null));
			inAppPurchase.setExpirationDate(JsonUtil.optDate(response, "expirationDate", null));
			// false is passed as the fallback for a missing flag.
			inAppPurchase.setActive(JsonUtil.optBoolean(response, "active", false));
			inAppPurchase.setSubscriptionCurrent(JsonUtil.optBoolean(response, "subscriptionCurrent", false));
		}

		// Runs on both paths, so type and validation status reflect the latest call; a null
		// purchaseType or validationStatus throws NullPointerException.
		inAppPurchase.setType(purchaseType.getValue());
		inAppPurchase.setValidationStatus(validationStatus.getValue());

        // When an instance was passed in, that same instance is returned, changed in place.
        return inAppPurchase;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj == this)
            return true;
        // The getClass comparison makes an instance of a subclass unequal to an EcInAppPurchase
        // even when every field matches.
        if (!(obj instanceof EcInAppPurchase)) {
            return false;
        } else if (obj.getClass() != this.getClass()) {
            return false;
        }

        EcInAppPurchase other = (EcInAppPurchase) obj;
        // Compares all fifteen fields, including the database id, so an unsaved instance and a
        // copy that already has its key are unequal.
        return new EqualsBuilder().append(inAppPurchaseId, other.inAppPurchaseId)
                .append(accountId, other.accountId)
                .append(invoiceNumber, other.invoiceNumber)
                .append(paymentMethod, other.paymentMethod)
                .append(productId, other.productId)
                .append(packageName, other.packageName)
                .append(versionName, other.versionName)
                .append(developerPayload, other.developerPayload)
                .append(receipt, other.receipt)
                .append(purchaseDate, other.purchaseDate)
                .append(expirationDate, other.expirationDate)
                .append(active, other.active)
                .append(subscriptionCurrent, other.subscriptionCurrent)
                .append(type, other.type)
                .append(validationStatus, other.validationStatus)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields in the same order as equals, so equal objects get equal hash
        // codes; because the id is included, the hash changes when the DAO assigns the key after
        // insert, and an entity put in a hash set before insert is not found there afterwards.
        return new HashCodeBuilder().append(inAppPurchaseId)
                .append(accountId)
                .append(invoiceNumber)
                .append(paymentMethod)
                .append(productId)
                .append(packageName)
                .append(versionName)
                .append(developerPayload)
                .append(receipt)
                .append(purchaseDate)
                .append(expirationDate)
                .append(active)
                .append(subscriptionCurrent)
                .append(type)
                .append(validationStatus)
                .toHashCode();
    }
}
