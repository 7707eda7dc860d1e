/*
 * Shows the "mine" tab: a random round avatar, a login label, the sign-in point total and a row of
 * entries that open other screens. initView fills the views and registers a local broadcast
 * receiver for "com.login" and "com.layout", which onDestroy unregisters. While the receiver is
 * registered it keeps the login label in step with the login state. onClick routes every bound
 * view by id. The logout dialog sends "com.layout", clears the stored user id, token and mobile,
 * drops the in-memory user and returns to LoginActivity.
 */
package com.zaldavia.huajiao.mainhome.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.View;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.activity.LoginActivity;
import com.zaldavia.huajiao.account.activity.UpdatePwdActivity;
import com.zaldavia.huajiao.base.BaseFragment;
import com.zaldavia.huajiao.databinding.FragmentMineBinding;
import com.zaldavia.huajiao.mainhome.activity.AgreementActivity;
import com.zaldavia.huajiao.mainhome.activity.ProductWebActivity;
import com.zaldavia.huajiao.mainhome.contract.MineFragmentContact;
import com.zaldavia.huajiao.mainhome.presenter.MineFragmentPresenter;
import com.zaldavia.huajiao.progress.MyInfoActivity;
import com.zaldavia.huajiao.progress.MyLoanActivity;
import com.zaldavia.huajiao.utils.DataSharedPreference;
import com.zaldavia.huajiao.utils.UIUtil;
import com.zyf.fwms.commonlibrary.utils.GlideCircleTransform;

import java.util.HashMap;
import java.util.Random;

public class MineFragment extends BaseFragment<FragmentMineBinding,MineFragmentPresenter> implements MineFragmentContact.View {
    //头像
    final int[] images = new int[]{R.mipmap.head1, R.mipmap.head2, R.mipmap.head3, R.mipmap.head4, R.mipmap.head5,
            R.mipmap.head6, R.mipmap.head7, R.mipmap.head8, R.mipmap.head9,
    };

    private LocalBroadcastManager localBroadcastManager;
    private IntentFilter intentFilter;
    private LocalReceiver localReceiver;
    private DataSharedPreference ds;

