// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by the registry.
// Plain stand-in: plays nothing; the player is a FrameLayout showing its thumbnail and title text.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    /** Nothing ever plays here, so there is nothing to release. */
    public static void releaseAllVideos() {
    }
}
