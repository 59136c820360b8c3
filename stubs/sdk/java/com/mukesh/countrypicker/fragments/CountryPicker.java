// Stand-in for the country picker widget (com.mukesh:country-picker), which Maven Central does not
// serve. Its countries are the ISO regions, named in the device language, with their calling codes
// from libphonenumber; it carries no flag images (flag resource 0).
package com.mukesh.countrypicker.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mukesh.countrypicker.interfaces.CountryPickerListener;
import com.mukesh.countrypicker.models.Country;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** A dialog that lists the countries, with a search field over their names, and tells its listener the one picked. */
public class CountryPicker extends DialogFragment {
    private static final String ARG_TITLE = "dialogTitle";

    private CountryPickerListener listener;
    private final List<Country> shown = new ArrayList<>();

    public static CountryPicker newInstance(String dialogTitle) {
        CountryPicker picker = new CountryPicker();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, dialogTitle);
        picker.setArguments(args);
        return picker;
    }

    public void setListener(CountryPickerListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        if (getDialog() != null && getArguments() != null) {
            getDialog().setTitle(getArguments().getString(ARG_TITLE));
        }
        List<Country> all = allCountries(context);
        shown.addAll(all);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels(shown));

        EditText search = new EditText(context);
        search.setSingleLine(true);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().toLowerCase(Locale.getDefault());
                shown.clear();
                for (Country country : all) {
                    if (country.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                        shown.add(country);
                    }
                }
                adapter.clear();
                adapter.addAll(labels(shown));
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            Country country = shown.get(position);
            if (listener != null) {
                listener.onSelectCountry(country.getName(), country.getCode(), country.getDialCode(), country.getFlag());
            }
        });

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /**
     * The country of the SIM card, else of the network, else of the device's locale; the first
     * country of the list when none of them is known.
     */
    public Country getUserCountryInfo(Context context) {
        List<Country> all = allCountries(context);
        List<String> candidates = new ArrayList<>();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null) {
            candidates.add(telephony.getSimCountryIso());
            candidates.add(telephony.getNetworkCountryIso());
        }
        candidates.add(Locale.getDefault().getCountry());
        for (String code : candidates) {
            if (code == null || code.isEmpty()) {
                continue;
            }
            for (Country country : all) {
                if (country.getCode().equalsIgnoreCase(code)) {
                    return country;
                }
            }
        }
        return all.get(0);
    }

    private static List<String> labels(List<Country> countries) {
        List<String> labels = new ArrayList<>();
        for (Country country : countries) {
            labels.add(country.getName() + " (" + country.getDialCode() + ")");
        }
        return labels;
    }

    /** The ISO regions that have a calling code, sorted by name. */
    private static List<Country> allCountries(Context context) {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(context);
        List<Country> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            int dialCode = phoneNumberUtil.getCountryCodeForRegion(code);
            if (dialCode != 0) {
                String name = new Locale("", code).getDisplayCountry();
                countries.add(new Country(code, name, "+" + dialCode));
            }
        }
        Collections.sort(countries, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        return countries;
    }
}
