/*
 * Adds a String name to the id from AbstractModel; the name is null until set.
 */
package com.galteren.android.core.data.models;

/**
 * A stored model with a name.
 */
public abstract class AbstractNameModel extends AbstractModel {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
