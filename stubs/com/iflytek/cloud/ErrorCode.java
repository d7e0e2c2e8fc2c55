// Stand-in for the iFlytek speech SDK (com.iflytek.cloud, MSC), not served by the registry.
// Plain stand-in: there is no speech recognizer here; every session ends in onError.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** Reported when no speech component is available, which is always the case here. */
    public static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;
}
