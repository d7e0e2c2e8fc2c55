// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), not served by the registry in this API version.
// Plain stand-in: no server; conversations, messages and profiles live in memory on this device.
package com.tencent.imsdk;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * A voice part: the recorded file's path and its length in seconds. With no server the sound
 * is never uploaded, so getSoundToFile copies the local recording.
 */
public class TIMSoundElem extends TIMElem {
    private String path = "";
    private long duration;

    public TIMSoundElem() {
        type = TIMElemType.Sound;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    /** Copies the sound into the file at path, then reports through the callback. */
    public void getSoundToFile(String path, final TIMCallBack callBack) {
        try {
            Files.copy(new File(this.path).toPath(), new File(path).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (final Exception e) {
            TIMManager.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(6004, "sound file not available: " + e.getMessage());
                }
            });
            return;
        }
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }
}
