/*
 * Converts a speech-scoring XML document into a SpeakResult by streaming it through an
 * XmlPullParser while keeping a stack of dot-joined element paths. Each public parse overload
 * resets the result and the stack, then hands every event to the private dispatcher. A start tag
 * pushes a path and creates the matching sub-object, and a text event is routed by the innermost
 * path to a field setter in handleText. An end tag pops the path, checks it against the closing
 * name, and appends a finished word or phoneme to its list. The current word and phoneme live in
 * fields between their start and end tags, so nested data is assembled in document order.
 */
package com.galteren.android.core.lib.exceptions.utils.xmlparser

import android.util.Log

import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.enums.ClassifierStatus
import com.galteren.android.core.lib.enums.SpokenLineStatus
import com.galteren.android.core.lib.enums.SpokenPhonemeEvaluation
import com.galteren.android.core.lib.enums.SpokenPhonemeStatus
import com.galteren.android.core.lib.enums.SpokenWordEvaluation
import com.galteren.android.core.lib.enums.SpokenWordStatus
import com.galteren.android.core.lib.exceptions.ApplicationException

import java.io.IOException
import java.io.InputStream
import java.io.StringReader
import java.util.Stack

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Parsing state lives in instance fields, so two parses running at once on one instance would
 * overwrite each other's result, stack and current word.
 */
class SpeakResultXmlPullParser {
    /**
     * Open-element paths; the top is the full path of the innermost open element, and every field
     * dispatch is chosen by it.
     */
    private var stackTrace: StackTrace? = null
    private var speakResult: SpeakResult? = null
    /**
     * Not reset by the public parse methods, so it keeps the last word of an earlier document
     * until a new word start tag arrives.
     */
    private var word: SpeakResult.SpeakResultWord? = null
    /**
     * Likewise kept across calls; replaced only when a new phoneme start tag is seen.
     */
    private var phoneme: SpeakResult.SpeakResultPhoneme? = null

