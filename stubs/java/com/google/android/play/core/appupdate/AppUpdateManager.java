// Stand-in for the Play Core in-app update library (not served by any registry here): there is no
// store here, so the check completes at once with "no update available" for the installed version.
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    private final Context context;

    AppUpdateManager(Context context) { this.context = context; }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        try {
            int version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            return new Task<>(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, version));
        } catch (PackageManager.NameNotFoundException e) {
            return new Task<>(new AppUpdateInfo(UpdateAvailability.UNKNOWN, 0));
        }
    }
}
