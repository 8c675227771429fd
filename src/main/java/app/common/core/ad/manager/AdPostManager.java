/*
 * Singleton that returns the ad placement from the current app config, read from ConfigManager on
 * every call; it is null when config.json has no post entry.
 */
package app.common.core.ad.manager;

import app.common.core.config.manager.ConfigManager;

import com.zalvorio.standard.pangolin.data.PostConfig;

public class AdPostManager {

    private static final AdPostManager instance = new AdPostManager();

    public static AdPostManager getInstance() {
        return instance;
    }

    public PostConfig getPostConfig() {
        return ConfigManager.getInstance().getConfig().getPost();
    }
}
