// Stand-in for the vivo ad SDK's float icon ad, served by the stand-in AdServer: ready once loaded;
// shown as a small green placeholder at the activity's right edge; destroy takes it away.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.AdServer;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd {

    private final Activity activity;
    private final UnifiedVivoFloatIconAdListener listener;
    private TextView icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        AdServer.request(activity, "float icon", listener::onAdReady,
                () -> listener.onAdFailed(new VivoAdError(AdServer.NO_NETWORK, AdServer.NO_NETWORK_MESSAGE)));
    }

    public void showAd(Activity activity) {
        int size = (int) (60 * activity.getResources().getDisplayMetrics().density);
        icon = new TextView(activity);
        AdServer.paint(icon, 0xFF2E7D32, size, size);
        activity.addContentView(icon, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
        listener.onAdShow();
    }

    public void destroy() {
        AdServer.remove(icon);
    }
}
