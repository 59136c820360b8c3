/*
 * Streams a headerless PCM file (mono, 16-bit, 16 kHz) to an AudioTrack on its own thread, playing
 * only the bytes between a start time and an end time. The constructor builds the track. run opens
 * the file, skips to the start, and writes buffer by buffer until the end position or the end of
 * file. It then stops and releases the track and reports completion or an error to the
 * StatusListener.
 */
package com.galteren.android.core.audio.player;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.galteren.android.core.audio.StatusListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/*
 * RAW mono 16bit PCM 16khz audio player
 */
public class RAWAudioPlayer extends Thread
{
    private static final int CHANNELS = AudioFormat.CHANNEL_OUT_MONO;
    private static final int BUFFER_SIZE = AudioTrack.getMinBufferSize(16000, CHANNELS, AudioFormat.ENCODING_PCM_16BIT);
    /**
     * 16000 samples per second × 1 channel × 2 bytes / 1000 = 32 bytes per millisecond.
     */
    private static final long BYTES_PER_MILLISECOND =  (16000 * (CHANNELS == AudioFormat.CHANNEL_OUT_MONO ? 1 : 2) * 2)/1000l;

    private File file;
    private StatusListener listener;

    private long startTimeMS;
    private long endTimeMS;

    private AudioTrack audioTrack;

    public RAWAudioPlayer(File file, StatusListener listener, long startTime, long endTime)
    {
        this.listener = listener;
        this.file = file;
        this.startTimeMS = startTime;
        this.endTimeMS = endTime;

        // The track buffer is twice the minimum size, while reads use the minimum size.
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 16000, CHANNELS, AudioFormat.ENCODING_PCM_16BIT, BUFFER_SIZE * 2, AudioTrack.MODE_STREAM);
        audioTrack.setStereoVolume(1.0f, 1.0f);
    }

    @Override
    public void run()
    {
        FileInputStream fis = null;
        boolean completed = false;

        try
        {
            fis = new FileInputStream(file);
        }
        catch (FileNotFoundException e1)
        {
            e1.printStackTrace();
            listener.onError("Could not open audio file.");
            audioTrack.release();
            return;
        }

        byte[] b = new byte[BUFFER_SIZE];
        int bytesread = 0;

        // For example, startTimeMS 1500 gives byte 48000.
        int startPos = (int)(startTimeMS * BYTES_PER_MILLISECOND);
        int offset = 0;

        if (startTimeMS > 0)
        {
            try
            {
                // skip may skip fewer bytes than asked; the shortfall stays in offset and is
                // discarded from the following reads.
                offset = startPos - (int)(fis.skip(startPos));
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }

        try
        {
            bytesread = fis.read(b);
            int toread;

            int endPos = Integer.MAX_VALUE;

            // endTimeMS -1 plays to the end of the file.
            if (endTimeMS != -1)
                endPos = (int)(endTimeMS * BYTES_PER_MILLISECOND);

            audioTrack.play();

            while (bytesread != -1)
            {
                if (offset < bytesread)
                {
                    // startPos now holds the file position just after this buffer.
                    startPos += (bytesread-offset);

                    // For example, with endPos 64000 (2000 ms), a 4096-byte buffer read at 62000
                    // with offset 0 moves startPos to 66096. toread is then 4096 - 2096 = 2000
                    // bytes, which stops exactly at the end position.
                    if (startPos >= endPos)
                    {
                        // write only the part of the buffer up to the end position
                        toread = (bytesread - offset) - (startPos - endPos);
                        audioTrack.write(b, offset, toread);
                        break;
                    }

                    audioTrack.write(b, offset, bytesread-offset);
                    offset = 0;
                }
                else
                {
                    // The whole buffer lies before the start, so it is taken off the remaining
                    // skip.
                    offset -= bytesread;
                }

                bytesread = fis.read(b);
            }

            completed = true;
        }
        catch (IOException e)
        {
            listener.onError("Error streaming audio.");
        }

        audioTrack.stop();
        audioTrack.release();

        try
        {
            fis.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        // Completion is reported only after the track is released, and only when no read error
        // occurred.
        if (completed)
            listener.onComplete(null);
    }
}
