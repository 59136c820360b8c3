/*
 * Getters only; the type id is boxed and may be null, but the activity id cannot be.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

/**
 * The ActivityModel contract: what a course unit item shows of one of its activities
 */
public interface ActivityModel {
    long getActivityId();

    Integer getTypeId();

    String getThumbnailUrl();

    String getMetadataTitle();
}
