/*
 * Mutable holder pairing an error key with mode, rank, dialog line and word root ids, defaulting
 * to UNKNOWN and zeros.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data

class VocabContentErrorData(var errorKey: VocabErrorKey = VocabErrorKey.UNKNOWN,
                            var modeId: Long = 0,
                            var rank: Int = 0,
                            var dialogLineId: Long = 0,
                            var wordRootId: Long = 0)
