package com.galteren.android.core.newarchitecture.data.store.contract;

/**
 * The CloudWordDataStore contract
 */
public interface CloudWordDataStore extends WordDataStore {
}
