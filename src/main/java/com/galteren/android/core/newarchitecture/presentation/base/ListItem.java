/*
 * Every flag has a getter, and all but isSelectable have a setter, so only the implementing class
 * decides whether an item can be selected; the list can set every other flag.
 */
package com.galteren.android.core.newarchitecture.presentation.base;

/**
 * An item of a selection list: it may be selected, locked or not selectable, and a list may show
 * it as its header or footer row.
 */
public interface ListItem {

    void setSelected(boolean selected);

    boolean isSelected();

    boolean isSelectable();

    boolean isHeader();

    void setIsHeader(boolean header);

    boolean isFooter();

    void setIsFooter(boolean footer);

    boolean isLocked();

    void setIsLocked(boolean locked);
}
