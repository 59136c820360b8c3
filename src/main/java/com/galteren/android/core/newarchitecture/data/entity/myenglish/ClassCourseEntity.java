/*
 * Adapts a stored class-course match to the ClassCourse contract by holding a reference to it;
 * isEmpty comes from the Model base, because this class does not declare it.
 */
package com.galteren.android.core.newarchitecture.data.entity.myenglish;

import com.galteren.android.core.data.db.content.EcClassCourseMatch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.entity.contracts.myenglish.ClassCourse;

/**
 * Wraps an EcClassCourseMatch without copying it.
 */
public class ClassCourseEntity extends Model implements ClassCourse {
    /**
     * This field is package-private and not final, so other code in this package can read it or
     * replace the wrapped match after construction.
     */
    EcClassCourseMatch ecClassCourseMatch;

    public ClassCourseEntity(EcClassCourseMatch ecClassCourseMatch) {
        this.ecClassCourseMatch = ecClassCourseMatch;
    }
}
