// Stand-in for the Toasty library (not served by any registry here): info/error/success toasts,
// made by Toast.makeText; the caller shows them.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {
    public static Toast info(Context context, CharSequence message, int duration) { return Toast.makeText(context, message, duration); }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) { return info(context, message, duration); }

    public static Toast error(Context context, CharSequence message, int duration) { return info(context, message, duration); }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) { return info(context, message, duration); }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) { return info(context, message, duration); }
}
