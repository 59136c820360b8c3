/*
 * Describes a class the account can reach, identified by its id, together with the dialogs and
 * courses assigned to that class.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts.myenglish;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.List;

/**
 * The AccessedClass contract
 */
public interface AccessedClass extends NullChecker {
    Long getClassId();

    List<ClassDialog> getClassDialogs();

    List<ClassCourse> getClassCourses();
}
