/*
 * Builds a SpeakResult from the SAX events of a Speakresult session document. startDocument
 * creates the result and a stack of dotted tag paths. startElement pushes each tag's path and
 * creates the object that a container path such as session.result.words.word stands for, and
 * characters collects the element's text. endElement hands that text to storeText, which picks the
 * field to set by the full path, then pops, checks the closing name and attaches a finished word
 * or phoneme. The current word and phoneme are shared between these callbacks, and getSpeakResult
 * is read once the parse ends.
 */
package com.galteren.android.core.speakresult;

import android.util.Log;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * XML parse class for Speakresult voice recognition responses.
 */
class SpeakResultXmlParser extends DefaultHandler {
    /**
     * Stack whose entries are full paths rather than bare names: pushing session, result and score
     * stores session, session.result and session.result.score, so peek gives the current element's
     * path from the root.
     */
    private class StackTrace<T> extends Stack<String> {
        private static final long serialVersionUID = 4097082110523010456L;

        /**
         * Pushes the full dotted path from the root to the given tag.
         */
        @Override
        public String push(String name) {
            return (super.push(isEmpty() ? name : peek() + "." + name));
        }
    }

    /**
     * Speakresult {@link SpeakResult} response wrapper.
     */
    private SpeakResult speakResult = null;

    /**
     * Stack trace used to keep track of the tags path to check validity and to parse path names.
     */
    private StackTrace<String> stackTrace = null;

    /**
     * Current word under construction.
     */
    private SpeakResultWord word = null;

    /**
     * Current phoneme  under construction.
     */
    private SpeakResultPhoneme phoneme = null;

    /**
     * Text of the current element, collected over all its characters callbacks.
     */
    private final StringBuilder text = new StringBuilder();

    /**
     * Constructor.
     */
    public SpeakResultXmlParser() {
        super();
    }

    /**
     * Gets the Speakresult wrapper object.
     *
     * @return SpeakResult object.
     */
    public SpeakResult getSpeakResult() {
        // Null until startDocument runs; the result stays set after endDocument, so it can be read
        // once the parse has finished.
        return (speakResult);
    }

    /**
     * Runs first for each document and gives it a fresh result and stack; fields whose tags never
     * appear keep the SpeakResult defaults, so meta, request, server and audio stay null while
     * score and words come from its constructor.
     */
    @Override
    public void startDocument() throws SAXException {
        speakResult = new SpeakResult();
        stackTrace = new StackTrace<String>();
    }

    @Override
    public void endDocument() throws SAXException {
        // Every pushed path must have been popped; a leftover entry means a start tag had no
        // matching end.
        if (!stackTrace.isEmpty()) {
            throw new SAXException("Stack trace is not empty, error in document parsing.");
        }

        stackTrace = null;
    }

    /**
     * Relies on localName, which SAX fills only when the parser does namespace processing; an
     * empty localName would leave every path and the closing-name check without the tag names.
     */
    @Override
    public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
        // Clearing here means text held before this tag, such as whitespace between sibling tags,
        // is not mixed into this element's value.
        text.setLength(0);
        String tagPath = stackTrace.push(localName);

