/*
 * Marker contract with no methods; its implementation adds only constructor dependencies.
 */
package com.galteren.android.core.newarchitecture.interactors.usecase.contract;

public interface CQPaywallHitUseCase {
}
