/*
 * Carries the code of one tapped survey option to the handler of the event, with one value per
 * tap.
 */
package com.galteren.android.app.survey.lesson.events;

/**
 * Posted when one survey option is tapped.
 */
public class SurveyOptionTapEvent {

    private int optionSelected;

    public SurveyOptionTapEvent(int optionSelected) {
        this.optionSelected = optionSelected;
    }

    public int getOptionSelected() {
        return optionSelected;
    }
}
