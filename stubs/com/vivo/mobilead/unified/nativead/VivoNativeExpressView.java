// Stand-in for the vivo ad SDK's native express view: an orange placeholder of the requested width.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.TextView;

import com.vivo.mobilead.AdServer;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends TextView {

    private MediaListener mediaListener;

    public VivoNativeExpressView(Context context, int width) {
        super(context);
        AdServer.paint(this, 0xFFE65100, width, width * 9 / 16);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }
}
