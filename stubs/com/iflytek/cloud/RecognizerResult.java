// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, MSC), not served by the registry.
// Plain stand-in: there is no speech recognizer here; every session ends in onError.
package com.iflytek.cloud;

/** One piece of dictation result as JSON; never produced here. */
public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
