/*
 * A Parcelable contact-time preference with id, type, value, active flag and sequence.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

import android.os.Parcelable;

public interface ContactTimePreferenceModel extends Parcelable {
    long getId();

    void setId(long id);

    long getTypeId();

    void setTypeId(long typeId);

    String getValue();

    void setValue(String value);

    /**
     * This overload, which takes a boolean, is the setter for the active flag.
     */
    void isActive(boolean active);

    boolean isActive();

    int getSequence();

    void setSequence(int sequence);
}
