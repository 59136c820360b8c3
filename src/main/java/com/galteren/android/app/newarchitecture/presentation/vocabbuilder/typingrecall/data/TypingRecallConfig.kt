/*
 * The sealed, Serializable base type for typing-recall configuration variants, which can be passed
 * as serialized data.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.data

import java.io.Serializable

sealed class TypingRecallConfig : Serializable
