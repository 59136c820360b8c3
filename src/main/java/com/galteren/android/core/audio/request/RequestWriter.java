/*
 * Writes a binary framed stream to the given OutputStream: a header record of request fields, data
 * records of timestamped bytes, and an end marker written just before the stream is closed. Every
 * number is big-endian through ByteBuffer: ints take 4 bytes, longs and magic values take 8.
 * Strings and byte arrays carry a 4-byte length prefix. Nothing enforces call order; records
 * appear exactly as the methods are called.
 */
package com.galteren.android.core.audio.request;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class RequestWriter extends RequestBase {
  OutputStream outp;


  public RequestWriter(OutputStream output) {
    this.outp = output;
  }


  public void request(
      String streamName,
      int dialogId,
      int dialogLineId,
      int webServiceId,
      int pauseMS,
      long sessionTimeKey,
      long sessionLineTimeKey,
      String nativeLanguage,
      String os,
      boolean captureTranslation,
      boolean captureTranscript,
      int gain,
      int previousAverageVoiceLevel,
      int previousAverageAudioLevelCount) throws IOException {

    // The header layout is this call order, so moving a line changes the bytes written.
    writeMagic(0x48454144L); // "HEAD"
    write(streamName);
    write(dialogId);
    write(dialogLineId);
    write(webServiceId);
    write(pauseMS);
    write(sessionTimeKey);
    write(sessionLineTimeKey);
    write(nativeLanguage);
    write(os);
    // Booleans go out as a 4-byte int, 1 or 0.
    write(captureTranslation ? 1 : 0);
    write(captureTranscript ? 1 : 0);
    write(gain);
    write(previousAverageVoiceLevel);
    write(previousAverageAudioLevelCount);
  }


  public void data(long timestamp, byte[] data) throws IOException {
    writeMagic(0x44415441L); // "DATA"
    // The int 8 matches the byte width of the long timestamp written next; the payload follows
    // with its own length prefix.
    write(8);
    write(timestamp);
    write(data);
  }


  public void close() throws IOException {
    // The end marker must be written before the stream is closed.
    writeMagic(-559030611L); // 0xDEADDEAD sign-extended
    outp.close();
  }


  private void writeMagic(long magic) throws IOException {
    // Magic values are written as 8-byte longs, so a value that fits in 32 bits gets four leading
    // zero bytes.
    write(magic);
  }


  private void write(byte[] bytes) throws IOException {
    writeBytes(bytes);
  }


  private void write(String value) throws IOException {
    // getBytes uses the platform default charset, and the prefix counts bytes: "abc" becomes 00 00
    // 00 03 61 62 63.
    write(value.getBytes());
  }


  private void write(int value) throws IOException {
    // ByteBuffer defaults to big-endian, so 1 becomes 00 00 00 01.
    byte[] bytes = ByteBuffer.allocate(4).putInt(value).array();
    outp.write(bytes);
  }


  private void write(long value) throws IOException {
    byte[] bytes = ByteBuffer.allocate(8).putLong(value).array();
    outp.write(bytes);
  }


  private void writeBytes(byte[] value) throws IOException {
    write(value.length);
    outp.write(value);
  }
}
