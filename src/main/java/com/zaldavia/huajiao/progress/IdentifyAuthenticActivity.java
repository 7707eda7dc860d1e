/*
 * Collects photos of the front and back of an ID card and uploads them; HuihuidaiHomeActivity
 * opens this screen after a successful loan application. Tapping a card slot records the side in
 * cardPosition, asks for camera and storage permissions, and on grant hands off to BitmapUtil to
 * capture or pick an image. onActivityResult sends that file to the system crop screen. When the
 * crop result comes back, it stores the image as Base64 text in cert_positive or cert_opposite and
 * shows it in the slot. The next button posts both strings with a signed parameter set and moves
 * on to PhoneAuthenticActivity on success.
 */
package com.zaldavia.huajiao.progress;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.network.HttpCallBack;
import com.zaldavia.huajiao.network.HttpSender;
import com.zaldavia.huajiao.progress.selectimage.BitmapUtil;
import com.zaldavia.huajiao.utils.DataSharedPreference;
import com.zaldavia.huajiao.utils.MD5Encoder;
import com.zaldavia.huajiao.utils.SignUtil;
import com.zaldavia.huajiao.utils.StringUtils;
import com.zaldavia.huajiao.utils.SystemUtil;
import com.zaldavia.huajiao.utils.UIToast;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.LinkedHashMap;

import okhttp3.Call;