        // Each container tag creates a fresh object, and a repeated container replaces the earlier
        // one; session.result.words replaces the list from the SpeakResult constructor, dropping
        // any words added to it before.
        if (tagPath.equals("session.meta")) {
            speakResult.meta = new SpeakResultMeta();
        } else if (tagPath.equals("session.request")) {
            speakResult.request = new SpeakResultRequest();
        } else if (tagPath.equals("session.server")) {
            speakResult.server = new SpeakResultServer();
        } else if (tagPath.equals("session.result.score")) {
            speakResult.score = new SpeakResultScore();
        } else if (tagPath.equals("session.result.audio")) {
            speakResult.audio = new SpeakResultAudio();
        } else if (tagPath.equals("session.result.words")) {
            speakResult.words = new ArrayList<SpeakResultWord>();
        } else if (tagPath.equals("session.result.words.word")) {
            // The word is only built here; it joins the result list when its end tag arrives.
            word = new SpeakResultWord();
        } else if (tagPath.equals("session.result.words.word.phonemes")) {
            // word is set at this point because this path only occurs inside
            // session.result.words.word, whose start has already created it.
            word.setPhonemes(new ArrayList<SpeakResultPhoneme>());
        } else if (tagPath.equals("session.result.words.word.phonemes.phoneme")) {
            phoneme = new SpeakResultPhoneme();
        }
    }

    /**
     * Returns the last dot-separated segment, for example score for session.result.score; the dot
     * is escaped because split takes a regular expression.
     */
    private String getLastElement(String tagPath) {
        String[] parts = tagPath.split("\\.");

        return (parts[parts.length - 1]);
    }

    @Override
    public void endElement(String uri, String localName, String name) throws SAXException {
        // Text is stored before the pop so storeText's peek still sees this element's path; an
        // element with no text skips storeText and its field keeps its default, such as -1 for
        // wordID.
        if (text.length() > 0) storeText(text.toString());
        text.setLength(0);
        String tagPath = stackTrace.pop();

        // The popped path's last segment must equal the closing tag name; a mismatch means the
        // nesting differs from the tags that were opened.
        if (!localName.equals(getLastElement(tagPath))) {
            throw new SAXException("Parse error, document not well formed, closing element " + localName + ". Stack: " + tagPath);
        }

        // Finish individual word
        if (tagPath.equals("session.result.words.word")) {
            // Adds the finished word; the list is the one made at session.result.words or, without
            // that tag, the one from the SpeakResult constructor.
            speakResult.words.add(word);
        } else if (tagPath.equals("session.result.words.word.phonemes.phoneme")) {
            // The phoneme joins the current word's list, which the phonemes tag replaces or the
            // new word provides when it starts.
            word.getPhonemes().add(phoneme);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // One element's text may arrive in several calls, so the pieces are appended and only used
        // at its end tag.
        text.append(ch, start, length);
    }

    /**
     * Sets the field named by the current full path; paths not listed are ignored. The value is
     * not trimmed, so text such as " 12" in wordID fails Integer.valueOf with a
     * NumberFormatException, which is an IllegalArgumentException handled below.
     */
    private void storeText(String value) {

        // Current tag path from root to this tag.
        String tagPath = stackTrace.peek();

        try {
            if (tagPath.equals("session.meta.creator")) {
                speakResult.meta.setCreator(value);
            } else if (tagPath.equals("session.meta.xmlURL")) {
                speakResult.meta.setXmlUrl(value);
            } else if (tagPath.equals("session.meta.dateCreated")) {
                speakResult.meta.setDateCreated(value);
            } else if (tagPath.equals("session.meta.recognizerType")) {
                speakResult.meta.setRecognizerType(value);
            } else if (tagPath.equals("session.result.words.word.label")) {
                word.setLabel(value);
            } else if (tagPath.equals("session.result.words.word.status")) {
                word.setStatus(EcConstants.SpokenWordStatus.parse(value));
            } else if (tagPath.equals("session.result.words.word.classifierStatus")) {
                word.setClassifierstatus(EcConstants.ClassifierStatus.parse((value)));
            } else if (tagPath.equals("session.result.words.word.evaluation")) {
                // valueOf needs the exact constant name, case included, so the text deletion
                // throws IllegalArgumentException rather than matching DELETION.
                word.setEvaluation(EcConstants.SpokenWordEvaluation.valueOf(value));
            } else if (tagPath.equals("session.result.words.word.startTime")) {
                word.setStartTime(Long.parseLong(value));
            } else if (tagPath.equals("session.result.words.word.endTime")) {
                word.setEndTime(Long.parseLong(value));
            } else if (tagPath.equals("session.result.words.word.wordID")) {
                word.setWordId(Integer.valueOf(value));
            } else if (tagPath.equals("session.result.words.word.wordRootID")) {
                word.setWordRootId(Integer.valueOf(value));
            } else if (tagPath.equals("session.result.words.word.wordInstanceID")) {
                word.setWordInstanceId(Integer.valueOf(value));
            } else if (tagPath.equals("session.result.words.word.pronunciationID")) {
                word.setPronunciationId(Integer.valueOf(value));
            } else if (tagPath.equals("session.result.words.word.ignoreWord")) {
                // Only the exact text true gives true; TRUE or 1 give false.
                word.setIgnoreWord(value.equals("true"));
            } else if (tagPath.equals("session.result.words.word.hidden")) {
                word.setHidden(value.equals("true"));
            } else if (tagPath.equals("session.result.words.word.score")) {
                word.setScore(Double.valueOf(value));
            } else if (tagPath.equals("session.result.words.word.phonemes.phoneme.label")) {
                phoneme.setLabel(value);
            } else if (tagPath.equals("session.result.words.word.phonemes.phoneme.status")) {
                // A bad phoneme status or evaluation is only printed; the phoneme keeps its
                // earlier value and parsing goes on, unlike a bad numeric field.
                try {
                    phoneme.setStatus(EcConstants.SpokenPhonemeStatus.fromString(value));
                } catch (EcException e) {
                    e.printStackTrace();
                }
            } else if (tagPath.equals("session.result.words.word.phonemes.phoneme.evaluation")) {
                try {
                    phoneme.setEvaluation(EcConstants.SpokenPhonemeEvaluation.fromString(value));
                } catch (EcException e) {
                    e.printStackTrace();
                }
            } else if (tagPath.equals("session.request.streamName")) {
                speakResult.request.setStreamName(value);
            } else if (tagPath.equals("session.request.sessionLineTimeKey")) {
                speakResult.request.setSessionLineTimeKey(value);
            } else if (tagPath.equals("session.request.sessionTimeKey")) {
                speakResult.request.setSessionTimeKey(value);
            } else if (tagPath.equals("session.request.sessionTypeID")) {
                speakResult.request.setSessionTypeId(Integer.valueOf(value));
            } else if (tagPath.equals("session.request.accountID")) {
                speakResult.request.setAccountId(Integer.valueOf(value));
            } else if (tagPath.equals("session.request.dialogID")) {
                speakResult.request.setDialogId(Integer.valueOf(value));
            } else if (tagPath.equals("session.request.dialogLineID")) {
                speakResult.request.setDialogLineId(Integer.valueOf(value));
            } else if (tagPath.equals("session.request.nativeLanguage")) {
                speakResult.request.setNativeLanguage(value);
            } else if (tagPath.equals("session.request.gain")) {
                speakResult.request.setGain(Integer.valueOf(value));
            } else if (tagPath.equals("session.request.previousAudioLevelCount")) {
                speakResult.request.setPreviousAudioLevelCount(Integer.valueOf(value));
            } else if (tagPath.equals("session.request.previousAverageVoiceLevel")) {
                speakResult.request.setPreviousAverageVoiceLevel(Integer.valueOf(value));
            } else if (tagPath.equals("session.server.instance")) {
                speakResult.server.setInstance(value);
            } else if (tagPath.equals("session.server.publicDns")) {
                speakResult.server.setPublicDns(value);
            } else if (tagPath.equals("session.result.score.status")) {
                speakResult.score.setStatus(EcConstants.SpokenLineStatus.parse((value)));
            } else if (tagPath.equals("session.result.score.warningCode")) {
                speakResult.score.setWarningCode(Integer.valueOf(value));
            } else if (tagPath.equals("session.result.score.errorCode")) {
                speakResult.score.setErrorCode(Integer.valueOf(value));
            } else if (tagPath.equals("session.result.score.rejectionCode")) {
                speakResult.score.setRejectionCode(Integer.valueOf(value));
            } else if (tagPath.equals("session.result.score.linePoints")) {
                speakResult.score.setLinePoints(Integer.valueOf(value));
            } else if (tagPath.equals("session.result.score.maxPoints")) {
                speakResult.score.setMaxPoints(Integer.valueOf(value));
            } else if (tagPath.equals("session.result.score.lineScore")) {
                speakResult.score.setLineScore(Double.valueOf(value));
            } else if (tagPath.equals("session.result.audio.streamName")) {
                speakResult.audio.setStreamName(value);
            } else if (tagPath.equals("session.result.audio.audioURL")) {
                speakResult.audio.setAudioUrl(value);
            }
        } catch (IllegalArgumentException e) {
            // The error is logged with the path and text, then rethrown so the parse
            // fails rather than returning a half-filled result.
            Log.e(SpeakResult.class.getSimpleName(), "Error on  " + tagPath + " - " + value);
            throw e;
        }
    }
}
