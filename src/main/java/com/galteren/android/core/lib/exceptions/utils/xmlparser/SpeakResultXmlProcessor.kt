package com.galteren.android.core.lib.exceptions.utils.xmlparser

import android.net.Uri
import android.util.Log
import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.instana.android.instrumentation.urlConnection.UrlConnectionInstrumentation
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringReader
import java.net.URL

/**
 * Get SpeakResult from xml string
 */
class SpeakResultXmlProcessor {
    /**
     * Parse result xml from an input stream
     * @param data stream of the result xml
     * @return SpeakResult
     *
     * @see SpeakResult
     */
    fun parseXml(data: InputStream): SpeakResult? {
        // Any parse failure is logged and turned into null, so callers never see an exception from
        // here.
        return try {
            SpeakResultXmlPullParser().parse(data)
        } catch (e: IllegalArgumentException) {
            Log.e("SpeakResult", "illegal argument error")
            e.printStackTrace()
            null
        } catch (e: Exception) {
            Log.e("SpeakResult", "Exception")
            e.printStackTrace()
            null
        }
    }

    /**
     * Parse result xml from the network or a local file to get SpeakResult object
     * @param uri uri of the result xml.
     * @return SpeakResult object.
     *
     * @see SpeakResult
     */
    fun parseXml(uri: Uri): SpeakResult? {
        var result: SpeakResult? = null

        var inputStream: InputStream? = null

        // Only exact "http" or "https" schemes are read over the network. A "file" uri is opened
        // by its path; anything else is opened as a file path built from the whole uri string.
        if (uri.scheme?.equals("http") == true || uri.scheme?.equals("https") == true) {
            // read from network
            try {
                val url = URL(uri.toString())
                val url_connection = url.openConnection()
                // The connection is passed to the instrumentation before any data is read.
                UrlConnectionInstrumentation.openConnection(url_connection)

                // The full response is buffered into a string before parsing. This path leaves
                // inputStream null, so the block further down runs only for local files.
                BufferedReader(InputStreamReader(url_connection.getInputStream())).use { reader ->
                    result = parseStringXml(extractResultXmlString(reader))
                }
            } catch (ioException: IOException) {
                Log.e("SpeakResultXmlProcessor", "IOException on parsing $uri")
                ioException.printStackTrace()
            } catch (illegalStateException: IllegalStateException) {
                Log.e("SpeakResultXmlProcessor", "IllegalStateException on parsing $uri")
                illegalStateException.printStackTrace()
            } catch (argumentException: IllegalArgumentException) {
                Log.e("SpeakResultXmlProcessor", "IllegalArgumentException on parsing $uri")
                argumentException.printStackTrace()
            } catch (exception: Exception) {
                Log.e("SpeakResultXmlProcessor", "Exception on parsing $uri")
                exception.printStackTrace()
            }

        } else {
            // read from local file
            try {
                // A missing file leaves inputStream null, and the method returns null.
                inputStream = FileInputStream(File(if (uri.scheme == "file") uri.path.orEmpty() else uri.toString()))
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }

        if (inputStream != null) {
            // read from local file
            result = this.parseXml(inputStream)

            try {
                // The result is already parsed, so a failed close is only logged.
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return result
    }

    /**
     * parse xml string and get SpeakResult object
     * @param xml string result xml.
     * @return SpeakResult object constructed from xml string.
     *
     * @see SpeakResult
     */
    fun parseStringXml(xml: String?): SpeakResult? {
        return try {
            val parser = SpeakResultXmlPullParser()
            // A null xml throws here and is caught below, so null in gives null out.
            parser.parse(StringReader(xml!!))
        } catch (e: IllegalArgumentException) {
            Log.e("SpeakResult", "illegal argument error")
            e.printStackTrace()
            null
        } catch (e: Exception) {
            Log.e("SpeakResult", "EcException")
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns null if reading fails, dropping any partial text. The reader is closed in every
     * case.
     */
    private fun extractResultXmlString(bufferedReader: BufferedReader): String? {
        var result: String? = null
        try {
            val sb = StringBuilder()
            var ch = bufferedReader.read()

            while (ch != -1) {
                sb.append(ch.toChar())
                ch = bufferedReader.read()
            }

            result = sb.toString()
        } catch (illegalStateException: IllegalStateException) {
            illegalStateException.printStackTrace()
        } catch (ioException: IOException) {
            ioException.printStackTrace()
        } finally {
            try {
                bufferedReader.close()
            } catch (ioException: IOException) {
                ioException.printStackTrace()
            }

        }

        return result
    }
}
