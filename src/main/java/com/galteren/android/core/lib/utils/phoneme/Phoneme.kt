package com.galteren.android.core.lib.utils.phoneme

import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.utils.string.toLowerCase

/**
 * phoneme is the private key matched by parse; phonemeSymbol is the public IPA form.
 */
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
            // Input goes through toLowerCase before comparing, since the stored codes are
            // lowercase. Anything unmatched becomes UNKNOWN rather than null or an exception.
            return enumValues<Phoneme>().firstOrNull { it.phoneme == phoneme.toLowerCase() } ?:
                UNKNOWN
        }

        fun getPhoneSoundId(phoneme: String): Int? {
            return when (parse(phoneme)) {
                AA -> R.raw.ec_phoneme_aa
                AE -> R.raw.ec_phoneme_ae
                AH -> R.raw.ec_phoneme_ah
                AO -> R.raw.ec_phoneme_ao
                AW -> R.raw.ec_phoneme_aw
                AY -> R.raw.ec_phoneme_ay
                B -> R.raw.ec_phoneme_b
                CH -> R.raw.ec_phoneme_ch
                D -> R.raw.ec_phoneme_d
                DH -> R.raw.ec_phoneme_dh
                EH -> R.raw.ec_phoneme_eh
                ER -> R.raw.ec_phoneme_er
                EY -> R.raw.ec_phoneme_ey
                F -> R.raw.ec_phoneme_f
                G -> R.raw.ec_phoneme_g
                HH -> R.raw.ec_phoneme_hh
                IH -> R.raw.ec_phoneme_ih
                IY -> R.raw.ec_phoneme_iy
                JH -> R.raw.ec_phoneme_jh
                K -> R.raw.ec_phoneme_k
                L -> R.raw.ec_phoneme_l
                M -> R.raw.ec_phoneme_m
                N -> R.raw.ec_phoneme_n
                NG -> R.raw.ec_phoneme_ng
                OW -> R.raw.ec_phoneme_ow
                OY -> R.raw.ec_phoneme_oy
                P -> R.raw.ec_phoneme_p
                R -> R.raw.ec_phoneme_r
                S -> R.raw.ec_phoneme_s
                SH -> R.raw.ec_phoneme_sh
                T -> R.raw.ec_phoneme_t
                TH -> R.raw.ec_phoneme_th
                UH -> R.raw.ec_phoneme_uh
                UW -> R.raw.ec_phoneme_uw
                V -> R.raw.ec_phoneme_v
                W -> R.raw.ec_phoneme_w
                Y -> R.raw.ec_phoneme_y
                Z -> R.raw.ec_phoneme_z
                ZH -> R.raw.ec_phoneme_zh
                else -> null
            }
        }
    }
}
