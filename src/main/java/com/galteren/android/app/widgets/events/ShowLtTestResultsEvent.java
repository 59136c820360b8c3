package com.galteren.android.app.widgets.events;

/**
 * Class to show LT Test Results
 */
public class ShowLtTestResultsEvent {
}
