/*
 * Lists phoneme codes as enum entries, each carrying a display symbol, and maps a code string to
 * its entry and then to a raw sound resource id. parse is the only route from text to entry:
 * getPhoneSoundId runs every lookup through it, so its input handling and its UNKNOWN fallback
 * apply to both.
 */
package com.galteren.android.core.lib.utils.phoneme

// raw is imported by name: inside this enum, R means the phoneme entry R, not the R class.
import com.galteren.android.core.lib.R.raw
import com.galteren.android.core.lib.utils.string.toLowerCase

enum class Phoneme(
    private val phoneme: String,
    val phonemeSymbol: String) {

    AA("aa", "ɑ"),
    AE("ae", "æ"),
    AH("ah", "ə"),
    AO("ao", "ɔ"),
    AW("aw", "aʊ"),
    AY("ay", "aɪ"),
    B("b", "b"),
    CH("ch", "tʃ"),
    D("d", "d"),
    DH("dh", "ð"),
    EH("eh", "ɛ"),
    ER("er", "ɝ"),
    EY("ey", "eɪ"),
    F("f", "f"),
    G("g", "g"),
    HH("hh", "h"),
    IH("ih", "ɪ"),
    IY("iy", "i"),
    JH("jh", "dʒ"),
    K("k", "k"),
    L("l", "l"),
    M("m", "m"),
    N("n", "n"),
    NG("ng", "ŋ"),
    OW("ow", "oʊ"),
    OY("oy", "ɔɪ"),
    P("p", "p"),
    R("r", "ɹ"),
    S("s", "s"),
    SH("sh", "ʃ"),
    T("t", "t"),
    TH("th", "θ"),
    UH("uh", "ʊ"),
    UW("uw", "u"),
    V("v", "v"),
    W("w", "w"),
    X("x", "x"),
    Y("y", "j"),
    Z("z", "z"),
    ZH("zh", "ʒ"),
    UNKNOWN("", "");

    companion object {
        fun parse(phoneme: String): Phoneme {
            // Applies the project's toLowerCase extension to the input before comparing, scans
            // entries in declaration order, and returns UNKNOWN when none match, so entry codes
            // must stay in the form that extension produces.
            return enumValues<Phoneme>().firstOrNull { it.phoneme == phoneme.toLowerCase() } ?:
                UNKNOWN
        }

        /**
         * Returns null for X and UNKNOWN, which have no branch, so callers must check for null
         * before playing anything.
         */
        fun getPhoneSoundId(phoneme: String): Int? {
            return when (parse(phoneme)) {
                // Each branch pairs an entry with the raw resource of the same lowercase name; a
                // new entry needs both a branch here and that resource, or it falls through to
                // null.
                AA -> raw.ec_phoneme_aa
                AE -> raw.ec_phoneme_ae
                AH -> raw.ec_phoneme_ah
                AO -> raw.ec_phoneme_ao
                AW -> raw.ec_phoneme_aw
                AY -> raw.ec_phoneme_ay
                B -> raw.ec_phoneme_b
                CH -> raw.ec_phoneme_ch
                D -> raw.ec_phoneme_d
                DH -> raw.ec_phoneme_dh
                EH -> raw.ec_phoneme_eh
                ER -> raw.ec_phoneme_er
                EY -> raw.ec_phoneme_ey
                F -> raw.ec_phoneme_f
                G -> raw.ec_phoneme_g
                HH -> raw.ec_phoneme_hh
                IH -> raw.ec_phoneme_ih
                IY -> raw.ec_phoneme_iy
                JH -> raw.ec_phoneme_jh
                K -> raw.ec_phoneme_k
                L -> raw.ec_phoneme_l
                M -> raw.ec_phoneme_m
                N -> raw.ec_phoneme_n
                NG -> raw.ec_phoneme_ng
                OW -> raw.ec_phoneme_ow
                OY -> raw.ec_phoneme_oy
                P -> raw.ec_phoneme_p
                R -> raw.ec_phoneme_r
                S -> raw.ec_phoneme_s
                SH -> raw.ec_phoneme_sh
                T -> raw.ec_phoneme_t
                TH -> raw.ec_phoneme_th
                UH -> raw.ec_phoneme_uh
                UW -> raw.ec_phoneme_uw
                V -> raw.ec_phoneme_v
                W -> raw.ec_phoneme_w
                Y -> raw.ec_phoneme_y
                Z -> raw.ec_phoneme_z
                ZH -> raw.ec_phoneme_zh
                else -> null
            }
        }
    }
}