    @Override
    protected void initView() {
       hideTitleBar(true);
        initListener();

        // The application context is used so the manager is not tied to this fragment's context;
        // the receiver registered below must be removed in onDestroy.
        localBroadcastManager=LocalBroadcastManager.getInstance(MyApplication.getContext());
        intentFilter=new IntentFilter();
        intentFilter.addAction("com.login");
        intentFilter.addAction("com.layout");
        localReceiver=new LocalReceiver();
        // The receiver is live from here until onDestroy, so the logout broadcast sent from this
        // fragment's own dialog also reaches it.
        localBroadcastManager.registerReceiver(localReceiver,intentFilter);

        ds = new DataSharedPreference(mContext);
        //设置随机头像
        Random rand_img = new Random();
        // Each pass starts a new load of a randomly chosen entry into the same imgHead, so the
        // avatar ends up as one of the nine images.
        for (int img : images) {
            Glide.with(mContext).load(images[rand_img.nextInt(images.length)])
                    .transform(new GlideCircleTransform(mContext)).into(mBindingView.imgHead);
        }
        // A logged-out user sees the login/register prompt; a logged-in one sees the phone number
        // stored under "myPhone", or an empty label if none is stored.
        if(!MyApplication.getInstance().isLogin()){
            mBindingView.txtLogin.setText("登录/注册");
        }else{
            mBindingView.txtLogin.setText(MyApplication.getString("myPhone",""));
        }
        // The cached total shows at once, and the presenter then receives the same TextView so it
        // can overwrite it with the server's figure.
        mBindingView.txtPoints.setText(ds.getTotalPoint());//显示签到积分总数
        mPresenter.requestUserInfo(getActivity(),mBindingView.txtPoints);//请求用户信息
        // Only the exact string "show" makes the information row visible; any other value,
        // including null, hides it.
        if("show".equals(ds.getShowMyloan())){
            mBindingView.rlMyInformation.setVisibility(View.VISIBLE);
        }else{
            mBindingView.rlMyInformation.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_mine;
    }

    @OnClick({R.id.rl_invite_friends,R.id.rl_about_us,R.id.rl_suggestions,R.id.rl_setting,
            R.id.rl_my_information,R.id.rl_my_loan,R.id.txt_login,R.id.btn_my_layout,R.id.btn_qiandao})
    public void onClick(View v){
        // The cases cover the same nine ids that the view binder wires up; rl_invite_friends is
        // bound but has no action.
        switch (v.getId()){
            case R.id.rl_my_information:
                //我的资料
                UIUtil.startActivity(MyInfoActivity.class,null);
                break;
            case R.id.rl_my_loan:
                //我的贷款记录列表
                UIUtil.startActivity(MyLoanActivity.class,null);
                break;
            //签到
            case R.id.btn_qiandao:
               // The presenter receives txtPoints so that it can write the new total after signing
               // in.
               mPresenter.postQiandao(getActivity(),mBindingView.txtPoints);
                break;
            case R.id.rl_about_us:
                HashMap<String, String> mapAbout = new HashMap<>();
                // ProductWebActivity receives the stored about-page URL and a fixed title as
                // string extras.
                mapAbout.put("web_url", ds.getAboutUrl());
                mapAbout.put("web_title","关于我们");
                UIUtil.startActivity(ProductWebActivity.class,mapAbout);
                break;
            case R.id.rl_invite_friends:
                break;
            case R.id.rl_suggestions:
                UIUtil.startActivity(AgreementActivity.class,null);
                break;
            case R.id.rl_setting:
                UIUtil.startActivity(UpdatePwdActivity.class,null);
                break;
            case R.id.txt_login:
                // When the user is already logged in, tapping the label does nothing, which
                // matches the receiver making it unclickable after login.
                if(!MyApplication.getInstance().isLogin()){
                    UIUtil.startActivity(LoginActivity.class,null);
                }
                break;
            case R.id.btn_my_layout:
                AlertDialog.Builder builder=new AlertDialog.Builder(mContext,R.style.Theme_AppCompat_Light_Dialog_Alert);
                builder.setTitle("提示");
                builder.setMessage("您确定要退出吗？");
                // A null listener on the cancel button only closes the dialog.
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The broadcast goes out first, so the receiver resets the label to the
                        // login prompt before the stored credentials are blanked.
                        Intent intent=new Intent("com.layout");
                        localBroadcastManager.sendBroadcast(intent);

                        // A fresh local instance shadows the ds field; both write through
                        // DataSharedPreference with this fragment's context.
                        DataSharedPreference ds=new DataSharedPreference(mContext);
                        ds.setUserId("");
                        ds.setToken("");
                        ds.setMobile("");

                        MyApplication.getInstance().setUser(null);

                        UIUtil.startActivity(LoginActivity.class,null);
                        // The host activity is finished after LoginActivity starts, so going back
                        // from login does not return to the logged-out screen.
                        getActivity().finish();
                    }
                });
                builder.show();
                break;

        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // This relies on initView having run, because localBroadcastManager and localReceiver are
        // only assigned there.
        localBroadcastManager.unregisterReceiver(localReceiver);
    }

    /**
     * Receives only the two actions in intentFilter, so action is always one of them here.
     */
    class LocalReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            String action=intent.getAction();
            if(action.equals("com.login")){
                // After login the label shows the stored phone and stops taking clicks.
                mBindingView.txtLogin.setText(MyApplication.getString("myPhone",""));//登录后显示手机号
                mBindingView.txtLogin.setClickable(false);
            }else if(action.equals("com.layout")){
                // On logout the label becomes clickable again and opens login through onClick.
                mBindingView.txtLogin.setClickable(true);
                mBindingView.txtLogin.setText("登录/注册");
            }
        }
    }

}
