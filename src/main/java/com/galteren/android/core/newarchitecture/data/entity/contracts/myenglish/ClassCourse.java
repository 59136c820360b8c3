package com.galteren.android.core.newarchitecture.data.entity.contracts.myenglish;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The ClassCourse contract: a course assigned to a class
 */
public interface ClassCourse extends NullChecker {
}
