// Stand-in for the vivo ad SDK's interstitial, served by the stand-in AdServer: ready once loaded,
// and reported shown when shown.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.AdServer;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {

    private final Activity activity;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
        AdServer.request(activity, "interstitial", listener::onAdReady,
                () -> listener.onAdFailed(new VivoAdError(AdServer.NO_NETWORK, AdServer.NO_NETWORK_MESSAGE)));
    }

    public void showAd() {
        listener.onAdShow();
    }
}
