// Stand-in for the Play Core in-app update library (not served by any registry here): the answer
// of an update check.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int updateAvailability, availableVersionCode;

    AppUpdateInfo(int updateAvailability, int availableVersionCode) {
        this.updateAvailability = updateAvailability;
        this.availableVersionCode = availableVersionCode;
    }

    public int updateAvailability() { return updateAvailability; }

    public int availableVersionCode() { return availableVersionCode; }
}
