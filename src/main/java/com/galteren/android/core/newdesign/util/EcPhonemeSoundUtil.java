/*
 * Maps a phoneme mnemonic such as "sh" to the raw sound resource that plays it. getPhonemeSoundId
 * lower-cases the mnemonic and resolves it to an EcPhoneme through getByValue, which throws
 * EcException for anything unknown. It then switches on the constant to pick the resource id.
 */
package com.galteren.android.core.newdesign.util;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcException;

public class EcPhonemeSoundUtil {

    /**
     * One constant per supported mnemonic; value is the text callers pass in.
     */
    public enum EcPhoneme {

        AA("aa"),
        AE("ae"),
        AH("ah"),
        AO("ao"),
        AW("aw"),
        AY("ay"),
        B("b"),
        CH("ch"),
        D("d"),
        DH("dh"),
        EH("eh"),
        ER("er"),
        EY("ey"),
        F("f"),
        G("g"),
        HH("hh"),
        IH("ih"),
        IY("iy"),
        JH("jh"),
        K("k"),
        L("l"),
        M("m"),
        N("n"),
        NG("ng"),
        OW("ow"),
        OY("oy"),
        P("p"),
        R("r"),
        /**
         * The uppercase value still matches "s" because getByValue compares ignoring case.
         */
        S("S"),
        SH("sh"),
        T("t"),
        TH("th"),
        UH("uh"),
        UW("uw"),
        V("v"),
        W("w"),
        X("x"),
        Y("y"),
        Z("z"),
        ZH("zh");

        private String value;

        EcPhoneme(String value) {
            this.value = value;
        }

        /**
         * Returns the lower-case mnemonic, except for S, whose value is uppercase.
         */
        public String getValue() {
            return value;
        }

        /**
         * Scans the constants in declaration order and returns the first whose value equals the
         * argument ignoring case; a null or unmatched argument, e.g. "qq", ends in EcException
         * with code UNHANDLED.
         */
        public static EcPhoneme getByValue(String value) throws EcException {
            EcPhoneme phoneme = null;
            for(EcPhoneme p : EcPhoneme.values()) {
                if(p.getValue().equalsIgnoreCase(value)) {
                    phoneme = p;
                    break;
                }
            }
            if(phoneme != null) {
                return phoneme;
            }
            throw new EcException(EcException.Code.UNHANDLED, "Unsupported phoneme");
        }
    }

    /**
     * Example: "SH" becomes "sh", resolves to SH and returns R.raw.ec_phoneme_sh. A null mnemonic
     * throws NullPointerException from toLowerCase before any lookup.
     */
    public static int getPhonemeSoundId(String mnemonic) throws EcException {
        // Stays 0 for any constant that has no case in the switch below.
        int soundId = 0;
        EcPhoneme phoneme = EcPhoneme.getByValue(mnemonic.toLowerCase());
        // Unknown mnemonics never reach the switch, since getByValue throws first.
        switch (phoneme) {
            case AA: soundId = R.raw.ec_phoneme_aa; break;
            case AE: soundId = R.raw.ec_phoneme_ae; break;
            case AH: soundId = R.raw.ec_phoneme_ah; break;
            case AO: soundId = R.raw.ec_phoneme_ao; break;
            case AW: soundId = R.raw.ec_phoneme_aw; break;
            case AY: soundId = R.raw.ec_phoneme_ay; break;
            case B: soundId = R.raw.ec_phoneme_b; break;
            case CH: soundId = R.raw.ec_phoneme_ch; break;
            case D: soundId = R.raw.ec_phoneme_d; break;
            case DH: soundId = R.raw.ec_phoneme_dh; break;
            case EH: soundId = R.raw.ec_phoneme_eh; break;
            case ER: soundId = R.raw.ec_phoneme_er; break;
            case EY: soundId = R.raw.ec_phoneme_ey; break;
            case F: soundId = R.raw.ec_phoneme_f; break;
            case G: soundId = R.raw.ec_phoneme_g; break;
            case HH: soundId = R.raw.ec_phoneme_hh; break;
            case IH: soundId = R.raw.ec_phoneme_ih; break;
            case IY: soundId = R.raw.ec_phoneme_iy; break;
            case JH: soundId = R.raw.ec_phoneme_jh; break;
            case K: soundId = R.raw.ec_phoneme_k; break;
            case L: soundId = R.raw.ec_phoneme_l; break;
            case M: soundId = R.raw.ec_phoneme_m; break;
            case N: soundId = R.raw.ec_phoneme_n; break;
            case NG: soundId = R.raw.ec_phoneme_ng; break;
            case OW: soundId = R.raw.ec_phoneme_ow; break;
            case OY: soundId = R.raw.ec_phoneme_oy; break;
            case P: soundId = R.raw.ec_phoneme_p; break;
            case R: soundId = R.raw.ec_phoneme_r; break;
            case S: soundId = R.raw.ec_phoneme_s; break;
            case SH: soundId = R.raw.ec_phoneme_sh; break;
            case T: soundId = R.raw.ec_phoneme_t; break;
            case TH: soundId = R.raw.ec_phoneme_th; break;
            case UH: soundId = R.raw.ec_phoneme_uh; break;
            case UW: soundId = R.raw.ec_phoneme_uw; break;
            case V: soundId = R.raw.ec_phoneme_v; break;
            case W: soundId = R.raw.ec_phoneme_w; break;
            case Y: soundId = R.raw.ec_phoneme_y; break;
            case Z: soundId = R.raw.ec_phoneme_z; break;
            case ZH: soundId = R.raw.ec_phoneme_zh; break;
        }
        return soundId;
    }
}
