// Stand-in for the vivo ad SDK's native express ad, served by the stand-in AdServer: a filled ad is
// ready with a view of the requested width, then reported shown.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.AdServer;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {

    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdServer.request(activity, "native express", () -> {
            VivoNativeExpressView view = new VivoNativeExpressView(activity, params.getNativeExpressWidth());
            listener.onAdReady(view);
            listener.onAdShow(view);
        }, () -> listener.onAdFailed(new VivoAdError(AdServer.NO_NETWORK, AdServer.NO_NETWORK_MESSAGE)));
    }
}
