package com.galteren.android.core.util;

import android.view.ViewGroup;

/**
 * Layout parameters used again and again, by layout type.
 */
public class StandardLayoutParams {

    /**
     * Parameters of a frame layout's children.
     */
    public static class FrameLayout {

        /**
         * Wraps the child's content in both directions.
         */
        public static final android.widget.FrameLayout.LayoutParams WRAP_BOTH =
                new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
