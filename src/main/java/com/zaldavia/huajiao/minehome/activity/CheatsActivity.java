/*
 * Shows a single WebView screen that loads the service URL stored in DataSharedPreference, with a
 * ProgressBar tracking the load. initView looks up the WebView and the bar, then initWebview
 * applies settings and starts the load. A WebChromeClient passes progress to the bar, and
 * HelloWebViewClient shows the bar when a page starts and hides it when the page finishes.
 */
package com.zaldavia.huajiao.minehome.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.base.BaseActivity;
import com.zaldavia.huajiao.databinding.ActivityCheatsBinding;
import com.zaldavia.huajiao.minehome.adapter.CheatsFragmentAdapter;
import com.zaldavia.huajiao.minehome.contract.CheatsActivityContract;
import com.zaldavia.huajiao.minehome.presenter.CheatsActivityPresenter;
import com.zaldavia.huajiao.utils.DataSharedPreference;

import java.util.ArrayList;

public class CheatsActivity extends BaseActivity<CheatsActivityPresenter, ActivityCheatsBinding> implements CheatsActivityContract.View {
    private ArrayList<Fragment> list_fragment = new ArrayList<>();
    private ArrayList<String> list_title = new ArrayList<>();
    private CheatsFragmentAdapter pagerAdapter;
    String[] name = {"贷款攻略", "信用生活", "办卡攻略", "羊毛活动"};
    private WebView webview;
    private ProgressBar bar;
    private DataSharedPreference ds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheats);
    }

    @Override
    protected void initView() {

        setTitle("贷款攻略");
        webview = (WebView) findViewById(R.id.webview);
        bar = (ProgressBar) findViewById(R.id.webProgress);
        // Max 100 matches the 0–100 range that onProgressChanged reports, so newProgress goes
        // straight into setProgress.
        bar.setMax(100);
        initWebview();
    }

    private void initWebview() {
        // The URL is read from preferences each time this runs, so the page is whatever service
        // URL was stored last.
        ds = new DataSharedPreference(this);
        webview.getSettings().setAllowContentAccess(true);
        // With the app cache off and LOAD_NO_CACHE set, every visit fetches the page from the
        // network.
        webview.getSettings().setAppCacheEnabled(false);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setBuiltInZoomControls(true);
        // Wide viewport together with overview mode zooms wide pages out to fit the screen width
        // on first display.
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setSavePassword(true);
        webview.getSettings().setSaveFormData(true);
        webview.getSettings().setJavaScriptEnabled(true);
        // loadUrl returns at once. The clients set just below still get this load's callbacks,
        // because those arrive later on the main thread.
        webview.loadUrl(ds.getServiceUrl());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                bar.setProgress(newProgress);
            }
        });
        webview.setWebViewClient(new HelloWebViewClient());
    }


    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    /**
     * Only toggles the bar's visibility. Link handling is left to the default WebViewClient
     * behaviour, which loads clicked links in this same WebView.
     */
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            bar.setVisibility(View.VISIBLE);
        }

        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            bar.setVisibility(View.GONE);
        }

    }
}
