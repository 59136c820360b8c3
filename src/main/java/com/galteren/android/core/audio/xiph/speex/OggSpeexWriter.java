/*
 * Builds an Ogg file in a fixed order of calls: open, then writeHeader once, then any number of
 * writePacket calls, then close. Packets collect in pageData with their lacing values in
 * segmentTable. A page is written when adding a packet would take the segment table past 255
 * entries or the page already holds 250 packets. Each page carries the running granule position, a
 * random serial number and a sequence number, and its CRC is patched in after the page is
 * assembled.
 */
package com.galteren.android.core.audio.xiph.speex;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes Speex packets into an Ogg file: a page with the Speex header, a page with the comment
 * header (the vendor string), then pages of audio packets, the last one marked as the end of the
 * stream.
 */
public class OggSpeexWriter {

    private static final int PACKETS_PER_PAGE = 250;
    /**
     * Samples per frame, indexed by mode, so mode must be 0, 1 or 2.
     */
    private static final int[] FRAME_SIZES = {160, 320, 640};

    private final int mode;
    private final int sampleRate;
    private final int channels;
    private final int nframes;
    private final boolean vbr;
    /**
     * One random serial per writer identifies this stream on every page.
     */
    private final int serialNumber = new java.util.Random().nextInt();

    private OutputStream out;
    private int pageSequence = 0;
    private long granulePosition = 0;
    private final ByteArrayOutputStream pageData = new ByteArrayOutputStream();
    private final ByteArrayOutputStream segmentTable = new ByteArrayOutputStream();
    private int pagePackets = 0;

    public OggSpeexWriter(int mode, int sampleRate, int channels, int nframes, boolean vbr) {
        this.mode = mode;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.nframes = nframes;
        this.vbr = vbr;
    }

    public void open(File file) throws IOException {
        out = new FileOutputStream(file);
    }

    /**
     * Writes the Speex header page and the comment page whose vendor string is the comment given.
     */
    public void writeHeader(String comment) throws IOException {
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        // 8 bytes of identifier, 20 of version and 13 ints of 4 bytes make 80, the size written
        // just below.
        header.write("Speex   ".getBytes("US-ASCII"));
        byte[] version = new byte[20];
        byte[] versionName = "speex-1.2".getBytes("US-ASCII");
        System.arraycopy(versionName, 0, version, 0, versionName.length);
        header.write(version);
        writeInt(header, 1);             // header version
        writeInt(header, 80);            // header size
        writeInt(header, sampleRate);
        writeInt(header, mode);
        writeInt(header, 4);             // mode bitstream version
        writeInt(header, channels);
        writeInt(header, -1);            // bitrate
        // The frame size goes into the header, looked up from the same table that advances the
        // granule position.
        writeInt(header, FRAME_SIZES[mode]);
        writeInt(header, vbr ? 1 : 0);
        writeInt(header, nframes);
        writeInt(header, 0);             // extra headers
        writeInt(header, 0);             // reserved
        writeInt(header, 0);             // reserved
        // 0x02 flags the first page of the stream. Header pages carry granule 0, and this one is
        // page sequence 0.
        writePage(header.toByteArray(), lacing(header.size()), 0x02, 0);

        ByteArrayOutputStream comments = new ByteArrayOutputStream();
        // The vendor string is written as a length and its UTF-8 bytes, followed by a user-comment
        // count of 0.
        byte[] vendor = comment.getBytes("UTF-8");
        writeInt(comments, vendor.length);
        comments.write(vendor);
        writeInt(comments, 0);           // no user comments
        writePage(comments.toByteArray(), lacing(comments.size()), 0, 0);
    }

