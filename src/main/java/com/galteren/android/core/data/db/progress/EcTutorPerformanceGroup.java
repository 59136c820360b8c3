/*
 * A serializable record of id, reportId, score, diagnosis, solution, focus flag and numeric type.
 * create fills an instance from a JSON object, substituting defaults for absent keys, while equals
 * and hashCode work over the same six fields, leaving out focus.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class EcTutorPerformanceGroup implements Serializable {

    private Long id;
    private Long reportId;
    private Double score;
    private String diagnosis;
    private String solution;
    /**
     * Not used by equals or hashCode, so two groups that differ only in focus are equal and hash
     * alike.
     */
    private Boolean focus;
    private Integer type;

    public EcTutorPerformanceGroup() {
    }

    public EcTutorPerformanceGroup(Long id) {
        this.id = id;
    }

    public EcTutorPerformanceGroup(Long id, Long reportId, Double score, String diagnosis, String solution, Boolean focus, Integer type) {
        this.id = id;
        this.reportId = reportId;
        this.score = score;
        this.diagnosis = diagnosis;
        this.solution = solution;
        this.focus = focus;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getReportId() {
        return reportId;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public Boolean getFocus() {
        return focus;
    }

    public void setFocus(Boolean focus) {
        this.focus = focus;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		if (obj == this) {
			return true;
		}
		

		if(!(obj instanceof EcTutorPerformanceGroup))
		{
			return false;
		}
		
		// Together with the instanceof test, this makes a subclass instance never equal to a plain
		// EcTutorPerformanceGroup, keeping equals symmetric.
		if (obj.getClass() != getClass()) {
			return false;
		}
		EcTutorPerformanceGroup rhs = (EcTutorPerformanceGroup) obj;	
		
		return new EqualsBuilder().
			append(this.id, rhs.id).
			append(this.reportId, rhs.reportId).
			append(this.score, rhs.score).
			append(this.diagnosis, rhs.diagnosis).
			append(this.solution, rhs.solution).
			append(this.type, rhs.type).
			isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends exactly the fields equals compares, so equal objects keep equal hash codes.
		return new HashCodeBuilder().
			append(id).
			append(reportId).
			append(score).
			append(diagnosis).
			append(solution).
			append(type).
			toHashCode();
	}
	
	/**
	 * Fills the given instance, or a new one when it is null, and returns it; id is never touched,
	 * so a reused instance keeps its key. Absent JSON keys fall back to an empty string, 0.0 or
	 * false.
	 */
	public static EcTutorPerformanceGroup create(EcTutorPerformanceGroup ecTutorPerformanceGroup, EcConstants.TutorPerformanceGroupType strengthType, JSONObject jsonObject, long ecTutorReportID) throws EcException {

		if(ecTutorPerformanceGroup == null)
			ecTutorPerformanceGroup = new EcTutorPerformanceGroup();
		
        // Runs before parsing, so if parsing throws, a passed-in instance already carries the new
        // type while its later fields keep their earlier values.
        ecTutorPerformanceGroup.setType(strengthType.getValue());
		try {
			ecTutorPerformanceGroup.setDiagnosis(JsonUtil.optString(jsonObject, "diagnosis", ""));
			ecTutorPerformanceGroup.setScore(JsonUtil.optDouble(jsonObject, "score", 0.0));
			ecTutorPerformanceGroup.setSolution(JsonUtil.optString(jsonObject, "solution", ""));
			ecTutorPerformanceGroup.setFocus(JsonUtil.optBoolean(jsonObject, "focus", false));
			ecTutorPerformanceGroup.setReportId(ecTutorReportID);
		}
		catch(JSONException e)
		{
			e.printStackTrace();
			// The checked JSONException is wrapped as an EcException with code UNHANDLED, keeping
			// the original as its cause.
			throw new EcException(EcException.Code.UNHANDLED, "Unable to parse EcTutorPerformanceGroup from JSON.", e);
		}
		return ecTutorPerformanceGroup;
	}

}
