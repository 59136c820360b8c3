/*
 * Wraps a DialogModel as a SearchResult: getContent returns the given model and getHighlights
 * forwards to another result. updateItemProgress uses it to replace a row after that row's
 * progress changes, so the row keeps its search highlights.
 */
package com.galteren.android.app.newarchitecture.presentation.search.videos;

import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchHighlights;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchResult;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;

class VideosSearchResultAdapter$1 implements SearchResult<DialogModel> {
  final VideosSearchResultAdapter adapter;

  final SearchResult val$result;

  final DialogModel val$model;

  VideosSearchResultAdapter$1(VideosSearchResultAdapter adapter, DialogModel model, SearchResult result) {
    this.adapter = adapter;
    this.val$model = model;
    this.val$result = result;
  }

  public DialogModel getContent() {
    return this.val$model;
  }

  public SearchHighlights getHighlights() {
    // Highlights are read from the wrapped result on each call, not stored in this object.
    return this.val$result.getHighlights();
  }
}
