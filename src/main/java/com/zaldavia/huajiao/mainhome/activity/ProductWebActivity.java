/*
 * Loads a page into this activity's WebView, taking the title and address from the intent extras
 * web_title and web_url, which ProgressQueryItemHodler fills when a bank row is tapped.
 */
package com.zaldavia.huajiao.mainhome.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.base.BaseActivity;
import com.zaldavia.huajiao.databinding.ActivityWebviewBinding;
import com.zaldavia.huajiao.record.contract.WebviewActivityContract;
import com.zaldavia.huajiao.record.presenter.WebviewActivityPresenter;

/** Shows the page of the web_url extra under the web_title extra; its links open in place. */
public class ProductWebActivity extends BaseActivity<WebviewActivityPresenter, ActivityWebviewBinding> implements WebviewActivityContract.View {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("web_title"));
        // Scripts run in the loaded page.
        mBindingView.webview.getSettings().setJavaScriptEnabled(true);
        // Without a client set here, a tapped link would be handed to another app rather than
        // loaded in this view.
        mBindingView.webview.setWebViewClient(new WebViewClient());
        mBindingView.webview.loadUrl(getIntent().getStringExtra("web_url"));
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }
}
