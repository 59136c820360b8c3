package com.galteren.android.player.module.wls.chatbot.data

/**
 * ChatBot variants.
 *
 * @param variantId Id of the variant.
 */
enum class ChatBotVariant(val variantId: Int) {
    REGULAR(0), CUSTOM(2);

    companion object {
        /**
         * Parse [ChatBotVariant] from id, falling back to [REGULAR].
         *
         * @param variantId Id of chatbot variant.
         */
        @JvmStatic
        fun parse(variantId: Int): ChatBotVariant {
            // Matches by variantId, not ordinal: CUSTOM has ordinal 1 but id 2.
            for (option in values()) {
                if (option.variantId == variantId) {
                    return option
                }
            }
            // Unknown ids, such as 1, give REGULAR instead of throwing.
            return REGULAR
        }
    }
}
