package com.galteren.android.core.newarchitecture.data.store.contract;

/**
 * The CacheWordDataStore contract
 */
public interface CacheWordDataStore extends WordDataStore {
}
