/*
 * Binds the track_selector_item layout, a FrameLayout root with a RadioButton, two AppFontTextView
 * labels and a highlight View, to final typed fields. Both inflate overloads end in bind. bind
 * looks up the four children by id in order and either constructs the binding or throws
 * NullPointerException naming the first absent id. The child ids and field names match
 * TestPrepTrackSelectorItemBinding except that there is no flexboxRadioGroup.
 */
package com.galteren.android.identity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.identity.module.R;

public final class TrackSelectorItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RadioButton rbTsiSelected;

    @NonNull
    public final AppFontTextView tvTsiDescription;

    @NonNull
    public final AppFontTextView tvTsiName;

    @NonNull
    public final View vTsiHighlight;

    private TrackSelectorItemBinding(@NonNull FrameLayout rootView,
            @NonNull RadioButton rbTsiSelected, @NonNull AppFontTextView tvTsiDescription,
            @NonNull AppFontTextView tvTsiName, @NonNull View vTsiHighlight) {
        this.rootView = rootView;
        this.rbTsiSelected = rbTsiSelected;
        this.tvTsiDescription = tvTsiDescription;
        this.tvTsiName = tvTsiName;
        this.vTsiHighlight = vTsiHighlight;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrackSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view manually only when asked. A null parent
        // therefore requires attachToParent to be false.
        View root = inflater.inflate(R.layout.track_selector_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrackSelectorItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup. The code after this block, reached only through a
        // break, can then report the view that was missing rather than the last one declared.
        missingId: {
            id = R.id.rb_tsi_selected;
            RadioButton rbTsiSelected = ViewBindings.findChildViewById(rootView, id);
            if (rbTsiSelected == null) {
                break missingId;
            }

            id = R.id.tv_tsi_description;
            AppFontTextView tvTsiDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTsiDescription == null) {
                break missingId;
            }

            id = R.id.tv_tsi_name;
            AppFontTextView tvTsiName = ViewBindings.findChildViewById(rootView, id);
            if (tvTsiName == null) {
                break missingId;
            }

            id = R.id.v_tsi_highlight;
            View vTsiHighlight = ViewBindings.findChildViewById(rootView, id);
            if (vTsiHighlight == null) {
                break missingId;
            }

            // The cast happens after the checks, so a missing child is reported before a wrong
            // root type would be. A root that is not a FrameLayout throws ClassCastException.
            return new TrackSelectorItemBinding((FrameLayout) rootView, rbTsiSelected,
                    tvTsiDescription, tvTsiName, vTsiHighlight);
        }
        // Turns the int id into its full resource name for the message. For instance, if
        // rb_tsi_selected is missing, the search ends at the first lookup and that id is named
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
