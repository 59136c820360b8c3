/*
 * On-screen keyboard panel driven entirely by event-bus events. EcKeyboardShowEvent stores the
 * current dialog, line, word and allowed letters, rebuilds the qwerty keyboard, and shows the
 * panel together with the slow-speak button. Key presses are re-posted as EcKeyboardEvent only for
 * allowed letters or function keys. A slow-speak click posts the stored context and hides the
 * button until EcShowSlowSpeakLearnAfterBgEvent shows it again. A show event has to arrive before
 * keys or the click are used, because it fills the fields those handlers read.
 */
package com.galteren.android.core.newdesign.fragment;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galteren.android.core.R;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.newdesign.events.EcKeyboardEvent;
import com.galteren.android.core.newdesign.events.EcKeyboardHideEvent;
import com.galteren.android.core.newdesign.events.EcKeyboardShowEvent;
import com.galteren.android.core.newdesign.events.EcShowSlowSpeakLearnAfterBgEvent;
import com.galteren.android.core.newdesign.events.EcSlowSpeakClickedEvent;
import com.galteren.android.core.util.EcKeyboardUtils;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.video.widget.EcKeyboardView;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment (resName = "ec_keyboard_fragment")
public class EcKeyboardFragment extends EcBaseFragment {

    @ViewById
    ViewGroup ecKeyboardContainer;

    @ViewById
    EcKeyboardView ecKeyboard;

    @ViewById
    ViewGroup ecKeyboardSlowSpeakContainer;

    @ViewById
    ImageView ecKeyboardSlowSpeak;

    // Context copied from the latest show event and sent back unchanged in
    // EcSlowSpeakClickedEvent.
    private EcDialog ecDialog;

    private EcLine ecLine;

    private EcWord ecWord;

    private int lineIndex;

    // Letters accepted by the keyboard, replaced on each show event and checked in onKey.
    private String enabledLetters;

    @Click(resName="ecKeyboardSlowSpeak")
    public void slowSpeakClicked() {
        // Posts the context stored by the last show event, then hides the button so it cannot be
        // pressed again until a show or background event.
        eventBus.post(new EcSlowSpeakClickedEvent(ecDialog, ecLine, ecWord, lineIndex, true));
        showLearnSlowSpeakButton(false);
    }

    private void initKeyBoard() {
        // A new keyboard is built on every show, so the allowed characters always match the
        // current word.
        Keyboard keyboard = new Keyboard(getActivity(), R.xml.qwerty);
        ecKeyboard.setKeyboard(keyboard);
        ecKeyboard.setAllowableChars(enabledLetters);
        ecKeyboard.setPreviewEnabled(false);
        ecKeyboard.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeUp() {
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                // Only forward letters enabled for the current word, plus function keys
                if (enabledLetters.contains(String.valueOf(EcKeyboardUtils.getKeyLetter(primaryCode)))
                        || EcKeyboardUtils.isFunctionKey(primaryCode)) {
                    eventBus.post(new EcKeyboardEvent(primaryCode));
                }
            }

            @Override
            public void onText(CharSequence text) {
            }
        });
        // Redraws the view so the new keyboard and its allowed characters take effect.
        ecKeyboard.invalidate();
    }

    public void onEventMainThread(EcKeyboardShowEvent event) {
        ecDialog = event.getEcDialog();
        ecLine = event.getEcLine();
        lineIndex = event.getLineIndex();
        ecWord = event.getEcWord();
        enabledLetters = event.getEnabledLetters();
        initKeyBoard();
        UITools.show(ecKeyboardContainer);
        UITools.show(ecKeyboardContainer);
        showLearnSlowSpeakButton(true);
        // A clickable root consumes touches while the keyboard is shown. The hide handler turns
        // this off so touches pass through again.
        getView().setClickable(true);
    }

    public void onEventMainThread(EcKeyboardHideEvent event) {
        UITools.hide(ecKeyboardContainer);
        getView().setClickable(false);
    }

    // Restores the slow-speak button after it was hidden by a click.
    public void onEventMainThread(EcShowSlowSpeakLearnAfterBgEvent event) {
        showLearnSlowSpeakButton(true);
    }

    private void showLearnSlowSpeakButton(boolean isVisible) {
        if (isVisible){
            UITools.show(ecKeyboardSlowSpeak);
        } else {
            UITools.hide(ecKeyboardSlowSpeak);
        }
    }
}
