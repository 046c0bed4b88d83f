// Stand-in for the vivo ad SDK, an ad service that is not served: the video's playback events.
package com.vivo.mobilead.unified.base.callback;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface MediaListener {
    void onVideoCached();

    void onVideoPlay();

    void onVideoPause();

    void onVideoCompletion();

    void onVideoStart();

    void onVideoError(VivoAdError vivoAdError);
}
