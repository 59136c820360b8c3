/*
 * Serializable value holder for one mobile store product. It has plain getters and setters with no
 * checks, so any field may be left unset: the ids stay 0, active stays false, and the dates and
 * store id stay null.
 */
package com.galteren.android.core.data.purchase;

import java.io.Serializable;
import java.util.Date;

/**
 * A product the store sells on mobile, as the commerce product list gives it: the product, the
 * role it grants, its purchase and expiration dates, whether it is active and its store id.
 */
public class EcMobileProduct implements Serializable {

    private long productId;
    private long roleTypeId;
    /**
     * The same Date instance is stored and returned, so changing a returned date changes this
     * product too.
     */
    private Date purchaseDate;
    private Date expirationDate;
    /**
     * Set independently of the dates; nothing here compares expirationDate with the current time.
     */
    private boolean active;
    private String storeProductId;

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getRoleTypeId() {
        return roleTypeId;
    }

    public void setRoleTypeId(long roleTypeId) {
        this.roleTypeId = roleTypeId;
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

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getStoreProductId() {
        return storeProductId;
    }

    public void setStoreProductId(String storeProductId) {
        this.storeProductId = storeProductId;
    }
}
