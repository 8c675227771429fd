/*
 * Singleton that checks whether a package is installed by asking PackageManager for its info: a
 * NameNotFoundException means not installed, and any result means installed.
 */
package app.common.core.install;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageHelper {

    private static final PackageHelper instance = new PackageHelper();

    public static PackageHelper getInstance() {
        return instance;
    }

    // 是否已安装
    public boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flag 0 requests no extra details, because only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
