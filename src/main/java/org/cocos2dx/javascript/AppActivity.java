/*
 * Hosts the Cocos2d-x game screen and runs the Vivo ad, account, exit and pay SDKs and Umeng
 * analytics around it. onCreate sets up analytics and the account callback, preloads a reward
 * video, adds a centred native-ad container, computes isTime once and starts a float-icon ad loop
 * that fires every 60 seconds. Game code posts numeric message codes to the static handler, which
 * shows ads or UI through mActivity. Reward results go back to the script through success_back on
 * the GL thread. Static helpers share the state of the activity that last ran onCreate, so none of
 * them may run before it; every lifecycle callback is also forwarded to SDKWrapper.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.valrinor.cjjydr.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.cocos2dx.javascript.sdk.VivoPaySDK;
import org.cocos2dx.javascript.ui.activity.PrivacyPolicyActivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {

    private String TAG = "zzzzzzzzzzzzzzzzzzzzz";

    /**
     * Built by a plain constructor when the class loads, so it is a different object from the
     * activity onCreate stores in mActivity; the handler reads instance state such as isTime
     * through mActivity instead.
     */
    private static final AppActivity single = new AppActivity();
    /**
     * Set only in onCreate, and only for a task-root instance; every static helper below
     * dereferences it.
     */
    public static AppActivity mActivity;
    /**
     * Both banner views are replaced on each showBannerAd call; mRlBannerBottom is the inner
     * layout that receives the ad view.
     */
    private static LinearLayout mRlBannerBottom;
    private static LinearLayout mBannerContainer;
    private static String BANNER_TAG = "bannerAd";
    private static String INTERSTITIAL = "InterstitialAd";
    private static String REWARD = "RewardVivoAd";

    public static AppActivity getInstance() {
        return single;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy started on top of an existing task stops here, so it never overwrites mActivity
        // or starts a second ad loop; onDestroy makes the same check.
        if (!isTaskRoot()) {
            return;
        }
        // SDKWrapper is initialised before anything else so that the lifecycle forwarding below
        // has a set-up target.
        SDKWrapper.getInstance().init(this);
        mActivity = this;
        renoResize();

        UMConfigure.init(AppActivity.this, "YOUR_UMENG_APPKEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);

        // The login, logout and cancel callbacks are registered but empty, so no account state is
        // kept by this activity.
        VivoUnionSDK.registerAccountCallback(this, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String s, String s1, String s2) {

            }

            @Override
            public void onVivoAccountLogout(int i) {

            }

            @Override
            public void onVivoAccountLoginCancel() {

            }
        });

        // Runs after mActivity is assigned because it receives mActivity rather than this.
        VivoPaySDK.getInstance().initActivity(mActivity);

        // loadRewardAd is static and reads mActivity, so it must follow the assignment above;
        // initAdParams must run before the first loadAd or loadNativeExpress, which use its
        // parameters and container.
        loadRewardAd();
        initAdParams();

        try {
            // Computed once per launch; if parsing throws, isTime keeps its false default and the
            // ad codes in the handler stay enabled.
            isTime =  IsToday("2022-11-04 19:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        adPushTimer();
    }

    public void adPushTimer(){
        // The Handler is created on the main thread in onCreate, so the runnable and loadAd run
        // there.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                Log.d("kaigu","adPushTimer, loadNativeAd");
                loadAd();
                // Each run posts the next one, so a fresh float-icon ad is requested about every
                // 60 seconds.
                adPushTimer();
            }
        }, 60000);
    }

    /**
     * On API 23 and newer it gathers only the permissions not yet granted and asks for them with
     * request code 1; with none missing, or on older versions, it does nothing.
     */
    private void checkAndRequestPermission() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            List<String> lackedPermission = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED){
                lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (!lackedPermission.isEmpty()){
                String[] request = new String[lackedPermission.size()];
                lackedPermission.toArray(request);
                requestPermissions(request, 1);
            }

        }
    }


    public void renoResize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Applies on API 28 and newer only: hides the status bar, lays content out full-screen
            // and lets the window extend into a display cutout along the short edges.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    private UnifiedVivoNativeExpressAd nativeExpressAd;
    private VivoNativeExpressView nativeExpressView;


    public void loadNativeExpress() {
        // 原生模板广告
        AdParams.Builder builder = new AdParams.Builder("YOUR_NATIVE_EXPRESS_POSITION_ID");
        // The width is 120 density-independent pixels turned into pixels: density 2.75 gives
        // 330.2, which the "0" pattern formats as "330", parsed to 330.
        float v = mActivity.getResources().getDisplayMetrics().density;
        DecimalFormat df = new DecimalFormat("0");
        builder.setNativeExpressWidth(Integer.parseInt(df.format(v * 120.0f + 0.2f)));
        // Each call builds a new ad object and replaces the field; the view appears only when
        // onAdReady arrives.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(this, builder.build(), expressListener);
        nativeExpressAd.loadAd();
    }

    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            Log.e("原生模板广告", "onAdReady................");
            // The ready view replaces whatever ll_native held, so at most one native ad is shown;
            // ll_native comes from initAdParams, which onCreate runs first.
            if (adView!=null){

                nativeExpressView = adView;
                nativeExpressView.setMediaListener(naMediaListener);
                ll_native.removeAllViews();
                ll_native.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e("原生模板广告", "onAdFailed................" + vivoAdError);
        }

        @Override
        public void onAdClick(VivoNativeExpressView adView) {
            Log.e("原生模板广告", "onAdClick................");
        }


        @Override
        public void onAdShow(VivoNativeExpressView adView) {
            Log.e("原生模板广告", "onAdShow................");
        }


        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            Log.e("原生模板广告", "onAdClose................");
            // Clearing the container removes the closed ad; the next message code 99 or 111 loads
            // another.
            ll_native.removeAllViews();
        }

        // A field of the listener object, so it exists before any onAdReady call attaches it to
        // the view.
        private MediaListener naMediaListener = new MediaListener() {
            @Override
            public void onVideoCached() {
                Log.e(TAG, "onVideoCached................");
            }

            @Override
            public void onVideoCompletion() {
                Log.e(TAG, "onVideoCompletion................");
            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.e(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
            }

            @Override
            public void onVideoPlay() {
                Log.e(TAG, "onVideoPlay................");
            }

            @Override
            public void onVideoPause() {
                Log.e(TAG, "onVideoPause................");
            }

            @Override
            public void onVideoStart() {
                Log.i(TAG, "onVideoStart................");
            }
        };

    };

    private FrameLayout.LayoutParams sl;
    private LinearLayout ll_native;
    protected void initAdParams() {
        // These parameters are shared by every float-icon ad that loadAd builds.
        adParams = new AdParams.Builder("YOUR_FLOAT_ICON_POSITION_ID").build();




        // Inflated with a null parent and added through addContentView, so it sits centred above
        // the game view for the rest of the activity's life.
        ll_native = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_native, null);
        sl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        sl.gravity = Gravity.CENTER;
        mActivity.addContentView(ll_native, sl);
    }
    private AdParams adParams;
    private UnifiedVivoFloatIconAd vivoFloatIconAd;

    private UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            // Shows the ad as soon as it loads; showAd uses the latest vivoFloatIconAd.
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.e(TAG, "onAdFailed: "+error.getMsg() );
        }
    };


    protected void loadAd() {
        // Each timer tick replaces the field, so onDestroy destroys only the most recent instance.
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(this, adParams, floatIconAdListener);
        //开始加载
        vivoFloatIconAd.loadAd();
    }

    protected void showAd() {
        // Guards the case where no load has run yet.
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.showAd(this);
        }
    }



    private static VivoBannerAd mBottomVivoBannerAd;
    public static VivoInterstitialAd mVivoInterstitialAd;
    private static VivoVideoAd mVivoVideoAd;

    private static void showBannerAd(){
        // The previous banner is destroyed and its container removed first, so only one
        // VivoBannerAd and one container stay live.
        if (mBottomVivoBannerAd != null) {
            mBottomVivoBannerAd.destroy();
        }
        if (mBannerContainer != null) {
            ((ViewGroup) mBannerContainer.getParent()).removeView(mBannerContainer);
        }
        Log.e(BANNER_TAG, "ShowBannerAD: " );
        // A fresh container is inflated each time; the old one was removed above, so banners do
        // not stack.
        mBannerContainer = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.activity_banner, null);
        mRlBannerBottom = mBannerContainer.findViewById(R.id.rl_banner_bottom);
        Log.e(BANNER_TAG, "ShowBannerAD: 11" );
        BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POSITION_ID");
        // The banner SDK rotates the creative every 15 seconds without further calls from here.
        builder.setRefreshIntervalSeconds(15);
        mBottomVivoBannerAd = new VivoBannerAd(mActivity, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                Log.e(BANNER_TAG, "onAdReady: banner");
            }

            @Override
            public void onAdShow() {
                Log.e(BANNER_TAG, "onAdShow: banner");
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.e(BANNER_TAG, "onAdFailed: banner code=" + vivoAdError.getErrorCode() + " msg:" + vivoAdError.getErrorMsg());
            }

            @Override
            public void onAdClick() {
                Log.e(BANNER_TAG, "onAdClick");
            }

            @Override
            public void onAdClosed() {
                Log.e(BANNER_TAG, "onAdClosed");
            }
        });
        View bannerAdView = mBottomVivoBannerAd.getAdView();
        // If the SDK returns no view yet, the empty container is still attached at the bottom.
        if (bannerAdView != null) {
            mRlBannerBottom.addView(bannerAdView);
        }
        FrameLayout.LayoutParams sl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        sl.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Bottom and horizontal-centre gravity pins the banner to the lower edge above the game
        // view.
        mActivity.addContentView(mBannerContainer, sl);

    }

    private static void interstitialAd(){

        InterstitialAdParams.Builder builder=new InterstitialAdParams.Builder(" ");

        // The listener reads mVivoInterstitialAd. That works because the field is assigned before
        // load() can trigger onAdReady, which shows the ad at once.
        mVivoInterstitialAd=new VivoInterstitialAd(mActivity, builder.build(), new IAdListener() {
            @Override
            public void onAdClick() {
                Log.e(INTERSTITIAL, "onAdClick: " );
            }

            @Override
            public void onAdClosed() {
                Log.e(INTERSTITIAL, "onAdClosed: " );
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.e(INTERSTITIAL, "onAdFailed: "+vivoAdError );
            }

            @Override
            public void onAdReady() {
                Log.e(INTERSTITIAL, "onAdReady: " );
                mVivoInterstitialAd.showAd();
            }

            @Override
            public void onAdShow() {
                Log.e(INTERSTITIAL, "onAdShow: " );
            }
        });
        // Showing happens in onAdReady; a failed load only logs.
        mVivoInterstitialAd.load();
    }
    /**
     * 激励视频
     */
    private static void loadRewardAd(){
        VideoAdParams.Builder builder = new VideoAdParams.Builder("YOUR_REWARD_VIDEO_POSITION_ID");
        // Each call replaces mVivoVideoAd with a newly loaded ad, which is why the handler calls
        // this right after playing one.
        mVivoVideoAd = new VivoVideoAd(mActivity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
            }

            @Override
            public void onAdFailed(String s) {
                // A failed load sends the same "110" code to the script as a verified reward, and
                // also shows a toast.
                success_back("110");
                Log.e("TAG", "onAdFailed: " + s);
                Toast.makeText(mActivity, "暂无广告资源", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoCompletion() {
                Log.e(REWARD, "onVideoCompletion: " );

            }

            @Override
            public void onVideoError(String s) {
                Log.e(REWARD, "onVideoError: "+s );
            }

            @Override
            public void onRewardVerify() {

                // The reward callback to the script happens here, not on completion or close.
                success_back("110");
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onVideoClose(int i) {
            }

            @Override
            public void onFrequency() {
            }

            @Override
            public void onRequestLimit() {
            }

            @Override
            public void onNetError(String s) {
            }

            @Override
            public void onVideoCloseAfterComplete() {
            }
        });

        mVivoVideoAd.loadAd();
    }

    public static void playVideoAd() {
        // mVivoVideoAd is null only before the first loadRewardAd, which onCreate runs.
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(mActivity);
        } else {
            Toast.makeText(mActivity, "暂无广告资源", Toast.LENGTH_SHORT).show();
        }
    }
    public static void success_back(final String s) {

        // s is placed between double quotes unescaped, so it must not hold a quote or backslash;
        // "110" yields onGameCallBack("110");.
        final  String  jsCallStr = String.format("onGameCallBack(\"%s\");", s);

        // The script engine runs on the GL thread, so evalString is queued there rather than
        // called from the UI thread.
        mActivity.runOnGLThread(new Runnable() {
            public void run() {
                Log.d("SBSBSB","runOnGLThread: jsCallStr == "+jsCallStr);
                Cocos2dxJavascriptJavaBridge.evalString(jsCallStr);
            }
        });
    }
    public Cocos2dxGLSurfaceView onCreateView() {
        // The EGL config asks for 5-6-5 RGB with no alpha, a 16-bit depth buffer and an 8-bit
        // stencil buffer before SDKWrapper gets the view.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // 可使用SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView)进行3D相关初始化操作
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        // 在SDKWrapper.getInstance().setGLSurfaceView中设置GLSurfaceView
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView,this);
        return glSurfaceView;
    }
    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();

        MobclickAgent.onResume(this);

    }
    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();

        MobclickAgent.onPause(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the check in onCreate: an instance that returned early there set up no ads, so
        // it only runs the super call.
        if (!isTaskRoot()) {
            return;
        }
        // Only the float-icon ad is destroyed here; banner, native and video ads are left as they
        // are.
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
        }
        SDKWrapper.getInstance().onDestroy();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }
    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }
    @Override
    public void onBackPressed() {
        // Most forwards call SDKWrapper before or after super as shown; onStart and onBackPressed
        // notify SDKWrapper first.
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    /**
     * The message code chooses the action. 10 sends "0" to the script. 99 and 111 load a native
     * express ad and a banner. 110 plays the reward video and loads the next video; onRewardVerify
     * sends "110".
     * 10086 shows the contact toast. 500 opens the privacy policy. All of these need mActivity, so
     * messages must arrive only after onCreate.
     */
    public static Handler handler = new Handler() {
        // The Handler is built when the class initialises, so it belongs to the looper of that
        // thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d("milibuy","msg.what = "+msg.what);
            if(msg.what == 10){
                success_back("0");
            }else if(msg.what == 99){
                // isTime is true while the fixed cutoff is still ahead, so until then codes 99,
                // 110 and 111 do nothing.
                if(!mActivity.isTime){
                    mActivity.loadNativeExpress();
                    showBannerAd();

                }
            }else if(msg.what == 110){
                if(!mActivity.isTime){
                    // Plays the ad loaded earlier, then immediately loads the next one into the
                    // same field.
                    playVideoAd();
                    loadRewardAd();
                }

            }else if(msg.what == 111){
                if(!mActivity.isTime){
                    mActivity.loadNativeExpress();
                    showBannerAd();

                }

            }else if(msg.what == 10086){
                // Shows a string resource, so the text comes from the app's resources rather than
                // this code.
                Toast.makeText(mActivity,mActivity.getText(R.string.contact),Toast.LENGTH_SHORT).show();
            }else if(msg.what == 500){
                // Starts the privacy screen as a normal activity on top of the game.
                Intent  intent = new Intent(mActivity,PrivacyPolicyActivity.class);
                mActivity.startActivity(intent);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the SDK exit dialog; only onExitConfirm finishes the activity, and cancelling
        // leaves it running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            VivoUnionSDK.exit(this, new VivoExitCallback() {
                @Override
                public void onExitConfirm() {
                    AppActivity.this.finish();
                }

                @Override
                public void onExitCancel() {
                }
            });
        }
        // Returns false for every key, so this method never reports a key as handled and
        // super.onKeyDown is not called.
        return false;
    }

    /**
     * Uses the default locale and time zone, so parsed times are local wall-clock times with
     * minute precision.
     */
    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Written once in onCreate and read by the static handler through mActivity.
     */
    public   boolean isTime =false;

    // Returns true if the given time is now or still in the future (minute precision)
    public  boolean IsToday(String nweData) throws ParseException {
        // b starts false, so any case below that sets nothing (an earlier target year) returns
        // false.
        boolean b = false;
        Calendar now=Calendar.getInstance();
        Date nn = new Date(System.currentTimeMillis());
        now.setTime(nn);
        Log.e("TAG", "IsToday: "+nn );
        Calendar pre=Calendar.getInstance();
        // Throws ParseException when the text does not match yyyy-MM-dd HH:mm; onCreate catches
        // it.
        Date predate=sdf.parse(nweData);
        pre.setTime(predate);
        Log.e("TAG", "IsToday: "+predate );
        //获取年的差值
        int diffYear = pre.get(Calendar.YEAR)-now.get(Calendar.YEAR);
        // Fields are compared from largest to smallest unit, and a smaller unit counts only when
        // all larger ones are equal.
        if(diffYear==0) { // 表示是同一年
            // DAY_OF_YEAR differences are meaningful only inside the same year, which is why this
            // is computed after the year check.
            int diffDay = pre.get(Calendar.DAY_OF_YEAR)- now.get(Calendar.DAY_OF_YEAR);
            int diffHOUR = pre.get(Calendar.HOUR_OF_DAY)- now.get(Calendar.HOUR_OF_DAY);
            int diffMin = pre.get(Calendar.MINUTE)- now.get(Calendar.MINUTE);

            // Example: target 19:00, now 18:30 on the same day gives diffHOUR 1, so true; now
            // 19:20 gives diffHOUR 0 and diffMin -20, so false.
            if(diffDay==0){ //说明在同一天

                if (diffHOUR==0){
                    // Seconds are ignored: at 19:00:45 diffMin is 0, so a 19:00 target still
                    // counts as not passed.
                    if (diffMin>=0){
                        b = true;
                    }else if (diffMin<0){
                        b = false;
                    }
                }else if (diffHOUR>0){
                    b = true;
                }else if (diffHOUR<0){
                    b = false;
                }
            }else if(diffDay>0){
                b = true;
            }else if(diffDay<0){
                b = false;
            }
        }else if(diffYear>0){
            //大的年份，大的时间
            b = true;
        }
        return b;
    }

}
