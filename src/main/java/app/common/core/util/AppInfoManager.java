/*
 * Singleton holding the app's real label. GameApplicationInfo.loadLabel sets it, and it stays null
 * until that has run for this package.
 */
package app.common.core.util;

public class AppInfoManager {

    private static final AppInfoManager instance = new AppInfoManager();
    // 游戏真实的应用名
    private String appName;

    public static AppInfoManager getInstance() {
        return instance;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }
}