public class IdentifyAuthenticActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the crop screen, which onActivityResult separates from BitmapUtil's capture
     * and pick codes.
     */
    private static final int PIC_CROP = 33;
    public static final int TO_SELECT_PHOTO1 = 1;
    public static final int TO_SELECT_PHOTO2 = 2;

    private TextView mTvStep1;
    private TextView mTvStep2;
    private TextView mTvStep3;
    private TextView mTvStep4;
    private TextView mIvAuthenticCard1;
    private ImageView mIvAuthenticImg1;
    private LinearLayout mLlSelectIdcard1;
    private TextView mIvAuthenticCard2;
    private ImageView mIvAuthenticImg2;
    private LinearLayout mLlSelectIdcard2;
    private TextView mTvAuthenticNext;
    private DataSharedPreference sp;
    private Intent intent;

    /**
     * 1 means the front slot and 2 the back; any value other than 1 fills the back. It must be set
     * before the crop result arrives, since it alone decides which slot the image fills.
     */
    private int cardPosition = 1;
    /**
     * Base64 PNG text of each side, empty until a crop returns for that slot.
     */
    private String cert_positive = "";
    private String cert_opposite = "";
    private String accountId = "";
    private String token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_infor_identity_authentication);

        sp = new DataSharedPreference(this);

        initView();
    }



    private void initView() {
        initTitleView("身份认证");
        mTvStep1 = (TextView) findViewById(R.id.tv_step1);
        mTvStep2 = (TextView) findViewById(R.id.tv_step2);
        mTvStep3 = (TextView) findViewById(R.id.tv_step3);
        mTvStep4 = (TextView) findViewById(R.id.tv_step4);
        mIvAuthenticCard1 = (TextView) findViewById(R.id.iv_authentic_card1);
        mIvAuthenticImg1 = (ImageView) findViewById(R.id.iv_authentic_img1);
        mLlSelectIdcard1 = (LinearLayout) findViewById(R.id.ll_select_idcard1);
        mLlSelectIdcard1.setOnClickListener(this);
        mIvAuthenticCard2 = (TextView) findViewById(R.id.iv_authentic_card2);
        mIvAuthenticImg2 = (ImageView) findViewById(R.id.iv_authentic_img2);
        mLlSelectIdcard2 = (LinearLayout) findViewById(R.id.ll_select_idcard2);
        mLlSelectIdcard2.setOnClickListener(this);
        mTvAuthenticNext = (TextView) findViewById(R.id.tv_authentic_next);
        mTvAuthenticNext.setOnClickListener(this);

        // Only the first two step labels get the colorSwipe2 text color; the others keep their
        // layout colors.
        mTvStep1.setTextColor(getResources().getColor(R.color.colorSwipe2));
        mTvStep2.setTextColor(getResources().getColor(R.color.colorSwipe2));
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_idcard1:
                // Records the side before the permission and picker flow starts; the crop result
                // reads it much later.
                cardPosition = 1;
                requestMyPermissions();
                break;
            case R.id.ll_select_idcard2:
                cardPosition = 2;
                requestMyPermissions();
                break;
            case R.id.tv_authentic_next:
                // Both sides must be non-blank before anything is uploaded.
                if (StringUtils.isBlank(cert_opposite) || StringUtils.isBlank(cert_positive)) {
                    UIToast.show(this, "请上传身份证正反面");
                } else {
                    requestData(sp);
                }
                break;
        }
    }

    private void requestMyPermissions() {
        // Uses request code 1; the outcome reaches this listener through
        // onRequestPermissionsResult.
        MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        BitmapUtil.chosepicture(IdentifyAuthenticActivity.this);
                    }

                    @Override
                    public void onPermissionDenied() {
                        MPermissionUtils.showTipsDialog(IdentifyAuthenticActivity.this,"相机和读写外部存储");
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result so MPermissionUtils can call the granted or denied listener.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 上传身份信息
     */
    private void requestData(DataSharedPreference ds) {

        HttpSender httpSender = new HttpSender(this, "https://lending-api.example/apiv3/main/upcard/");
        LinkedHashMap<String, String> mapSign = new LinkedHashMap<>();
        // Base64.DEFAULT wraps its output with "\n". Stripping the line breaks yields one-line
        // strings, and the same stripped values go into both the signed and the posted maps.
        String certOpposite = cert_opposite.replace("\n", "");
        String certPositive = cert_positive.replace("\n", "");
        // Only a logged-in user has accountId and token in the signed fields; when logged out they
        // are left out of the signature.
        if (MyApplication.getInstance().isLogin()) {

            accountId = MyApplication.getInstance().getUser_2().getAccountId();
            token = MyApplication.getInstance().getUser_2().getToken();
            mapSign.put("accountId", accountId);
            mapSign.put("certOpposite", certOpposite);
            mapSign.put("certPositive", certPositive);
            mapSign.put("deviceCode", ds.getUUID());
            mapSign.put("intefaceType", "hhd");
            mapSign.put("source", "20170503667");
            mapSign.put("terminalId", "A");
            mapSign.put("timeStamp", SystemUtil.getSystemTime());
            mapSign.put("token", token);
            mapSign.put("version", SystemUtil.getVersionCode(this));
            // "key" exists only in mapSign, so it feeds the signature but is never posted.
            mapSign.put("key", "YOUR_SIGN_KEY");
        } else {
            mapSign.put("certOpposite", certOpposite);
            mapSign.put("certPositive", certPositive);
            mapSign.put("deviceCode", ds.getUUID());
            mapSign.put("intefaceType", "hhd");
            mapSign.put("source", "20170503667");
            mapSign.put("terminalId", "A");
            mapSign.put("timeStamp", SystemUtil.getSystemTime());
            mapSign.put("version", SystemUtil.getVersionCode(this));
            mapSign.put("key", "YOUR_SIGN_KEY");

        }

        LinkedHashMap<String, String> mapPramas = new LinkedHashMap<>();
        // accountId and token are always posted, holding whatever the fields contain, which is
        // empty if no logged-in upload has run.
        mapPramas.put("accountId", accountId);
        mapPramas.put("certOpposite", certOpposite);
        mapPramas.put("certPositive", certPositive);
        mapPramas.put("deviceCode", ds.getUUID());
        mapPramas.put("intefaceType", "hhd");
        // The signature is MD5Encoder applied to SignUtil.getSign over mapSign, whose insertion
        // order LinkedHashMap preserves.
        mapPramas.put("sign", MD5Encoder.encode(SignUtil.getSign(mapSign)));
        mapPramas.put("source", "20170503667");
        mapPramas.put("terminalId", "A");
        mapPramas.put("timeStamp", SystemUtil.getSystemTime());
        mapPramas.put("token", token);
        mapPramas.put("version", SystemUtil.getVersionCode(this));

        httpSender.requestPost(mapPramas, new HttpCallBack(httpSender) {

            @Override
            public void onError(int id, Call call, Exception e) {
                // A failure only shows the exception message; the user stays here and can retry.
                UIToast.show(IdentifyAuthenticActivity.this, e.getMessage());
            }

            @Override
            public void onResponse(int id, String response) {
                // Any successful response moves on to phone verification; the body is not read.
                intentAct(PhoneAuthenticActivity.class);
            }
        });

    }

    /**
     * Image file returned by BitmapUtil.getpicture, used as the crop input and output.
     */
    private File file;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //通过请求码判断是否裁剪完毕，获取裁剪后的图片进行显示
        if (requestCode == PIC_CROP) {
            // A null result Intent leaves both slots as they were.
            if (data != null) {
                //获取裁剪完成的图片并转为Base64保存
                Bitmap bitmap = null;
                try {
                    // If the extras Bundle is missing, the NullPointerException is caught below
                    // and nothing is stored.
                    Bundle extras = data.getExtras();
                    // The cropped bitmap arrives under "data" because the crop Intent asked for
                    // return-data.
                    bitmap = extras.getParcelable("data");
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    if (bitmap != null) {
                        // PNG is lossless, so the quality argument has no effect; the stored text
                        // is PNG even though the crop Intent asks for JPEG output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] bytes = baos.toByteArray();
                        byte[] encode = Base64.encode(bytes, Base64.DEFAULT);
                        String base64 = new String(encode);
                        // Slot 1 is the front (cert_positive); every other value fills the back
                        // (cert_opposite).
                        if (cardPosition == 1) {
                            mIvAuthenticCard1.setVisibility(View.GONE);
                            mIvAuthenticImg1.setVisibility(View.VISIBLE);
                            mIvAuthenticImg1.setImageBitmap(bitmap);
                            cert_positive = base64;
                        } else {
                            mIvAuthenticCard2.setVisibility(View.GONE);
                            mIvAuthenticImg2.setVisibility(View.VISIBLE);
                            mIvAuthenticImg2.setImageBitmap(bitmap);
                            cert_opposite = base64;
                        }

                    }
                } catch (NullPointerException e) {
                }
            }
        } else if (requestCode == BitmapUtil.CAMERA || requestCode == BitmapUtil.GET_CONTENT || requestCode == BitmapUtil.PICK) {
            try {
                try {
                    // Turns the capture or pick result into a File. A NullPointerException here,
                    // or an ActivityNotFoundException when no app handles the crop action, is
                    // caught and nothing more happens.
                    file = BitmapUtil.getpicture(this, requestCode, data);
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    Uri inputUri = null;
                    Uri outputUri = null;
                    if (Build.VERSION.SDK_INT >= 24) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        inputUri = MyFileProvider.getUriForFile(this, "com.huihuidai.image.Provider", file);
                        outputUri = Uri.fromFile(file);
                    } else {
                        inputUri = Uri.fromFile(file);
                        outputUri = Uri.fromFile(file);
                    }
                    intent.setDataAndType(inputUri, "image/*");
                    intent.putExtra("crop", true); // 调用系统剪切功能
                    // A 3:2 crop box; the 192x128 output size keeps the same ratio.
                    intent.putExtra("aspectX", 3); // 裁剪框比例
                    intent.putExtra("aspectY", 2);
                    intent.putExtra("outputX", 192); // 输出图片大小
                    intent.putExtra("outputY", 128);
                    // Asks the crop screen to return the bitmap in the result extras, where the
                    // PIC_CROP branch reads it.
                    intent.putExtra("return-data", true);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());// 图片格式
                    intent.putExtra("noFaceDetection", true);// 取消人脸识别功能
                    // The cropped result returns through onActivityResult under PIC_CROP.
                    startActivityForResult(intent, PIC_CROP);
                } catch (NullPointerException e) {
                }
            } catch (ActivityNotFoundException anfe) {
            }
        }
    }


}
