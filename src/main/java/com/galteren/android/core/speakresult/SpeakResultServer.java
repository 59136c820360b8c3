/*
 * Holds the instance and public DNS strings of a session's server element; the parser creates it
 * empty and fills each through its setter, so an absent tag leaves that field null.
 */
package com.galteren.android.core.speakresult;

/**
 * Server info in the document obtained from Speakresult.
 */
public class SpeakResultServer {
    private String instance = null;
    private String publicDns = null;

    public SpeakResultServer() {
        super();
    }

    public SpeakResultServer(String instance, String publicDns) {
        super();
        this.instance = instance;
        this.publicDns = publicDns;
    }

    public String getInstance() {
        return instance;
    }

    public void setInstance(String instance) {
        this.instance = instance;
    }

    public String getPublicDns() {
        return publicDns;
    }

    public void setPublicDns(String publicDns) {
        this.publicDns = publicDns;
    }
}
