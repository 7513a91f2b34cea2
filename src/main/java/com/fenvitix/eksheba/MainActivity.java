/*
 * Runs the main signed-in screen. It combines a navigation drawer, a bottom navigation bar, a
 * toolbar with a close button, and an AdvancedWebView that shares the content area with a
 * FrameLayout for fragments. onCreate binds the views and builds the toolbar and drawer, and
 * initNavigationMenu calls setData, which fetches the profile using the stored token and device
 * id. Only a reply whose body code is 200 fills the drawer header and calls startWebView to load
 * the start page. Each menu handler either reloads the web view or hides it and puts a fragment in
 * the frame. The web view's page callbacks open and close the progress dialog and swap the toolbar
 * for closeBT.
 */
package com.fenvitix.eksheba;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.eksheba.API.APIClient;
import com.fenvitix.eksheba.API.APIInterface;
import com.fenvitix.eksheba.Extra.MyProgress;
import com.fenvitix.eksheba.Extra.Tools;
import com.fenvitix.eksheba.Model.ProfilePojo;
import com.fenvitix.eksheba.Model.ProvideOnlineServicePojo;
import com.squareup.picasso.Picasso;
import com.troy.movableframelayout.MovableFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import im.delight.android.webview.AdvancedWebView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements AdvancedWebView.Listener so that the page callbacks below receive events from webview
 * once startWebView registers the activity with setListener.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, AdvancedWebView.Listener {

    /**
     * onActivityResult compares against this request code and logs a line when a result carrying
     * it is not RESULT_OK.
     */
    private static final int MY_REQUEST_CODE = 1221;
    private ActionBar actionBar;
    private ProfilePojo profilePojo;
    private ProvideOnlineServicePojo provideOnlineServicePojo;
    private ProfilePojo.Profile profile;
    private APIInterface apiInterface;
    private ProfilePojo.Profile.Center center;
    private ProfilePojo.Profile.EntrepreneurUsersDetail entrepreneurUsersDetail;
    private MovableFrameLayout movableFrameLayout;
    private TextView navLocation, navCardBalance, navUserName, mTextMessage;
    private CircleImageView navProfileImageIV;
    private FragmentTransaction ft;
    /**
     * Set during construction, before onCreate runs. It is the context used for preferences,
     * toasts, dialogs, the progress helper and intents.
     */
    private Context context = this;
    private MyProgress myProgress;
    /**
     * setData fills token and deviceID before the profile request. startWebView reads token again
     * from preferences and builds url from it, and onPageStarted compares incoming page addresses
     * against url.
     */
    private String token, url, deviceID;
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * ButterKnife.bind in onCreate fills these annotated fields, which is why they are not
     * private; they are null until that call.
     */
    @BindView(R.id.drawer_view)
    NavigationView drawerView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.nav_view)
    BottomNavigationView navView;
    @BindView(R.id.webview)
    AdvancedWebView webview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.closeBT)
    Button closeBT;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.movableView)
    MovableFrameLayout movableView;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.imageView7)
    ImageView imageView7;
    /**
     * Both URLs start as the bare base prefix. setData replaces imageUrlEnt only when the profile
     * has a picture, and the address picture replaces in it becomes imageUrlAdminister.
     */
    private String imageUrlEnt = Tools.picBaseUrl2 + "";
    private String imageUrlAdminister = Tools.picBaseUrl2 + "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, and bind before anything touches
        // webview, toolbar or the other bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Tags crash reports with the device id and username read from preferences.
        Crashlytics.setString("device_id", Tools.getStringPref(context, "device_id"));
        Crashlytics.setString("username", Tools.getStringPref(context, "username"));
        // The update check only logs whether an update is available; no update flow is started
        // from this listener.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener((AppUpdateInfo appUpdateInfo) -> {
            // Inside the success listener, getResult on the task returns the same info object that
            // the lambda receives.
            Log.e("MainActivity", "onCreate: " + appUpdateInfoTask.getResult().availableVersionCode());
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            ) {
                Log.e("MainActivity", "onCreate: Update Available");
            } else {
                Log.e("MainActivity", "onCreate: No");
            }
        });
        // myProgress and apiInterface must exist before initNavigationMenu, because that method
        // calls setData, which uses both immediately.
        myProgress = new MyProgress(context);
        apiInterface = APIClient.getClient();
        webview.setVisibility(View.VISIBLE);
        initToolbar();
        initNavigationMenu();
        // Stores "contact" under the "from" key, the same value the contact tab writes before it
        // opens Contacts.
        Tools.setContactSP(context, "from", "contact");
        // This local shadows the bound navView field; both point to the view with id nav_view.
        BottomNavigationView navView = findViewById(R.id.nav_view);
        mTextMessage = findViewById(R.id.message);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        movableFrameLayout = new MovableFrameLayout(context);
    }

    /**
     * Returns the content area to the start page. It shows the web view, hides the fragment frame,
     * moves the draggable view back to its laid-out position, rebuilds url from the current token
     * preference, registers this activity as listener, configures cookies and content, and loads
     * the page.
     */
    private void startWebView() {
        webview.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.GONE);
        // Replaces the progress helper, so the onPageStarted and onPageFinished calls that follow
        // open and close this new instance.
        myProgress = new MyProgress(context);
        movableView.setTranslationX(0);
        movableView.setTranslationY(0);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Read again from preferences instead of reusing the field, so this method also works when
        // it is called from a menu handler.
        token = Tools.getStringPref(context, "token");
        // Kept in the url field so onPageStarted can tell the start page apart from pages reached
        // by navigating inside it.
        url = "https://portal.example/entrepreneur/online-services-mobile/?token=" + token;
        // The listener is registered before the first load, so onPageStarted fires for that load
        // too.
        webview.setListener(this, this);
        webview.loadUrl(url);
        webview.setListener(this, this);
        webview.setGeolocationEnabled(false);
        webview.setMixedContentAllowed(true);
        webview.setCookiesEnabled(true);
        webview.setThirdPartyCookiesEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, final String url) {
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, final String title) {
                super.onReceivedTitle(view, title);

            }
        });
        // Added before the final loadUrl, so that load carries the empty X-Requested-With header
        // among the headers AdvancedWebView sends.
        webview.addHttpHeader("X-Requested-With", "");
        webview.loadUrl(url);
    }


    /**
     * On API levels 21 through 24 only, the night bits of uiMode are cleared before the
     * configuration is passed on, so the override never asks for night mode there. The AND with
     * the inverted mask keeps the other uiMode bits unchanged.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < 25) {
            overrideConfiguration.uiMode =
                    overrideConfiguration.uiMode & (~Configuration.UI_MODE_NIGHT_MASK);
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    private void initToolbar() {
        // Reassigns the already bound toolbar field with the same view. setSupportActionBar must
        // come before getSupportActionBar, or actionBar would be null.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // Together with the drawer toggle below, these calls make the home button open the drawer.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("সেবা সমূহ");
        Tools.setSystemBarColor(this);
    }

    /**
     * The header views are looked up through getHeaderView(0), the first header of the drawer.
     * They must be assigned before setData runs, because its reply writes into them.
     */
    private void initNavigationMenu() {
        NavigationView nav_view = findViewById(R.id.drawer_view);
        View headerView = nav_view.getHeaderView(0);
        //define views here
        navUserName = headerView.findViewById(R.id.nav_userName);
        navLocation = headerView.findViewById(R.id.nav_location);
        navCardBalance = headerView.findViewById(R.id.nav_cardBalance);
        navProfileImageIV = headerView.findViewById(R.id.nav_profileImageIV);
        //icon color
        nav_view.setItemIconTintList(null);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's home button; syncState sets the icon to
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        setData();

        nav_view.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // Matches on the item's visible title, not its id, so changing a menu title breaks
                // its case. A title with no case, or an empty case, still sets the action bar
                // title and closes the drawer below.
                switch (menuItem.getTitle().toString()) {
                    case "ড্যাশবোর্ড":
                        // Steps back through the web view history while canGoBack reports entries,
                        // before the content area is switched.
                        while (webview.canGoBack()) {
                            webview.goBack();
                        }
                        webview.setVisibility(View.VISIBLE);
                        startWebView();
                        break;
                    case "ই-সেবা":
                        while (webview.canGoBack()) {
                            webview.goBack();
                        }
                        toolbar.setVisibility(View.VISIBLE);
                        closeBT.setVisibility(View.GONE);
                        toolbar.setVisibility(View.VISIBLE);
                        webview.setVisibility(View.GONE);
                        frameLayout.setVisibility(View.VISIBLE);
                        // Each drawer fragment swap replaces the frame's content and is added to
                        // the back stack, so the back button returns to the previous fragment.
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.frameLayout, new ESheba());
                        ft.addToBackStack(null);
                        ft.commit();
                        break;
                    case "অনলাইন সেবা":
                        while (webview.canGoBack()) {
                            webview.goBack();
                        }
                        toolbar.setVisibility(View.VISIBLE);
                        closeBT.setVisibility(View.GONE);
                        webview.setVisibility(View.GONE);
                        frameLayout.setVisibility(View.VISIBLE);
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.frameLayout, new ProvideOnlineService());
                        ft.addToBackStack(null);
                        ft.commit();
                        break;
                    case "\u09ac\u09bf\u09a8\u09bf\u09df\u09cb\u0997":
                        break;
                    case "প্রতিবেদন":
                        while (webview.canGoBack()) {
                            webview.goBack();
                        }
                        toolbar.setVisibility(View.VISIBLE);
                        closeBT.setVisibility(View.GONE);
                        webview.setVisibility(View.GONE);
                        frameLayout.setVisibility(View.VISIBLE);
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.frameLayout, new Report());
                        ft.addToBackStack(null);
                        ft.commit();
                        break;
                    case "প্রশ্ন ও উত্তর":
                        while (webview.canGoBack()) {
                            webview.goBack();
                        }
                        toolbar.setVisibility(View.VISIBLE);
                        closeBT.setVisibility(View.GONE);
                        webview.setVisibility(View.GONE);
                        frameLayout.setVisibility(View.VISIBLE);
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.frameLayout, new QnAns());
                        ft.addToBackStack(null);
                        ft.commit();
                        break;
                    case "বিজ্ঞপ্তি সমূহ":
                        while (webview.canGoBack()) {
                            webview.goBack();
                        }
                        toolbar.setVisibility(View.VISIBLE);
                        closeBT.setVisibility(View.GONE);
                        webview.setVisibility(View.GONE);
                        frameLayout.setVisibility(View.VISIBLE);
                        ft = getSupportFragmentManager().beginTransaction();
                        ft.replace(R.id.frameLayout, new Notice());
                        ft.addToBackStack(null);
                        ft.commit();
                        break;
                    case "লগ আউট":
                        // Logging out clears the stored preferences, opens the login screen, and
                        // finishes this activity so back does not return to it.
                        Tools.deleteSP(context);
                        startActivity(new Intent(context, LoginActivity.class));
                        finish();
                        break;
                    case "সফট বিডি সম্পর্কে":
                        break;
                }
                // Runs after every case except logout, which has already finished the activity.
                actionBar.setTitle(menuItem.getTitle());
                drawer.closeDrawers();
                return true;
            }
        });
    }

    /**
     * Asks the API for a service URL with the token and device id that setData stored in the
     * fields. Only when the HTTP call succeeds and the body code is 200 does it save the redirect
     * URL under the "service_url" preference and put ProvideOnlineService into the frame with a
     * back stack entry.
     */
    private void getOnlineServiceResponse() {
        myProgress.showProgress("please wait..");
        apiInterface.doGetServiceURL(token, deviceID)
                .enqueue(new Callback<ProvideOnlineServicePojo>() {
                    @Override
                    public void onResponse(Call<ProvideOnlineServicePojo> call, Response<ProvideOnlineServicePojo> response) {
                        // The progress dialog is closed first on every reply path, success or
                        // error.
                        myProgress.closeProgress();
                        if (response.isSuccessful()) {
                            provideOnlineServicePojo = response.body();
                            if (provideOnlineServicePojo.getCode() == 200) {
                                Tools.setStringPref(context, "service_url", provideOnlineServicePojo.getRedirectUrl());
                                ft = getSupportFragmentManager().beginTransaction();
                                ft.replace(R.id.frameLayout, new ProvideOnlineService());
                                ft.addToBackStack(null);
                                ft.commit();
                            } else {
                                Toast.makeText(context, "something went to wrong.", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(context, "something went to wrong.", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ProvideOnlineServicePojo> call, Throwable t) {
                        myProgress.closeProgress();
                        // Both buttons of the dialog only dismiss it; choosing "Try Again" does
                        // not send the request again.
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Connection Failed")
                                .setConfirmText("Try Again")
                                .setCancelText("cancel")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                    }
                                })
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                    }
                                })
                                .show();
                    }
                });

    }

    private void setData() {
        // Opens the progress dialog and sends the profile request with the stored token and device
        // id. The reply decides between filling the drawer header, going back to login, or showing
        // a toast.
        myProgress.showProgress("Please wait");
        token = Tools.getStringPref(context, "token");
        deviceID = Tools.getStringPref(context, "device_id");

        apiInterface.doGetProfile(token, deviceID)
                .enqueue(new Callback<ProfilePojo>() {
                    @Override
                    public void onResponse(Call<ProfilePojo> call, Response<ProfilePojo> response) {
                        myProgress.closeProgress();
                        if (response.isSuccessful()) {
                            profilePojo = response.body();
                            // This checks the code inside the body, which is separate from HTTP
                            // success.
                            if (profilePojo.getCode() == 200) {
                                profile = profilePojo.getProfile();
                                // The profile picture in the drawer header uses imageUrlEnt, which
                                // is built from picBaseUrl plus pictureEnt when that field is
                                // present.
                                if (profile.getPictureEnt() != null) {
                                    imageUrlEnt = Tools.picBaseUrl + profile.getPictureEnt();
                                }

                                if (profile.getPicture() != null) {
                                    // When both pictures are set, this assignment wins over the
                                    // one above, which is kept as the fallback. When neither is
                                    // set, the URL stays at the bare base prefix.
                                    imageUrlAdminister = imageUrlEnt;
                                    imageUrlEnt = Tools.picBaseUrl2 + profile.getPicture();
                                }

                                // Picasso tries imageUrlEnt first and loads imageUrlAdminister
                                // only from onError. For example, with pictureEnt "a.jpg" and
                                // picture "b.jpg", it tries picBaseUrl2 + "b.jpg" first and, if
                                // that fails, picBaseUrl + "a.jpg". Both attempts show ic_user
                                // while loading and on failure.
                                Picasso.get().load(imageUrlEnt)
                                        .placeholder(getResources().getDrawable(R.drawable.ic_user))
                                        .error(getResources().getDrawable(R.drawable.ic_user))
                                        .into(navProfileImageIV, new com.squareup.picasso.Callback() {
                                            @Override
                                            public void onSuccess() {

                                            }

                                            @Override
                                            public void onError(Exception e) {
                                                Picasso.get().load(imageUrlAdminister)
                                                        .placeholder(getResources().getDrawable(R.drawable.ic_user))
                                                        .error(getResources().getDrawable(R.drawable.ic_user))
                                                        .into(navProfileImageIV);
                                            }
                                        });
                                navUserName.setText(profile.getNameBn());
                                entrepreneurUsersDetail = profile.getEntrepreneurUsersDetail();
                                center = profile.getCenter();
                                // The location line shows the center name taken from the profile's
                                // center object.
                                navLocation.setText(center.getCenterName());
                                // The web view loads only after a profile reply with code 200,
                                // with the token that startWebView reads from the preferences.
                                startWebView();
                            } else if (profilePojo.getCode() == 603) {
                                Toast.makeText(context, "Token Timeout. Please Log in Again", Toast.LENGTH_LONG).show();
                                Tools.deleteSP(context);
                                startActivity(new Intent(context, LoginActivity.class));
                                finish();
                            } else {
                                Toast.makeText(context, "Something went wrong. Please try again Later.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, "Something went wrong. Please try again Later.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ProfilePojo> call, Throwable t) {
                        myProgress.closeProgress();
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Connection Failed")
                                .setContentText("Connection Failed with Server")
                                .setConfirmText("Try Again")
                                .setCancelText("cancel")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                    }
                                })
                                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                    }
                                })
                                .show();
                    }
                });
    }

    /**
     * hide_menu hides the toolbar and shows closeBT in its place; onViewClicked reverses this.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.hide_menu: {
                toolbar.setVisibility(View.GONE);
                closeBT.setVisibility(View.VISIBLE);
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * The bottom bar's listener. Home rewinds history and reloads the start page; profile, contact
     * and info hide the web view and show a fragment in the frame. Returning true marks the tapped
     * item as selected, and an unknown id returns false so the selection stays unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    while (webview.canGoBack()) {
                        webview.goBack();
                    }
                    startWebView();
                    return true;
                case R.id.navigation_profile:
                    while (webview.canGoBack()) {
                        webview.goBack();
                    }
                    toolbar.setVisibility(View.VISIBLE);
                    closeBT.setVisibility(View.GONE);
                    webview.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.VISIBLE);
                    getSupportActionBar().setTitle("ব্যবহারকারী প্রোফাইল");
                    // Unlike the drawer cases, these bottom-bar commits add no back stack entry,
                    // so back does not return to the fragment that was shown before.
                    ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new UserProfile());
                    ft.commit();
                    return true;
                case R.id.navigation_contact:
                    while (webview.canGoBack()) {
                        webview.goBack();
                    }
                    toolbar.setVisibility(View.VISIBLE);
                    closeBT.setVisibility(View.GONE);
                    webview.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.VISIBLE);
                    // Writes "contact" under "from" before Contacts is created.
                    Tools.setContactSP(context, "from", "contact");
                    getSupportActionBar().setTitle("যোগাযোগ লিস্ট");
                    ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new Contacts());
                    ft.commit();
                    return true;
                case R.id.navigation_info:
                    while (webview.canGoBack()) {
                        webview.goBack();
                    }
                    toolbar.setVisibility(View.VISIBLE);
                    closeBT.setVisibility(View.GONE);
                    webview.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.VISIBLE);
                    getSupportActionBar().setTitle("তথ্য");
                    ft = getSupportFragmentManager().beginTransaction();
                    ft.replace(R.id.frameLayout, new Info());
                    ft.commit();
                    return true;
            }
            return false;
        }

    };


    /**
     * The drawer closes first if it is open. If the web view is visible,
     * AdvancedWebView.onBackPressed returns false when it handled the press by going back in its
     * own history, and the method returns there. Only when it returns true does the press reach
     * super, which pops the fragment back stack or finishes the activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (webview.getVisibility() == View.VISIBLE) {
                if (!webview.onBackPressed()) { return; }
            }
            super.onBackPressed();
        }
    }

    /**
     * The activity's own drawer callback: a toast for nav_home, and the drawer closes for any
     * item.
     */
    @Override
    @SuppressWarnings("StatementWithEmptyBody")
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            Toast.makeText(this, "Clicked", Toast.LENGTH_SHORT).show();
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * On the start page the toolbar is shown. On any other page it is hidden and closeBT takes its
     * place, so the user can bring the toolbar back. For example, the start page keeps the
     * toolbar, and a link followed from it swaps in closeBT.
     */
    @Override
    //Start Url-loading
    public void onPageStarted(String url, Bitmap favicon) {
        if (url.equals(this.url)) {
            toolbar.setVisibility(View.VISIBLE);
            closeBT.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.GONE);
            closeBT.setVisibility(View.VISIBLE);
        }
        // The progress dialog opened here is closed by onPageFinished or onPageError.
        myProgress.showProgress("Please Wait.");
    }

    @Override
    public void onPageFinished(String url) {
        Log.e("MainActivity", "onPageFinished: Finished");
        myProgress.closeProgress();
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        myProgress.closeProgress();
        Toast.makeText(context, "Failed To Load. Check Your Internet Connection.", Toast.LENGTH_LONG).show();
    }

    /**
     * Downloads requested by a page are ignored.
     */
    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    /**
     * Requests to open pages outside the web view are ignored.
     */
    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to the web view so it resumes together with the activity.
        webview.onResume();
    }


    @Override
    protected void onPause() {
        // The web view is paused before super.onPause and destroyed before super.onDestroy.
        webview.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        webview.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The result goes to the web view first, which AdvancedWebView uses for file chooser
        // results, and is then checked against MY_REQUEST_CODE.
        webview.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Log.e("MainActivity", "onActivityResult: Update flow failed! Result code");
            }
        }
    }


    /**
     * Handles closeBT: restores the same title that initToolbar sets, shows the toolbar again and
     * hides the button.
     */
    @OnClick(R.id.closeBT)
    public void onViewClicked() {
        actionBar.setTitle("সেবা সমূহ");
        toolbar.setVisibility(View.VISIBLE);
        closeBT.setVisibility(View.GONE);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated options menu visible in the toolbar.
        getMenuInflater().inflate(R.menu.hide_menu, menu);
        return true;
    }

}
