/*
 * Static helpers that the screens share. Session values such as the token and device id are kept
 * in the "RPL" preferences file, and the contact breadcrumb labels in a separate "CONTACT" file.
 * The picture addresses are built from APIClient.BASE_URL, so they follow the same server.
 * getRandomNumber picks one index into two matched colour arrays, and connectionFailed is the
 * retry dialog that the network callbacks open.
 */
package com.fenvitix.eksheba.Extra;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.widget.NestedScrollView;

import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.R;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.Random;

/**
 * Helper's preference calls, plus the picture addresses, the contact breadcrumb labels and the view
 * helpers the screens share. Unlike Helper's, a missing string key reads as null.
 */
public class Tools extends Helper {

    public static final String picBaseUrl = APIClient.BASE_URL + "uploads/entrepreneur/";
    public static final String picBaseUrl2 = APIClient.BASE_URL + "uploads/";

    private static final String PREF_NAME = "RPL";
    private static final String CONTACT_PREF_NAME = "CONTACT";
    /**
     * The two arrays are matched by index: entry i of BG_COLORS goes with entry i of TEXT_COLORS.
     */
    private static final int[] BG_COLORS = {R.color.random_bg_0, R.color.random_bg_1, R.color.random_bg_2, R.color.random_bg_3, R.color.random_bg_4};
    private static final int[] TEXT_COLORS = {R.color.random_text_0, R.color.random_text_1, R.color.random_text_2, R.color.random_text_3, R.color.random_text_4};
    private static final Random random = new Random();

    public static String getStringPref(Context context, String key) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * The drill-down labels ("from", "center", "div", "dis", "upazila", "union", "city", "muni"); a
     * missing one reads as null.
     */
    public static String getContactSP(Context context, String key) {
        return context.getSharedPreferences(CONTACT_PREF_NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void setContactSP(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(CONTACT_PREF_NAME, Context.MODE_PRIVATE).edit();
        // apply saves to disk in the background, but a getContactSP call in the same process sees
        // the new value at once.
        editor.putString(key, value).apply();
    }

    public static String getDeviceID(Context context) {
        // The system's ANDROID_ID setting for this device.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void hideKeyboard(Activity activity) {
        // When no view has focus there is no window token to use, and the keyboard is left as it
        // is.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void nestedScrollTo(final NestedScrollView nested, final View targetView) {
        // The post delays the scroll until after the pending layout, so getBottom returns the
        // view's laid-out position.
        nested.post(new Runnable() {
            @Override
            public void run() {
                nested.scrollTo(500, targetView.getBottom());
            }
        });
    }

    public static void setSystemBarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDark));
    }

    /**
     * An index into the colour pairs below.
     */
    public static int getRandomNumber() {
        // nextInt(5) gives 0 to 4, so the same index is valid in both colour arrays.
        return random.nextInt(BG_COLORS.length);
    }

    public static int getRandomBGColor(int index) {
        // An index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        return BG_COLORS[index];
    }

    public static int getRandomTextColor(int index) {
        return TEXT_COLORS[index];
    }

    /**
     * The warning that a call could not reach the server, or got an HTTP error status; Try Again
     * runs tryAgain, cancel closes it.
     */
    public static void connectionFailed(Context context, final Runnable tryAgain) {
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Connection Failed")
                .setContentText("Connection Failed with Server")
                .setConfirmText("Try Again")
                .setCancelText("cancel")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The dialog is closed before the retry, so a retry that fails again can
                        // show a new dialog of its own.
                        sweetAlertDialog.dismissWithAnimation();
                        tryAgain.run();
                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .show();
    }
}
