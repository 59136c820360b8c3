/*
 * Reads the three transcript colours from resources once, at construction, into final fields, so
 * drawing code needs no further lookups.
 */
package com.galteren.android.core.util;

import android.content.res.Resources;

import com.galteren.android.core.R;

/**
 * The transcript's grading colours: green for a right word, red for a wrong one, yellow between.
 */
public class Colors {

    public final int green;
    public final int red;
    public final int yellow;

    public Colors(Resources resources) {
        green = resources.getColor(R.color.ec_transcript_green);
        red = resources.getColor(R.color.ec_transcript_red);
        yellow = resources.getColor(R.color.ec_transcript_yellow);
    }
}
