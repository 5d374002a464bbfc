// Stand-in for the vivo ad SDK's reward video, served by the stand-in AdServer. A loaded video is
// cached; showing it plays it through, verifies the reward and closes it. An unloaded one does not show.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.AdServer;

public class VivoVideoAd {

    private final Activity activity;
    private final VideoAdListener listener;
    private boolean loaded;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        AdServer.request(activity, "reward video", () -> {
            loaded = true;
            listener.onAdLoad();
            listener.onVideoCached();
        }, () -> listener.onAdFailed(AdServer.NO_NETWORK + " " + AdServer.NO_NETWORK_MESSAGE));
    }

    public void showAd(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onRewardVerify();
        listener.onVideoCloseAfterComplete();
    }
}
