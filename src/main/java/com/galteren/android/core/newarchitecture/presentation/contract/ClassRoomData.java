/*
 * Supplies a classroom's room, room type and access token as strings.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

public interface ClassRoomData extends NullChecker {
    String getRoom();

    String getRoomType();

    String getAccessToken();
}
