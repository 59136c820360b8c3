/*
 * Binds the test_prep_track_selector_item layout, whose root is a FrameLayout, to a FlexboxLayout,
 * a RadioButton, two AppFontTextView labels and a plain View. inflate builds the view tree and
 * delegates to bind. bind finds the five children by id and passes them to the private
 * constructor, or throws NullPointerException naming the first one it cannot find. Fields are
 * final and set once, so a binding always refers to the tree it was built from.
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
import com.google.android.flexbox.FlexboxLayout;

public final class TestPrepTrackSelectorItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FlexboxLayout flexboxRadioGroup;

    @NonNull
    public final RadioButton rbTsiSelected;

    @NonNull
    public final AppFontTextView tvTsiDescription;

    @NonNull
    public final AppFontTextView tvTsiName;

    /**
     * Typed as plain View, so any view class with the v_tsi_highlight id satisfies the lookup.
     */
    @NonNull
    public final View vTsiHighlight;

    private TestPrepTrackSelectorItemBinding(@NonNull FrameLayout rootView,
            @NonNull FlexboxLayout flexboxRadioGroup, @NonNull RadioButton rbTsiSelected,
            @NonNull AppFontTextView tvTsiDescription, @NonNull AppFontTextView tvTsiName,
            @NonNull View vTsiHighlight) {
        this.rootView = rootView;
        this.flexboxRadioGroup = flexboxRadioGroup;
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
    public static TestPrepTrackSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestPrepTrackSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater call itself never attaches. Attaching happens below only after inflation
        // succeeds, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.test_prep_track_selector_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestPrepTrackSelectorItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so when a check breaks out of this
        // block the error path below knows which view was missing. The order runs from
        // flexboxRadioGroup first to v_tsi_highlight last.
        missingId: {
            id = R.id.flexboxRadioGroup;
            FlexboxLayout flexboxRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (flexboxRadioGroup == null) {
                break missingId;
            }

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

            // The root must be a FrameLayout. Any other root type fails this cast with
            // ClassCastException, and only after all children were found.
            return new TestPrepTrackSelectorItemBinding((FrameLayout) rootView, flexboxRadioGroup,
                    rbTsiSelected, tvTsiDescription, tvTsiName, vTsiHighlight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Resolves the numeric id to its resource name. For example, a missing tv_tsi_name yields
        // a message ending in id/tv_tsi_name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
