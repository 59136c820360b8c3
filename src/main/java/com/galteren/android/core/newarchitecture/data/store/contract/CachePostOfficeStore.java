package com.galteren.android.core.newarchitecture.data.store.contract;

/**
 * The CachePostOfficeStore contract
 */
public interface CachePostOfficeStore extends PostOfficeDataStore {
}
