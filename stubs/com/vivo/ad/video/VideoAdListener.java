// Stand-in for the vivo ad SDK's reward video listener.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String s);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoError(String s);

    void onRewardVerify();

    void onVideoCached();

    void onVideoClose(int i);

    void onFrequency();

    void onRequestLimit();

    void onNetError(String s);

    void onVideoCloseAfterComplete();
}
