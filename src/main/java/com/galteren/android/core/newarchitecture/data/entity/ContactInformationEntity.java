/*
 * Adapts an EcAccountContactInformation record to the ContactInformation contract by reading and
 * writing through to the wrapped record, so callers work with the contract instead of the record.
 * The contact type is stored as an int but exposed as a String, and EcConstants.ContactType
 * converts it in both directions.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcAccountContactInformation;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ContactInformation;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.util.EcConstants;

public class ContactInformationEntity extends Model implements ContactInformation {
    EcAccountContactInformation contactInformation;

    /**
     * The no-argument form starts from a fresh, empty record, so the setters can fill it in field
     * by field.
     */
    public ContactInformationEntity() {
        this.contactInformation = new EcAccountContactInformation();
    }

    public ContactInformationEntity(EcAccountContactInformation contactInformation) {
        this.contactInformation = contactInformation;
    }

    /**
     * Only hands the id to Model and leaves contactInformation null, so the accessors below need
     * one of the other constructors.
     */
    public ContactInformationEntity(int id) {
        super(id);
    }

    @Override
    public String getType() {
        return EcConstants.ContactType.fromInt(contactInformation.getContactType());
    }

    @Override
    public void setType(String type) {
        // The string is resolved to its ContactType and that enum's getValue() is stored, so
        // setType and getType round-trip through the same ContactType mapping.
        contactInformation.setContactType(EcConstants.ContactType.fromString(type).getValue());
    }

    @Override
    public String getValue() {
        return contactInformation.getContactValue();
    }

    @Override
    public void setValue(String value) {
        contactInformation.setContactValue(value);
    }

    @Override
    public long getAccountId() {
        return contactInformation.getAccountId();
    }

    @Override
    public void setAccountId(long accountId) {
        contactInformation.setAccountId(accountId);
    }
}
