/*
 * Full-screen activity that runs a web game in a WebView, with an optional express ad slot and a
 * script bridge that can trigger a reward video. onCreate makes the status bar transparent,
 * inflates the layout, configures the WebView, loads an ad when a post config exists, and finally
 * loads the game URL. Page script calls JsBridge with the type "show_reward_video". When the ad
 * flow's callback fires, evaluateJs runs continue_game() in the page on the UI thread. Back
 * presses need a second press within 2000 ms before the activity finishes.
 */
package com.zalvorio.standard.game.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.common.core.ad.manager.AdPostManager;
import app.common.core.ad.manager.RewardVideoManager;
import app.common.core.config.manager.ConfigManager;
import app.common.core.constant.Constants;
import app.common.core.util.ScreenUtils;

import com.candy.strange.flute.R;
import com.zalvorio.standard.pangolin.data.PostConfig;
import com.zalvorio.standard.pangolin.view.ExpressAdView;
import com.umeng.analytics.MobclickAgent;

import i.k.b_2;

/**
 * 全屏的网页游戏窗口
 */
public class FullGameActivity extends AppCompatActivity {

    /**
     * Time in ms of the last back press; 0 means none yet, which confirmExit treats as a first
     * press.
     */
    public long lastBackPressTime = 0L;
    /**
     * Assigned in initWebView; evaluateJs returns early while it is still null.
     */
    public WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // On API 21+ these flags let content draw under a status bar painted transparent;
            // older versions keep the default bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_full_game);
        // initWebView must run after setContentView, because it looks up web_view in the inflated
        // layout, and before the loadUrl call below.
        initWebView();

        // 广告
        PostConfig post = AdPostManager.getInstance().getPostConfig();
        // With no post config the ad view stays in the layout but loads nothing.
        if(post != null) {
            ExpressAdView view = findViewById(R.id.ad_view);
            view.setAdPost(post.getAd_code());
            view.setAdType(post.getAd_type());
            // The width is passed in dp and spans the full screen width.
            view.setAdWidth(ScreenUtils.getInstance().getScreenWidthDp());
            view.setAdSource(post.getAd_source());
            view.loadAd();
        }

        webView.loadUrl(getGameUrl());
    }

    public String getGameUrl() {
        // A non-empty configured URL wins; a null or empty one falls back to the fixed default.
        if(!TextUtils.isEmpty(ConfigManager.getInstance().getConfig().getGame_url()))
            return ConfigManager.getInstance().getConfig().getGame_url();

        return "https://game.example/play/";
    }

    /**
     * 初始化网页窗口
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        webView = findViewById(R.id.web_view);
        //清除滚动条
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        //设置WebView属性
        WebSettings webviewSetting = webView.getSettings();

        //WebView属性设置
        webviewSetting.setJavaScriptEnabled(true);
        // 自适应屏幕
        webviewSetting.setUseWideViewPort(true);
        webviewSetting.setLoadWithOverviewMode(true);
        // 设置缩放控件
        webviewSetting.setSupportZoom(false);
        webviewSetting.setBuiltInZoomControls(false);
        webviewSetting.setDisplayZoomControls(false);
        webviewSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Reads the current user agent and writes it back, so the string is unchanged.
        webviewSetting.setUserAgentString(webviewSetting.getUserAgentString());
        // 文件访问
        webviewSetting.setAllowFileAccess(true);
        webviewSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        // 加载图片
        webviewSetting.setLoadsImagesAutomatically(true);
        webviewSetting.setDefaultTextEncodingName("utf-8");
        // 支持本地储存
        webviewSetting.setDomStorageEnabled(true);
        // 数据库
        webviewSetting.setDatabaseEnabled(true);
        // 缓存
        webviewSetting.setAppCacheEnabled(true);
        // 设置数据库缓存路径
        String dir = getDir("database", Context.MODE_PRIVATE).getPath();
        // 设置 Application Caches 缓存目录
        String cacheDirPath = getDir("appcache", Context.MODE_PRIVATE).getPath();
        webviewSetting.setGeolocationDatabasePath(dir);
        webviewSetting.setAppCachePath(cacheDirPath);
        webviewSetting.setDatabasePath(dir);
        // LOAD_NO_CACHE makes each load fetch from the network even though the app cache settings
        // above are enabled.
        webviewSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置Cookie
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // On API 21+ third-party cookies are allowed for this WebView and the store is flushed;
        // older versions sync through CookieSyncManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
            CookieManager.getInstance().flush();
        } else CookieSyncManager.getInstance().sync();
        // 调试模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时取消加载
                super.onReceivedSslError(view, handler, error);
            }
        });
        JsBridge jsBridge = new JsBridge();
        // Page script reaches the bridge as window.injectedObject; only its @JavascriptInterface
        // methods are callable.
        webView.addJavascriptInterface(jsBridge, "injectedObject");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a held back key goes to onBackPressed; repeats fall through
        // to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        } else return super.onKeyDown(keyCode, event);
    }

    // 再按一次退出
    public final boolean confirmExit(String prompt) {
        long currentTime = System.currentTimeMillis();
        // A first press, or a press more than 2000 ms after the previous one, prompts and returns
        // false. A press at 10000 then 11500 exits, while 10000 then 12500 prompts again. The
        // timestamp updates in both branches.
        if (0L == lastBackPressTime || currentTime - lastBackPressTime > 2000L) {
            lastBackPressTime = currentTime;
            Toast.makeText(getApplicationContext(), prompt, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            lastBackPressTime = currentTime;
            return true;
        }
    }

    public final void evaluateJs(final String script) {
        if (webView == null) return;

        // WebView calls must happen on the UI thread. Calls from other threads, such as bridge
        // callbacks, are posted with runOnUiThread; main-thread calls run directly.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:" + script);
                }
            });
        } else webView.loadUrl("javascript:" + script);
    }

    /**
     * finish runs only when confirmExit returns true, so the first press only shows the toast.
     */
    @Override
    public void onBackPressed() {
        // 返回关闭游戏窗口
        if(confirmExit("再按一次退出游戏"))
            finish();
    }

    /**
     * Object exposed to page script; setJsContent dispatches on its type string.
     */
    public class JsBridge {

        @JavascriptInterface
        public void setJsContent(final String type, String params) {
            // Any other type is ignored, and params is never read.
            if ("show_reward_video".equals(type)) {
                // @JavascriptInterface methods run off the UI thread, so the ad load is posted
                // back to it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When the call method of the anonymous b_2 runs, it asks the page to
                        // resume via continue_game(); the PostConfig it receives is not used.
                        RewardVideoManager.getInstance().loadRewardVideo(Constants.REWARD_AD_CODE, Constants.REWARD_AD_SOURCE, null)
                                .q(new b_2<PostConfig>() {
                                    @Override
                                    public void call(PostConfig post) {
                                        evaluateJs("continue_game()");
                                    }
                                });
                    }
                });
            }
        }

    }
}
