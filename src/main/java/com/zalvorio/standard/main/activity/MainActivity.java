/*
 * Home screen. onCreate attaches a MainPresenter, sets the layout and asks the presenter to load
 * feed ads. initViews fills a horizontal recommendation row, an assist list and a skin list from
 * the loaded config. onFeedAd appends each loaded ad as an extra row to one of the last two lists.
 * onFeedAd uses the adapters that initViews creates, so initViews must have run before an ad
 * arrives.
 */
package com.zalvorio.standard.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.core.config.data.AppConfig;
import app.common.core.config.manager.ConfigManager;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.candy.strange.flute.R;
import com.kwad.sdk.api.KsFeedAd;
import com.zalvorio.standard.base.BaseActivity;
import com.zalvorio.standard.game.activity.FullGameActivity;
import com.zalvorio.standard.main.adapter.AssistListAdapter;
import com.zalvorio.standard.main.adapter.AssistRecAdapter;
import com.zalvorio.standard.main.adapter.SkinsAdapter;
import com.zalvorio.standard.main.data.AssistInfo;
import com.zalvorio.standard.main.data.SkinInfo;
import com.zalvorio.standard.main.presenter.MainPresenter;

import java.util.ArrayList;

/**
 * 首页：推荐助手、助手列表、皮肤列表
 */
public class MainActivity extends BaseActivity<MainPresenter> {

    private AssistListAdapter assistAdapter;
    private SkinsAdapter skinsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before loadFeedAds, because its callbacks drop results while
        // view is null.
        presenter = new MainPresenter();
        presenter.attach(this);
        setContentView(R.layout.activity_main);
        // Ads are requested after the layout is set; results come back later through onFeedAd, one
        // for each list.
        presenter.loadFeedAds(this);
    }

    @Override
    public void initViews() {
        AppConfig config = ConfigManager.getInstance().getConfig();
        findViewById(R.id.btn_game).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, FullGameActivity.class));
            }
        });
        RecyclerView rvRec = findViewById(R.id.rv_rec);
        rvRec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The recommendation row uses the config's list directly, because nothing is appended to
        // it.
        rvRec.setAdapter(new AssistRecAdapter(config.getAssists()));
        // 会加广告行的列表用数据副本，配置里的列表不变
        assistAdapter = new AssistListAdapter(new ArrayList<>(config.getAssists()));
        RecyclerView rvAssist = findViewById(R.id.rv_assist);
        rvAssist.setLayoutManager(new LinearLayoutManager(this));
        rvAssist.setAdapter(assistAdapter);
        // The skin list is copied like the assist list, so appended ad rows never end up in the
        // config's skins list.
        skinsAdapter = new SkinsAdapter(new ArrayList<>(config.getSkins()), "1");
        RecyclerView rvSkins = findViewById(R.id.rv_skins);
        rvSkins.setLayoutManager(new LinearLayoutManager(this));
        rvSkins.setAdapter(skinsAdapter);
    }

    // 信息流广告加到列表末尾
    public void onFeedAd(boolean assist, TTNativeExpressAd expressAd, KsFeedAd ksFeedAd) {
        // The assist flag picks the list: true appends to the assist list and false to the skin
        // list. The ad constructor makes the new row itemType 2, so the adapter can draw it as an
        // ad.
        if (assist) assistAdapter.addData(new AssistInfo(expressAd, ksFeedAd));
        else skinsAdapter.addData(new SkinInfo(expressAd, ksFeedAd));
    }
}
