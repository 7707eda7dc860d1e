/*
 * Builds the home screen: a gallery of four fixed entries, an intro dialog, a link to the
 * agreement screen, a message icon and a quick-loan button. initView inflates the dialog's content
 * view once and sets a PictureAdapter on the gallery; onClick is the one handler for the dialog's
 * cancel text and the three layout buttons. The quick-loan button sends the user to LoginActivity
 * or IdentifyAuthenticActivity depending on a stored login flag.
 */
package com.zaldavia.huajiao.mainhome.fragment;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.activity.LoginActivity;
import com.zaldavia.huajiao.base.BaseFragment;
import com.zaldavia.huajiao.databinding.FragmentHomeBinding;
import com.zaldavia.huajiao.mainhome.activity.AgreementActivity;
import com.zaldavia.huajiao.progress.IdentifyAuthenticActivity;
import com.zaldavia.huajiao.mainhome.activity.MessageActivity;
import com.zaldavia.huajiao.mainhome.adapter.PictureAdapter;
import com.zaldavia.huajiao.mainhome.contract.HomeFragmentContact;
import com.zaldavia.huajiao.mainhome.presenter.HomeFragmentPresenter;
import com.zaldavia.huajiao.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeFragmentPresenter> implements HomeFragmentContact.View, View.OnClickListener {
    private PictureAdapter adapter;

    @Override
    protected void initView() {
        hideTitleBar(false);
        hideBackImg();
        setTitle("急吗");
        initListener();
        // The dialog content is inflated once here and reused by every showIntro call; its cancel
        // text is routed to onClick.
        view =LayoutInflater.from(getContext()).inflate(R.layout.cost_intro_dialog,null);
        txt_cancel=(TextView)view.findViewById(R.id.txt_cancel);
        txt_cancel.setOnClickListener(this);
        mList = new ArrayList<>();
        // Four fixed string entries handed to the adapter, which is then told the selected
        // position each time the gallery selection changes.
        mList.add("4");
        mList.add("7");
        mList.add("21");
        mList.add("30");
        adapter = new PictureAdapter(mContext, mList);
        mBindingView.gallery.setAdapter(adapter);
        mBindingView.gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectItem(position);
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    @Override
    protected void initPresenter() {
        mPresenter.setView(this);
    }
    @Override
    public int setContent() {
        return R.layout.fragment_home;
    }

    @Override
    public void initListener() {
        mBindingView.rlHuan.setOnClickListener(this);
        mBindingView.txtXieyi.setOnClickListener(this);
        mBindingView.btnFastLoan.setOnClickListener(this);
        // The title bar's right icon opens MessageActivity with no extras.
        setRightImg(R.mipmap.message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtil.startActivity(MessageActivity.class, null);
            }
        });
    }

    AlertDialog mAlertDialog;
    TextView txt_cancel;
    View view;

    public void showIntro() {
        // A new AlertDialog is made on every call and shown before its content is set;
        // mAlertDialog then points to the newest dialog, which cancel dismisses.
        mAlertDialog = new AlertDialog.Builder(getContext()).create();
        mAlertDialog.show();

        // The reused view may still sit in an earlier dialog's window, and Android refuses to add
        // a view that already has a parent, so the old parent is emptied first.
        ViewGroup parent = (ViewGroup) view.getParent();

        if (parent != null) {
            parent.removeAllViews();
        }
        mAlertDialog.getWindow().setContentView(view);

        // Outside taps do not close the dialog; the cancel text is the way out.
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

    }
    List<String> mList;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_cancel:
                // mAlertDialog is set by the time this runs, because the cancel text lives only in
                // the dialog's content and can be tapped only after showIntro.
                mAlertDialog.dismiss();
                break;
            case R.id.rl_huan:
                showIntro();
                break;
            case R.id.txt_xieyi:
                UIUtil.startActivity(AgreementActivity.class, null);
                break;
            case R.id.btn_fast_loan:
                // The flag is compared as a string: the exact value "false", or a missing key
                // through the default, leads to LoginActivity; any other stored value counts as
                // logged in.
                if(MyApplication.getString("islogin","false").equals("false")){
                    UIUtil.startActivity(LoginActivity.class, null);
                }else{
                    UIUtil.startActivity(IdentifyAuthenticActivity.class, null);
                }
                break;
        }
    }
}
