/*
 * Opens the registration page in an AdvancedWebView. The activity passes its resume, pause,
 * destroy, activity-result and back events on to the web view, so the view can pause, resume,
 * clean up and receive results of the activities it starts. The start and finish of a page open
 * and close the progress dialog. A load error closes the dialog and asks the user to check the
 * connection. Download requests and external links are not handled.
 */
package com.fenvitix.eksheba;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvitix.eksheba.Extra.MyProgress;

import im.delight.android.webview.AdvancedWebView;

/**
 * The API has no registration call, so the portal's registration page opens in a web view.
 */
public class Registration extends AppCompatActivity implements AdvancedWebView.Listener {
    @BindView(R.id.webview)
    AdvancedWebView webview;
    private MyProgress myProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // Binding must follow setContentView because the web view is looked up in the activity's
        // window.
        ButterKnife.bind(this);
        myProgress = new MyProgress(this);
        // Registers this activity for page events, and those events drive the progress dialog
        // below.
        webview.setListener(this, this);
        webview.loadUrl("https://portal.example/registration");
    }

    @Override
    protected void onResume() {
        super.onResume();
        webview.onResume();
    }

    @Override
    protected void onPause() {
        // The web view is paused and destroyed before the activity, the reverse of the order used
        // in onResume.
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
        webview.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // AdvancedWebView.onBackPressed returns false when it has handled the press itself by
        // going back in its history, so the activity closes only when there is no earlier page.
        if (!webview.onBackPressed()) { return; }
        super.onBackPressed();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        myProgress.showProgress("Please Wait.");
    }

    @Override
    public void onPageFinished(String url) {
        myProgress.closeProgress();
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        myProgress.closeProgress();
        Toast.makeText(this, "Failed To Load. Check Your Internet Connection.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }
}
