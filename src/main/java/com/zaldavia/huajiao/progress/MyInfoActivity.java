/*
 * Shows the saved user profile, read once from DataSharedPreference when the screen is created.
 * The front and back identity card images are shown with rounded corners, along with the
 * authenticated phone, bank card number, bank name and a masked service password. onCreate must
 * build ds before initView, because initView fills every view from it. The back bar only finishes
 * the activity.
 */
package com.zaldavia.huajiao.progress;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.utils.DataSharedPreference;
import com.zyf.fwms.commonlibrary.utils.GlideRoundTransform;

/*
 * 我的信息Activity
 */

public class MyInfoActivity extends AppCompatActivity{

    private LinearLayout mLlLeftBack;

    private ImageView mIvPImg1;
    private ImageView mIvPImg2;
    private TextView mTvMyinfoNum2;
    private TextView mTvMyinfoCard2;
    private TextView mTvMyinfoBank2;
    private TextView mTvMyinfoCardNum2;

    private DataSharedPreference ds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        // ds must exist before initView runs, because every value shown comes from it; swapping
        // the two calls would dereference a null field.
        ds = new DataSharedPreference(this);
        initView();
    }

    private void initView() {

        mIvPImg1 = (ImageView) findViewById(R.id.iv_p_img1);
        mIvPImg2 = (ImageView) findViewById(R.id.iv_p_img2);
        mTvMyinfoNum2 = (TextView) findViewById(R.id.tv_myinfo_num2);
        mTvMyinfoCard2 = (TextView) findViewById(R.id.tv_myinfo_card2);
        mTvMyinfoCardNum2 = (TextView) findViewById(R.id.tv_myinfo_card_num2);
        mTvMyinfoBank2 = (TextView) findViewById(R.id.tv_myinfo_bank2);

        // Glide loads the stored front image reference and applies GlideRoundTransform before
        // drawing it into the first image view; the back image below takes the same path.
        Glide.with(this)
                .load(ds.getIDCardFront())
                .transform(new GlideRoundTransform(this))
                .into(mIvPImg1);

        Glide.with(this)
                .load(ds.getIDCardBack())
                .transform(new GlideRoundTransform(this))
                .into(mIvPImg2);

        mTvMyinfoNum2.setText(ds.getUser_autPhone());
        mTvMyinfoCardNum2.setText(ds.getBankCard());
        mTvMyinfoBank2.setText(ds.getBankName());

        mLlLeftBack = (LinearLayout) findViewById(R.id.ll_left_back);
        mLlLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only the first three characters of the stored service password are shown, followed by
        // "***", so "123456" appears as "123***". With fewer than three characters, the view keeps
        // its layout text, and the length check keeps substring from throwing.
        if (ds.getService_pswd().length() >= 3){
            mTvMyinfoCard2.setText(ds.getService_pswd().substring(0,3) +"***");
        }
    }
}
