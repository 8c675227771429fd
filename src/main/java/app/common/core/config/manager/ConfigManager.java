/*
 * Singleton holding the current AppConfig. AppGame loads config.json into it at startup, and the
 * tests reload it with their own JSON before starting an activity.
 */
package app.common.core.config.manager;

import app.common.core.config.data.AppConfig;

import com.google.gson.Gson;

import java.io.Reader;

public class ConfigManager {

    private static final ConfigManager instance = new ConfigManager();
    // 未加载时为空配置
    private AppConfig config = new AppConfig();

    public static ConfigManager getInstance() {
        return instance;
    }

    public AppConfig getConfig() {
        return config;
    }

    // 解析配置 JSON
    public void loadConfig(Reader reader) {
        AppConfig parsed = new Gson().fromJson(reader, AppConfig.class);
        // Gson returns null for empty input, so that case gets an empty config and getConfig never
        // returns null. Malformed JSON throws and keeps the previous config.
        config = parsed == null ? new AppConfig() : parsed;
    }
}
