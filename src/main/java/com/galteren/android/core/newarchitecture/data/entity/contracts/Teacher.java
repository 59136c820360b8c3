/*
 * Declares a teacher with a primitive id, a name and an avatar URL, all of them settable.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

/**
 * The Teacher contract
 */
public interface Teacher {
    long getId();

    void setId(long id);

    String getName();

    void setName(String name);

    String getAvatarUrl();

    void setAvatarUrl(String avatarUrl);
}
