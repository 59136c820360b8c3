package com.galteren.android.core.speakresult;

/**
 * Meta information pertaining to a XML response of Speakresult.
 * <p/>
 */
public class SpeakResultMeta {

    /**
     * Creator tag info.
     */
    private String creator = null;

    /**
     * URL/URI for this SpeakResult document.
     */
    private String xmlUrl = null;

    /**
     * Date Created info.
     */
    private String dateCreated = null;

    /**
     * Recognizer type.
     */
    private String recognizerType = null;

    /**
     * Constructor.
     */
    public SpeakResultMeta() {
        // All fields start null and are filled one tag at a time by the parser.
        super();
    }

    /**
     * Leaves recognizerType null, which only its own setter fills. dateCreated is kept as the raw
     * string and is not parsed.
     */
    public SpeakResultMeta(String creator, String xmlUrl, String dateCreated) {
        super();
        this.creator = creator;
        this.xmlUrl = xmlUrl;
        this.dateCreated = dateCreated;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getXmlUrl() {
        return xmlUrl;
    }

    public void setXmlUrl(String xmlUrl) {
        this.xmlUrl = xmlUrl;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setRecognizerType(String recognizerType) {
        this.recognizerType = recognizerType;
    }

    /**
     * Fetches the recognizer type.
     *
     * @return String recognizer type.
     */
    public String getRecognizerType() {
        // Null when the document has no recognizerType tag.
        return recognizerType;
    }
}
