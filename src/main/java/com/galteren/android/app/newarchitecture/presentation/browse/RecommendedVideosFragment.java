/*
 * Creates a RecommendedVideosFragment with a name and query parameters stored in its arguments
 * Bundle; the class adds no instance behaviour of its own beyond BrowseItemFragment.
 */
package com.galteren.android.app.newarchitecture.presentation.browse;

import android.os.Bundle;

import com.galteren.android.core.newarchitecture.presentation.model.DialogQueryParam;

public class RecommendedVideosFragment extends BrowseItemFragment implements BrowseItemContract.View {

    public static RecommendedVideosFragment newInstance(DialogQueryParam dialogQueryParam) {
        Bundle args = new Bundle();
        args.putString("name", "BrowseTabFragment");
        // putSerializable requires DialogQueryParam to be Serializable. Because the arguments are
        // set before the fragment is returned, they are kept when the framework recreates the
        // fragment.
        args.putSerializable("params", dialogQueryParam);
        RecommendedVideosFragment recommendedVideosFragment = new RecommendedVideosFragment();
        recommendedVideosFragment.setArguments(args);
        return recommendedVideosFragment;
    }
}
