package com.fenvitix.eksheba;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Telephony;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.SignInPojo;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against one server replacement for the whole JVM (APIClient reads
 * its address once), and drives screens as a user would: type, tap, wait for the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public abstract class AppTest {
    static StubServer server;
    static int port;

    static {
        try {
            // A given address (eksheba.api.url) is used as it is; otherwise the tests start the server.
            if (System.getProperty("eksheba.api.url") == null) {
                server = StubServer.start(0);
                port = server.port();
                System.setProperty("eksheba.api.url", "http://127.0.0.1:" + port + "/");
            }
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    protected Application app;
    protected ActivityController<MainActivity> mainController;

    @Before
    public void startApp() {
        app = RuntimeEnvironment.getApplication();
        // What the host does at app start for the provider the manifest declares.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The user allows the storage access that OfflineReport asks for.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Runs what is left on the main looper, such as ButterKnife's re-enabling of clicks. */
    @After
    public void drainLooper() {
        idle();
    }

    private static HttpServer errorServer;

    /** Puts a server that answers every call with that HTTP status in the replacement's place, for this test. */
    protected static void serverAnswers(int status) throws IOException {
        serverAnswers(status, null);
    }

    /** The same, answering with that JSON body. */
    protected static void serverAnswers(int status, String json) throws IOException {
        assertNotNull("the tests started no server", server);
        server.stop();
        errorServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        errorServer.createContext("/", ex -> {
            ex.getRequestBody().readAllBytes();
            byte[] body = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        errorServer.start();
    }

    @After
    public void restoreServer() throws IOException {
        if (errorServer == null) return;
        errorServer.stop(0);
        errorServer = null;
        server = StubServer.start(port);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The address a web view was last told to load. */
    protected static String loadedUrl(View webView) {
        return shadowOf((WebView) webView).getLastLoadedUrl();
    }

    /** Picks a spinner entry and lets the spinner report it. */
    protected static void choose(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Idles the main looper (where the server's answers arrive) until cond holds, for up to 10 s. */
    protected static void waitFor(String what, BooleanSupplier cond) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (cond.getAsBoolean()) return;
            if (System.nanoTime() > end) fail("timed out waiting for " + what);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Lets pending answers arrive for a while, for checks that something did not happen. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Signs in through the server and stores the values as LoginActivity does. */
    protected String signIn(String user, String password) throws Exception {
        String device = Tools.getDeviceID(app);
        SignInPojo s = APIClient.getClient().doSignIn(device, user, password).execute().body();
        assertNotNull(s);
        Tools.setStringPref(app, "device_id", device);
        Tools.setStringPref(app, "auth_token", s.getAuthToken());
        Tools.setStringPref(app, "token", s.getToken());
        Tools.setStringPref(app, "username", user);
        return s.getToken();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The texts of the TextViews shown under root. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    protected static boolean shows(View root, String text) {
        for (String t : texts(root)) if (t.contains(text)) return true;
        return false;
    }

    /** The newest dialog that is still showing, or null. */
    protected static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    protected static List<String> dialogTexts() {
        Dialog d = dialog();
        return d == null ? new ArrayList<>() : texts(d.getWindow().getDecorView());
    }

    protected static void waitForDialog(String text) {
        waitFor("a dialog showing " + text, () -> dialogTexts().stream().anyMatch(t -> t.contains(text)));
    }

    /** Taps the button with that text in the newest showing dialog. */
    protected static void tapDialog(String text) {
        View button = find(dialog().getWindow().getDecorView(), text);
        assertNotNull("no button " + text, button);
        button.performClick();
    }

    protected static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    protected static void waitForToast(String text) {
        waitFor("a toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the app to start an activity of that class and returns its intent. */
    protected Intent started(Class<?> cls) {
        Intent[] found = new Intent[1];
        waitFor("start of " + cls.getSimpleName(), () -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The row of a RecyclerView that shows text, once it is on the screen. */
    protected static View row(RecyclerView rv, String text) {
        View[] row = new View[1];
        waitFor("a row " + text, () -> {
            if (!rv.isShown()) return false;
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (shows(rv.getChildAt(i), text)) { row[0] = rv.getChildAt(i); return true; }
            }
            return false;
        });
        return row[0];
    }

    /** Taps the row of a RecyclerView that shows text, with a touch as a finger gives it. */
    protected static void tapRow(RecyclerView rv, String text) {
        View row = row(rv, text);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The lists of the drill-down to a union, in order. */
    protected static final int[] UNION = {R.id.centerRecyclerView, R.id.divisionRecyclerView,
            R.id.districtRecyclerView, R.id.upazilaRecyclerView, R.id.unionRecyclerView};

    /** Picks one row in each list of a drill-down. */
    protected static void drill(View root, int[] lists, String... rows) {
        for (int i = 0; i < rows.length; i++) tapRow(root.findViewById(lists[i]), rows[i]);
    }

    /** Opens MainActivity's drawer and picks the item with that title. */
    protected static void drawer(MainActivity main, String title) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView nav = main.findViewById(R.id.drawer_view);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            if (title.contentEquals(nav.getMenu().getItem(i).getTitle())) {
                nav.getMenu().performIdentifierAction(nav.getMenu().getItem(i).getItemId(), 0);
                return;
            }
        }
        fail("no drawer item " + title);
    }

    /** Signs in and opens the main screen once its profile has arrived. */
    protected MainActivity main(String user, String password) throws Exception {
        signIn(user, password);
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        waitFor("the profile", () -> ((TextView) main.findViewById(R.id.nav_userName)).length() > 0);
        return main;
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Waits for the view with that id to appear on the screen (fragments come after the looper runs). */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T findLater(Activity a, int id) {
        waitFor("view " + a.getResources().getResourceEntryName(id), () -> a.findViewById(id) != null && a.findViewById(id).isShown());
        return (T) a.findViewById(id);
    }

    /** The unlocked offline report form inside Report. */
    protected static View offlineForm(MainActivity main) {
        View submit = findLater(main, R.id.submitBT);
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        waitFor("the unlocked form", () -> submit.isEnabled() && rows.getChildCount() == 1
                && ((Spinner) rows.getChildAt(0).findViewById(R.id.serviceSP)).getCount() > 1);
        return (View) submit.getParent();
    }

    protected static void fillRow(View row, String number, String male, String female, String income) {
        ((EditText) row.findViewById(R.id.numberET)).setText(number);
        ((EditText) row.findViewById(R.id.maleET)).setText(male);
        ((EditText) row.findViewById(R.id.femateET)).setText(female);
        ((EditText) row.findViewById(R.id.incomeET)).setText(income);
    }

    /** Opens a date button's picker, picks the day that many days before today and confirms it. */
    protected static void pickDate(View button, int daysAgo) {
        idle();
        button.performClick();
        waitFor("the date picker", () -> dialog() instanceof DatePickerDialog);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -daysAgo);
        DatePickerDialog picker = (DatePickerDialog) dialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the picked date", () -> !picker.isShowing());
    }

    /** An SMS_RECEIVED broadcast holding one GSM message from sender. */
    protected static Intent sms(String sender, String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        pdu.write((sender.length() * 7 + 3) / 4);
        pdu.write(0xD0);
        pdu.writeBytes(pack7(sender));
        pdu.writeBytes(new byte[]{0, 0, 0x52, 0x10, 0x71, 0x21, 0x43, 0x65, 0x00});
        pdu.write(body.length());
        pdu.writeBytes(pack7(body));
        return new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", new Object[]{pdu.toByteArray()}).putExtra("format", "3gpp");
    }

    private static byte[] pack7(String s) {
        byte[] out = new byte[(s.length() * 7 + 7) / 8];
        for (int i = 0; i < s.length(); i++) {
            int c = s.charAt(i) & 0x7f, bit = i * 7;
            out[bit / 8] |= (byte) (c << (bit % 8));
            if (bit % 8 > 1) out[bit / 8 + 1] |= (byte) (c >> (8 - bit % 8));
        }
        return out;
    }
}