    public void writePacket(byte[] data, int offset, int len) throws IOException {
        // Empty packets are dropped; they add no data and do not advance the granule position.
        if (len <= 0) {
            return;
        }
        byte[] lacing = lacing(len);
        // The page is flushed first when this packet's lacing would not fit, so a packet is never
        // split across pages.
        if (segmentTable.size() + lacing.length > 255 || pagePackets >= PACKETS_PER_PAGE) {
            flush(false);
        }
        pageData.write(data, offset, len);
        segmentTable.write(lacing);
        pagePackets++;
        // The granule counts samples: mode 1 with nframes 1 adds 320 per packet. A page is stamped
        // with the total after its last packet.
        granulePosition += (long) FRAME_SIZES[mode] * nframes;
    }

    public void close() throws IOException {
        // close always writes a final page flagged 0x04, even with no packets pending, so the
        // stream ends with an end marker.
        flush(true);
        out.close();
    }

    private void flush(boolean endOfStream) throws IOException {
        // Skips empty pages except the final one.
        if (pagePackets == 0 && !endOfStream) {
            return;
        }
        writePage(pageData.toByteArray(), segmentTable.toByteArray(), endOfStream ? 0x04 : 0, granulePosition);
        pageData.reset();
        segmentTable.reset();
        pagePackets = 0;
    }

    private byte[] lacing(int length) {
        // A length is stored as 255s followed by the remainder. 300 gives 255 and 45, and 255
        // gives 255 and 0, since a 255 alone would mean the packet continues.
        byte[] lacing = new byte[length / 255 + 1];
        for (int i = 0; i < lacing.length - 1; i++) {
            lacing[i] = (byte) 255;
        }
        lacing[lacing.length - 1] = (byte) (length % 255);
        return lacing;
    }

    private void writePage(byte[] data, byte[] segments, int headerType, long granule) throws IOException {
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        page.write("OggS".getBytes("US-ASCII"));
        page.write(0);                   // stream structure version
        page.write(headerType);
        writeLong(page, granule);
        writeInt(page, serialNumber);
        // Sequence numbers rise by one per page in the order pages are written.
        writeInt(page, pageSequence++);
        // The CRC is taken over the page with this field at zero, then written into bytes 22 to 25
        // below.
        writeInt(page, 0);               // checksum, filled in below
        page.write(segments.length);
        page.write(segments);
        page.write(data);

        byte[] bytes = page.toByteArray();
        int crc = checksum(bytes);
        // Offset 22 is the sum of 4 bytes of capture pattern, 1 of version, 1 of type, 8 of
        // granule, 4 of serial and 4 of sequence. The CRC is stored low byte first.
        bytes[22] = (byte) crc;
        bytes[23] = (byte) (crc >>> 8);
        bytes[24] = (byte) (crc >>> 16);
        bytes[25] = (byte) (crc >>> 24);
        out.write(bytes);
    }

    private static final int[] CRC_TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            // Builds the table for the Ogg CRC-32: polynomial 0x04c11db7, most significant bit
            // first, no reflection.
            int r = i << 24;
            for (int j = 0; j < 8; j++) {
                r = (r & 0x80000000) != 0 ? (r << 1) ^ 0x04c11db7 : r << 1;
            }
            CRC_TABLE[i] = r;
        }
    }

    private static int checksum(byte[] bytes) {
        // Starts from 0 and applies no final inversion, as the Ogg format requires.
        int crc = 0;
        for (byte b : bytes) {
            crc = (crc << 8) ^ CRC_TABLE[((crc >>> 24) & 0xff) ^ (b & 0xff)];
        }
        return crc;
    }

    private static void writeInt(OutputStream os, int value) throws IOException {
        // OutputStream.write keeps only the low 8 bits, so these four calls store the int
        // little-endian.
        os.write(value);
        os.write(value >>> 8);
        os.write(value >>> 16);
        os.write(value >>> 24);
    }

    private static void writeLong(OutputStream os, long value) throws IOException {
        writeInt(os, (int) value);
        // Writes the low 32 bits, then the high 32 bits, making the whole value little-endian.
        writeInt(os, (int) (value >>> 32));
    }
}
