/*
 * Plays a raw resource or a URL without keeping track of it. Each call starts a new
 * maximum-priority thread that creates and starts its own player, and the one shared completion
 * listener releases that player when it ends. No handle is kept, so playback cannot be stopped,
 * and a player that cannot be created is silently skipped.
 */
package com.galteren.android.core.audio.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public class SimpleMediaPlayer
{	   	
	private static final MediaPlayer.OnCompletionListener complete = new MediaPlayer.OnCompletionListener()
	{       
	    @Override
	    public void onCompletion(MediaPlayer mp) 
	    {       
	       mp.release();	     
	    }
	};
	
	public static void play(final Context context, final int resId)
	{
		final Context ctx = context.getApplicationContext();
		
	Thread mediaPlayerThread = new Thread()
		{
	    public void run() 
	    {	    	
		    MediaPlayer mp = MediaPlayer.create(ctx, resId);
		    
		    if (mp != null)
		    {
		    	mp.setOnCompletionListener(complete);
		    	
		    	mp.start();
		    }	    	    	
	    }
	};
	mediaPlayerThread.setPriority(Thread.MAX_PRIORITY);
	mediaPlayerThread.start(); 	
	}

	public static void play(final Context context, final String url)
	{
		// A null URL plays nothing.
		if (url == null) return;

		final Context ctx = context.getApplicationContext();

		Thread mediaPlayerThread = new Thread()
	{
		@Override
		public void run()
		{
			MediaPlayer mp = MediaPlayer.create(ctx, Uri.parse(url));

			if (mp != null) {
				mp.setOnCompletionListener(complete);

				mp.start();
			}
		}
	};
	mediaPlayerThread.setPriority(Thread.MAX_PRIORITY);
	mediaPlayerThread.start();
	}
	
	
}
