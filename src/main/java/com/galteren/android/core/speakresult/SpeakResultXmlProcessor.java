package com.galteren.android.core.speakresult;

import android.net.Uri;
import android.util.Log;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;

/**
 * Central class to process all XML related to Speakresult.
 * Receives various forms of XML results, parses and returns it instantiated with Speakresult structures.
 */
@Instrumented
public class SpeakResultXmlProcessor {
    /**
     * Constructor.
     */
    public SpeakResultXmlProcessor() {
        super();
    }

    /**
     * Parses XML "document" representing a Speakresult result, and builds a traversable structure.
     *
     * @param stream Inputstream from various sources.
     * @return SpeakResult object, or null on failure.
     */
    public SpeakResult parseXml(InputStream stream) {
        // Bad numeric or enum text (IllegalArgumentException) and EcException are reported as
        // non-fatal, and the method returns null. The stream is left open for the caller.
        SpeakResult speakResult = null;
        try {
            SpeakResultXmlPullParser spr = new SpeakResultXmlPullParser();
            speakResult = spr.parse(stream);
        } catch (IllegalArgumentException e) {
            Log.e("SpeakResult", "illegal argument error");
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
        } catch (EcException e) {
            CrashlyticsReporter.logNonFatalException(e);
            Log.e("SpeakResult", "EcException");
            e.printStackTrace();
        }

        return speakResult;
    }

    /**
     * Parses the Speakresult XML found at the given Uri, inferring what kind of input is provided:
     * an http, https or a file.
     *
     * @param uri Uri of the result.
     * @return SpeakResult object, or null on failure.
     */
    public SpeakResult parseXml(Uri uri) {
        // The scheme comparison is case-sensitive. A Uri without a scheme is opened as a local file.
        boolean isHttp = "http".equals(uri.getScheme()) || "https".equals(uri.getScheme());

        InputStream stream = null;
        SpeakResult speakResult = null;

        if (isHttp) {
            try {
                // The whole response body is read into a string before parsing. stream stays null
                // in this branch, so the block below is skipped.
                URLConnection connection = URLConnectionInstrumentation.openConnection(new URL(uri.toString()).openConnection());

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                try {
                    String xml = extractResultXmlString(bufferedReader);

                    // If the read failed, xml is null and StringReader throws
                    // NullPointerException. The catch-all below turns that into a null result.
                    speakResult = parseXml(xml);
                } finally {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                Log.e(SpeakResultXmlProcessor.class.getSimpleName(), "IOException on parsing " + uri);
                e.printStackTrace();
                CrashlyticsReporter.logNonFatalException(e);
            } catch (IllegalStateException e) {
                Log.e(SpeakResultXmlProcessor.class.getSimpleName(), "IllegalStateException on parsing " + uri);
                e.printStackTrace();
                CrashlyticsReporter.logNonFatalException(e);
            } catch (IllegalArgumentException e) {
                Log.e(SpeakResultXmlProcessor.class.getSimpleName(), "IllegalArgumentException on parsing " + uri);
                e.printStackTrace();
                CrashlyticsReporter.logNonFatalException(e);
            } catch (Exception e) {
                Log.e(SpeakResultXmlProcessor.class.getSimpleName(), "Exception on parsing " + uri);
                e.printStackTrace();
                CrashlyticsReporter.logNonFatalException(e);
            }
        } else {
            try {
                // A "file" Uri is opened by its path; any other scheme is opened as a local file
                // from the Uri's string form. A missing file only prints a trace and yields null.
                stream = new FileInputStream(new File("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString()));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (stream != null) {
            speakResult = parseXml(stream);

            // A close failure is only printed, and the parsed result is still returned.
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return speakResult;
    }

    /**
     * Error handling matches the stream overload. A null xml throws NullPointerException, which is
     * not caught here.
     */
    public SpeakResult parseXml(String xml) {
        SpeakResult speakResult = null;
        try {
            SpeakResultXmlPullParser spr = new SpeakResultXmlPullParser();
            speakResult = spr.parse(new StringReader(xml));
        } catch (IllegalArgumentException e) {
            Log.e("SpeakResult", "illegal argument error");
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
        } catch (EcException e) {
            CrashlyticsReporter.logNonFatalException(e);
            Log.e("SpeakResult", "EcException");
            e.printStackTrace();
        }

        return speakResult;
    }

    /**
     * Given a BufferedReader from an HTTP request, extracts the content of XML result.
     * The reader is closed afterwards.
     *
     * @param reader BufferedReader object.
     * @return the XML content, or null on read failure.
     * @see com.galteren.android.core.speakresult.SpeakResultXmlProcessor#parseXml(Uri)
     */
    public String extractResultXmlString(BufferedReader reader) {
        String xml = null;

        try {
            StringBuilder xmlb = new StringBuilder();

            int x;
            // Reads one char at a time, and BufferedReader serves these from its buffer.
            while ((x = reader.read()) != -1) {
                xmlb.append((char) x);
            }

            xml = xmlb.toString();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
        } catch (IOException e) {
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
        } finally {
            try {
                // The reader is closed even on failure. The second close in parseXml(Uri) has no
                // effect on an already closed BufferedReader.
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
                CrashlyticsReporter.logNonFatalException(e);
            }
        }

        return xml;
    }
}
