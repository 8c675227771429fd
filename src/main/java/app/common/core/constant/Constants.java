/*
 * Fixed app label, plus the rewarded-video placement code and its source; "tt" selects the
 * TTAdNative branch.
 */
package app.common.core.constant;

public class Constants {
    // 对外显示的应用名
    public static final String APP_NAME = "长笛游戏盒";
    // 激励视频广告位
    public static final String REWARD_AD_CODE = "945000003";
    public static final String REWARD_AD_SOURCE = "tt";
}
