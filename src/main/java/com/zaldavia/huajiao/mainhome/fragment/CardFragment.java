/*
 * Shows a web page in an embedded WebView and routes the page's link taps to native screens.
 * newInstance stores the start address, initView configures the WebView and loads it, and the
 * nested WebViewClient decides each navigation: the stored credit-card address stays in the
 * WebView, while the progress-list address and any other address open LoginActivity for logged-out
 * users or ProductWebActivity with a title. A progress bar in the binding is shown on page start,
 * fed by the chrome client, and hidden on page finish. The presenter separately receives the
 * binding's XRecyclerView.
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
import com.zaldavia.huajiao.databinding.FragmentCardBinding;
import com.zaldavia.huajiao.mainhome.activity.ProductWebActivity;
import com.zaldavia.huajiao.mainhome.contract.CardFragmentContact;
import com.zaldavia.huajiao.mainhome.presenter.CardFragmentPresenter;
import com.zaldavia.huajiao.utils.DataSharedPreference;
import com.zaldavia.huajiao.utils.NetworkUtils;
import com.zaldavia.huajiao.utils.UIUtil;
import com.zaldavia.huajiao.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class CardFragment extends BaseFragment<FragmentCardBinding, CardFragmentPresenter> implements CardFragmentContact.View {
    private DataSharedPreference ds;
    /**
     * Static, so it is shared by all instances: the most recent newInstance call decides what any
     * CardFragment loads when initWebview runs.
     */
    private static String url;
    /**
     * Copies of the two addresses that shouldOverrideUrlLoading compares against; both overloads
     * assign them before every comparison.
     */
    private String web_progress_url="";
    private String web_card_url="";
    /**
     * Only stores the address in the static field and returns a plain fragment with no arguments
     * Bundle.
     */
    public static CardFragment newInstance(String urls) {
        url=urls;
        CardFragment fragment = new CardFragment();
        return fragment;
    }
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        hideTitleBar(false);
        hideBackImg();
        // initListener runs before initWebview so the progress bar's maximum of 100 is in place
        // before onProgressChanged reports values from 0 to 100.
        initListener();
        setTitle("发现");
        initWebview();
        // The presenter fills the XRecyclerView after the WebView has been told to load.
        mPresenter.initRecyclerView(mBindingView.xRecyclerView);
    }
    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_card;
    }
    public void initListener() {
        mBindingView.webProgressCard.setMax(100);
        // The title bar's left area steps back through the WebView's history; on the first page
        // canGoBack is false and the tap does nothing.
        mBaseBinding.commonTitle.llLiftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBindingView.webviewCard.canGoBack()) {
                    mBindingView.webviewCard.goBack();
                }
            }
        });
    }

    @RequiresApi(21)
    private void initWebview() {
        // No app cache and LOAD_NO_CACHE make each load go to the network; wide viewport with
        // overview mode fits the page to the screen width; JavaScript is on for the page's
        // scripts.
        mBindingView.webviewCard.getSettings().setAllowContentAccess(true);
        mBindingView.webviewCard.getSettings().setAppCacheEnabled(false);
        mBindingView.webviewCard.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 设置显示内容大小
        mBindingView.webviewCard.getSettings().setBuiltInZoomControls(true);
        mBindingView.webviewCard.getSettings().setUseWideViewPort(true);
        mBindingView.webviewCard.getSettings().setLoadWithOverviewMode(true);
        mBindingView.webviewCard.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mBindingView.webviewCard.getSettings().setSavePassword(true);
        mBindingView.webviewCard.getSettings().setSaveFormData(true);// 保存表单数据
        mBindingView.webviewCard.getSettings().setJavaScriptEnabled(true);
        // Mixed-content mode is set only from SDK 24 up; below that the WebView's default applies.
        if (Build.VERSION.SDK_INT >= 24) {
            mBindingView.webviewCard.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Loads the static address from newInstance; the WebViewClient and chrome client are
        // attached right after this call.
        mBindingView.webviewCard.loadUrl(url);
        mBindingView.webviewCard.setWebViewClient(new HelloWebViewClient());
        mBindingView.webviewCard.setWebChromeClient(new WebChromeClient() {
         @Override
         public void onProgressChanged(WebView view, int newProgress) {
          // newProgress runs from 0 to 100, matching the maximum set in initListener.
          mBindingView.webProgressCard.setProgress(newProgress);
         }
        });
    }

    /**
     * Keeps one known address inside the WebView, hands all other navigations to native
     * activities, and checks connectivity on each resource load.
     */
    private class HelloWebViewClient extends WebViewClient{


        @Override
        public void onLoadResource(WebView view, String url) {
            // Called for every resource the page requests, so Utils.init and the connectivity
            // check repeat for each image, script or stylesheet.
            Utils.init(MyApplication.getInstance());
            if (!NetworkUtils.isConnected()) {
                view.stopLoading();
                // Here url is the parameter, which shadows the static field, so the failed
                // resource's address is what goes to openWirelessSettings along with the WebView.
                NetworkUtils.openWirelessSettings(getActivity(), mBindingView.webviewCard, url);
            } else {
                super.onLoadResource(view, url);
            }
        }
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The two special addresses are reread on each navigation, here and in the String
            // overload that older WebViews call instead.
            ds=new DataSharedPreference(mContext);
            // If a stored address is null, equals returns false and that branch is skipped, so the
            // tap falls through to the next case.
            web_card_url=ds.getCreditBankUrl();
            web_progress_url=ds.getCreditBankList();
            String mUrl;
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                mUrl=request.getUrl().toString();
            }else{
                mUrl= request.toString();
            }
            if (mUrl.equals(web_card_url)) {
                view.loadUrl(mUrl);
            } else if (mUrl.equals(web_progress_url)) {
                if (MyApplication.getInstance().isLogin() == false) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("web_url", mUrl);
                    UIUtil.startActivity(LoginActivity.class, map);
                } else{
                    HashMap<String, String> map = new HashMap<>();
                    map.put("web_url", mUrl);
                    map.put("web_title", "申请进度查询");
                    UIUtil.startActivity(ProductWebActivity.class, map);
                }
            }else{
                if (MyApplication.getInstance().isLogin() == false) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("web_url", mUrl);
                    UIUtil.startActivity(LoginActivity.class, map);
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("web_url", mUrl);
                    map.put("web_title", "信用卡申请");
                    UIUtil.startActivity(ProductWebActivity.class, map);
                }
            }
            // Returning true stops the WebView from loading the address by itself; only the first
            // branch keeps the user in the page, by calling loadUrl.
            return true;
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            ds=new DataSharedPreference(mContext);
            web_card_url=ds.getCreditBankUrl();
            web_progress_url=ds.getCreditBankList();
            if (url.equals(web_card_url)) {
                webView.loadUrl(url);
            } else if (url.equals(web_progress_url)) {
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
            } else{
                if (MyApplication.getInstance().isLogin() == false) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("web_url", url);
                    UIUtil.startActivity(LoginActivity.class, map);
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("web_url", url);
                    map.put("web_title", "信用卡申请");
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
            mBindingView.webProgressCard.setVisibility(View.VISIBLE);

        }

        @RequiresApi(Build.VERSION_CODES.KITKAT)
        @Override
        public void onPageFinished(WebView arg0, String arg1) {
            super.onPageFinished(arg0, arg1);
            mBindingView.webProgressCard.setVisibility(View.GONE);
        }



    }

}
