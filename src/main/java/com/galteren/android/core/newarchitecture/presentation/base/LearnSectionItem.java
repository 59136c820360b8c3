/*
 * Adds section data to ListItem, so one list can mix section rows and ordinary rows under one
 * type.
 */
package com.galteren.android.core.newarchitecture.presentation.base;

/**
 * An item of a list split into sections: an item may be a section row, which tells its section
 * type and how many items the section holds.
 */
public interface LearnSectionItem extends ListItem {

    boolean isSection();

    int getSectionType();

    int sectionItemCount();
}
