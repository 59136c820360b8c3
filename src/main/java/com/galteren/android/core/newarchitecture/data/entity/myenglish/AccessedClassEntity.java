/*
 * Wraps one stored EcClass record as an AccessedClass. The class id is read straight through,
 * while the dialog and course match lists are converted on every call into new ClassDialogEntity
 * and ClassCourseEntity wrappers. The constructor falls back on Model's no-arg constructor, so
 * isEmpty is always false for this entity.
 */
package com.galteren.android.core.newarchitecture.data.entity.myenglish;

import com.galteren.android.core.data.db.content.EcClass;
import com.galteren.android.core.data.db.content.EcClassCourseMatch;
import com.galteren.android.core.data.db.content.EcClassDialogMatch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.entity.contracts.myenglish.AccessedClass;
import com.galteren.android.core.newarchitecture.data.entity.contracts.myenglish.ClassCourse;
import com.galteren.android.core.newarchitecture.data.entity.contracts.myenglish.ClassDialog;

import java.util.ArrayList;
import java.util.List;

public class AccessedClassEntity extends Model implements AccessedClass {
    /**
     * Every getter dereferences this record, so a null passed to the constructor surfaces as a
     * NullPointerException on the first getter call, not at construction.
     */
    EcClass ecClass;

    public AccessedClassEntity(EcClass ecClass) {
        this.ecClass = ecClass;
    }

    @Override
    public Long getClassId() {
        return ecClass.getClassId();
    }

    @Override
    public List<ClassDialog> getClassDialogs() {
        List<EcClassDialogMatch> classDialogMatches = ecClass.getClassDialogMatches();
        // A missing list and an empty list both yield null rather than an empty list, so callers
        // must null-check before iterating.
        if (classDialogMatches == null || classDialogMatches.isEmpty()) {
            return null;
        }

        // A new list is built on each call, keeping the source order. Adding to or removing from
        // it does not change the EcClass's own match list.
        List<ClassDialog> classDialogs = new ArrayList<>();
        for (EcClassDialogMatch classDialogMatch : classDialogMatches) {
            classDialogs.add(new ClassDialogEntity(classDialogMatch));
        }

        return classDialogs;
    }

    @Override
    public List<ClassCourse> getClassCourses() {
        List<EcClassCourseMatch> classCourseMatches = ecClass.getClassCourseMatches();
        // Same null-for-empty rule as getClassDialogs: a class with zero course matches returns
        // null.
        if (classCourseMatches == null || classCourseMatches.isEmpty()) {
            return null;
        }

        List<ClassCourse> classCourses = new ArrayList<>();
        for (EcClassCourseMatch classCourse : classCourseMatches) {
            classCourses.add(new ClassCourseEntity(classCourse));
        }

        return classCourses;
    }

}
