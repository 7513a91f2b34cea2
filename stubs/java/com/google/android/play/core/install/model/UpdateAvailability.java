// Stand-in for the Play Core in-app update library (not served by any registry here): update states.
package com.google.android.play.core.install.model;

public class UpdateAvailability {
    public static final int UNKNOWN = 0;
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
}
