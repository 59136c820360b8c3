/*
 * One callback per click; the id is a primitive long, so it can never be null.
 */
package com.galteren.android.core.newarchitecture.presentation;

/**
 * Told when an item of a list is clicked: the item's id and its position in the list.
 */
public interface OnItemClickListener {

    void onItemClicked(long id, int position);
}
