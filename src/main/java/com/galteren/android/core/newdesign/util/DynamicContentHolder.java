package com.galteren.android.core.newdesign.util;

import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;

import java.util.List;

/**
 * Holds the words and lines shared across the current session
 */
public class DynamicContentHolder {

    /**
     * Static and unsynchronized. Both lists are null until assigned and again after resetContent,
     * so readers must check for null.
     */
    public static List<WordModel> allSessionWords;
    public static List<LineModel> allSessionLines;

    /**
     * Clear the held session words and lines
     */
    public static void resetContent(){
        allSessionWords = null;
        allSessionLines = null;
    }
}
