/*
 * Plays one word's audio at a time through a single static player. isMediaPlayerThreadRunning acts
 * as a gate: play calls made while it is set are dropped. Completion, error, stop or a failed URL
 * load clears it. released keeps the completion listener and stop from releasing the same player
 * twice, and each play resets it before the new player exists.
 */
package com.galteren.android.core.audio.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public class WordDetailAudioPlayer
{
	private static MediaPlayer mediaPlayer;
	private static boolean released;
    /**
     * Set before the worker thread starts, so a second call is refused even while the player is
     * still being created.
     */
    private static boolean isMediaPlayerThreadRunning = false;

	private static final MediaPlayer.OnCompletionListener complete = new MediaPlayer.OnCompletionListener()
	{
	    @Override
	    public void onCompletion(MediaPlayer mp)
	    {
	        if (!released)
	        {
	        	mp.release();
	        	released = true;
	        }

            isMediaPlayerThreadRunning = false;

	    }
	};

	/**
	 * Returning true marks the error as handled, so the completion listener is not also called.
	 */
	private static final MediaPlayer.OnErrorListener error = new MediaPlayer.OnErrorListener()
	{
	    @Override
	    public boolean onError(MediaPlayer mp, int what, int extra)
	    {
	        mp.release();
	        released = true;
            isMediaPlayerThreadRunning = false;

            return true;
	    }
	};

	public static void play(final Context context, final int resId)
	{
        if (!isMediaPlayerThreadRunning) {
            isMediaPlayerThreadRunning = true;

            released = false;

            final Context ctx = context.getApplicationContext();

            Thread mediaPlayerThread = new Thread() {
                public void run() {
                    mediaPlayer = MediaPlayer.create(ctx, resId);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(complete);
                }
            };
            mediaPlayerThread.setPriority(Thread.MAX_PRIORITY);
            mediaPlayerThread.start();
        }
	}

	public static void play(final Context context, final String audioURL)
	{
        if (audioURL == null || isMediaPlayerThreadRunning) {
            return;
        }

        isMediaPlayerThreadRunning = true;

        released = false;

        final Context ctx = context.getApplicationContext();

	    Thread mediaPlayerThread = new Thread()
		{
		    public void run()
		    {
		    	mediaPlayer = MediaPlayer.create(ctx, Uri.parse(audioURL));

		    	if (mediaPlayer != null)
		    	{
			        mediaPlayer.start();
			        mediaPlayer.setOnCompletionListener(complete);
			        mediaPlayer.setOnErrorListener(error);
		    	}
		    	else
		    	{
		    		// Creation failed, so the gate is reopened for the next request.
		    		isMediaPlayerThreadRunning = false;
		    	}
		    }
		};
	    mediaPlayerThread.setPriority(Thread.MAX_PRIORITY);
	    mediaPlayerThread.start();
	}

	/**
	 * Stop errors are ignored because the player may already be stopped. The gate is cleared even
	 * when nothing was playing.
	 */
	public static void stop()
	{
	    if (!released && mediaPlayer != null)
	    {
	        try
	        {
	            mediaPlayer.stop();
	        }
            catch (IllegalStateException e)
            {
            }

	        mediaPlayer.release();

	        released = true;
	    }

        isMediaPlayerThreadRunning = false;
    }
}
