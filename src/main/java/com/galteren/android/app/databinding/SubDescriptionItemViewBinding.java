/*
 * Binds sub_description_item_view, a LinearLayout root around a required EpoxyRecyclerView,
 * ervSubDescriptions. Inflation and direct binding both pass through bind. bind finds
 * erv_sub_descriptions below the root and builds the binding, or throws a NullPointerException
 * carrying the id's resource name when the view is absent.
 */
package com.galteren.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galteren.android.app.R;

public final class SubDescriptionItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView ervSubDescriptions;

  private SubDescriptionItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView ervSubDescriptions) {
    this.rootView = rootView;
    this.ervSubDescriptions = ervSubDescriptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubDescriptionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubDescriptionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the LinearLayout root that bind casts. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.sub_description_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubDescriptionItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.erv_sub_descriptions;
      EpoxyRecyclerView ervSubDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (ervSubDescriptions == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded. The cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new SubDescriptionItemViewBinding((LinearLayout) rootView, ervSubDescriptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
