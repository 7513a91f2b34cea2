/*
 * Runs each job of the app end to end against the stub server, starting each screen from the
 * intent the previous screen started, so the joins between screens are checked as well as their
 * content. The first six jobs begin at LoginActivity; the others sign in through main and reach
 * their screen by bottom navigation, the drawer, or a fragment put in place by hand. Some jobs
 * confirm their effect afterwards with a direct call through APIClient. job17 calls every
 * APIInterface method by reflection and checks the code in each answer.
 */
package com.fenvitix.eksheba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.API.APIInterface;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.ServiceWiseReportPojo;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** One test for each job in JOBS.md, through the screens as the app joins them. */
public class JobsTest extends AppTest {

    @Test
    public void job01_startShowsTheFormOrGoesToMain() {
        LoginActivity login = start(LoginActivity.class);
        assertTrue(login.findViewById(R.id.usernameET).isShown());
        assertNull(shadowOf(app).getNextStartedActivity());
        Tools.setStringPref(app, "token", "stored");
        LoginActivity again = start(LoginActivity.class);
        started(MainActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void job02_signInStoresTheSessionAndOpensMain() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.usernameET, "entrepreneur");
        type(login, R.id.passwordET, "ent12345");
        login.findViewById(R.id.loginBT).performClick();
        started(MainActivity.class);
        assertTrue(login.isFinishing());
        // A successful sign-in stores both token and auth_token as well as the entered username.
        assertNotNull(Tools.getStringPref(app, "token"));
        assertNotNull(Tools.getStringPref(app, "auth_token"));
        assertEquals("entrepreneur", Tools.getStringPref(app, "username"));
    }

    @Test
    public void job03_passwordResetByOtpFromSms() throws Exception {
        OTPSend send = start(OTPSend.class);
        type(send, R.id.emailOrNumET, "nasrin@example.org");
        send.findViewById(R.id.otpSubmitBT).performClick();
        Intent next = started(OTPReceive.class);
        // sentCode returns the code the stub server issued for this address, so the test knows
        // what the SMS has to carry.
        String otp = server.sentCode("nasrin@example.org");
        OTPReceive receive = start(OTPReceive.class, next);
        // The message also holds the digit 5, so the check that otpET equals the code shows that
        // the code, and not just any number, was taken from the SMS.
        app.sendBroadcast(sms("GADGETSAINT", "Your code is " + otp + ", valid 5 min"));
        idle();
        assertEquals(otp, ((EditText) receive.findViewById(R.id.otpET)).getText().toString());
        receive.findViewById(R.id.submitBT).performClick();
        ChangePassword change = start(ChangePassword.class, started(ChangePassword.class));
        type(change, R.id.newPasswordET, "fresh789");
        type(change, R.id.confirmPasswordET, "fresh789");
        change.findViewById(R.id.submitBT).performClick();
        waitForDialog("Password changed");
        tapDialog("OK");
        started(LoginActivity.class);
        // The new password is proven by a fresh sign-in answering 200. The user signs in as
        // "nasrin" here, not by the address used to ask for the code.
        assertEquals(200, (int) APIClient.getClient().doSignIn("d", "nasrin", "fresh789").execute().body().getCode());
    }

