/*
 * Supplies one end-screen row: question id, question, answer and correctness.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

public interface CQEndScreenListItemModel {

	long getQuestionId();

	String getQuestion();
	String getAnswer();
	Boolean isCorrect();
}
