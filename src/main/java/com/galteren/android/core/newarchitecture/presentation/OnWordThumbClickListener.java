/*
 * Single no-argument callback fired on a word thumb click.
 */
package com.galteren.android.core.newarchitecture.presentation;

public interface OnWordThumbClickListener {
    void onWordThumbClicked();
}