    @Test
    public void job04_registrationLinkOpensThePortal() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.registrationTV).performClick();
        Registration reg = start(Registration.class, started(Registration.class));
        // The Registration link does not open a form; it loads the registration page in a WebView.
        assertEquals("https://portal.example/registration", loadedUrl(reg.findViewById(R.id.webview)));
    }

    @Test
    public void job05_publicServiceListOfAUnion() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.serviceLL).performClick();
        CenterServiceListActivity list = start(CenterServiceListActivity.class, started(CenterServiceListActivity.class));
        drill(list.getWindow().getDecorView(), UNION, "ইউনিয়ন ডিজিটাল সেন্টার", "ঢাকা", "ঢাকা", "সাভার", "আশুলিয়া");
        CenterServiceList services = start(CenterServiceList.class, started(CenterServiceList.class));
        RecyclerView rv = services.findViewById(R.id.recycleView);
        // The Ashulia union lists six services, the same six that job11 finds in the
        // other-services list.
        waitFor("the services", () -> rv.getChildCount() == 6);
        assertTrue(shows(rv, "জন্ম নিবন্ধন আবেদন"));
    }

    @Test
    public void job06_publicContactBookToDetailAndItsIntents() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.conatctLL).performClick();
        ContactActivity contacts = start(ContactActivity.class, started(ContactActivity.class));
        View root = contacts.getWindow().getDecorView();
        drill(root, UNION, "ইউনিয়ন ডিজিটাল সেন্টার", "ঢাকা", "ঢাকা", "সাভার", "আশুলিয়া");
        tapRow(root.findViewById(R.id.recycleView), "মোঃ রফিকুল ইসলাম");
        Intent detail = started(ContactDetailActivity.class);
        // The started intent carries the entrepreneur id 1 under "position", the key DetailContact
        // also reads in ContactDetailTest.
        assertEquals(1, detail.getIntExtra("position", 0));
        ContactDetailActivity d = start(ContactDetailActivity.class, detail);
        waitFor("the contact", () -> shows(d.findViewById(R.id.nameTV), "মোঃ রফিকুল ইসলাম"));
        assertTrue(shows(d.getWindow().getDecorView(), "01711000001"));
        List<String> actions = new ArrayList<>();
        for (int id : new int[]{R.id.callIV, R.id.smsIV, R.id.emailIV, R.id.facebookIV, R.id.saveIV}) {
            // idle before each tap lets the previous tap finish, and each tap must start exactly
            // one intent, read once by getNextStartedActivity.
            idle();
            d.findViewById(id).performClick();
            Intent i = shadowOf(d).getNextStartedActivity();
            actions.add(i.getAction() + " " + i.getDataString());
        }
        // Email and save-contact carry no data, so their data string is null. The other three
        // carry the number or the profile address as a URI.
        assertEquals(Arrays.asList(Intent.ACTION_DIAL + " tel:01711000001", Intent.ACTION_SENDTO + " sms:01711000001",
                Intent.ACTION_CHOOSER + " null", Intent.ACTION_VIEW + " https://www.facebook.com/rafiqul.example",
                ContactsContract.Intents.Insert.ACTION + " null"), actions);
    }

    @Test
    public void job07_mainScreenHeaderWebDashboardAndHideMenu() throws Exception {
        MainActivity main = main("entrepreneur", "ent12345");
        assertEquals("মোঃ রফিকুল ইসলাম", ((TextView) main.findViewById(R.id.nav_userName)).getText().toString());
        assertEquals("আশুলিয়া ইউনিয়ন ডিজিটাল সেন্টার", ((TextView) main.findViewById(R.id.nav_location)).getText().toString());
        String url = loadedUrl(main.findViewById(R.id.webview));
        // The dashboard URL has to end with the stored token as its query.
        assertTrue(url, url.endsWith("?token=" + Tools.getStringPref(app, "token")));
        // Hiding the menu hides the toolbar. closeBT brings it back and then hides itself.
        shadowOf(main).clickMenuItem(R.id.hide_menu);
        assertEquals(View.GONE, main.findViewById(R.id.toolbar).getVisibility());
        main.findViewById(R.id.closeBT).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.closeBT).getVisibility());
    }

    @Test
    public void job08_profileSectionsAndEditShowNewValues() throws Exception {
        MainActivity main = main("sohel", "sohel123");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_profile);
        TextView name = findLater(main, R.id.userNameMainTV);
        waitFor("the profile", () -> name.length() > 0);
        assertEquals("01711000004", ((TextView) main.findViewById(R.id.phoneNumberTV)).getText().toString());
        View section = main.findViewById(R.id.expandCenter);
        main.findViewById(R.id.toggleCenter).performClick();
        // Height above 1 waits for the expand to lay out real content, not only for the visibility
        // change.
        waitFor("the section opened", () -> section.getVisibility() == View.VISIBLE && section.getHeight() > 1);
        main.findViewById(R.id.toggleCenter).performClick();
        waitFor("the section closed", () -> section.getVisibility() == View.GONE);
        main.findViewById(R.id.editBTIV).performClick();
        Intent edit = started(EditUserProfile.class);
        // The edit screen receives the shown Bangla name under "name_bn", and its fields are
        // filled from the extras.
        assertEquals(name.getText().toString(), edit.getStringExtra("name_bn"));
        EditUserProfile e = start(EditUserProfile.class, edit);
        assertEquals("sohel@example.org", ((EditText) e.findViewById(R.id.emailET)).getText().toString());
        type(e, R.id.nameBnET, "সোহেল রানা খান");
        e.findViewById(R.id.saveBT).performClick();
        waitFor("the save", e::isFinishing);
        // The new name shows only after main is paused and resumed, when the profile is loaded
        // again.
        mainController.pause().resume();
        waitFor("the new name", () -> name.getText().toString().equals("সোহেল রানা খান"));
    }

    @Test
    public void job09_signedInContactsToDetail() throws Exception {
        MainActivity main = main("entrepreneur", "ent12345");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_contact);
        View frame = main.findViewById(R.id.frameLayout);
        findLater(main, R.id.centerRecyclerView);
        drill(frame, UNION, "ইউনিয়ন ডিজিটাল সেন্টার", "ঢাকা", "ঢাকা", "সাভার", "আশুলিয়া");
        tapRow(frame.findViewById(R.id.recycleView), "মোঃ রফিকুল ইসলাম");
        // In the signed-in book, tapping a row replaces the frame with DetailContact instead of
        // starting ContactDetailActivity.
        waitFor("the detail", () -> main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof DetailContact);
        View detail = main.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView();
        waitFor("the contact", () -> shows(detail.findViewById(R.id.nameTV), "মোঃ রফিকুল ইসলাম"));
        assertTrue(shows(detail, "entrepreneur@example.org"));
    }

    @Test
    public void job10_info() throws Exception {
        MainActivity main = main("entrepreneur", "ent12345");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_info);
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof Info);
        assertTrue(main.findViewById(R.id.frameLayout).isShown());
        assertEquals("তথ্য", main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void job11_eServicesListAndAssign() throws Exception {
        MainActivity main = main("jamal", "jamal123");
        drawer(main, "ই-সেবা");
        RecyclerView mine = findLater(main, R.id.onlineServiceRV), other = main.findViewById(R.id.otherServiceRV);
        // This user has two services of their own and six others to choose from.
        waitFor("the services", () -> mine.getChildCount() == 2 && other.getChildCount() == 6);
        assertTrue(shows(mine, "পাসপোর্ট আবেদন"));
        // Requesting a service from the other list confirms by naming it, and MainActivity is
        // started again afterwards.
        row(other, "জন্ম নিবন্ধন আবেদন").findViewById(R.id.requestBT).performClick();
        waitForDialog("জন্ম নিবন্ধন আবেদন has been added to your services");
        started(MainActivity.class);
    }

    @Test
    public void job12_onlineServiceWebViewWithToken() throws Exception {
        MainActivity main = main("entrepreneur", "ent12345");
        drawer(main, "অনলাইন সেবা");
        idle();
        // The online service page loads in the WebView of the fragment in the frame, not in the
        // main screen's own WebView from job07.
        View web = main.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView().findViewById(R.id.webview);
        String url = loadedUrl(web);
        assertTrue(url, url.endsWith("/online-services-mobile/?token=" + Tools.getStringPref(app, "token")));
    }

    @Test
    public void job13_offlineReportIsSubmitted() throws Exception {
        MainActivity main = main("mitu", "mitu1234");
        drawer(main, "প্রতিবেদন");
        View form = offlineForm(main);
        RecyclerView rows = form.findViewById(R.id.recyclerView);
        View row = rows.getChildAt(0);
        choose(row.findViewById(R.id.serviceSP), 2);
        fillRow(row, "5", "3", "2", "200");
        ((EditText) row.findViewById(R.id.disableET)).setText("1");
        // Answering yes on the first row adds the second row that the wait below expects.
        row.findViewById(R.id.rdYes).performClick();
        waitFor("a second row", () -> rows.getChildCount() == 2);
        View second = rows.getChildAt(1);
        choose(second.findViewById(R.id.serviceSP), 1);
        fillRow(second, "2", "1", "1", "40");
        pickDate(form.findViewById(R.id.datePickerReportStartDateBT), 2);
        pickDate(form.findViewById(R.id.datePickerReportEndDateBT), 0);
        form.findViewById(R.id.submitBT).performClick();
        // The dialog counts the rows sent, which is two.
        waitForDialog("The report of 2 services has been saved");
        started(MainActivity.class);
        // Reads the reports back through the API. The last report is the one just saved, and its
        // invoice details follow the row order of the form.
        List<ServiceWiseReportPojo.Report> sent = APIClient.getClient()
                .doGetServiceWiseReport(Tools.getStringPref(app, "token"), "d", 0, null, null).execute().body().getReports();
        List<ServiceWiseReportPojo.Report.InvoiceDetail> details = sent.get(sent.size() - 1).getInvoiceDetails();
        assertEquals(1, (int) details.get(0).getReceiverDisability());
        assertEquals(0, (int) details.get(1).getReceiverDisability());
    }

    @Test
    public void job14_questionsExpandAndANewOneIsListed() throws Exception {
        MainActivity main = main("entrepreneur", "ent12345");
        drawer(main, "প্রশ্ন ও উত্তর");
        RecyclerView list = findLater(main, R.id.qnAnsRV);
        View row = row(list, "জন্ম নিবন্ধন আবেদনের ফি কত?");
        row.findViewById(R.id.headerView).performClick();
        waitFor("the answer", () -> row.findViewById(R.id.lyt_expand_text).isShown());
        assertTrue(shows(row, "জন্ম নিবন্ধন আবেদনের সরকারি ফি ৫০ টাকা।"));
        main.findViewById(R.id.askBT).performClick();
        Spinner whom = findLater(main, R.id.askWhomSP);
        // Position 4 of the ask-whom spinner is the recipient used for this question.
        choose(whom, 4);
        type(main, R.id.qnET, "ট্রেড লাইসেন্স কোথায় পাব?");
        main.findViewById(R.id.sendBT).performClick();
        waitForDialog("Your question has been sent");
        // The list is looked up again after the send rather than reusing list, and the new
        // question must appear in it.
        RecyclerView again = findLater(main, R.id.qnAnsRV);
        row(again, "ট্রেড লাইসেন্স কোথায় পাব?");
    }

    @Test
    public void job15_notices() throws Exception {
        MainActivity main = main("entrepreneur", "ent12345");
        drawer(main, "বিজ্ঞপ্তি সমূহ");
        RecyclerView list = findLater(main, R.id.noticeRV);
        waitFor("the notices", () -> list.getChildCount() == 3);
        assertTrue(shows(list, "মাসিক প্রতিবেদন জমা"));
    }

    @Test
    public void job16_serviceGridFiltersSearchAndPagerActivity() throws Exception {
        MainActivity main = main("entrepreneur", "ent12345");
        // Hides the WebView and shows the frame, then puts a Dashboard there directly, since no
        // menu item is tapped for it.
        main.findViewById(R.id.webview).setVisibility(View.GONE);
        main.findViewById(R.id.frameLayout).setVisibility(View.VISIBLE);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new Dashboard()).commitNow();
        ViewPager pager = main.findViewById(R.id.pager);
        // All services give four pages. The non-government filter leaves two, and the search
        // leaves one page whose grid holds a single service.
        waitFor("the pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        main.findViewById(R.id.nonGovtServiceBT).performClick();
        waitFor("the offline pages", () -> pager.getAdapter().getCount() == 2);
        type(main, R.id.serviceSearchET, "ফটোকপি");
        main.findViewById(R.id.searchBT).performClick();
        waitFor("the found page", () -> pager.getAdapter().getCount() == 1 && pager.findViewById(R.id.gridView) != null
                && ((GridView) pager.findViewById(R.id.gridView)).getCount() == 1);
        DashboardViewPager viewPager = start(DashboardViewPager.class);
        ViewPager vp = viewPager.findViewById(R.id.viewPager);
        // DashboardViewPager started on its own shows 36 pages.
        assertEquals(36, vp.getAdapter().getCount());
        waitFor("the first page", () -> shows(vp, "এক শপ"));
    }

    @Test
    public void job17_serverAnswersEveryCallWithItsCode() throws Exception {
        APIInterface api = APIClient.getClient();
        List<String> open = Arrays.asList("center-types", "divisions", "districts", "upazilas", "unions",
                "city-corporations", "municipals", "contact-list", "service-list");
        List<String> credentials = Arrays.asList("sign-in", "get-otp", "check-otp");
        List<String> wrong = new ArrayList<>();
        for (Method m : APIInterface.class.getMethods()) {
            // Every method must carry @POST with a path under "api/rest/". The rest of the path is
            // what the lists above are matched against.
            String path = m.getAnnotation(POST.class).value().substring("api/rest/".length());
            Object[] args = new Object[m.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                Class<?> t = m.getParameterTypes()[i];
                // Only the first annotation of each parameter is read, which is enough to tell the
                // token header from other parameters.
                Annotation a = m.getParameterAnnotations()[i][0];
                // Open paths get "TokenNai" as token and the rest get "unknown", so every guarded
                // call is expected to be refused with code 603.
                if (a instanceof Header && ((Header) a).value().equals("token")) args[i] = open.contains(path) ? "TokenNai" : "unknown";
                else if (t == int.class) args[i] = 1;
                else if (t == MultipartBody.Part.class) args[i] = MultipartBody.Part.createFormData("file", "r.xlsx", RequestBody.create(null, new byte[1]));
                else args[i] = path.equals("service-list") ? "union" : "1";
            }
            Response<?> r = ((Call<?>) m.invoke(api, args)).execute();
            // The answer may arrive as an error body, as a raw ResponseBody, or as a parsed model
            // that Gson writes back out, so all three are turned into JSON text.
            String json = r.body() == null ? r.errorBody().string()
                    : r.body() instanceof okhttp3.ResponseBody ? ((okhttp3.ResponseBody) r.body()).string() : new Gson().toJson(r.body());
            JsonObject o = new Gson().fromJson(json, JsonObject.class);
            int code = o.get("code").getAsInt();
            // Open paths must answer 200. The credential calls, given dummy inputs, must fail with
            // a msg. Every other call must answer 603.
            boolean ok = open.contains(path) ? code == 200 : credentials.contains(path) ? code != 200 && o.has("msg") : code == 603;
            if (!ok) wrong.add(m.getName() + " " + json);
        }
        // Comparing against an empty list makes a failure print every wrong method together with
        // its JSON.
        assertEquals(new ArrayList<String>(), wrong);
    }
}
