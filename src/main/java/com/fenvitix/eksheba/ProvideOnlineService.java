/*
 * Shows the online services web page inside a fragment, authenticated by the saved token sent as a
 * URL query parameter. onCreateView inflates the layout, binds the web view, registers this
 * fragment as its listener and starts loading. Page start and finish callbacks open and close the
 * progress dialog, and load errors close it and show a toast. Lifecycle calls and back presses are
 * handed to the web view.
 */
package com.fenvitix.eksheba;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvitix.eksheba.Extra.MyProgress;
import com.fenvitix.eksheba.Extra.Tools;

import im.delight.android.webview.AdvancedWebView;

/**
 * A simple {@link Fragment} subclass.
 */
public class ProvideOnlineService extends Fragment implements AdvancedWebView.Listener , OnBackPressed {
    @BindView(R.id.webview)
    AdvancedWebView webview;
    private MyProgress myProgress;
    Unbinder unbinder;
    private String url, token;

    public ProvideOnlineService() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
       View root = inflater.inflate(R.layout.fragment_provide_online, container, false);
        // Created before loading starts, so it exists before any page callback can show it.
        myProgress = new MyProgress(getContext());

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // The web view field stays null until this bind, so the bind must come before setListener
        // and loadUrl.
        unbinder = ButterKnife.bind(this, root);

        token = Tools.getStringPref(getContext(),"token");
        url = "https://service.example/entrepreneur/online-services-mobile/?token="+token;
        // Routes page start, finish and error events to this fragment's callbacks below.
        webview.setListener(getActivity(), this);
        webview.loadUrl(url);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        webview.onResume();
    }

    @Override
    public void onPause() {
        // The web view is paused before the fragment's own pause, the reverse of the order in
        // onResume.
        webview.onPause();
        super.onPause();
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
        Toast.makeText(getContext(), "Failed To Load. Check Your Internet Connection.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType,
            long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed before unbind, because unbind sets the webview field to null.
        webview.onDestroy();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onBackPressed() {
        if (!webview.onBackPressed()) {
        }

    }
}
