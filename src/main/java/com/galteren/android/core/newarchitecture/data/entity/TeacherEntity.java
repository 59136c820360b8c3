/*
 * Exposes a stored EcTeacher as a Teacher. The id maps to the record's teacher account id, and
 * name and avatar URL pass through. Every write goes straight into the record.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcTeacher;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Teacher;

/**
 * Does not extend Model, so getId and setId are backed only by the record's teacher account id.
 */
public class TeacherEntity implements Teacher{

    private EcTeacher ecTeacher;

    public TeacherEntity(EcTeacher ecTeacher) {
        this.ecTeacher = ecTeacher;
    }

    @Override
    public long getId() {
        return ecTeacher.getTeacherAccountId();
    }

    @Override
    public void setId(long id) {
        ecTeacher.setTeacherAccountId(id);
    }

    @Override
    public String getName() {
        return ecTeacher.getName();
    }

    @Override
    public void setName(String name) {
        ecTeacher.setName(name);
    }

    @Override
    public String getAvatarUrl() {
        return ecTeacher.getAvatarURL();
    }

    @Override
    public void setAvatarUrl(String avatarUrl) {
        ecTeacher.setAvatarURL(avatarUrl);
    }
}
