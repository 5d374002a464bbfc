// Stand-in for the vivo ad SDK's banner, served by the stand-in AdServer: the request is made when
// the banner is created, and a filled one has a blue placeholder view at once.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.AdServer;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {

    private TextView adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        boolean filled = AdServer.request(activity, "banner", () -> {
            listener.onAdReady();
            listener.onAdShow();
        }, () -> listener.onAdFailed(new VivoAdError(AdServer.NO_NETWORK, AdServer.NO_NETWORK_MESSAGE)));
        if (filled) {
            float density = activity.getResources().getDisplayMetrics().density;
            adView = new TextView(activity);
            AdServer.paint(adView, 0xFF1565C0, (int) (320 * density), (int) (50 * density));
        }
    }

    /** The banner's view, or null when the request was not filled. */
    public View getAdView() {
        return adView;
    }

    public void destroy() {
        AdServer.remove(adView);
    }
}
