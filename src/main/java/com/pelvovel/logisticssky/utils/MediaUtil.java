package com.pelvovel.logisticssky.utils;

import android.media.MediaPlayer;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Plays one voice message at a time. Starting a new one stops the old one; the listener set last
 * hears onStop when playback ends or is stopped.
 */
public class MediaUtil {

    private static MediaUtil instance;
    private final MediaPlayer player = new MediaPlayer();
    private EventListener eventListener;

    private MediaUtil() {
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (eventListener != null) {
                    eventListener.onStop();
                }
            }
        });
    }

    public static synchronized MediaUtil getInstance() {
        if (instance == null) {
            instance = new MediaUtil();
        }
        return instance;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** Throws when the file can't be played, so that the caller shows no playing state. */
    public void play(FileInputStream inputStream) throws IOException {
        if (eventListener != null && player.isPlaying()) {
            eventListener.onStop();
        }
        player.reset();
        player.setDataSource(inputStream.getFD());
        player.prepare();
        player.start();
    }

    public interface EventListener {
        void onStop();
    }
}
