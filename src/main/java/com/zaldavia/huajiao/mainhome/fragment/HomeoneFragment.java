/*
 * Shows a stored redirect page in a WebView and turns its link taps into native navigation.
 * initView sets up the back button and progress bar, then initWebview creates the
 * DataSharedPreference the client reads addresses from and loads the redirect address. The nested
 * client keeps the service address, and on the WebResourceRequest path also the credit-bank
 * address, inside the WebView; the progress-list address and any other address open LoginActivity
 * for logged-out users or ProductWebActivity with a title. Going offline during a resource load
 * stops the page and hands the redirect address to the wireless-settings helper.
 */
package com.zaldavia.huajiao.mainhome.fragment;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.activity.LoginActivity;
import com.zaldavia.huajiao.base.BaseFragment;
import com.zaldavia.huajiao.databinding.FragmentHomeOneBinding;
import com.zaldavia.huajiao.mainhome.activity.ProductWebActivity;
import com.zaldavia.huajiao.mainhome.contract.HomeoneFragmentContact;
import com.zaldavia.huajiao.mainhome.presenter.HomeoneFragmentPresenter;
import com.zaldavia.huajiao.utils.DataSharedPreference;
import com.zaldavia.huajiao.utils.NetworkUtils;
import com.zaldavia.huajiao.utils.UIUtil;
import com.zaldavia.huajiao.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class HomeoneFragment extends BaseFragment<FragmentHomeOneBinding, HomeoneFragmentPresenter> implements HomeoneFragmentContact.View {
    /**
     * Created in initWebview and replaced by a new instance in the WebResourceRequest overload on
     * every navigation; the String overload and onLoadResource read whichever instance is current.
     */
    private DataSharedPreference ds;

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        hideTitleBar(false);
        hideBackImg();
        setTitle("借钱");
        // initListener sets the progress maximum of 100 before initWebview starts loading and
        // progress updates arrive.
        initListener();
        initWebview();
    }


    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_home_one;
    }
    @Override
    public void initListener() {
        mBindingView.webProgressHome.setMax(100);
        // Steps back through the WebView's history; on the first page canGoBack is false and the
        // tap does nothing.
        mBaseBinding.commonTitle.llLiftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBindingView.webviewHome.canGoBack()) {
                    mBindingView.webviewHome.goBack();
                }
            }
        });
    }

    @RequiresApi(21)
    private void initWebview() {
        // Must exist before the loadUrl below and before any client callback, since both read
        // addresses from it.
        ds=new DataSharedPreference(mContext);
        mBindingView.webviewHome.getSettings().setAllowContentAccess(true);
        mBindingView.webviewHome.getSettings().setAppCacheEnabled(false);
        mBindingView.webviewHome.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 设置显示内容大小
        mBindingView.webviewHome.getSettings().setBuiltInZoomControls(true);
        mBindingView.webviewHome.getSettings().setUseWideViewPort(true);
        mBindingView.webviewHome.getSettings().setLoadWithOverviewMode(true);
        mBindingView.webviewHome.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mBindingView.webviewHome.getSettings().setSavePassword(true);
        mBindingView.webviewHome.getSettings().setSaveFormData(true);// 保存表单数据
        mBindingView.webviewHome.getSettings().setJavaScriptEnabled(true);
        // Mixed-content mode is set only from SDK 24 up; below that the WebView's default applies.
        if (Build.VERSION.SDK_INT >= 24) {
            mBindingView.webviewHome.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The start page comes from stored preferences, not from a fragment argument.
        mBindingView.webviewHome.loadUrl(ds.getRedirectUrl());
        mBindingView.webviewHome.setWebViewClient(new HelloWebViewClient());
        mBindingView.webviewHome.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, matching the maximum set in initListener.
                mBindingView.webProgressHome.setProgress(newProgress);
            }
        });
    }

    private class HelloWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            // Runs for each resource; when offline, the page is stopped and the stored redirect
            // address, not the failed resource's address, goes to openWirelessSettings.
            Utils.init(MyApplication.getInstance());
            if (!NetworkUtils.isConnected()) {
                view.stopLoading();
                NetworkUtils.openWirelessSettings(getActivity(), mBindingView.webviewHome, ds.getRedirectUrl());
            } else {
                super.onLoadResource(view, url);
            }
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Each getter is called at comparison time, so a changed stored value applies from the
            // next tap. This overload keeps only the service address in the WebView; the
            // credit-bank address falls to the last branch.
            if (url.equals(ds.getServiceUrl())) {
                webView.loadUrl(url);
            }else if (url.equals(ds.getCreditBankList())){
                if (MyApplication.getInstance().isLogin() == false) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("web_url", url);
                    UIUtil.startActivity(LoginActivity.class, map);
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("web_url", url);
                    map.put("web_title", "申请进度查询");
                    UIUtil.startActivity(ProductWebActivity.class, map);
                }
            }else{
                if (MyApplication.getInstance().isLogin() == false){
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("web_url", url);
                    UIUtil.startActivity(LoginActivity.class, map);
                } else{
                    HashMap<String, String> map = new HashMap<>();
                    map.put("web_url", url);
                    map.put("web_title", "产品申请");
                    UIUtil.startActivity(ProductWebActivity.class, map);
                }
            }
            // Returning true stops the WebView from loading the address by itself; only an
            // explicit loadUrl keeps the user in the page.
            return true;
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Rebuilds ds on every navigation, so the addresses below are read from a fresh
            // instance.
            ds=new DataSharedPreference(mContext);
            String mUrl;
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                mUrl=request.getUrl().toString();
            }else{
                mUrl= request.toString();
            }
            // Unlike the String overload, both the credit-bank and service addresses load in place
            // here. Example: a tap on the credit-bank address C stays in the WebView on this path,
            // while the String path would open ProductWebActivity with the product title for a
            // logged-in user.
            if (mUrl.equals(ds.getCreditBankUrl())) {
                view.loadUrl(mUrl);
            } else if (mUrl.equals(ds.getServiceUrl())) {
                view.loadUrl(mUrl);
            }else if (mUrl.equals(ds.getCreditBankList())){
                if (MyApplication.getInstance().isLogin() == false) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("web_url", mUrl);
                    UIUtil.startActivity(LoginActivity.class, map);
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("web_url", mUrl);
                    map.put("web_title", "申请进度查询");
                    UIUtil.startActivity(ProductWebActivity.class, map);
                }
            }else{
                // Any address not matched above goes, for a logged-out user, to LoginActivity with
                // the address kept as web_url.
                if (MyApplication.getInstance().isLogin() == false) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("web_url", mUrl);
                    UIUtil.startActivity(LoginActivity.class, map);
                } else{
                    HashMap<String, String> map = new HashMap<>();
                    map.put("web_url", mUrl);
                    map.put("web_title", "产品申请");
                    UIUtil.startActivity(ProductWebActivity.class, map);
                }
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView arg0, String arg1, Bitmap arg2) {
            super.onPageStarted(arg0, arg1, arg2);
            // Shown at every page start and hidden again in onPageFinished, so the bar is visible
            // only while a page loads.
            mBindingView.webProgressHome.setVisibility(View.VISIBLE);
        }

        @RequiresApi(Build.VERSION_CODES.KITKAT)
        @Override
        public void onPageFinished(WebView arg0, String arg1) {
            super.onPageFinished(arg0, arg1);
            mBindingView.webProgressHome.setVisibility(View.GONE);
        }
    }
}
