/*
 * Returns the dialog URL exactly as passed, without reading the context.
 */
package com.galteren.android.core.util;

import android.content.Context;

public class DialogUrlDomainCorrector
{
    public static String correctUrl(Context context, String dialogUrl)
    {
        return dialogUrl;
    }
}
