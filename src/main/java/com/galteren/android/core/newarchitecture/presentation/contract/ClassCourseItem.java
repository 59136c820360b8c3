package com.galteren.android.core.newarchitecture.presentation.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * common interface merely for handling abstraction layer of interface segregates
 */
public interface ClassCourseItem extends NullChecker {
}
