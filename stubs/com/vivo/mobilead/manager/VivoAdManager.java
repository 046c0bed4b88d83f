// Stand-in for the vivo ad SDK, an ad service that is not served: starts when it has a context and a media id,
// and remembers that it was started.
package com.vivo.mobilead.manager;

import android.content.Context;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {

    private static final VivoAdManager instance = new VivoAdManager();

    private boolean started;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Context context, VAdConfig config, VInitCallback callback) {
        if (context == null) {
            callback.failed(new VivoAdError(1, "context is null"));
        } else if (config == null || config.getMediaId() == null || config.getMediaId().isEmpty()) {
            callback.failed(new VivoAdError(2, "media id is empty"));
        } else {
            started = true;
            callback.suceess();
        }
    }

    public boolean isStarted() {
        return started;
    }
}
