/*
 * Application class that stores itself as the static instance. It then loads the bundled
 * assets/config.json into ConfigManager before any activity is created, so screens read the real
 * config. A missing or unreadable file stops startup with a RuntimeException. It also returns a
 * GameApplicationInfo wrapper in place of the platform ApplicationInfo, so label lookups go
 * through its loadLabel override.
 */
package com.zalvorio.standard;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.common.core.config.manager.ConfigManager;

import com.zalvorio.standard.hook.GameApplicationInfo;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

public class AppGame extends Application {

    private static AppGame instance;
    private GameApplicationInfo applicationInfo;

    public static AppGame getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 读取内置配置
        try (Reader reader = new InputStreamReader(getAssets().open("config.json"), "UTF-8")) {
            ConfigManager.getInstance().loadConfig(reader);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public Context getContext() {
        return getApplicationContext();
    }

    // 应用名由 GameApplicationInfo 改写
    @Override
    public ApplicationInfo getApplicationInfo() {
        // Wraps lazily on first call and reuses the wrapper, so every later caller gets the same
        // object.
        if (applicationInfo == null) applicationInfo = new GameApplicationInfo(super.getApplicationInfo());
        return applicationInfo;
    }
}
