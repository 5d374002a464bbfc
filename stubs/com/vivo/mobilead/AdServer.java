// Stand-in for the vivo ad server, used by the stand-in ad classes of com.vivo.mobilead and
// com.vivo.ad: a request fills while the device has a network connection and fails with
// NO_NETWORK and its message when it has none. The answer reaches the ad's listener on the main
// thread. A filled ad's view is a placeholder: a solid box with the word AD.
package com.vivo.mobilead;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdServer {

    public static final int NO_NETWORK = 40214;
    public static final String NO_NETWORK_MESSAGE = "no network connection";

    /** Logs the request, posts filled or failed to the main thread, and returns whether it fills. */
    public static boolean request(Context context, String kind, Runnable filled, Runnable failed) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        boolean fills = network != null && network.isConnected();
        Log.i("AdServer", "request " + kind + ": " + (fills ? "filled" : NO_NETWORK + " " + NO_NETWORK_MESSAGE));
        new Handler(Looper.getMainLooper()).post(fills ? filled : failed);
        return fills;
    }

    /** Makes the view a placeholder ad of the given colour and size in pixels. */
    public static void paint(TextView view, int color, int width, int height) {
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setWidth(width);
        view.setHeight(height);
    }

    public static void remove(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
