/*
 * Parses a recognizer's XML response into plain objects: session metadata, the echoed request,
 * server details, and a result with a score and a list of words, each with optional phonemes.
 * parseXml feeds the stream to a namespace-aware SAX parser driven by DataHandler. The handler
 * keeps a stack of dotted element paths such as "session.result.words.word". Opening an element
 * creates the object for its path. Closing it stores the buffered text into a field chosen by that
 * path and appends a finished word or phoneme to its list. A closing tag must match the last path
 * segment and the stack must end empty, or parsing fails.
 */
package com.galteren.android.core.audio.recognizer;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class SpeakResult {

  /**
   * Each part stays null until parsing meets its element; responseTime is set only through
   * setResponseTime.
   */
  private Meta meta = null;
  private Request request = null;
  private Server server = null;
  private Result result = null;
  private Long responseTime = null;

  // ---- ENUMS ----
  public enum Evaluation {
    MATCH, DELETION, INSERTION, SUBSTITUTION, PAUSE
  }

  // ---- INNER CLASSES ----
  public class Meta {
    public String creator = null;
    public String xmlUrl = null;
    public String dateCreated = null;
  }

  public class Request {
    public String streamName = null;
    public String sessionLineTimeKey = null;
    public String sessionTimeKey = null;
    public Integer sessionTypeId = null;
    public Integer accountId = null;
    public Integer dialogId = null;
    public Integer dialogLineId = null;
    public String nativeLanguage = null;
    public Integer gain = null;
    public Integer previousAudioLevelCount = null;
    public Integer previousAverageVoiceLevel = null;
  }

  public class Server {
    public String instance = null;
    public String publicDNS = null;
  }

  /**
   * Like the other inner classes it is non-static, so the handler creates instances as
   * speakResult.new Result() and each belongs to one SpeakResult.
   */
  public class Result {
    public Score score = null;
    public List<Word> words = null;

    /**
     * Starts with an empty list; the handler replaces it with a fresh list when a words element
     * opens, and parsed words land in that newer list.
     */
    Result() {
      words = new ArrayList<Word>();
    }

    public List<Word> getWords() {
      return words;
    }
  }

  public class Word {
    public String label;
    public boolean ignoreWord;
    public boolean hidden;
    public String status;
    /**
     * Stays DELETION when the word has no evaluation child; evaluation text that parseEvaluation
     * does not recognise sets it to null instead.
     */
    public Evaluation evaluation = Evaluation.DELETION; // Recom. to set appropriate
                                                        // evaluation value in instance init
    public long startTime;
    public long endTime;
    public Integer wordId = null;
    public Integer wordRootId = null;
    public Integer wordInstanceId = null;
    public Integer pronunciationId = null;
    /**
     * Created only when a phonemes element opens inside this word, so it is null for a word
     * without one.
     */
    public List<Phoneme> phonemes;

    @Override
    public String toString() {
      // Produces text such as Word 12 "hello":ok,wordRootId:5,wordInstanceId:7; a null Integer
      // field prints as the text null.
      StringBuffer sb = new StringBuffer();
      sb.append(getClass().getSimpleName()).append(' ').
          append(wordId).append(' ').
          append("\"").append(label).append("\":").
          append(status).
          append(",wordRootId:").append(wordRootId).
          append(",wordInstanceId:").append(wordInstanceId);
      return sb.toString();
    }
  }

  public class Phoneme {
    public String label;
    public String status;
    /**
     * Unlike Word it has no default, so it stays null without an evaluation child.
     */
    public Evaluation evaluation;
  }

  public class Score {
    public String status = null;
    public Integer warningCode = null;
    public Integer errorCode = null;
    public Integer rejectionCode = null;
    public Integer linePoints = null;
    public Integer maxPoints = null;
    public Double lineScore = null;
  }

  // ---- GETTERS / SETTERS ----
  public Meta getMeta() {
    return meta;
  }

  public Request getRequest() {
    return request;
  }

  public void setRequest(Request request) {
    this.request = request;
  }

  public Server getServer() {
    return server;
  }

  public void setServer(Server server) {
    this.server = server;
  }

  /**
   * Requires that parsing created result, which happens only when a session.result element was
   * seen; otherwise result is null and this dereference throws NullPointerException.
   */
  public Score getScore() {
    return result.score;
  }

  public List<Word> getWords() {
    return result.words;
  }

  public Long getResponseTime() {
    return responseTime;
  }

  /**
   * Takes a primitive and stores it boxed, so getResponseTime returns null only until this has
   * been called.
   */
  public void setResponseTime(long responseTime) {
    this.responseTime = responseTime;
  }

  /**
   * Matching is exact and case-sensitive, so "match" or " MATCH" return null. storeText only
   * passes non-empty text, so value is never null on that path.
   */
  private static Evaluation parseEvaluation(String value) {
    if (value.equals("MATCH"))        return Evaluation.MATCH;
    if (value.equals("DELETION"))     return Evaluation.DELETION;
    if (value.equals("INSERTION"))    return Evaluation.INSERTION;
    if (value.equals("SUBSTITUTION")) return Evaluation.SUBSTITUTION;
    if (value.equals("PAUSE"))        return Evaluation.PAUSE;
    return null;
  }

  /**
   * Returns null when the parser can't be configured, the XML is malformed, the stack check fails
   * or reading fails. These are logged, not thrown. Unchecked exceptions, such as number-format
   * errors from endElement(), still reach the caller.
   */
  public static SpeakResult parseXml(InputStream xmlStream) {
    // Stays null if a checked exception is caught before the handler's result is read.
    SpeakResult result = null;

    try {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      // Namespace awareness makes the parser fill localName, which DataHandler uses both for the
      // path stack and for the closing-tag check.
      factory.setNamespaceAware(true);
      SAXParser parser = factory.newSAXParser();
      XMLReader reader = parser.getXMLReader();

      // Never resolve external entities
      reader.setEntityResolver(new EntityResolver() {
        @Override
        public InputSource resolveEntity(String publicId, String systemId) {
          // Any external entity reference is replaced by empty content, so parsing goes on without
          // reading the referenced file or URL.
          return new InputSource(new StringReader(""));
        }
      });

      // A new handler for each call, because it holds per-document state.
      DataHandler handler = new DataHandler();
      reader.setContentHandler(handler);
      // Runs synchronously: when it returns, every handler callback has fired or an exception has
      // been thrown.
      reader.parse(new InputSource(xmlStream));

      result = handler.getSpeakResult();
    } catch (ParserConfigurationException e) {
      Log.e("SpeakResult", "sax parse error", e);
    } catch (SAXException e) {
      Log.e("SpeakResult", "sax error", e);
    } catch (IOException e) {
      Log.e("SpeakResult", "io error", e);
    }

    return result;
  }

  // ---- DATA HANDLER ----
  private static class DataHandler extends DefaultHandler {

    /**
     * Per-document state: word and phoneme hold the element under construction between its start
     * and end tags, and text gathers character data for the current element.
     */
    private SpeakResult speakResult = null;
    private StackTrace<String> stackTrace = null;
    private Word word = null;
    private Phoneme phoneme = null;
    private StringBuilder text = new StringBuilder();

    public SpeakResult getSpeakResult() {
      return speakResult;
    }

    @Override
    public void startDocument() throws SAXException {
      // Reset at each document start, so the returned object reflects only the latest parse.
      speakResult = new SpeakResult();
      stackTrace = new StackTrace<String>();
    }

    @Override
    public void endDocument() throws SAXException {
      if (!stackTrace.isEmpty()) {
        throw new SAXException("Stack trace is not empty, error in document parsing.");
      }

      // Do the clean up -- release memory
      stackTrace = null;
    }

    @Override
    public void startElement(String namespaceURI, String localName, String qName,
        Attributes attrs) throws SAXException {
      // Drops text seen before this child opened, so a container's leading whitespace is not
      // merged into the child's value.
      text.setLength(0);
      // push returns the full dotted path; e.g. opening score inside session and result yields
      // "session.result.score".
      String fullName = stackTrace.push(localName);

      // Only these paths allocate objects; other elements are only tracked on the stack. Nested
      // branches depend on order: score and words need result to exist already, and phonemes and
      // phoneme need the current word.
      if      (fullName.equals("session.meta"))                  speakResult.meta = speakResult.new Meta();
      else if (fullName.equals("session.request"))               speakResult.request = speakResult.new Request();
      else if (fullName.equals("session.server"))                speakResult.server = speakResult.new Server();
      else if (fullName.equals("session.result"))                speakResult.result = speakResult.new Result();
      else if (fullName.equals("session.result.score"))          speakResult.result.score = speakResult.new Score();
      else if (fullName.equals("session.result.words"))          speakResult.result.words = new ArrayList<Word>();
      else if (fullName.equals("session.result.words.word"))     word = speakResult.new Word();
      else if (fullName.equals("session.result.words.word.phonemes"))           word.phonemes = new ArrayList<Phoneme>();
      else if (fullName.equals("session.result.words.word.phonemes.phoneme"))   phoneme = speakResult.new Phoneme();
    }

    private String getLastElement(String fileName) {
      // Splits on a literal dot: "session.result.score" gives "score", and a name without dots
      // gives itself.
      String[] elementsName = fileName.split("\\.");
      return elementsName[elementsName.length-1];
    }

    @Override
    public void endElement(String namespaceURI, String localName, String qName)
        throws SAXException {

      // Text is stored before the pop, so storeText's peek still sees this element's own path.
      if (text.length() > 0) storeText(text.toString());
      text.setLength(0);
      String fullName = stackTrace.pop();

      // E.g. closing score when the popped path is "session.result.words" fails because the last
      // segment is words; the exception stops parsing and parseXml returns null.
      if (!localName.equals(getLastElement(fullName))) {
        throw new SAXException("Parse error, document not well formed, closing element "+localName +
            ". Stack: "+fullName);
      }

      // A word or phoneme joins its list only when its element closes, so the lists hold completed
      // objects in document order.
      if (fullName.equals("session.result.words.word"))         speakResult.result.words.add(word);
      else if (fullName.equals("session.result.words.word.phonemes.phoneme"))  word.phonemes.add(phoneme);
    }

    @Override
    public void characters(char[] ch, int start, int length) {
      // SAX may split one text node across several calls, so the chunks are appended here and read
      // together in endElement.
      text.append(ch, start, length);
    }

    /**
     * Each target field belongs to an object made in startElement, so the parent element must have
     * opened first; e.g. meta.creator needs session.meta to have allocated meta. A path with no
     * branch, such as an unknown child, drops its value, and a repeated element overwrites the
     * earlier value.
     */
    private void storeText(String value) {

      // Text is dispatched on the innermost element's full path. Whitespace between elements lands
      // on container paths such as "session.result", matches no branch and is dropped.
      // Numeric fields use Integer.valueOf, Long.parseLong or Double.valueOf. These reject
      // surrounding whitespace or non-numeric text with NumberFormatException. Booleans are true
      // only for the exact text "true".
      String fullName = stackTrace.peek();

      // session
      if (fullName.equals("session.meta.creator"))  speakResult.meta.creator       = value;
      else if (fullName.equals("session.meta.xmlURL"))  speakResult.meta.xmlUrl    = value;
      else if (fullName.equals("session.meta.dateCreated")) speakResult.meta.dateCreated = value;
      else if (fullName.equals("session.result.words.word.label"))  word.label     = value;
      else if (fullName.equals("session.result.words.word.status")) word.status    = value;
      else if (fullName.equals("session.result.words.word.evaluation"))   word.evaluation = parseEvaluation(value);
      else if (fullName.equals("session.result.words.word.startTime"))    word.startTime  = Long.parseLong(value);
      else if (fullName.equals("session.result.words.word.endTime"))      word.endTime    = Long.parseLong(value);
      else if (fullName.equals("session.result.words.word.wordID"))       word.wordId             = Integer.valueOf(value);
      else if (fullName.equals("session.result.words.word.wordRootID"))   word.wordRootId         = Integer.valueOf(value);
      else if (fullName.equals("session.result.words.word.wordInstanceID")) word.wordInstanceId   = Integer.valueOf(value);
      else if (fullName.equals("session.result.words.word.pronunciationID")) word.pronunciationId = Integer.valueOf(value);
      else if (fullName.equals("session.result.words.word.ignoreWord"))   word.ignoreWord = value.equals("true");
      else if (fullName.equals("session.result.words.word.hidden"))       word.hidden     = value.equals("true");
      else if (fullName.equals("session.result.words.word.phonemes.phoneme.label"))  phoneme.label = value;
      else if (fullName.equals("session.result.words.word.phonemes.phoneme.status")) phoneme.status = value;
      else if (fullName.equals("session.result.words.word.phonemes.phoneme.evaluation"))
          phoneme.evaluation = parseEvaluation(value);
      // session.request
      else if (fullName.equals("session.request.streamName"))       speakResult.request.streamName        = value;
      else if (fullName.equals("session.request.sessionLineTimeKey")) speakResult.request.sessionLineTimeKey = value;
      else if (fullName.equals("session.request.sessionTimeKey"))   speakResult.request.sessionTimeKey        = value;
      else if (fullName.equals("session.request.sessionTypeID"))    speakResult.request.sessionTypeId = Integer.valueOf(value);
      else if (fullName.equals("session.request.accountID"))        speakResult.request.accountId = Integer.valueOf(value);
      else if (fullName.equals("session.request.dialogID"))         speakResult.request.dialogId = Integer.valueOf(value);
      else if (fullName.equals("session.request.dialogLineID"))     speakResult.request.dialogLineId = Integer.valueOf(value);
      else if (fullName.equals("session.request.nativeLanguage"))   speakResult.request.nativeLanguage = value;
      else if (fullName.equals("session.request.gain"))             speakResult.request.gain = Integer.valueOf(value);
      else if (fullName.equals("session.request.previousAudioLevelCount"))  speakResult.request.previousAudioLevelCount = Integer.valueOf(value);
      else if (fullName.equals("session.request.previousAverageVoiceLevel"))    speakResult.request.previousAverageVoiceLevel = Integer.valueOf(value);
      // session.server
      else if (fullName.equals("session.server.instance")) speakResult.server.instance = value;
      else if (fullName.equals("session.server.publicDns")) speakResult.server.publicDNS = value;
      // session.result
      else if (fullName.equals("session.result.score.status")) speakResult.result.score.status = value;
      else if (fullName.equals("session.result.score.warningCode")) speakResult.result.score.warningCode = Integer.valueOf(value);
      else if (fullName.equals("session.result.score.errorCode")) speakResult.result.score.errorCode = Integer.valueOf(value);
      else if (fullName.equals("session.result.score.rejectionCode")) speakResult.result.score.rejectionCode = Integer.valueOf(value);
      else if (fullName.equals("session.result.score.linePoints")) speakResult.result.score.linePoints = Integer.valueOf(value);
      else if (fullName.equals("session.result.score.maxPoints")) speakResult.result.score.maxPoints = Integer.valueOf(value);
      else if (fullName.equals("session.result.score.lineScore")) speakResult.result.score.lineScore = Double.valueOf(value);
    }

    // Stack of dotted element paths, e.g. "session.result.score"
    private class StackTrace<String> extends Stack<java.lang.String> {

      /**
       * Needed because Stack is Serializable.
       */
      private static final long serialVersionUID = 4097082110523010456L;

      /**
       * The type parameter named String hides java.lang.String inside this class, which is why
       * real strings are written fully qualified.
       */
      @Override
      public java.lang.String push(java.lang.String element) {
       // Each stored entry is the parent's path, a dot and the new name; only the first pushed
       // name stays bare, so pop and peek return full paths.
       if (!isEmpty()) {
         element = peek() + '.' + element;
       }
       return super.push(element);
      }

    }

  }

}
