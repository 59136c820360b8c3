/*
 * Turns my-words screen actions into analytics events sent through the injected
 * AnalyticsEventSender, each stamped with a time value from EcGaEventsUtil. Selection, quiz-start
 * and start-screen events use the "MyWordsStartScreen" category, and word-detail events use
 * "MyWords". Filter numbers become readable names through getFilterName, in singular form for
 * selection and quiz events and in plural form for word detail.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsEventsSenderUseCase;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import javax.inject.Inject;

public class MyWordsEventsSenderUseCaseImpl implements MyWordsEventsSenderUseCase {

    private AnalyticsEventSender eventSender;
    
    @Inject
    public MyWordsEventsSenderUseCaseImpl(AnalyticsEventSender eventSender){
        this.eventSender = eventSender;
    }

    @Override
    public void sendMyWordSelectionEvent(boolean isSelect,int type, long wordHeadId) {
        // The action is "WordSelect" or "WordDeselect" depending on isSelect. type is a filter
        // number; for example, the 5 sent on add-back selection maps to "Removed".
        eventSender.sendEvent("MyWordsStartScreen",
                isSelect?"WordSelect":"WordDeselect",
                EcGaEventsUtil.getMyWordSelectionEvent(wordHeadId,getFilterName(type,false)),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    @Override
    public void sendStartQuizEvent(int filter) {

        eventSender.sendEvent("MyWordsStartScreen",
                "StartQuiz",
                EcGaEventsUtil.getMyWordsStartQuizEvent(getFilterName(filter ,false)),
                EcGaEventsUtil.getGaEventTimeStamp());

    }

    @Override
    public void sendStartScreenEvent() {
        // Unlike the other events, this call passes five arguments, adding the screen name before
        // the event data.
        eventSender.sendEvent("MyWordsStartScreen",
                "Screen",
                "MyWordsStartScreen",
                EcGaEventsUtil.getStartScreenEvent(),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    @Override
    public void sendStartWordDetailEvent(int filter, long wordHeadId) {

        // The plural names differ from the singular ones: filter 0 gives "All Words" here, and 4
        // gives "Favorites".
        eventSender.sendEvent("MyWords",
                "WordDetail",
                EcGaEventsUtil.getStartWordDetailEvent(wordHeadId, getFilterName(filter,true)),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    /**
     * Only filters 0 and 4 change with plural: 0 is "ReadytoQuiz" or "All Words", and 4 is
     * "Favorite" or "Favorites". Filters 2, 3 and 5 are the same either way, and any other number,
     * including 1 and 6, keeps the empty starting name.
     */
    private String getFilterName(int filter, boolean plural){
        String filterName = "";

        switch (filter){

            case 4:
                filterName = plural?"Favorites":"Favorite";
                break;
            case 3:
                filterName ="Mastered";
                break;
            case 2:
                filterName ="Incorrect";
                break;
            case 0:
                filterName = plural?"All Words":"ReadytoQuiz";
                break;
            case 5:
                filterName = "Removed";
                break;
        }

        return filterName;
    }


}
