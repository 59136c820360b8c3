package com.galteren.android.core.newarchitecture.data.entity.contracts.myenglish;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The ClassDialog contract: a dialog assigned to a class
 */
public interface ClassDialog extends NullChecker {
}
