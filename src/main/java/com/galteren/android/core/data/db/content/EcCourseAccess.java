/*
 * Holds one account's access record for one course and builds it from a JSON object. create fills
 * either a caller-supplied record or a new one. It takes the account id from its argument rather
 * than the JSON, parses the two date strings only when present, requires the course id, and falls
 * back to defaults for the two flags.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.util.ServiceDateTimeUtil;

import java.util.Date;

public class EcCourseAccess implements java.io.Serializable {

   private Long courseAccessId;
   private Long accountId;
   private Long courseId;
   private Boolean hasAccess;
   private Boolean subjectToPaywall;
   private Date dateCreated;
   private Date dateExpires;

   public EcCourseAccess() {
   }

   public EcCourseAccess(Long courseAccessId) {
       this.courseAccessId = courseAccessId;
   }

   public EcCourseAccess(Long courseAccessId, Long accountId, Long courseId, Boolean hasAccess, Boolean subjectToPaywall, Date dateCreated, Date dateExpires) {
       this.courseAccessId = courseAccessId;
       this.accountId = accountId;
       this.courseId = courseId;
       this.hasAccess = hasAccess;
       this.subjectToPaywall = subjectToPaywall;
       this.dateCreated = dateCreated;
       this.dateExpires = dateExpires;
   }

   public Long getCourseAccessId() {
       return courseAccessId;
   }

   public void setCourseAccessId(Long courseAccessId) {
       this.courseAccessId = courseAccessId;
   }

   public Long getAccountId() {
       return accountId;
   }

   public void setAccountId(Long accountId) {
       this.accountId = accountId;
   }

   public Long getCourseId() {
       return courseId;
   }

   public void setCourseId(Long courseId) {
       this.courseId = courseId;
   }

   public Boolean getHasAccess() {
       return hasAccess;
   }

   public void setHasAccess(Boolean hasAccess) {
       this.hasAccess = hasAccess;
   }

   public Boolean getSubjectToPaywall() {
       return subjectToPaywall;
   }

   public void setSubjectToPaywall(Boolean subjectToPaywall) {
       this.subjectToPaywall = subjectToPaywall;
   }

   public Date getDateCreated() {
       return dateCreated;
   }

   public void setDateCreated(Date dateCreated) {
       this.dateCreated = dateCreated;
   }

   public Date getDateExpires() {
       return dateExpires;
   }

   public void setDateExpires(Date dateExpires) {
       this.dateExpires = dateExpires;
   }

   /**
    * Returns the same instance when courseAccess is non-null, so a loaded row can be reused. Of
    * the fields set here, only the two dates keep their previous values when the JSON lacks them;
    * every other field is always overwritten.
    */
   public static EcCourseAccess create(EcCourseAccess courseAccess, org.json.JSONObject o, long accountId) throws org.json.JSONException, EcException {

	    if (courseAccess == null) {
	    	courseAccess = new EcCourseAccess();
	    }
	    
        courseAccess.setAccountId(accountId);
        Date parsedValue = null;
        
        // A missing key yields the empty default, and a null or empty value skips the assignment.
        String dateCreated = com.galteren.android.core.util.JsonUtil.optString(o, "dateCreated", "");
        if (null != dateCreated && !dateCreated.isEmpty()) {
            // dateCreated is parsed with parseBsonDate and dateExpires with parseDate, so each
            // field must keep the format its own parser accepts.
            parsedValue = ServiceDateTimeUtil.parseBsonDate(dateCreated);
            courseAccess.setDateCreated(parsedValue);
        }
        
        String dateExpires = com.galteren.android.core.util.JsonUtil.optString(o, "dateExpires", "");
        if (null != dateExpires && !dateExpires.isEmpty()) {
            parsedValue = ServiceDateTimeUtil.parseDate(dateExpires);
            courseAccess.setDateExpires(parsedValue);
        }

        // Unlike the other keys, this one is required. getLong throws JSONException when courseID
        // is missing, after accountId and the dates have already been written to the passed-in
        // object.
        courseAccess.setCourseId(o.getLong("courseID"));
        // Missing flags default to no access and to being subject to the paywall.
        courseAccess.setHasAccess(com.galteren.android.core.util.JsonUtil.optBoolean(o, "hasAccess", false));
        courseAccess.setSubjectToPaywall(com.galteren.android.core.util.JsonUtil.optBoolean(o, "subjectToPaywall", true));

	    return courseAccess;
	}

}
