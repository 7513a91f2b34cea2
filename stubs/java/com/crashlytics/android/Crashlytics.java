// Stand-in for the Crashlytics crash-report service (not served by any registry here): keeps the
// keys and values that would tag crash reports.
package com.crashlytics.android;

import java.util.HashMap;
import java.util.Map;

public class Crashlytics {
    public static final Map<String, String> VALUES = new HashMap<>();

    public static void setString(String key, String value) { VALUES.put(key, value); }
}
