/*
 * Marker type for the constraint edits that updateConstraints handles.
 */
package com.galteren.android.player.module.extentions

interface ConstraintInstructions