    @Throws(IOException::class, XmlPullParserException::class)
    fun parse(reader: StringReader): SpeakResult {
        // A fresh result and stack on every call discard anything left from an earlier parse,
        // including a stack left non-empty by one that threw.
        speakResult = SpeakResult()
        stackTrace = StackTrace()
        val factory = XmlPullParserFactory.newInstance()
        // With namespaces on, xpp.name is the local name, so a prefixed tag contributes only its
        // local part to the path.
        factory.isNamespaceAware = true
        val xpp = factory.newPullParser()
        xpp.setInput(reader)
        var eventType = xpp.eventType
        val intArray = intArrayOf(XmlPullParser.END_DOCUMENT)

        // Every event before end-of-document goes to the dispatcher, including the initial
        // START_DOCUMENT, which it ignores because it has no branch for it.
        while (!intArray.any { it == eventType }) {
            parse(eventType, xpp)
            eventType = xpp.next()
        }
        return speakResult!!
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun parse(stream: InputStream): SpeakResult {
        speakResult = SpeakResult()
        stackTrace = StackTrace()
        val factory = XmlPullParserFactory.newInstance()
        factory.isNamespaceAware = true
        val xpp = factory.newPullParser()
        xpp.setInput(stream, "UTF-8")
        var eventType = xpp.eventType
        // 1 is XmlPullParser.END_DOCUMENT, so this loop ends exactly where the reader overload's
        // loop does.
        while (eventType != 1) {
            parse(eventType, xpp)
            eventType = xpp.next()
        }
        return speakResult!!
    }

    /**
     * Reacts only to start tags, text and end tags; other event types fall through without effect.
     */
    private fun parse(eventType: Int, xpp: XmlPullParser) {
        when (eventType) {
            XmlPullParser.START_TAG -> {
                val name = xpp.name
                // push returns the joined path, and that full path, not the bare tag, selects the
                // branch: a word tag directly under session/result/words yields
                // "session.result.words.word", while a word tag anywhere else creates nothing.
                val lastElement = stackTrace!!.push(name)
                when (lastElement) {
                    "session.result.words" -> {
                        // Creating the list here means a document with two words elements keeps
                        // only the words from the last one.
                        this.speakResult!!.words = ArrayList()
                    }
                    "session.request" -> {
                        this.speakResult!!.request = SpeakResult.SpeakResultRequest()
                    }
                    "session.result.words.word" -> {
                        // A new word object per word element; handleText fills its fields and it
                        // joins the list only at the matching end tag below.
                        this.word = SpeakResult.SpeakResultWord()
                    }
                    "session.server" -> {
                        this.speakResult!!.server = SpeakResult.SpeakResultServer()
                    }

                    "session.meta"-> {
                        this.speakResult!!.meta = SpeakResult.SpeakResultMeta()
                    }
                    "session.result.audio" -> {
                        this.speakResult!!.audio = SpeakResult.SpeakResultAudio()
                    }
                    "session.result.score" -> {
                        this.speakResult!!.score = SpeakResult.SpeakResultScore()
                    }
                    "session.result.words.word.phonemes" -> {
                        // Attaches the list to the word created by the enclosing word start tag.
                        this.word!!.phonemes = ArrayList()
                    }
                    "session.result.words.word.phonemes.phoneme" -> {
                        this.phoneme = SpeakResult.SpeakResultPhoneme()
                    }
                }
            };
            // Whitespace between elements also arrives here; its path is a container such as
            // "session.request", which matches no field, so it is dropped.
            XmlPullParser.TEXT -> {
                val value = xpp.text
                handleText(value)
            }
            XmlPullParser.END_TAG -> {
                // Returns the full path pushed at the matching start tag.
                val stack = stackTrace!!.pop()
                val name = xpp.name
                val last = this.getLastElement(stack!!)
                // Example: closing "word" while the top is "session.result.words.word" gives last
                // "word", a match; a different closing name raises the exception.
                if (name != last) {
                    throw ApplicationException(Error("Parse error, document not well formed, closing element " + name + ". Stack: " + stack))
                } else {
                    // Objects are attached only at their own end tag, so a word's phonemes list is
                    // complete before the word itself is added.
                    when (stack) {
                        "session.result.words.word" -> {
                            this.speakResult!!.words.add(this.word!!)
                        }
                        "session.result.words.word.phonemes.phoneme" -> {
                            this.word!!.phonemes.add(this.phoneme!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the last non-empty dot-separated segment, e.g. "session.result.words.word" gives
     * "word".
     */
    private fun getLastElement(fullName: String): String {
        val names = "\\."
        val split = fullName.split(names.toRegex())
        var lastElement: List<String>
        if (split.isNotEmpty()) {
            // Walks backward so trailing empty pieces from a path ending in a dot are skipped; for
            // "a.b." the split is ["a","b",""] and the result is "b".
            val li: ListIterator<String> = split.listIterator(split.size)
            while (li.hasPrevious()) {
                if (li.previous().isNotEmpty()) {
                    // After previous() returns index i, nextIndex() is i, so the sublist ends at
                    // that element and its last item is the one just found.
                    lastElement = split.subList(0, li.nextIndex() + 1)
                    val parts = lastElement.toTypedArray()
                    return parts[parts.size - 1]
                }
            }
        }

        lastElement = emptyList()
        val parts = lastElement.toTypedArray()
        return parts[parts.size - 1]
    }

    /**
     * Stores one text value into the field named by the innermost open path; paths not listed are
     * ignored.
     */
    private fun handleText(value: String) {
        val last = this.stackTrace!!.peek()
        if (last != null) {
            try {
                when (last) {
                    "session.request.sessionTypeID" -> {
                        // toInt throws NumberFormatException on text such as "12.5"; being an
                        // IllegalArgumentException, it reaches the catch at the end, which logs
                        // and rethrows it.
                        this.speakResult!!.request!!.sessionTypeId = value.toInt()
                    }
                    "session.request.sessionTimeKey" -> {
                        this.speakResult!!.request!!.sessionTimeKey = value
                    }
                    "session.request.sessionLineTimeKey" -> {
                        this.speakResult!!.request!!.sessionLineTimeKey = value
                    }
                    "session.request.gain" -> {
                        this.speakResult!!.request!!.gain = value.toInt()
                    }
                    "session.request.accountID" -> {
                        this.speakResult!!.request!!.accountId = value.toInt()
                    }
                    "session.request.dialogLineID" -> {
                        this.speakResult!!.request!!.dialogLineId = value.toInt()
                    }
                    "session.request.dialogID" -> {
                        this.speakResult!!.request!!.dialogId = value.toInt()
                    }
                    "session.request.streamName" -> {
                        this.speakResult!!.request!!.streamName = value
                    }
                    "session.request.nativeLanguage" -> {
                        this.speakResult!!.request!!.nativeLanguage = value
                    }
                    "session.request.previousAverageVoiceLevel" -> {
                        this.speakResult!!.request!!.previousAverageVoiceLevel = value.toInt()
                    }
                    "session.request.previousAudioLevelCount" -> {
                        this.speakResult!!.request!!.previousAudioLevelCount = value.toInt()
                    }
                    "session.server.instance" -> {
                        this.speakResult!!.server!!.instance = value
                    }
                    "session.server.publicDns" -> {
                        this.speakResult!!.server!!.publicDns = value
                    }
                    "session.meta.dateCreated" -> {
                        this.speakResult!!.meta!!.dateCreated = value
                    }
                    "session.meta.xmlURL" -> {
                        this.speakResult!!.meta!!.xmlUrl = value
                    }
                    "session.meta.recognizerType" -> {
                        this.speakResult!!.meta!!.recognizerType = value
                    }
                    "session.meta.creator" -> {
                        this.speakResult!!.meta!!.creator = value
                    }
                    "session.result.score.maxPoints" -> {
                        // Unlike request, server, meta and audio, score and its deduction are
                        // reached without !!, so their declared types are non-null and they exist
                        // before any score start tag.
                        this.speakResult!!.score.maxPoints = value.toInt()
                    }
                    "session.result.score.status" -> {
                        // How unknown text is treated is up to the enum's parse; only an
                        // IllegalArgumentException from it reaches the log-and-rethrow below.
                        this.speakResult!!.score.status = SpokenLineStatus.parse(value)
                    }
                    "session.result.score.linePoints" -> {
                        this.speakResult!!.score.linePoints = value.toInt()
                    }
                    "session.result.score.errorCode" -> {
                        this.speakResult!!.score.errorCode = value.toInt()
                    }
                    "session.result.score.lineScore" -> {
                        this.speakResult!!.score.lineScore = value.toDouble()
                    }
                    "session.result.score.warningCode" -> {
                        this.speakResult!!.score.warningCode = value.toInt()
                    }
                    "session.result.score.rejectionCode" -> {
                        this.speakResult!!.score.rejectionCode = value.toInt()
                    }
                    "session.result.words.word.wordRootID" -> {
                        this.word!!.wordRootId = value.toInt()
                    }
                    "session.result.words.word.wordInstanceID" -> {
                        this.word!!.wordInstanceId = value.toInt()
                    }
                    "session.result.words.word.wordID" -> {
                        this.word!!.wordId = value.toInt()
                    }
                    "session.result.words.word.pronunciationID" -> {
                        this.word!!.pronunciationId = value.toInt()
                    }
                    "session.result.words.word.label" -> {
                        this.word!!.label = value
                    }
                    "session.result.words.word.status" -> {
                        this.word!!.status = SpokenWordStatus.parse(value)
                    }
                    "session.result.words.word.hidden" -> {
                        // Only the exact lowercase text "true" sets the flag; "True" or "1" give
                        // false.
                        this.word!!.isHidden =value == "true"
                    }
                    "session.result.words.word.evaluation" -> {
                        this.word!!.evaluationSpokenWordEvaluation = SpokenWordEvaluation.parse(value)
                    }
                    "session.result.words.word.startTime" -> {
                        // Times are read with toLong, so values beyond the Int range are accepted.
                        this.word!!.startTime = value.toLong()
                    }
                    "session.result.words.word.endTime" -> {
                        this.word!!.endTime = value.toLong()
                    }
                    "session.result.words.word.score" -> {
                        this.word!!.score = value.toDouble()
                    }
                    "session.result.words.word.ignoreWord" -> {
                        this.word!!.isIgnoreWord = value == "true"
                    }
                    "session.result.words.word.classifierStatus" -> {
                        this.word!!.classifierStatus = ClassifierStatus.parse(value)
                    }
                    "session.result.words.word.phonemes.phoneme.status" -> {
                        // A status the enum rejects with ApplicationException is printed and
                        // skipped, leaving the phoneme's field unchanged, so one bad phoneme does
                        // not stop the document.
                        try {
                            this.phoneme!!.status = SpokenPhonemeStatus.fromString(value)
                        } catch (e: ApplicationException) {
                            e.printStackTrace()
                        }
                    }
                    "session.result.words.word.phonemes.phoneme.evaluation" -> {
                        // Same handling as the status: a rejected evaluation is printed and the
                        // field is left as it was.
                        try {
                            this.phoneme!!.evaluation = SpokenPhonemeEvaluation.fromString(value)

                        } catch (e: ApplicationException) {
                            e.printStackTrace()
                        }
                    }
                    "session.result.words.word.phonemes.phoneme.label" -> {
                        this.phoneme!!.label = value
                    }
                    "session.result.score.deduction.insertionWords" -> {
                        // Deduction values are parsed as doubles, so both "2" and "2.5" are
                        // accepted.
                        this.speakResult!!.score.deduction.insertionWords = value.toDouble()
                    }
                    "session.result.score.deduction.deletionWords" -> {
                        this.speakResult!!.score.deduction.deletionWords = value.toDouble()
                    }
                    "session.result.score.deduction.substitutionWords" -> {
                        this.speakResult!!.score.deduction.substitutionWords = value.toDouble()
                    }
                    "session.result.score.deduction.nativeness" -> {
                        this.speakResult!!.score.deduction.nativeness = value.toDouble()
                    }
                    "session.result.audio.streamName" -> {
                        this.speakResult!!.audio!!.streamName = value
                    }
                    "session.result.audio.audioURL" -> {
                        this.speakResult!!.audio!!.audioUrl = value
                    }
                    "session.result.audio.startTime" -> {
                        this.speakResult!!.audio!!.startTime = value.toLong()
                    }
                    "session.result.audio.endTime" -> {
                        this.speakResult!!.audio!!.endTime = value.toLong()
                    }
                }


            } catch (e: IllegalArgumentException) {
                Log.e("SpeakResult", "Error on  $last - $value")
                throw e
            }
        }
    }

    // Each entry holds the dot-joined path of the open elements, e.g. "session.result.words".
    @Suppress("SpellCheckingInspection")
    private class StackTrace : Stack<String>() {
        /**
         * The overrides from here down to contains only forward to Stack and add no behaviour.
         */
        override val size: Int
            get() = super.size

        override fun indexOf(element: String?): Int {
            return super.indexOf(element)
        }

        override fun lastIndexOf(element: String?): Int {
            return super.lastIndexOf(element)
        }

        override fun removeAt(index: Int): String? {
            return super.removeAt(index)
        }

        override fun remove(element: String?): Boolean {
            return super.remove(element)
        }

        override fun contains(element: String?): Boolean {
            return super.contains(element)
        }

        /**
         * The first push stores the bare name; later ones prefix the current top, so pushing
         * "session", "result", "score" stores "session", "session.result", "session.result.score".
         */
        override fun push(item: String): String {
            var item = item
            if (this.isEmpty()) {
                return super.push(item)
            } else {
                // Because each entry is already the full path, pop needs no rebuilding, and the
                // parser recovers the bare tag with getLastElement.
                item = this.peek() + "." + item
                return super.push(item)
            }
        }
    }

}
