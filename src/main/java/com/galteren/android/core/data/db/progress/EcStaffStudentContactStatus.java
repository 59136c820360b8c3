/*
 * Holds one staff and student contact status record as plain mutable fields with getters and
 * setters, and is Serializable. Equality and hash code are value-based over all seven fields, id
 * included, through EqualsBuilder and HashCodeBuilder, so two instances with identical fields
 * compare equal even if neither has been stored.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import java.io.Serializable;

public class EcStaffStudentContactStatus implements Serializable {

    /**
     * All fields are boxed, so any of them may be null, including id before one is assigned.
     */
    private Long id;
    private Long staffId;
    private Long studentAccountId;
    private String staffType;
    private String contactType;
    private String status;
    private Boolean studentInitialized;

    /**
     * Leaves every field null.
     */
    public EcStaffStudentContactStatus() {
    }

    /**
     * Sets only id; the other six fields stay null.
     */
    public EcStaffStudentContactStatus(Long id) {
        this.id = id;
    }

    /**
     * The argument order follows the order in which the fields are declared.
     */
    public EcStaffStudentContactStatus(Long id, Long staffId, Long studentAccountId, String staffType, String contactType, String status, Boolean studentInitialized) {
        this.id = id;
        this.staffId = staffId;
        this.studentAccountId = studentAccountId;
        this.staffType = staffType;
        this.contactType = contactType;
        this.status = status;
        this.studentInitialized = studentInitialized;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getStaffId() {
        return staffId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public Long getStudentAccountId() {
        return studentAccountId;
    }

    public void setStudentAccountId(Long studentAccountId) {
        this.studentAccountId = studentAccountId;
    }

    public String getStaffType() {
        return staffType;
    }

    public void setStaffType(String staffType) {
        this.staffType = staffType;
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getStudentInitialized() {
        return studentInitialized;
    }

    public void setStudentInitialized(Boolean studentInitialized) {
        this.studentInitialized = studentInitialized;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that == this) {
            return true;
        }
        if (!(that instanceof EcStaffStudentContactStatus)) {
            return false;
        }
        // Requiring the exact class means an instance of a subclass never equals an instance of
        // this class, even when all field values match.
        if (that.getClass() != this.getClass()) {
            return false;
        }

        EcStaffStudentContactStatus thatEntity = (EcStaffStudentContactStatus) that;
        // Every field, id included, takes part, so two records that differ only in id are unequal.
        return new EqualsBuilder()
                .append(this.id, thatEntity.id)
                .append(this.staffId, thatEntity.staffId)
                .append(this.studentAccountId, thatEntity.studentAccountId)
                .append(this.staffType, thatEntity.staffType)
                .append(this.contactType, thatEntity.contactType)
                .append(this.status, thatEntity.status)
                .append(this.studentInitialized, thatEntity.studentInitialized)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, so equal objects always get equal hashes; because
        // every field is mutable, changing one while the object sits in a hash-based collection
        // changes its hash.
        return new HashCodeBuilder()
                .append(this.id)
                .append(this.staffId)
                .append(this.studentAccountId)
                .append(this.staffType)
                .append(this.contactType)
                .append(this.status)
                .append(this.studentInitialized)
                .toHashCode();
    }


}
