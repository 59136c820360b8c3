/*
 * Holds one row of the EC_AFFILIATION_CLASS table as a plain mutable bean: a local key plus twelve
 * nullable fields copied from an AffiliationClass. EcAffiliationClassDao builds instances through
 * the full constructor when it reads rows, and reads them back through the getters when it binds
 * values. The static create method fills or refreshes an instance from an AffiliationClass. Every
 * field is a boxed type, so each can be null, and a null is stored as SQL NULL rather than a
 * default value.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.newarchitecture.data.entity.contracts.AffiliationClass;

import java.io.Serializable;

public class EcAffiliationClass implements Serializable {

    /**
     * Local primary key that stays null until the entity is inserted, when the DAO writes the new
     * row id into it; create never touches it.
     */
    private Long id;

    /**
     * Separate from id, and no uniqueness is declared on its column, so the same class value can
     * appear in several rows.
     */
    private Long classID;
    private Long accountID;
    private String className;
    private Boolean courseOnly;
    private Long organizationID;
    private Boolean comprehensionQuizEnabled;
    private Long teacherAccountID;
    private String teacherName;
    private String teacherEmail;
    private Boolean isAdmin;
    private Boolean isTeacher;
    private Boolean isStudent;
    
    /**
     * Leaves every field null, ready for create or the DAO's in-place read to fill it.
     */
    public EcAffiliationClass() {
    }

    public EcAffiliationClass(Long id) {
        this.id = id;
    }

    /**
     * Parameter order matches the table's column order, which readEntity relies on when it passes
     * cursor columns 0 to 12 positionally.
     */
    public EcAffiliationClass(Long id, Long classID, Long accountID, String className, Boolean courseOnly,
            Long organizationID, Boolean comprehensionQuizEnabled, Long teacherAccountID, String teacherName,
            String teacherEmail, Boolean isAdmin, Boolean isTeacher, Boolean isStudent) {
        this.id = id;
        this.classID = classID;
        this.accountID = accountID;
        this.className = className;
        this.courseOnly = courseOnly;
        this.organizationID = organizationID;
        this.comprehensionQuizEnabled = comprehensionQuizEnabled;
        this.teacherAccountID = teacherAccountID;
        this.teacherName = teacherName;
        this.teacherEmail = teacherEmail;
        this.isAdmin = isAdmin;
        this.isTeacher = isTeacher;
        this.isStudent = isStudent;
    }
    
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
    
    public Long getClassID() {
        return classID;
    }

    public void setClassID(Long classID) {
        this.classID = classID;
    }

    public Long getAccountID() {
        return accountID;
    }

    public void setAccountID(Long accountID) {
        this.accountID = accountID;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Boolean getCourseOnly() {
        return courseOnly;
    }

    public void setCourseOnly(Boolean courseOnly) {
        this.courseOnly = courseOnly;
    }

    public Long getOrganizationID() {
        return organizationID;
    }

    public void setOrganizationID(Long organizationID) {
        this.organizationID = organizationID;
    }

    public Boolean getComprehensionQuizEnabled() {
        return comprehensionQuizEnabled;
    }

    public void setComprehensionQuizEnabled(Boolean comprehensionQuizEnabled) {
        this.comprehensionQuizEnabled = comprehensionQuizEnabled;
    }

    public Long getTeacherAccountID() {
        return teacherAccountID;
    }

    public void setTeacherAccountID(Long teacherAccountID) {
        this.teacherAccountID = teacherAccountID;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherEmail() {
        return teacherEmail;
    }

    public void setTeacherEmail(String teacherEmail) {
        this.teacherEmail = teacherEmail;
    }

    public Boolean getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(Boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public Boolean getIsTeacher() {
        return isTeacher;
    }

    public void setIsTeacher(Boolean isTeacher) {
        this.isTeacher = isTeacher;
    }

    public Boolean getIsStudent() {
        return isStudent;
    }

    public void setIsStudent(Boolean isStudent) {
        this.isStudent = isStudent;
    }
    
    
    

    /**
     * Copies every field except id from json onto db, or onto a fresh instance when db is null,
     * and returns that same object. Passing an existing row keeps its id, so saving the result
     * updates that row. For example, db with id 5 comes back as the same object, still id 5,
     * holding json's values. With db null the id stays null and is assigned on insert. Each json
     * value is copied as it is, so a null there clears the stored value.
     */
    public static EcAffiliationClass create(EcAffiliationClass db, AffiliationClass json) {
        final EcAffiliationClass entity;

        if (db == null) {
            entity = new EcAffiliationClass();
        } else {
            entity = db;
        }
        
        entity.setClassID(json.getClassID());
        entity.setAccountID(json.getAccountID());
        entity.setClassName(json.getClassName());
        entity.setCourseOnly(json.getCourseOnly());
        entity.setOrganizationID(json.getOrganizationID());
        // The JSON side exposes its Boolean flags through is-style accessors, which are mapped
        // here onto the get/set pairs.
        entity.setComprehensionQuizEnabled(json.isComprehensionQuizEnabled());
        entity.setTeacherAccountID(json.getTeacherAccountID());
        entity.setTeacherName(json.getTeacherName());
        entity.setTeacherEmail(json.getTeacherEmail());
        entity.setIsAdmin(json.isAdmin());
        entity.setIsTeacher(json.isTeacher());
        entity.setIsStudent(json.isStudent());        
        
        return entity;
    }
}
