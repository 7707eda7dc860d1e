/*
 * Shows a loan summary from values saved in DataSharedPreference. These are the stored phone, the
 * loan amount written as "借款<amount>元", and the stored check-money name. A random avatar from the
 * images array is shown as a circle. onCreate creates ds before initView reads from it, and the
 * back bar finishes the activity.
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
import com.zyf.fwms.commonlibrary.utils.GlideCircleTransform;

import java.util.Random;

/*
 * 我的借款Activity
 */

public class MyLoanActivity extends AppCompatActivity{

    private LinearLayout mLlLeftBack;
    private ImageView mImgHeadLoan;
    private TextView mTxtLoanPhone;
    private TextView mTxtLoanMoney;
    private TextView mTxtLoanPass;
    private DataSharedPreference ds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_loan);
        ds = new DataSharedPreference(this);
        initView();

    }

    /**
     * Nine avatar resource ids; generator.nextInt(images.length) yields an index from 0 to 8, so
     * any of them can be picked.
     */
    final int[] images = new int[]{
            R.mipmap.head1, R.mipmap.head2, R.mipmap.head3, R.mipmap.head4,
            R.mipmap.head5, R.mipmap.head6, R.mipmap.head7, R.mipmap.head8,
            R.mipmap.head9};


    private void initView() {

        mLlLeftBack = (LinearLayout) findViewById(R.id.ll_left_back_loan);
        mImgHeadLoan = (ImageView) findViewById(R.id.img_head_loan);
        mTxtLoanPhone = (TextView) findViewById(R.id.txt_loan_phone);
        mTxtLoanMoney = (TextView) findViewById(R.id.txt_loan_money);
        mTxtLoanPass = (TextView) findViewById(R.id.txt_loan_pass);

        mLlLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The loop runs once per array element without using i, each time starting a Glide load of
        // a fresh random avatar into the same view. Glide replaces an earlier request on the same
        // target, so the last pick is the one that stays shown.
        Random generator = new Random();
        for (int i : images) {
            Glide.with(this)
                    .load(images[generator.nextInt(images.length)])
                    .transform(new GlideCircleTransform(this))
                    .into(mImgHeadLoan);
        }
        mTxtLoanPhone.setText(ds.getUser_autPhone());
        // A stored money value of "5000" is shown as "借款5000元".
        mTxtLoanMoney.setText("借款"+ ds.getMoney() + "元");
        mTxtLoanPass.setText(ds.getCheckMoneyName());

    }
}
