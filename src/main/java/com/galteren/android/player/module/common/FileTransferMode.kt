/*
 * Maps transfer-mode strings to enum values. parse ignores case and falls back to HTTP for any
 * string it does not recognise.
 */
package com.galteren.android.player.module.common

enum class FileTransferMode(val value: String) {
    HTTP("http"),
    WEB_SOCKET("websocket");

    companion object {

        fun parse(value: String): FileTransferMode {

            // For example, "WebSocket" gives WEB_SOCKET, while "ftp" gives HTTP.
            return values()
                .firstOrNull { it.value.equals(value, ignoreCase = true) }
                ?: HTTP
        }
    }
}
