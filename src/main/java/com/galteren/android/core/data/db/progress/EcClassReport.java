/*
 * Holds one account's progress scores for one class over a date range, and builds or refreshes
 * such a record from a JSON object whose "reports" array lists typed point values. The create
 * method stamps the four identifying values, zeroes most scores, then copies each report's points
 * into the field named by its reportType. Equality and hash codes use only account, class, start
 * date and end date, the same four columns the DAO's unique index covers, so two records for the
 * same period compare equal whatever their scores or id.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EcClassReport implements Serializable {

	/**
	 * Row key; null until the DAO stores the inserted row id, and left out of equals and hashCode.
	 */
	private Long id;

	private Long classId;

	private Long accountId;

	private Date startDate;

	private Date endDate;

	private Double watch;

	private Double learn;

	private Double speak;

	private Double lines;

	private Double totalLines;

	private Double totalLearn;

	private Double goLive;

	private Double speakPoint;

	private Double goalCompletion;

	public EcClassReport() {
	}

	public EcClassReport(Long id) {
		this.id = id;
	}

	/**
	 * Argument order follows the table's column order, which the DAO's readEntity relies on when
	 * it passes cursor values by position.
	 */
	public EcClassReport(Long id, Long classId, Long accountId, Date startDate, Date endDate, Double watch,
			Double learn, Double speak, Double lines, Double totalLines, Double totalLearn, Double goLive,
			Double speakPoint, Double goalCompletion) {
		this.id = id;
		this.classId = classId;
		this.accountId = accountId;
		this.startDate = startDate;
		this.endDate = endDate;
		this.watch = watch;
		this.learn = learn;
		this.speak = speak;
		this.lines = lines;
		this.totalLines = totalLines;
		this.totalLearn = totalLearn;
		this.goLive = goLive;
		this.speakPoint = speakPoint;
		this.goalCompletion = goalCompletion;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getClassId() {
		return classId;
	}

	public void setClassId(Long classId) {
		this.classId = classId;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Double getWatch() {
		return watch;
	}

	public void setWatch(Double watch) {
		this.watch = watch;
	}

	public Double getLearn() {
		return learn;
	}

	public void setLearn(Double learn) {
		this.learn = learn;
	}

	public Double getSpeak() {
		return speak;
	}

	public void setSpeak(Double speak) {
		this.speak = speak;
	}

	public Double getLines() {
		return lines;
	}

	public void setLines(Double lines) {
		this.lines = lines;
	}

	public Double getTotalLines() {
		return totalLines;
	}

	public void setTotalLines(Double totalLines) {
		this.totalLines = totalLines;
	}

	public Double getTotalLearn() {
		return totalLearn;
	}

	public void setTotalLearn(Double totalLearn) {
		this.totalLearn = totalLearn;
	}

	public Double getGoLive() {
		return goLive;
	}

	public void setGoLive(Double goLive) {
		this.goLive = goLive;
	}

	public Double getSpeakPoint() {
		return speakPoint;
	}

	public void setSpeakPoint(Double speakPoint) {
		this.speakPoint = speakPoint;
	}

	public Double getGoalCompletion() {
		return goalCompletion;
	}

	public void setGoalCompletion(Double goalCompletion) {
		this.goalCompletion = goalCompletion;
	}

	/**
	 * Passing an existing instance refreshes it in place and returns it; passing null builds a new
	 * one. jsonObject must not be null, since it is read without a check.
	 */
	public static EcClassReport create(EcClassReport classReport, long accountId, long classId, Date startDate,
			Date endDate, JSONObject jsonObject) throws JSONException {

		if (classReport == null) {
			classReport = new EcClassReport();
		}

		classReport.setAccountId(accountId);
		classReport.setClassId(classId);
		classReport.setStartDate(startDate);
		classReport.setEndDate(endDate);
		// goLive and totalLearn are not reset here, so a reused instance keeps their old values
		// and a new one leaves them null unless a report sets them.
		classReport.setWatch(0.0);
		classReport.setLearn(0.0);
		classReport.setSpeakPoint(0.0);
		classReport.setLines(0.0);
		classReport.setSpeak(0.0);
		classReport.setGoalCompletion(0.0);
		classReport.setTotalLines(0.0);

		// Without a "reports" key every score reset above stays at 0.0.
		if (jsonObject.has("reports")) {
			JSONArray jsonArray = jsonObject.getJSONArray("reports");
			int length = jsonArray.length();
			for (int i = 0; i < length; ++i) {
				JSONObject jObject = jsonArray.getJSONObject(i);

				double points = JsonUtil.optDouble(jObject, "points", 0D);
				// getString throws JSONException when reportType is missing, which ends the whole
				// call with no return value.
				String reportType = jObject.getString("reportType");

				// Unknown types are ignored, and a repeated type overwrites, e.g. watch 3.5
				// followed by watch 4 leaves watch at 4.0.
				switch (reportType) {
				case "watch":
					classReport.setWatch(points);
					break;
				case "learn":
					classReport.setLearn(points);
					break;
				case "speak":
					classReport.setSpeak(points);
					break;
				case "speakPoint":
					classReport.setSpeakPoint(points);
					break;
				case "lines":
					classReport.setLines(points);
					break;
				case "goalCompletion":
					classReport.setGoalCompletion(points);
					break;
				case "goLive":
					classReport.setGoLive(points);
					break;
				case "totalLines":
					classReport.setTotalLines(points);
					break;
				case "totalLearn":
					classReport.setTotalLearn(points);
					break;
				}
			}
		}

		return classReport;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EcClassReport)) {
			return false;
		}
		// The exact-class check makes a subclass instance unequal even when the four key values
		// match.
		if (obj.getClass() != getClass()) {
			return false;
		}

		EcClassReport that = (EcClassReport) obj;
		return new EqualsBuilder().append(this.accountId, that.accountId).append(this.classId, that.classId)
				.append(this.startDate, that.startDate).append(this.endDate, that.endDate).isEquals();
	}

	/**
	 * Uses the same four values as equals, so equal records hash alike.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.accountId).append(this.classId).append(this.startDate)
				.append(this.endDate).toHashCode();
	}
}
