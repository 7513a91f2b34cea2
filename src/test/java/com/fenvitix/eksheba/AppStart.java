package com.fenvitix.eksheba;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start (README): `mvn -B test -Dtest=AppStart` starts the server replacement (unless
 * -Deksheba.api.url names one), starts the activity the manifest names MAIN/LAUNCHER, or the one
 * -Dstart.activity names (signed in first when -Dstart.user and -Dstart.password are given), runs the
 * main looper until the network calls have answered, prints the texts on screen and writes the screen
 * to target/screen.png (target/<Activity>.png for a named activity). Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity");
        Intent intent;
        if (name == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo launcher = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
            intent.setClassName(app, launcher.activityInfo.name);
        } else {
            intent = new Intent().setClassName(app, name.contains(".") ? name : getClass().getPackage().getName() + "." + name);
        }
        if (System.getProperty("start.user") != null) signIn(System.getProperty("start.user"), System.getProperty("start.password"));
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Idle until no progress dialog has shown for a while (at most about 15 s).
        for (int quiet = 0, round = 0; quiet < 15 && round < 200; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            quiet = busy() ? 0 : quiet + 1;
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + cls.getSimpleName() + " (server " + System.getProperty("eksheba.api.url") + ")");
        for (String t : texts(root)) System.out.println("  " + t);
        Dialog d = dialog();
        if (d != null) for (String t : texts(d.getWindow().getDecorView())) System.out.println("  [dialog] " + t);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (d != null) {
            View dv = d.getWindow().getDecorView();
            canvas.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
        }
        File png = new File("target", name == null ? "screen.png" : cls.getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + png.getAbsolutePath());
    }

    /** A progress dialog still shows: a call has not answered yet. */
    private static boolean busy() {
        Dialog d = dialog();
        return d != null && hasProgress(d.getWindow().getDecorView());
    }

    private static boolean hasProgress(View v) {
        if (v instanceof ProgressBar && v.isShown()) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasProgress(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }
}
