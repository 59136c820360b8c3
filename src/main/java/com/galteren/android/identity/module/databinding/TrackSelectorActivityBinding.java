/*
 * Binds the track_selector_activity layout to typed final fields: a LinearLayout root containing a
 * select button, a close image button, an EpoxyRecyclerView and a description text view. Callers
 * either inflate, which creates the tree and then calls bind, or call bind directly on an existing
 * view. bind resolves the four children in a fixed order and builds the object only when every one
 * is present. Otherwise it throws NullPointerException with the missing view's resource name.
 */
package com.galteren.android.identity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.identity.module.R;

public final class TrackSelectorActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppFontButton btnSelectTrack;

    @NonNull
    public final AppCompatImageButton btnTrackSelectorClose;

    @NonNull
    public final EpoxyRecyclerView ervTrackSelector;

    @NonNull
    public final AppFontTextView tvTrackSelectorDescription;

    private TrackSelectorActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppFontButton btnSelectTrack,
            @NonNull AppCompatImageButton btnTrackSelectorClose,
            @NonNull EpoxyRecyclerView ervTrackSelector,
            @NonNull AppFontTextView tvTrackSelectorDescription) {
        this.rootView = rootView;
        this.btnSelectTrack = btnSelectTrack;
        this.btnTrackSelectorClose = btnTrackSelectorClose;
        this.ervTrackSelector = ervTrackSelector;
        this.tvTrackSelectorDescription = tvTrackSelectorDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackSelectorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrackSelectorActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.track_selector_activity, parent, false);
        // The tree is attached only after inflating with false, so the attach and non-attach paths
        // return the same structure. A null parent with attachToParent true throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrackSelectorActivityBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and lands on the error path, with id
        // keeping the value set just before the failed lookup. Example: if btn_select_track and
        // btn_track_selector_close are found but erv_track_selector is not, the exception names
        // erv_track_selector.
        missingId: {
            id = R.id.btn_select_track;
            AppFontButton btnSelectTrack = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectTrack == null) {
                break missingId;
            }

            id = R.id.btn_track_selector_close;
            AppCompatImageButton btnTrackSelectorClose = ViewBindings.findChildViewById(rootView, id);
            if (btnTrackSelectorClose == null) {
                break missingId;
            }

            id = R.id.erv_track_selector;
            EpoxyRecyclerView ervTrackSelector = ViewBindings.findChildViewById(rootView, id);
            if (ervTrackSelector == null) {
                break missingId;
            }

            id = R.id.tv_track_selector_description;
            AppFontTextView tvTrackSelectorDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTrackSelectorDescription == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, and the cast runs only after all four lookups
            // succeed.
            return new TrackSelectorActivityBinding((LinearLayout) rootView, btnSelectTrack,
                    btnTrackSelectorClose, ervTrackSelector, tvTrackSelectorDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
