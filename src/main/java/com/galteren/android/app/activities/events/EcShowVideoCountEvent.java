/*
 * Pairs a video count with a single key. Each constructor sets either the difficulty level or the
 * My English tab and leaves the other field null.
 */
package com.galteren.android.app.activities.events;

import com.galteren.android.app.util.MyEnglishTabFiltersUtil;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Event carrying a count of videos for a difficulty level or a My English tab.
 */
public class EcShowVideoCountEvent extends EcBaseEvent {

    /**
     * Stored as given, with no range check, so zero or negative values pass through unchanged.
     */
    private int count;

    private EcDialog.DifficultyLevel difficultyLevel;

    /**
     * Null when the event is built with a difficulty level; receivers can test which getter is
     * non-null to tell the two forms apart.
     */
    private MyEnglishTabFiltersUtil.MyEnglishTabs myEnglishTab;

    public EcShowVideoCountEvent(EcDialog.DifficultyLevel difficultyLevel, int count) {
        super();
        this.difficultyLevel = difficultyLevel;
        this.count = count;
    }

    public EcShowVideoCountEvent(MyEnglishTabFiltersUtil.MyEnglishTabs myEnglishTab, int count) {
        super();
        this.myEnglishTab = myEnglishTab;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public EcDialog.DifficultyLevel getDifficultyLevel() {
        return difficultyLevel;
    }

    public MyEnglishTabFiltersUtil.MyEnglishTabs getMyEnglishTab() {
        return myEnglishTab;
    }
}
