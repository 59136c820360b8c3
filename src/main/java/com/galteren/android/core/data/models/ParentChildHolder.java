/*
 * Pairs two models in final public fields, so a holder cannot be re-pointed after construction;
 * neither side is checked for null.
 */
package com.galteren.android.core.data.models;

/**
 * A parent model and one of its children, kept until the link between them is stored.
 */
public class ParentChildHolder {

    public final AbstractModel parent;
    public final AbstractModel child;

    public ParentChildHolder(AbstractModel parent, AbstractModel child) {
        this.parent = parent;
        this.child = child;
    }
}
