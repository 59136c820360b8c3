/*
 * Contract for a selectable language entry: a code and a label, a site-language flag, and a
 * selected flag used by the list views. It also provides an emptiness test and comparisons by
 * code.
 */
package com.galteren.android.app.newarchitecture.presentation.languagelist;

import java.io.Serializable;

/**
 * A language the user can pick as native language. It travels in bundles and intents under the
 * "Language" key, so it is Serializable.
 */
public interface Language extends Serializable {

    String getCode();

    void setCode(String code);

    String getLabel();

    void setLabel(String label);

    boolean isSiteLanguage();

    void setIsSiteLanguage(boolean isSiteLanguage);

    boolean isSelected();

    void setSelected(boolean selected);

    /**
     * True when no language was picked (no code).
     */
    boolean isEmpty();

    /**
     * Both overloads compare by code; see NativeLanguage for how null codes and letter case are
     * handled.
     */
    boolean isSame(Language language);

    boolean isSame(String code);
}
