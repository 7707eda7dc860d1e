/*
 * Shows a WebView that loads the credit bank list URL stored in DataSharedPreference, with a
 * ProgressBar tracking progress. HelloWebViewClient keeps navigation inside the view only for that
 * exact URL and hands every other link to an external app through an ACTION_VIEW intent. Before
 * each resource loads, it checks connectivity; when offline, it stops loading and passes the
 * webview and list URL to NetworkUtils.openWirelessSettings.
 */
package com.zaldavia.huajiao.minehome.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.base.BaseActivity;
import com.zaldavia.huajiao.databinding.ActivityProgressQueryBinding;
import com.zaldavia.huajiao.minehome.contract.ProgressQueryActivityContract;
import com.zaldavia.huajiao.minehome.presenter.ProgressQueryActivityPresenter;
import com.zaldavia.huajiao.utils.DataSharedPreference;
import com.zaldavia.huajiao.utils.NetworkUtils;
import com.zaldavia.huajiao.utils.UIToast;
import com.zaldavia.huajiao.utils.Utils;

public class ProgressQueryActivity extends BaseActivity<ProgressQueryActivityPresenter, ActivityProgressQueryBinding> implements ProgressQueryActivityContract.View {
    private WebView webview;
    private ProgressBar bar;
    private DataSharedPreference ds;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_query);
    }

    /**
     * Marked LOLLIPOP because it calls initWebview, which carries the same annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
     setTitle("进度查询");
        webview = (WebView) findViewById(R.id.webview_progress);
        bar = (ProgressBar) findViewById(R.id.webProgress_progress);
        bar.setMax(100);
        initWebview();
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private  void initWebview(){
        ds = new DataSharedPreference(this);
        webview.getSettings().setAllowContentAccess(true);
        webview.getSettings().setAppCacheEnabled(false);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setSavePassword(true);
        webview.getSettings().setSaveFormData(true);
        webview.getSettings().setJavaScriptEnabled(true);
        WebSettings settings = webview.getSettings();
        // Only on API 24 and up is mixed content set to compatibility mode; older versions keep
        // the WebView's default policy.
        if (Build.VERSION.SDK_INT >= 24) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webview.loadUrl(ds.getCreditBankList());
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

    private class HelloWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            //此处检查网络，中断web页面
            Utils.init(MyApplication.getInstance());
            if (!NetworkUtils.isConnected()) {
                // Stopping first keeps the page from requesting more resources while offline.
                view.stopLoading();
                NetworkUtils.openWirelessSettings(ProgressQueryActivity.this, webview, ds.getCreditBankList());
            }else{
                super.onLoadResource(view, url);
            }

        }

        /**
         * This overload exists only from API 21. On older versions WebView calls the String
         * variant, which falls back to the default behaviour here.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public  boolean  shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Log.i("request_progress",request.getUrl().toString());
            String mUrl=request.getUrl().toString();
            // The match is exact string equality. If the stored URL is U, a link to U plus
            // "?page=2" or a trailing slash does not match and goes to an external app.
            if (mUrl.equals(ds.getCreditBankList())){
                view.loadUrl(request.getUrl().toString());
            }else {
                Uri uri = Uri.parse(mUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // With CATEGORY_BROWSABLE added and component and selector cleared, the target is
                // chosen only among activities that declare they open browsable links.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    UIToast.show(ProgressQueryActivity.this, "无法打开该链接");
                }
            }
            // Returning true in both branches stops WebView from loading the URL itself. The
            // matching case was already loaded by the explicit loadUrl above.
            return true;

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
