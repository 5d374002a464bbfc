// Stand-in for the Cocos2d-x engine's bridge to its JavaScript VM. There is no VM here: evalString
// logs the script that it would evaluate.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        Log.d("Cocos2dxJavascriptJavaBridge", "evalString: " + value);
    }
}
