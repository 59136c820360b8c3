/*
 * Carries the learner's survey submission from the screen that collects it to whoever handles the
 * event. The option list is stored as passed, with no copy, so later changes to that list show
 * through getOptionSelected.
 */
package com.galteren.android.app.survey.lesson.events;

import java.util.List;

/**
 * Posted when the lesson survey is submitted: the chosen option codes and the typed message.
 */
public class SurveyOptionSelectedEvent {

    private List<Integer> optionSelected;
    private String msg;

    public SurveyOptionSelectedEvent(List<Integer> optionSelected, String msg) {
        this.optionSelected = optionSelected;
        this.msg = msg;
    }

    public List<Integer> getOptionSelected() {
        return optionSelected;
    }

    public String getMsg() {
        return msg;
    }
}
