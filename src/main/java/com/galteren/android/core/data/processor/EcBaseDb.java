package com.galteren.android.core.data.processor;

/**
 * Base of the greenDAO database singletons (content and progress). Each one owns its open helper,
 * DaoMaster and DaoSession.
 */
public abstract class EcBaseDb {
}
