/*
 * Carries two translation flags: whether all lines are translated and whether no translations are
 * available. They are stored independently, and this class does not relate one to the other.
 */
package com.galteren.android.core.newdesign.events;

public class EcVideoStatusShowCloseCaptionEvent extends EcBaseEvent {

    private boolean isAllLinesTranslated;
    private boolean isNoTranslationsAvailable;

    public EcVideoStatusShowCloseCaptionEvent(boolean isAllLinesTranslated, boolean isNoTranslationsAvailable) {
        this.isAllLinesTranslated = isAllLinesTranslated;
        this.isNoTranslationsAvailable = isNoTranslationsAvailable;
    }

    public boolean getIsAllLinesTranslated() {
        return isAllLinesTranslated;
    }

    public boolean getIsNoTranslationsAvailable() {
        return isNoTranslationsAvailable;
    }
}
