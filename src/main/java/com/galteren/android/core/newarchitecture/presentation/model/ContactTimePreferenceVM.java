/*
 * Holds one contact-time preference record: an id, a type id, a string value, an active flag and a
 * sequence number. fromJsonObject fills it from a JSON object keyed by demographic field names.
 * writeToParcel, the Parcel constructor and CREATOR let it travel between Android components as a
 * Parcelable. Setters and getters are plain field access with no checks.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galteren.android.core.newarchitecture.presentation.contract.ContactTimePreferenceModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactTimePreferenceVM implements ContactTimePreferenceModel {
    long typeId;
    long id;
    String value;
    boolean isActive;
    int sequence;

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void isActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    @Override
    public long getTypeId() {
        return typeId;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public int getSequence() {
        return sequence;
    }

    public ContactTimePreferenceVM() {
    }

    /**
     * Each JSONObject getter throws JSONException when its key is missing or cannot be coerced;
     * the catch only prints the trace, so fields set before the failure keep their values and the
     * rest stay at defaults. Example: with no "demographicValue" key, id and typeId are filled,
     * value stays null, isActive false and sequence 0, and the object is still returned.
     */
    public static ContactTimePreferenceModel fromJsonObject(JSONObject jsonObject) {
        ContactTimePreferenceVM preferenceVM = new ContactTimePreferenceVM();
        try {
            preferenceVM.setId(jsonObject.getLong("demographicID"));
            preferenceVM.setTypeId(jsonObject.getLong("demographicTypeID"));
            preferenceVM.setValue(jsonObject.getString("demographicValue"));
            preferenceVM.isActive(jsonObject.getBoolean("active"));
            preferenceVM.setSequence(jsonObject.getInt("sequence"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return preferenceVM;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.typeId);
        dest.writeString(this.value);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sequence);
    }

    protected ContactTimePreferenceVM(Parcel in) {
        this.id = in.readLong();
        this.typeId = in.readLong();
        this.value = in.readString();
        // Any nonzero byte reads as true, matching the 1/0 written by writeToParcel.
        this.isActive = in.readByte() != 0;
        this.sequence = in.readInt();
    }

    public static final Parcelable.Creator<ContactTimePreferenceVM> CREATOR = new Parcelable.Creator<ContactTimePreferenceVM>() {
        @Override
        public ContactTimePreferenceVM createFromParcel(Parcel source) {
            return new ContactTimePreferenceVM(source);
        }

        @Override
        public ContactTimePreferenceVM[] newArray(int size) {
            return new ContactTimePreferenceVM[size];
        }
    };
}
