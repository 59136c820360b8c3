/*
 * Adds a String description on top of the inherited name and id; it is null until set.
 */
package com.galteren.android.core.data.models;

/**
 * A stored model with a name and a description.
 */
public abstract class AbstractNameDescModel extends AbstractNameModel {

    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
