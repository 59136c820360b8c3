/*
 * Holds one study word as a serializable bean, with its id, the report it belongs to, a label and
 * a sequence number; equality and hash code cover all four fields.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import java.io.Serializable;

public class EcTutorStudyWord implements Serializable {

	private Long studyWordId;
	private Long reportId;
	private String studyWordLabel;
	/**
	 * Nullable like every field here; the no-argument and id-only constructors leave it null.
	 */
	private Integer sequence;

	public EcTutorStudyWord() {
	}

	public EcTutorStudyWord(Long studyWordId) {
		this.studyWordId = studyWordId;
	}

	public EcTutorStudyWord(Long studyWordId, Long reportId, String studyWordLabel, Integer sequence) {
		this.studyWordId = studyWordId;
		this.reportId = reportId;
		this.studyWordLabel = studyWordLabel;
		this.sequence = sequence;
	}

	public Long getStudyWordId() {
		return studyWordId;
	}

	public void setStudyWordId(Long studyWordId) {
		this.studyWordId = studyWordId;
	}

	public Long getReportId() {
		return reportId;
	}

	public void setReportId(Long reportId) {
		this.reportId = reportId;
	}

	public String getStudyWordLabel() {
		return studyWordLabel;
	}

	public void setStudyWordLabel(String studyWordLabel) {
		this.studyWordLabel = studyWordLabel;
	}

	public Integer getSequence() {
		return sequence;
	}

	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EcTutorStudyWord)) {
			return false;
		}
		// The exact class check makes a subclass instance unequal even with identical field
		// values.
		if (obj.getClass() != getClass()) {
			return false;
		}
		EcTutorStudyWord rhs = (EcTutorStudyWord) obj;
		// Two words are equal only when studyWordId, reportId, studyWordLabel and sequence all
		// match; hashCode appends the same four fields in the same order, so equal words share a
		// hash code.
		return new EqualsBuilder().append(this.studyWordId, rhs.studyWordId).append(this.reportId, rhs.reportId).append(this.studyWordLabel, rhs.studyWordLabel).append(this.sequence, rhs.sequence).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.studyWordId).append(this.reportId).append(this.studyWordLabel).append(this.sequence).toHashCode();
	}

}
