// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, MSC), not served by the registry.
// Plain stand-in: there is no speech recognizer here; every session ends in onError.
package com.iflytek.cloud;

import android.os.Bundle;

public interface RecognizerListener {
    void onVolumeChanged(int volume, byte[] data);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onResult(RecognizerResult results, boolean isLast);

    void onError(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
