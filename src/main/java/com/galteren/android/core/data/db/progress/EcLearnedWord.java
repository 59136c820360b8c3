/*
 * Holds one learned word's progress record as a serializable bean: its word ids, answer flags, a
 * state code, the wrong answer given and the id of the learned line it belongs to. The static
 * create method fills either a supplied instance or a new one from a JSON object. It turns the
 * JSON's version, completed and incorrect fields into a LearnedWordState value. Equality and
 * hashing run through the shared builder helpers over the ids, state, wrong answer and line id.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class EcLearnedWord implements Serializable {
	/**
	 * Fixed serial id, so a serialized form stays readable as long as the fields are compatible.
	 */
	private static final long serialVersionUID = 3658909957279251407L;
	/**
	 * Row key; the DAO in this document writes the generated row id back here after an insert.
	 */
	private Long learnedWordId;
	/**
	 * The root, head and line ids are primitive longs, so an unset value reads as 0 rather than
	 * null; their columns are NOT NULL.
	 */
	private long wordRootId;
	private long wordHeadId;
	private Long wordInstanceID;
	/**
	 * completed and incorrect are set by create only on the non-v1 path and are left out of equals
	 * and hashCode.
	 */
	private Boolean completed;
	private Boolean incorrect;
	/**
	 * Holds the getValue() result of an EcConstants.LearnedWordState constant.
	 */
	private Integer state;
	private String incorrectAnswer;
	private long learnedLineId;

	public EcLearnedWord() {
	}

	public EcLearnedWord(Long learnedWordId) {
		this.learnedWordId = learnedWordId;
	}

	/**
	 * Takes arguments in the same order as the table columns; the DAO's readEntity builds rows
	 * through it.
	 */
	public EcLearnedWord(Long learnedWordId, long wordRootId, long wordHeadId, Long wordInstanceID, Boolean completed,
		Boolean incorrect, Integer state, String incorrectAnswer, long learnedLineId) {
		this.learnedWordId = learnedWordId;
		this.wordRootId = wordRootId;
		this.wordHeadId = wordHeadId;
		this.wordInstanceID = wordInstanceID;
		this.completed = completed;
		this.incorrect = incorrect;
		this.state = state;
		this.incorrectAnswer = incorrectAnswer;
		this.learnedLineId = learnedLineId;
	}

	public Long getLearnedWordId() {
		return learnedWordId;
	}

	public void setLearnedWordId(Long learnedWordId) {
		this.learnedWordId = learnedWordId;
	}

	public long getWordRootId() {
		return this.wordRootId;
	}

	public void setWordRootId(long wordRootId) {
		this.wordRootId = wordRootId;
	}

	public long getWordHeadId() {
		return this.wordHeadId;
	}

	public void setWordHeadId(long wordHeadId) {
		this.wordHeadId = wordHeadId;
	}

	public Long getWordInstanceID() {
		return this.wordInstanceID;
	}

	public void setWordInstanceID(Long wordInstanceID) {
		this.wordInstanceID = wordInstanceID;
	}

	public Boolean getCompleted() {
		return this.completed;
	}

	public void setCompleted(Boolean completed) {
		this.completed = completed;
	}

	public Boolean getIncorrect() {
		return this.incorrect;
	}

	public void setIncorrect(Boolean incorrect) {
		this.incorrect = incorrect;
	}

	public Integer getState() {
		return this.state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public String getIncorrectAnswer() {
		return this.incorrectAnswer;
	}

	public void setIncorrectAnswer(String incorrectAnswer) {
		this.incorrectAnswer = incorrectAnswer;
	}

	public long getLearnedLineId() {
		return this.learnedLineId;
	}

	public void setLearnedLineId(long learnedLineId) {
		this.learnedLineId = learnedLineId;
	}

	/**
	 * Copies word ids and a derived state from learnedWordJson into existingLearnedWord, or into a
	 * new instance when that is null, then sets the wrong answer and line id from the parameters.
	 */
	public static EcLearnedWord create(EcLearnedWord existingLearnedWord, JSONObject learnedWordJson,
		String incorrectAnswer, long learnedLineId) throws JSONException {
		// The existing object is changed in place and the same reference is returned, so anyone
		// holding it sees the new values.
		EcLearnedWord ecLearnedWord = existingLearnedWord;
		if (ecLearnedWord == null) {
			ecLearnedWord = new EcLearnedWord();
		}
		ecLearnedWord.setWordRootId(JsonUtil.optLong(learnedWordJson, "wordRootID", null));
		ecLearnedWord.setWordHeadId(JsonUtil.optLong(learnedWordJson, "wordHeadID", null));
		ecLearnedWord.setWordInstanceID(JsonUtil.optLong(learnedWordJson, "wordInstanceID", null));
		// V1 learned words are always marked CORRECT; a missing "version" field counts as v2.
		if (JsonUtil.optString(learnedWordJson, "version", "v2")
			.equalsIgnoreCase("v1")) {
			// On this path completed and incorrect are not touched: a new instance keeps them null
			// and a reused one keeps its old values.
			ecLearnedWord.setState(EcConstants.LearnedWordState.CORRECT.getValue());
		}
		// Otherwise, this word is for v2, and has properties for "completed" and "incorrect", which
		// allows us to set the state which will be one of the following: SELECTED, INCORRECT, or CORRECT.
		else {
			// Absent flags default to completed true and incorrect false, so JSON with no flags
			// yields CORRECT.
			boolean completed = JsonUtil.optBoolean(learnedWordJson, "completed", true);
			boolean incorrect = JsonUtil.optBoolean(learnedWordJson, "incorrect", false);
			ecLearnedWord.setCompleted(completed);
			ecLearnedWord.setIncorrect(incorrect);
			// Set the state based on completed and incorrect.
			if (completed) {
				ecLearnedWord.setState(EcConstants.LearnedWordState.CORRECT.getValue());
			}
			else if (incorrect) {
				ecLearnedWord.setState(EcConstants.LearnedWordState.INCORRECT.getValue());
			}
			else {
				ecLearnedWord.setState(EcConstants.LearnedWordState.SELECTED.getValue());
			}
		}
		// These two values come from the caller, not the JSON, and overwrite whatever a reused
		// instance held.
		ecLearnedWord.setIncorrectAnswer(incorrectAnswer);
		ecLearnedWord.setLearnedLineId(learnedLineId);
		return ecLearnedWord;
	}

	/**
	 * Compares learnedWordId, both word ids, wordInstanceID, state, incorrectAnswer and
	 * learnedLineId; two words that differ only in completed or incorrect are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EcLearnedWord)) {
			return false;
		}
		// The exact class check, made after instanceof, rejects subclasses so equality stays
		// symmetric.
		if (obj.getClass() != this.getClass()) {
			return false;
		}
		EcLearnedWord rhs = (EcLearnedWord) obj;
		// The primitive ids are boxed with Long.valueOf so the builder's object overload compares
		// them by value.
		return new EqualsBuilder().append(this.learnedWordId, rhs.learnedWordId)
			.append(Long.valueOf(this.wordRootId), Long.valueOf(rhs.wordRootId))
			.append(Long.valueOf(this.wordHeadId), Long.valueOf(rhs.wordHeadId)).append(this.wordInstanceID, rhs.wordInstanceID)
			.append(this.state, rhs.state).append(this.incorrectAnswer, rhs.incorrectAnswer)
			.append(Long.valueOf(this.learnedLineId), Long.valueOf(rhs.learnedLineId)).isEquals();
	}

	/**
	 * Hashes the same seven fields that equals compares, so equal words hash alike.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.learnedWordId).append(Long.valueOf(this.wordRootId))
			.append(Long.valueOf(this.wordHeadId)).append(this.wordInstanceID).append(this.state)
			.append(this.incorrectAnswer).append(Long.valueOf(this.learnedLineId))
			.toHashCode();
	}

}
