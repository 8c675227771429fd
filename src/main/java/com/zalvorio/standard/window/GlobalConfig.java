/*
 * Gson target for the cpl_ad key: a string flag for the global overlay and the overlay's icon URL.
 */
package com.zalvorio.standard.window;

public class GlobalConfig {

    // "1" 时显示全局浮窗
    private String is_forbid;
    private String icon;

    public String getIs_forbid() {
        return is_forbid;
    }

    public String getIcon() {
        return icon;
    }
}
