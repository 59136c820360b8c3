/*
 * Plays word-study-card audio through one static player, using the same gate and release flags as
 * the word-detail player. It chains further playback by posting EventBus events when a clip ends.
 * complete posts EcWordStudyCardPlayPhonemesEvent and completeWordAudio posts
 * EcWordStudyCardPlaySingleWordRecordEvent. play with a resource uses the first, the URL overload
 * chooses one by isClicked, and playWithoutListener posts nothing. Errors release the player and
 * reopen the gate without posting.
 */
package com.galteren.android.core.audio.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.galteren.android.core.newdesign.events.EcWordStudyCardPlayPhonemesEvent;
import com.galteren.android.core.newdesign.events.EcWordStudyCardPlaySingleWordRecordEvent;

import de.greenrobot.event.EventBus;

public class WordStudyCardAudioPlayer {

    private static MediaPlayer mediaPlayer;
    private static boolean released;
    private static boolean isMediaPlayerThreadRunning = false;

    /**
     * Releases only if stop or the error listener has not already done so. It reopens the gate
     * before posting, so a subscriber reacting to the event can start the next clip.
     */
    private static final MediaPlayer.OnCompletionListener complete = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (!released) {
                mp.release();
                released = true;
            }

            isMediaPlayerThreadRunning = false;
            EventBus.getDefault().post(new EcWordStudyCardPlayPhonemesEvent());
        }
    };

    /**
     * Same as complete, but the event it posts asks for the single-word recording.
     */
    private static final MediaPlayer.OnCompletionListener completeWordAudio = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (!released) {
                mp.release();
                released = true;
            }

            isMediaPlayerThreadRunning = false;
            EventBus.getDefault().post(new EcWordStudyCardPlaySingleWordRecordEvent());
        }
    };

    /**
     * Returning true marks the error as handled, so neither completion listener runs and no event
     * follows.
     */
    private static final MediaPlayer.OnErrorListener error = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            mp.release();
            released = true;
            isMediaPlayerThreadRunning = false;

            return true;
        }
    };

    public static void play(final Context context, final int resId) {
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

    /**
     * Uses the same gate handling as play, with an inline listener that releases the player and
     * reopens the gate but posts no event.
     */
    public static void playWithoutListener(final Context context, final int resId) {
        if (!isMediaPlayerThreadRunning) {
            isMediaPlayerThreadRunning = true;

            released = false;

            final Context ctx = context.getApplicationContext();

            Thread mediaPlayerThread = new Thread() {
                public void run() {
                    mediaPlayer = MediaPlayer.create(ctx, resId);
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(mp -> {
                        if (!released) {
                            mp.release();
                            released = true;
                        }

                        isMediaPlayerThreadRunning = false;
                    });
                }
            };
            mediaPlayerThread.setPriority(Thread.MAX_PRIORITY);
            mediaPlayerThread.start();
        }
    }

    /**
     * isClicked true ends with the phonemes event; false ends with the single-word record event.
     */
    public static void play(final Context context, final String audioURL, final boolean isClicked) {
        if (audioURL == null || isMediaPlayerThreadRunning) {
            return;
        }

        isMediaPlayerThreadRunning = true;

        released = false;

        final Context ctx = context.getApplicationContext();

        Thread mediaPlayerThread = new Thread() {
            public void run() {
                mediaPlayer = MediaPlayer.create(ctx, Uri.parse(audioURL));
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    if (isClicked) {
                        mediaPlayer.setOnCompletionListener(complete);
                    } else {
                        mediaPlayer.setOnCompletionListener(completeWordAudio);
                    }
                    mediaPlayer.setOnErrorListener(error);
                } else {
                    // Nothing to release; the listener that playback would have ended with runs
                    // on the main thread, where the completion listeners run.
                    released = true;
                    // For example, with isClicked false, completeWordAudio runs with a null
                    // player. Because released is true it skips the release, then reopens the gate
                    // and still posts the single-word record event.
                    final MediaPlayer.OnCompletionListener listener = isClicked ? complete : completeWordAudio;
                    new Handler(Looper.getMainLooper()).post(() -> listener.onCompletion(null));
                }
            }
        };
        mediaPlayerThread.setPriority(Thread.MAX_PRIORITY);
        mediaPlayerThread.start();
    }

    /**
     * The release runs on a new thread, but the gate is cleared at once on the caller's thread. A
     * play call made right after stop is therefore accepted without waiting for the release.
     */
    public static void stop() {
        Thread mediaPlayerThread = new Thread() {
            public void run() {
                if (!released && mediaPlayer != null) {
                    try {
                        mediaPlayer.stop();
                    } catch (IllegalStateException e) {
                    }
                    mediaPlayer.release();
                    released = true;
                }
            }
        };
        mediaPlayerThread.setPriority(Thread.MAX_PRIORITY);
        mediaPlayerThread.start();
        isMediaPlayerThreadRunning = false;
    }

    /**
     * True from the moment a play call is accepted until completion, error or stop clears the
     * gate, including while the player is still being created.
     */
    public static boolean isPlaying() {
        return isMediaPlayerThreadRunning;
    }

}
