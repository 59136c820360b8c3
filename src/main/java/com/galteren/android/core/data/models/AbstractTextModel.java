/*
 * Adds a String text to the id from AbstractModel, separate from the name models.
 */
package com.galteren.android.core.data.models;

/**
 * A stored model holding a text, e.g. a dialog line.
 */
public abstract class AbstractTextModel extends AbstractModel {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
