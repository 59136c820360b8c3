/*
 * Mutable Language implementation that also carries a numeric id. Two languages count as the same
 * when their codes match, ignoring case. A null or empty code makes the language empty.
 */
package com.galteren.android.app.newarchitecture.presentation.languagelist;

/**
 * A native language entry built from the native_language_codes / native_language_labels arrays.
 */
public class NativeLanguage implements Language {

    /**
     * Set only by the id constructor; the no-argument constructor leaves it at 0.
     */
    private int id;
    private String code;
    private String label;
    private boolean isSiteLanguage;
    private boolean selected;

    public NativeLanguage() {
    }

    /**
     * A language with only an id and no code: NativeLanguage(0) stands for "nothing picked".
     */
    public NativeLanguage(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public boolean isSiteLanguage() {
        return isSiteLanguage;
    }

    @Override
    public void setIsSiteLanguage(boolean isSiteLanguage) {
        this.isSiteLanguage = isSiteLanguage;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isEmpty() {
        // Example: a code of null or "" gives true, and "en" gives false.
        return code == null || code.isEmpty();
    }

    @Override
    public boolean isSame(Language language) {
        // A null language is never the same; otherwise the other language's code decides.
        return language != null && isSame(language.getCode());
    }

    @Override
    public boolean isSame(String code) {
        // A null own code never matches anything, not even another null code. Example: "EN" and
        // "en" match.
        return this.code != null && this.code.equalsIgnoreCase(code);
    }

    @Override
    public String toString() {
        // Leaves out id and selected.
        return "NativeLanguage{code=" + code + ", label=" + label + ", isSiteLanguage=" + isSiteLanguage + "}";
    }
}
