/*
 * Inflates activity_privacy_policy as its whole screen. The game activity opens it on handler
 * message 500, as the tests check.
 */
package org.cocos2dx.javascript.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.valrinor.cjjydr.vivo.R;

/** Shows the privacy policy text. */
public class PrivacyPolicyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
