/*
 * List adapter that shows each language as a single-choice row with its label. A row is checked
 * when the language's selected flag is set. setLanguages swaps in a whole new list and refreshes,
 * and row ids are simply positions.
 */
package com.galteren.android.app.newarchitecture.presentation.languagelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice rows of language labels for the native-language dialog.
 */
public class LanguageAdapter extends BaseAdapter {

    private Context context;
    private List<Language> languages = new ArrayList<>();

    public LanguageAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is stored as given, not copied, and getCount and getItem read it directly.
     */
    public void setLanguages(List<Language> languages) {
        this.languages = languages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return languages.size();
    }

    @Override
    public Language getItem(int position) {
        return languages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused. The label and the check are both set on every bind, so nothing
        // from the row's previous language remains.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        Language language = getItem(position);
        CheckedTextView textView = (CheckedTextView) view.findViewById(android.R.id.text1);
        textView.setText(language.getLabel());
        // The check mirrors only isSelected; the dialog's list sets its own checked position
        // separately.
        textView.setChecked(language.isSelected());
        return view;
    }
}
