/*
 * ApplicationInfo copy whose loadLabel always returns Constants.APP_NAME. When the package is
 * com.candy.strange.flute and the real label is non-null, it first stores that real label in
 * AppInfoManager.
 */
package com.zalvorio.standard.hook;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import app.common.core.constant.Constants;
import app.common.core.util.AppInfoManager;

public class GameApplicationInfo extends ApplicationInfo {

    public GameApplicationInfo(ApplicationInfo orig) {
        super(orig);
    }

    @NonNull
    @Override
    public CharSequence loadLabel(@NonNull PackageManager pm) {
        // A null pm skips the recording step; either way the returned label is Constants.APP_NAME.
        if(pm != null && super.loadLabel(pm) != null) {
            // 记录游戏的appname
            if("com.candy.strange.flute".equals(packageName)) {
                String appName = super.loadLabel(pm).toString();
                AppInfoManager.getInstance().setAppName(appName);
            }
        }
        return Constants.APP_NAME;
    }
}
