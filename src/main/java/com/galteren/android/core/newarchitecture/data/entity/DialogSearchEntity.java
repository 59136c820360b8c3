/*
 * Presents a cached dialog search record through the DialogSearch contract. Id, key and the fetch
 * and time-to-live timestamps pass straight through to the wrapped EcDialogSearch, and the
 * record's dialog matches are turned into DialogSearchMatchEntity wrappers on request.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcDialogSearch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearchMatch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

import io.reactivex.Observable;

import java.util.List;

public class DialogSearchEntity extends Model implements DialogSearch {

    private EcDialogSearch ecDialogSearch;

    /**
     * Starts from an empty record so the setters have something to write into.
     */
    public DialogSearchEntity() {
        ecDialogSearch = new EcDialogSearch();
    }

    public DialogSearchEntity(int userId) {
        super(userId);
        ecDialogSearch = new EcDialogSearch();
    }

    public DialogSearchEntity(EcDialogSearch ecDialogSearch) {
        this.ecDialogSearch = ecDialogSearch;
    }

    @Override
    public Long getId() {
        // The contract's generic id is the record's dialog search id.
        return ecDialogSearch.getDialogSearchId();
    }

    @Override
    public void setId(Long id) {
        ecDialogSearch.setDialogSearchId(id);
    }

    @Override
    public String getKey() {
        return ecDialogSearch.getKey();
    }

    @Override
    public void setKey(String key) {
        ecDialogSearch.setKey(key);
    }

    @Override
    public Long getTimeToLiveTimestamp() {
        return ecDialogSearch.getTimeToLiveTimestamp();
    }

    @Override
    public void setTimeToLiveTimestamp(Long timeToLiveTimestamp) {
        ecDialogSearch.setTimeToLiveTimestamp(timeToLiveTimestamp);
    }

    @Override
    public Long getTimeFetchTimestamp() {
        return ecDialogSearch.getTimeFetchTimestamp();
    }

    @Override
    public void setTimeFetchTimestamp(Long timeFetchTimestamp) {
        ecDialogSearch.setTimeFetchTimestamp(timeFetchTimestamp);
    }

    @Override
    public boolean isStale(long timeNowTimestamp) {
        return ecDialogSearch.isStale();
    }

    @Override
    public List<DialogSearchMatch> getDialogSearchMatches() {
        // Each match record is wrapped and then cast up to the interface so toList yields a
        // List<DialogSearchMatch> rather than a list of the entity type; blockingGet collects
        // synchronously, and an empty match list gives an empty list.
        return Observable.fromIterable(ecDialogSearch.getDialogSearchDialogMatches())
                .map(DialogSearchMatchEntity::new)
                .map(serialDialogSearchMatch -> (DialogSearchMatch) serialDialogSearchMatch)
                .toList()
                .blockingGet();
    }
}
