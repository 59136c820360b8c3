/*
 * Wraps a string-keyed map of arbitrary values in one Serializable object so that quiz data can be
 * passed around as a single value.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data

import java.io.Serializable

data class QuizData(val variables: HashMap<String, Any>) : Serializable
