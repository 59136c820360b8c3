/*
 * Exposes the id, name and avatar URL of a teacher by reading the wrapped Teacher on each call.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Teacher;
import com.galteren.android.core.newarchitecture.presentation.contract.TeacherModel;

public class TeacherVM implements TeacherModel {
    private Teacher teacher;

    public TeacherVM(Teacher teacher) {
        this.teacher = teacher;
    }

    @Override
    public long getId() {
        return teacher.getId();
    }

    @Override
    public String getName() {
        return teacher.getName();
    }

    @Override
    public String getAvatarUrl() {
        return teacher.getAvatarUrl();
    }


}
