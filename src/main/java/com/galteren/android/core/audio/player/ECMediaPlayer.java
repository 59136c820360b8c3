/*
 * Plays a section of an audio source through one Android MediaPlayer, from startTime to endTime in
 * milliseconds. Each start overload creates the player, attaches the shared completion and error
 * listeners, and seeks to startTime. When the seek finishes, playback begins and stopTask is
 * scheduled on stopTimer to call stop(true) after the clip length. The released flag is shared by
 * the completion listener and stop, so a player is released at most once. The second overload
 * tries the URL first and falls back to the cached file at path; isMediaValid separately checks
 * whether a path can be prepared.
 */
package com.galteren.android.core.audio.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("Duplicates")
public class ECMediaPlayer {
	
	/**
	 * Holds the player from the latest start call; the reference stays set after the player is
	 * released.
	 */
	private MediaPlayer mediaPlayer;
	private MediaPlayer.OnCompletionListener inputComplete = null;
	private MediaPlayer.OnErrorListener inputError = null;
    /**
     * Makes sure the completion listener and stop release a player at most once between them.
     * isPlaying reports its inverse, so it reads true before any start call.
     */
    private boolean released = false;

    private static MediaPlayer mediaPlayerCheck;
	
	public void start(Context context, String path, MediaPlayer.OnCompletionListener inputComplete, final int startTime, final int endTime)
	{
        this.inputComplete = inputComplete;
		// Clip length in ms. For example, startTime 2000 and endTime 5000 give 3000, the delay
		// before stopTask fires once playback has begun.
		final int sleepTime = endTime - startTime;

		mediaPlayer = MediaPlayer.create(context.getApplicationContext(),Uri.parse(path));
		if (mediaPlayer == null)
		{
			// Nothing can play, so the caller is told at once that playback is over.
			released = true;
			// released is set first, so the shared listener skips releasing the null player and
			// only forwards the notice to the caller.
			complete.onCompletion(null);
			return;
		}
		mediaPlayer.setOnCompletionListener(complete);
		mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener()
		{
			@Override
			public void onSeekComplete(MediaPlayer mp)
			{
				mp.start();

				// Integer.MAX_VALUE means play to the natural end. stopTimer is nulled after its
				// first use, so a later seek completion cannot schedule the same task again, which
				// Timer rejects with IllegalStateException.
				if((endTime < Integer.MAX_VALUE) && (stopTimer != null))
				{
					stopTimer.schedule(stopTask, sleepTime);
					stopTimer = null;
				}
			}
		});
		mediaPlayer.seekTo(startTime);
	}

	public void start(Context context, String url, String path, MediaPlayer.OnCompletionListener complete, MediaPlayer.OnErrorListener error, final int startTime, final int endTime) throws IOException
	{
		this.inputComplete = complete;
		this.inputError = error;
		final int sleepTime = endTime - startTime;

        //Use URL first. If impossible to play, use cache.
		mediaPlayer = MediaPlayer.create(context.getApplicationContext(), Uri.parse(url));
        // Fallback: the cached file at path is opened through its file descriptor and prepared
        // synchronously.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            FileInputStream fis = null;

            try {
                mediaPlayer.reset();
                fis = new FileInputStream(path);
                mediaPlayer.setDataSource(fis.getFD());
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepare();

            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();

            } catch (SecurityException ex) {
                ex.printStackTrace();

            } catch (IllegalStateException ex) {
                ex.printStackTrace();

            } catch (IOException ex) {
                // An I/O failure reaches the caller; the finally block still closes the stream.
                throw ex;

            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

		mediaPlayer.setOnCompletionListener(this.complete);
		mediaPlayer.setOnErrorListener(this.error);
        mediaPlayer.setOnSeekCompleteListener(  mediaPlayer -> {
            try {
                mediaPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            // Here -1 also means no end time.
            if ((endTime != -1) && (endTime < Integer.MAX_VALUE) && (stopTimer != null)) {
                stopTimer.schedule(stopTask, sleepTime);
                stopTimer = null;
            }
        });

	    try {
            mediaPlayer.seekTo(startTime);
        } catch (IllegalStateException e) {
	        mediaPlayer.release();
        }
	}
		
	Timer stopTimer = new Timer();
    /**
     * Runs stop(true), which ends the clip and notifies the caller as though playback had
     * completed.
     */
    TimerTask stopTask = new TimerTask()
    {
        @Override
        public void run()
        {
            stop(true);
        }
    };
	
	/**
	 * Forwards to the caller's listener before releasing, so the caller still gets a live player.
	 * The released check stops a player already released by stop(true) from being released again.
	 */
	private final MediaPlayer.OnCompletionListener complete = new MediaPlayer.OnCompletionListener()
	{                
	    @Override
	    public void onCompletion(MediaPlayer mp) 
	    {
	       if (inputComplete != null)
	          inputComplete.onCompletion(mp);

            if(!released) {
                mp.release();
                released = true;
            }
	    }
	        
	};

	
	/**
	 * Returning true marks the error as handled, so Android does not follow it with the completion
	 * callback.
	 */
	private final MediaPlayer.OnErrorListener error = new MediaPlayer.OnErrorListener()
	{                
	    @Override
	    public boolean onError(MediaPlayer mp, int what, int extra) 
	    {
           if (inputError != null)
 	            inputError.onError(mp, what, extra);

            mp.release();
            return true;
      }        
    };
		
	public void stop()
	{
		stop(false);
	}

	/**
	 * stopTask is cancelled first so a pending timed stop cannot fire after a manual one.
	 * inputComplete is cleared last, so nothing reaches the caller after a stop; with callback
	 * false the caller is not notified at all.
	 */
	private void stop(boolean callback)
	{
		stopTask.cancel();

		if(!released) {
			try {
				mediaPlayer.stop();
			} catch (IllegalStateException e) {
				e.printStackTrace();
				CrashlyticsReporter.logNonFatalException(e);
			}

			try {
				mediaPlayer.release();
			} catch (IllegalStateException e) {
				e.printStackTrace();
				CrashlyticsReporter.logNonFatalException(e);

			} finally {
				released = true;
			}
		}

		if (callback) complete.onCompletion(mediaPlayer);

		inputComplete = null;
	}

    /**
     * Checks a path by preparing a throwaway player. Any exception from setDataSource or prepare
     * gives false, and the player is reset and released in both cases.
     */
    public static boolean isMediaValid(Context context, String path) {
        boolean result = true;

        try {
            mediaPlayerCheck = new MediaPlayer();
            mediaPlayerCheck.setDataSource(context, Uri.parse(path));
            mediaPlayerCheck.prepare();

        } catch (Exception e) {
            result = false;

        } finally {
            mediaPlayerCheck.reset();
            mediaPlayerCheck.release();
            mediaPlayerCheck = null;
        }
        return result;
    }

    public boolean isPlaying() {
	    return !released;
    }

    public MediaPlayer getMediaPlayer(){
	    return mediaPlayer;
    }

}
