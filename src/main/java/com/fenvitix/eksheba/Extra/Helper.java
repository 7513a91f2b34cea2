/*
 * Holds fixed names and numeric ids for the city corporations, and stores simple values in one
 * private SharedPreferences file named by PREF_NAME. Each setter opens a fresh editor, puts one
 * value and applies it. Each getter opens the same file and returns a fixed default when the key
 * is missing. gotoSoftBD asks the system to open a fixed web address.
 */
package com.fenvitix.eksheba.Extra;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class Helper {

    public static final String BCC = "Barishal City Corporation";
    public static final String CCC = "Chattogram City Corporation";
    public static final String COCC = "Cumilla City Corporation";
    public static final String DCC = "Dhaka City Corporation";
    public static final String GCC = "Gazipur City Corporation";
    public static final String KCC = "Khulna City Corporation";
    public static final String MCC = "Mymensingh City Corporation";
    public static final String NCC = "Narayanganj City Corporation";
    public static final String RCC = "Rajshahi City Corporation";
    public static final String RACC = "Rangpur City Corporation";
    public static final String SCC = "Sylhet City Corporation";

    /**
     * Ids run 100 to 110 in this order, which differs from the name list above: NCC comes before KCC
     * and MCC.
     */
    public static final int BCC_ID = 100;
    public static final int CCC_ID = 101;
    public static final int COCC_ID = 102;
    public static final int DCC_ID = 103;
    public static final int GCC_ID = 104;
    public static final int NCC_ID = 105;
    public static final int KCC_ID = 106;
    public static final int MCC_ID = 107;
    public static final int RCC_ID = 108;
    public static final int RACC_ID = 109;
    public static final int SCC_ID = 110;

    /**
     * sp and spe are reassigned at the start of every call, so no call depends on what an earlier
     * call left in them.
     */
    private static SharedPreferences sp;
    private static final String PREF_NAME = "RPL";
    private static SharedPreferences.Editor spe;


    public static void deleteSP(Context context){
        spe = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE).edit();
        // Removes every key in the file, including IS_FIRST_TIME, so getBoolPref reads true for it
        // again afterwards.
        spe.clear().apply();
    }

    public static void deleteSingleSP(Context context, String key){
        spe = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE).edit();
        spe.remove(key).apply();
    }

    /**
     * Key of the launch flag read through getBoolPref, which gives true until false is stored.
     */
    public static final String IS_FIRST_TIME = "IsFirstTimeLaunch";

    public static void setIntPref(Context context, String key, int value)
    {
        spe = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE).edit();
        spe.putInt(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after sees the new value.
        spe.apply();
    }

    public static void setBoolPref(Context context, String key, boolean value)
    {
        spe = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE).edit();
        spe.putBoolean(key, value);
        spe.apply();
    }

    public static void setStringPref(Context context, String key, String value)
    {
        spe = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE).edit();
        spe.putString(key, value);
        spe.apply();
    }

    public static int getIntPref(Context context, String key)
    {
        sp = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        // A missing key gives 0, so a stored 0 and an absent key look the same to callers.
        return sp.getInt(key, 0);
    }

    public static boolean getBoolPref(Context context, String key)
    {
        sp = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        // A missing key gives true: a flag never written reads as set.
        return sp.getBoolean(key, true);
    }

    public static String getStringPref(Context context, String key)
    {
        sp = context.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        // A missing key gives an empty string, not null.
        return sp.getString(key, "");
    }

    private static String softBDUrl = "http://vendor.example/";
    public static void gotoSoftBD(Context context) {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(softBDUrl));
        // Throws ActivityNotFoundException if no app can view the address. From a context that is
        // not an activity, the intent also needs FLAG_ACTIVITY_NEW_TASK, which is not set here.
        context.startActivity(intent);
    }
}
