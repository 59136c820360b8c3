/*
 * Contract for showing a survey chosen by an integer id.
 */
package com.galteren.android.app.survey;

import android.content.Context;

public interface Survey {
    int ABANDONED_LEVEL_TEST_SCHEDULER = 1;

    void show(Context context, int i);
}
