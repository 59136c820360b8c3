/*
 * Holds an access token, a room and a room type as given to the constructor and returns them
 * unchanged.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassRoomData;

public class ClassroomDataVM extends Model implements ClassRoomData{

    private String accessToken;
    private String room;
    private String roomType;

    /**
     * Leaves the token, room and room type null; only the id goes to the base model.
     */
    public ClassroomDataVM(int id) {
        super(id);
    }

    /**
     * Calls no id-taking super constructor, so the base model is built with its default
     * constructor.
     */
    public ClassroomDataVM(String accessToken, String room, String roomType) {
        this.accessToken = accessToken;
        this.room = room;
        this.roomType = roomType;
    }

    @Override
    public String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public String getRoom() {
        return this.room;
    }

    @Override
    public String getRoomType() {
        return this.roomType;
    }
}
