/*
 * A teacher's primitive id, name and avatar link, read-only.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

/**
 * The TeacherModel contract
 */
public interface TeacherModel {
    long getId();

    String getName();

    String getAvatarUrl();
}
