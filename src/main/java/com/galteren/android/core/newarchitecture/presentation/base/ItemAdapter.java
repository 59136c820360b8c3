/*
 * Contract for adapters backed by a collection that can show or remove a footer.
 */
package com.galteren.android.core.newarchitecture.presentation.base;

import java.util.Collection;

public interface ItemAdapter<E extends Collection> {

    /**
     * Distinct codes for an item entry and a footer entry.
     */
    int LIST_ITEM = 1;
    int LIST_FOOTER = 2;

    void addItems(E items);
    void setItems(E items);
    void showFooter();
    void removeFooter();
}
