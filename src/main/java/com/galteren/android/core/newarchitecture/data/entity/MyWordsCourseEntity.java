/*
 * Wraps an EcMyWordsCourse and converts its nullable boxed id and count to primitives for the
 * MyWordsCourse contract.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcMyWordsCourse;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWordsCourse;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

/**
 * Read-only view of a stored My Words course: its id, name and word count (0 when not stored).
 */
public class MyWordsCourseEntity extends Model implements MyWordsCourse {

    private EcMyWordsCourse ecMyWordsCourse;

    public MyWordsCourseEntity(EcMyWordsCourse ecMyWordsCourse) {
        this.ecMyWordsCourse = ecMyWordsCourse;
    }

    @Override
    public long getCourseId() {
        // A null stored id becomes 0 instead of throwing on unboxing; the name, by contrast,
        // passes through and may be null.
        return ecMyWordsCourse.getCourseId() != null ? ecMyWordsCourse.getCourseId() : 0;
    }

    @Override
    public String getCourseName() {
        return ecMyWordsCourse.getName();
    }

    @Override
    public int getWordCount() {
        return ecMyWordsCourse.getCount() != null ? ecMyWordsCourse.getCount() : 0;
    }
}
