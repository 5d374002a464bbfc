/*
 * Drives AppActivity under Robolectric and judges it only by what it leaves behind: views under
 * the content root, log lines from AdServer, the ad listeners and the script bridge, toasts,
 * dialogs and started intents. Each test starts an activity, posts message codes to the static
 * AppActivity.handler, and idles the main looper so that queued ad answers and handler work run
 * before the asserts. Network loss comes from clearing the active network, which makes every later
 * AdServer request fail.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrinor.cjjydr.vivo.R;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.cocos2dx.javascript.ui.activity.PrivacyPolicyActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * This is the exact line AdServer logs for a filled "reward video" request, so counting it
     * counts video loads.
     */
    private static final String VIDEO_REQUEST = "request reward video: filled";

    /**
     * setupActivity runs create through resume. The idle then delivers the answers AdServer posted
     * to the main looper, so the startup video load has finished when this returns.
     */
    private static AppActivity start() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        idle();
        return activity;
    }

    /**
     * The paused main looper holds posted work until it is idled, so every helper that triggers
     * ads or handler messages ends with this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Posts a bare message code to the shared static handler and runs it at once.
     */
    private static void send(int what) {
        AppActivity.handler.sendEmptyMessage(what);
        idle();
    }

    /**
     * With no active network, AdServer's next requests log its no-network error and post the
     * failure callback instead of filling.
     */
    private static void takeNetworkAway() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static ViewGroup content(AppActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * The tests read child 0 of the content root as the frame holding the GL view, child 1 as the
     * native ad container, and child 2 (through banner) as the layout holding rl_banner_bottom.
     */
    private static LinearLayout nativeContainer(AppActivity activity) {
        return (LinearLayout) content(activity).getChildAt(1);
    }

    private static ViewGroup banner(AppActivity activity, int index) {
        return content(activity).getChildAt(index).findViewById(R.id.rl_banner_bottom);
    }

    /**
     * Counts the lines under the tag whose message starts with the prefix. For example, tag
     * AdServer with VIDEO_REQUEST counts filled video requests.
     */
    private static long logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(start)).count();
    }

    /**
     * Matches the script that the bridge's evalString logs. called("110") counts lines beginning
     * evalString: onGameCallBack("110");.
     */
    private static long called(String value) {
        return logged("Cocos2dxJavascriptJavaBridge", "evalString: onGameCallBack(\"" + value + "\");");
    }

    @Test
    public void launch() {
        // Checks the layout order the helpers rely on, the static mActivity set to this instance,
        // short-edges cutout mode, and exactly one video request made during startup.
        AppActivity activity = start();
        assertTrue(((FrameLayout) content(activity).getChildAt(0)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertEquals(0, nativeContainer(activity).getChildCount());
        assertSame(activity, AppActivity.mActivity);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        assertEquals(1, logged("AdServer", VIDEO_REQUEST));
    }

    @Test
    public void message10CallsBackZero() {
        start();
        send(10);
        assertEquals(1, called("0"));
    }

    @Test
    @Config(qualifiers = "440dpi")
    public void messages99And111ShowNativeExpressAdAndReplaceBanner() {
        AppActivity activity = start();
        send(99);
        LinearLayout nativeContainer = nativeContainer(activity);
        assertEquals(1, nativeContainer.getChildCount());
        View nativeView = nativeContainer.getChildAt(0);
        assertTrue(nativeView instanceof VivoNativeExpressView);
        nativeView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals(330, nativeView.getMeasuredWidth());
        assertEquals(1, banner(activity, 2).getChildCount());
        View firstBanner = banner(activity, 2).getChildAt(0);

        // Message 111 must replace rather than stack. The first banner view is detached, and each
        // container still holds exactly one view.
        send(111);
        assertNull(firstBanner.getParent());
        assertEquals(1, nativeContainer.getChildCount());
        assertEquals(1, banner(activity, 2).getChildCount());
    }

    @Test
    public void messages99And111WithoutNetworkLeaveContainersEmpty() {
        AppActivity activity = start();
        takeNetworkAway();
        send(111);
        assertEquals(1, logged("原生模板广告", "onAdFailed"));
        assertEquals(1, logged("bannerAd", "onAdFailed"));
        assertEquals(0, nativeContainer(activity).getChildCount());
        assertEquals(0, banner(activity, 2).getChildCount());
    }

    @Test
    public void message110PlaysVideoCallsBackAndRequestsNext() {
        start();
        send(110);
        assertEquals(1, called("110"));
        assertEquals(2, logged("AdServer", VIDEO_REQUEST));
        send(110);
        assertEquals(2, called("110"));
    }

    @Test
    public void failedVideoLoadCallsBackAndToasts() {
        takeNetworkAway();
        start();
        assertEquals(1, called("110"));
        assertEquals("暂无广告资源", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void message10086ToastsContact() {
        AppActivity activity = start();
        send(10086);
        assertEquals(activity.getString(R.string.contact), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void message500OpensPrivacyPolicy() {
        AppActivity activity = start();
        send(500);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        ViewGroup scroll = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(policy.getString(R.string.privacy_policy), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void backKeyAsksBeforeFinishing() {
        AppActivity activity = start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void floatIconAdEveryMinuteUntilDestroyed() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        ViewGroup content = content(controller.get());
        int views = content.getChildCount();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(views + 1, content.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(views + 2, content.getChildCount());
        assertEquals(2, logged("zzzzzzzzzzzzzzzzzzzzz", "onAdShow"));
        View icon = content.getChildAt(views + 1);
        controller.pause().stop().destroy();
        assertNull(icon.getParent());
    }

    @Test
    public void dateGate() throws Exception {
        AppActivity activity = start();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long now = System.currentTimeMillis();
        long year = 366L * 24 * 60 * 60 * 1000;
        assertTrue(activity.IsToday(format.format(new Date(now + 60_000))));
        assertTrue(activity.IsToday(format.format(new Date(now + year))));
        assertFalse(activity.IsToday(format.format(new Date(now - 60_000))));
        assertFalse(activity.IsToday(format.format(new Date(now - year))));

        activity.isTime = true;
        int views = content(activity).getChildCount();
        send(99);
        send(110);
        send(111);
        assertEquals(0, nativeContainer(activity).getChildCount());
        assertEquals(views, content(activity).getChildCount());
        // One request means only the startup load happened.
        assertEquals(1, logged("AdServer", VIDEO_REQUEST));
        assertEquals(0, called("110"));
    }

    @Test
    public void lifecycleAndSecondInstance() {
        ActivityController<AppActivity> first = Robolectric.buildActivity(AppActivity.class).setup();
        first.pause().resume();
        ActivityController<AppActivity> second = Robolectric.buildActivity(AppActivity.class);
        shadowOf(second.get()).setIsTaskRoot(false);
        second.setup();
        idle();
        assertEquals(1, content(second.get()).getChildCount());
        assertSame(first.get(), AppActivity.mActivity);
        assertEquals(1, logged("AdServer", VIDEO_REQUEST));
        second.pause().stop().destroy();
    }
}
