package com.galteren.android.core.speakresult;

import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Word results pertaining to a XML response of Speakresult.
 */
public class SpeakResultWord {
    /**
     * Original word description label.
     */
    private String label;

    /**
     * Word status from Speakresult.
     */
    private EcConstants.SpokenWordStatus status;

    /**
     * Classifier status from Speakresult.
     */
    private EcConstants.ClassifierStatus classifierstatus;

    /**
     * Start time of the word within the recorded source audio.
     */
    private long startTime;

    /**
     * End time of the word within the recorded source audio.
     */
    private long endTime;

    /**
     * XML tag &lt;evaluation&gt;: result type of the word evaluation. Defaults to DELETION.
     */
    private EcConstants.SpokenWordEvaluation evaluation = EcConstants.SpokenWordEvaluation.DELETION;

    /**
     * XML tag &lt;wordID&gt;.
     */
    private int wordId = -1;

    /**
     * XML tag &lt;wordRootID&gt;.
     */
    private int wordRootId = -1;

    /**
     * XML tag &lt;wordInstanceID&gt;.
     */
    private int wordInstanceId = -1;

    /**
     * XML tag &lt;pronunciationID&gt;.
     */
    private int pronunciationId = -1;

    /**
     * Boolean value obtained from XML tag &lt;ignoreWord&gt;.
     */
    private boolean ignoreWord;

    /**
     * Boolean value obtained from XML tag &lt;hidden&gt;.
     */
    private boolean hidden;

    /**
     * Word score obtained from XML tag &lt;score&gt;.
     */
    private Double score;

    /**
     * The list of phonemes obtained from processing
     */
    private List<SpeakResultPhoneme> phonemes = new ArrayList<>();

    /**
     * Example output: SpeakResultWord 12 "hello":<status>,wordRootId:3,wordInstanceId:4. Unset IDs
     * print as -1, and an unset label or status prints as null.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(getClass().getSimpleName());

        sb.append(' ');
        sb.append(getWordId());

        sb.append(" \"");
        sb.append(getLabel());

        sb.append("\":");
        sb.append(getStatus());

        sb.append(",wordRootId:");
        sb.append(getWordRootId());

        sb.append(",wordInstanceId:");
        sb.append(getWordInstanceId());

        return (sb.toString());
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public EcConstants.SpokenWordStatus getStatus() {
        return status;
    }

    public void setStatus(EcConstants.SpokenWordStatus status) {
        this.status = status;
    }

    public void setClassifierstatus(EcConstants.ClassifierStatus classifierstatus) {
        this.classifierstatus = classifierstatus;
    }

    public EcConstants.ClassifierStatus getClassifierstatus() {
        return classifierstatus;
    }

    /**
     * Zero until set, like endTime.
     */
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Stays DELETION when no evaluation tag was parsed.
     */
    public EcConstants.SpokenWordEvaluation getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(EcConstants.SpokenWordEvaluation evaluation) {
        this.evaluation = evaluation;
    }

    /**
     * IDs are stored as int and boxed on return, so these getters never return null. A value of -1
     * means the tag was absent.
     */
    public Integer getWordId() {
        return wordId;
    }

    /**
     * The argument is unboxed on assignment, so passing null throws NullPointerException. The same
     * holds for the other ID setters.
     */
    public void setWordId(Integer wordId) {
        this.wordId = wordId;
    }

    public Integer getWordRootId() {
        return wordRootId;
    }

    public void setWordRootId(Integer wordRootId) {
        this.wordRootId = wordRootId;
    }

    public Integer getWordInstanceId() {
        return wordInstanceId;
    }

    public void setWordInstanceId(Integer wordInstanceId) {
        this.wordInstanceId = wordInstanceId;
    }

    public Integer getPronunciationId() {
        return pronunciationId;
    }

    public void setPronunciationId(Integer pronunciationId) {
        this.pronunciationId = pronunciationId;
    }

    /**
     * False unless the parser saw the exact text "true".
     */
    public boolean isIgnoreWord() {
        return ignoreWord;
    }

    public void setIgnoreWord(boolean ignoreWord) {
        this.ignoreWord = ignoreWord;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Null when no score tag was read, unlike the IDs, which default to -1.
     */
    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    /**
     * Starts as an empty list. The parser swaps in a fresh list when a phonemes tag opens.
     */
    public List<SpeakResultPhoneme> getPhonemes() {
        return phonemes;
    }

    public void setPhonemes(List<SpeakResultPhoneme> phonemes) {
        this.phonemes = phonemes;
    }
}
