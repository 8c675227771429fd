/*
 * Base for activities that hold a presenter and can lay a full-window global ad over their
 * content. Each setContentView call inflates the layout, then adds the ad overlay to the decor
 * view if it is enabled and configured, then calls the subclass's initViews. onDestroy removes the
 * overlay and detaches the presenter, and pause and resume report to the analytics agent.
 */
package com.zalvorio.standard.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.common.core.presenter.BasePresenter;
import app.common.core.config.manager.ConfigManager;

import com.candy.strange.flute.R;
import com.zalvorio.standard.window.GlobalConfig;
import com.zalvorio.standard.window.GlobalWindowAd;
import com.umeng.analytics.MobclickAgent;

/**
 * Activity基类
 */
public abstract class BaseActivity<Presenter extends BasePresenter> extends AppCompatActivity {

    /**
     * Set by subclasses; onDestroy detaches it and then sets it to null, so it is null after
     * destruction.
     */
    public Presenter presenter;

    // 是否显示全局窗口广告
    public boolean adEnabled = true;


    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        showGlobalAd();
        // initViews runs after the overlay is attached, so subclasses must call
        // setAdEnabled(false) before setContentView if they want no overlay.
        initViews();
    }

    /**
     * 添加全局广告窗口
     */
    public final void showGlobalAd() {
        // The flag is read only here, so changing it after setContentView neither adds nor removes
        // an overlay.
        if (!adEnabled) return;

        GlobalConfig cpl_ad = ConfigManager.getInstance().getConfig().getCpl_ad();
        // The overlay is added only when the config exists and is_forbid equals "1"; a null config
        // skips it.
        if (cpl_ad != null && "1".equals(cpl_ad.getIs_forbid())) {
            ViewGroup vg = (ViewGroup) getWindow().getDecorView();
            // The fixed id makes this idempotent: a second setContentView finds the existing
            // overlay and adds no duplicate.
            if (vg.findViewById(R.id.window_global) != null) return;

            GlobalWindowAd adView = new GlobalWindowAd(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            adView.setId(R.id.window_global);
            vg.addView(adView, params);
            adView.setAdInfo(cpl_ad);
        }
    }

    public abstract void initViews();

    public void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }

    @Override
    public void onDestroy() {
        // 删除全局窗口广告
        ViewGroup vg = (ViewGroup) getWindow().getDecorView();
        // The overlay is looked up by the same fixed id used when adding it, and it is removed
        // before super.onDestroy runs.
        View view = vg.findViewById(R.id.window_global);
        if(view != null) vg.removeView(view);
        super.onDestroy();

        if(presenter != null) {
            presenter.detach();
            presenter = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
