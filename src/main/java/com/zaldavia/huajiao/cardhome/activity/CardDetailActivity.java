/*
 * Shows one card's details from the starting intent's extras, a three-tab pager of detail
 * fragments, and an apply button. initView reads title, name, level and imgUrl for the header and
 * builds the tabs. The apply click either sends the user to login or, when the link is not empty,
 * sends two requests whose results are ignored and opens the link in another app. Each fragment
 * reads the same id extra through its host activity, so the intent must carry it.
 */
package com.zaldavia.huajiao.cardhome.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.activity.LoginActivity;
import com.zaldavia.huajiao.base.BaseActivity;
import com.zaldavia.huajiao.cardhome.contract.CardDetailActivityContract;
import com.zaldavia.huajiao.cardhome.fragment.ByStagesFragment;
import com.zaldavia.huajiao.cardhome.fragment.IntegralInformateFragment;
import com.zaldavia.huajiao.cardhome.fragment.KeyInformateFragment;
import com.zaldavia.huajiao.cardhome.presenter.CardDetailActivityPresenter;
import com.zaldavia.huajiao.databinding.ActivityCardDetailBinding;
import com.zaldavia.huajiao.mainhome.adapter.SimpleFragmentPagerAdapter;
import com.zaldavia.huajiao.utils.HttpUtil;
import com.zaldavia.huajiao.utils.UIToast;
import com.zaldavia.huajiao.utils.UIUtil;

import org.xutils.common.Callback;

import java.util.ArrayList;

public class CardDetailActivity extends BaseActivity<CardDetailActivityPresenter, ActivityCardDetailBinding> implements CardDetailActivityContract.View {

    private ArrayList<Fragment> list_fragment = new ArrayList<>();
    private ArrayList<String> list_title = new ArrayList<>();
    private SimpleFragmentPagerAdapter pagerAdapter;
    /**
     * Tab titles: index i labels the fragment added i-th in initView, so this order must match the
     * add order.
     */
    String[] name = {"关键信息", "积分信息", "分期信息"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail);
    }

    @Override
    protected void initView() {
        setTitle(getIntent().getStringExtra("title"));
        //关键信息
        KeyInformateFragment keyInformateFragment = new KeyInformateFragment();
        list_fragment.add(keyInformateFragment);
        list_title.add(name[0]);

        //积分信息
        IntegralInformateFragment integralInformateFragment = new IntegralInformateFragment();
        list_fragment.add(integralInformateFragment);
        list_title.add(name[1]);

        //分期信息
        ByStagesFragment byStagesFragment = new ByStagesFragment();
        list_fragment.add(byStagesFragment);
        list_title.add(name[2]);
        mBindingView.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The adapter receives the two parallel lists and pairs list_fragment[i] with
        // list_title[i], so each fragment needs a title at the same position.
        pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, list_fragment, list_title);
        mBindingView.viewpager.setAdapter(pagerAdapter);
        // This is called after setAdapter so the tabs are built from the adapter's pages and
        // titles.
        mBindingView.tabLayout.setupWithViewPager(mBindingView.viewpager);
        mBindingView.txtCardType.setText(getIntent().getStringExtra("name"));
        // Appends the score unit, so level "4" shows as "4分".
        mBindingView.txtLevel.setText(getIntent().getStringExtra("level")+"分");
        Glide.with(mContext).load(getIntent().getStringExtra("imgUrl")).placeholder(R.mipmap.card).into(mBindingView.imgCard);
        // The same level text drives the rating bar, so it must be an integer string: "4" sets
        // four, while "4.5" or null makes parseInt throw.
        mBindingView.rbLevel.setRating(Integer.parseInt(getIntent().getStringExtra("level")));
        mBindingView.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact stored string "false", which is also the fallback passed here,
                // counts as logged out and opens LoginActivity; any other value takes the apply
                // path.
                if(MyApplication.getString("islogin","false").equals("false")){
                    UIUtil.startActivity(LoginActivity.class,null);
                }else {
                    // An empty link does nothing: no requests are sent and nothing is opened.
                    if(!getIntent().getStringExtra("linkurl").equals("")){
                        // Both requests go out before the link opens, so they are sent even if no
                        // app can open the link.
                        addRecord();
                        addbankCardNum();
                        Uri uri = Uri.parse(getIntent().getStringExtra("linkurl"));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            UIToast.show(mContext, "无法打开该链接");
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initPresenter() {
        // Binding the view also runs the presenter's onStart through setView.
        mPresenter.setView(this);
    }

    //记录浏览记录
    public void addRecord(){
        // Sends a GET with no loading dialog. Every listener callback is empty, so the user sees
        // the same thing on success and on failure.
        HttpUtil httpUtil = new HttpUtil(mContext);
        httpUtil.setUrl("http://203.0.113.10:9094//api/lookRecord/addRecord");
        httpUtil.putParam("id",getIntent().getStringExtra("id"));
        httpUtil.putParam("type","2");
        httpUtil.setShowDialog(false);
        httpUtil.setListener(new HttpUtil.HttpUtilListener() {
            @Override
            public void onSuccess(String s) {

            }
            @Override
            public void onError(Throwable throwable, boolean b) {

            }
            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
            @Override
            public void onFinished() {

            }
        }).get();
    }

    //申请次数
    public void addbankCardNum(){
        // Follows the same pattern as addRecord but sends only the card id.
        HttpUtil httpUtil = new HttpUtil(mContext);
        httpUtil.setUrl("http://203.0.113.10:9094//api/bankCard/addClickNum");
        httpUtil.putParam("id",getIntent().getStringExtra("id"));
        httpUtil.setShowDialog(false);
        httpUtil.setListener(new HttpUtil.HttpUtilListener() {
            @Override
            public void onSuccess(String s) {

            }
            @Override
            public void onError(Throwable throwable, boolean b) {

            }
            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
            @Override
            public void onFinished() {

            }
        }).get();
    }
}
