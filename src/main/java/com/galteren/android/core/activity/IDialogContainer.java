/*
 * Lets shared code ask which video a screen shows; DialogDetailActivity answers with the id from
 * its extras.
 */
package com.galteren.android.core.activity;

/**
 * A screen that shows one video (dialog).
 */
public interface IDialogContainer {

    int getDialogId();
}
