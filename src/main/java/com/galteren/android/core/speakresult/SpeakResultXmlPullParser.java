/*
 * Both public parse methods wrap their input in an InputSource and share one private path. Each
 * call builds a new handler and a new SAX parser, so no state carries over between documents and
 * one instance can parse many.
 */
package com.galteren.android.core.speakresult;

import com.galteren.android.core.data.EcException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

/**
 * Reads a SpeakResult XML response, from a stream or from text, into a {@link SpeakResult} with the
 * tag handling of {@link SpeakResultXmlParser}. A document that cannot be read is reported as an
 * EcException; bad numeric or enum text is thrown as IllegalArgumentException.
 */
public class SpeakResultXmlPullParser {

    public SpeakResult parse(InputStream stream) throws EcException {
        return parse(new InputSource(stream));
    }

    public SpeakResult parse(StringReader reader) throws EcException {
        return parse(new InputSource(reader));
    }

    private SpeakResult parse(InputSource source) throws EcException {
        // A new handler per call keeps the results of separate documents apart.
        SpeakResultXmlParser handler = new SpeakResultXmlParser();
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // The handler builds its paths from localName, which only a namespace-aware parser fills.
            factory.setNamespaceAware(true);
            // SAX parsing is synchronous, so the handler has received every callback for the whole
            // document by the time this returns.
            factory.newSAXParser().parse(source, handler);
        } catch (SAXException | IOException | ParserConfigurationException e) {
            // Read, I/O and parser setup failures all become one EcException with the ASSERT code,
            // and the original exception is kept as the cause.
            throw new EcException(EcException.Code.ASSERT, "Could not read the SpeakResult XML.", e);
        }
        // The result is read only after parse has returned, once the handler has seen the whole
        // document.
        return handler.getSpeakResult();
    }
}
