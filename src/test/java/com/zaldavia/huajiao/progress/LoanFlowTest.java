/*
 * Drives the loan application screens step by step and as a whole: amount, term and interest on
 * the home screen, the ID card step with both cropped sides, the service phone step, the bank card
 * step, then MyLoanActivity and MyInfoActivity. Each step is checked two ways: next waits for the
 * screen a step starts and builds it from that intent, and last reads back the body the server
 * recorded for a route. clearStatics runs before each test so a restored user or a cached
 * FileProvider path from an earlier test cannot leak in. login fetches a session straight from the
 * server and installs it, without LoginActivity.
 */
package com.zaldavia.huajiao.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.GridView;
import android.widget.TextView;

import com.zaldavia.huajiao.AppTest;
import com.zaldavia.huajiao.MyApplication;
import com.zaldavia.huajiao.R;
import com.zaldavia.huajiao.account.model.User;
import com.zaldavia.huajiao.network.HttpCallBack;
import com.zaldavia.huajiao.network.HttpSender;
import com.zaldavia.huajiao.utils.DataSharedPreference;
import com.zaldavia.huajiao.utils.MD5Encoder;
import com.zaldavia.huajiao.utils.SignUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/** The loan application, HuihuidaiHomeActivity to MyLoanActivity, against the stand-in server. */
public class LoanFlowTest extends AppTest {

    /**
     * Statics outlive a test: MyApplication restores the user from the previous test's preferences
     * (before AppTest resets them), and FileProvider caches the previous data dir per authority.
     */
    @Before
    public void clearStatics() throws Exception {
        MyApplication.getInstance().setUser(null);
        // The cache field is private, so it is reached by reflection; NoSuchFieldException is
        // thrown here if the field is not found.
        Field f = FileProvider.class.getDeclaredField("sCache");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
    }

    private DataSharedPreference ds() {
        return new DataSharedPreference(RuntimeEnvironment.getApplication());
    }

    private JSONObject last(String route) throws Exception {
        // The body sits under data; missingSideStopsUpload and badPhoneOrPasswordIsRefused expect
        // it to have length 0 when no such request came.
        return new JSONObject(get("/stub/last?route=" + route)).getJSONObject("data");
    }

    /** A signed /apiv3 call (accountId/token of the user, if any); its data, or "error". */
    private String v3(String route) throws Exception {
        User u = MyApplication.getInstance().getUser_2();
        LinkedHashMap<String, String> m = new LinkedHashMap<>();
        m.put("accountId", u.getAccountId());
        m.put("token", u.getToken());
        // Only the copy s gets the key entry, so the key goes into the signature but is never
        // sent; LinkedHashMap keeps the order accountId, token, key for the string SignUtil
        // builds.
        LinkedHashMap<String, String> s = new LinkedHashMap<>(m);
        s.put("key", "YOUR_SIGN_KEY");
        m.put("sign", MD5Encoder.encode(SignUtil.getSign(s)));
        // A one-element array lets the anonymous callback hand back its result; null means no
        // answer yet.
        String[] out = {null};
        HttpSender h = new HttpSender(RuntimeEnvironment.getApplication(), "https://api.example/apiv3/main/" + route + "/");
        h.requestPost(m, new HttpCallBack(h) {
            @Override
            public void onError(int code, Call call, Exception e) {
                out[0] = "error";
            }

            @Override
            public void onResponse(int code, String data) {
                out[0] = data;
            }
        });
        // Either callback fills the slot, so the wait ends on success and on error alike.
        waitFor(() -> out[0] != null);
        return out[0];
    }

    private void login(String phone, String pwd) throws Exception {
        // Logs in through the server's phone endpoint and installs the returned accountId and
        // token with the phone.
        JSONObject d = new JSONObject(get("/api/user/loginPhone?phone=" + phone + "&pwd=" + pwd)).getJSONObject("data");
        MyApplication.getInstance().setUser(new User(d.getString("accountId"), d.getString("token"), phone));
    }

    private <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Waits until the activity starts the next screen, checks which, and returns that screen. */
    private <T extends Activity> T next(Activity a, Class<T> cls) throws Exception {
        Intent[] i = {null};
        // i[0] is filled on the first poll that finds a started activity and kept from then on, so
        // a later poll cannot pop a second one.
        waitFor(() -> i[0] != null || (i[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), i[0].getComponent().getClassName());
        // The intent found is replayed into a real build of the target activity, which becomes the
        // next step.
        return Robolectric.buildActivity(cls, i[0]).setup().get();
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Home data as MainActivity stores it after the appConfig fetch; picker item, term 3个月; 立即借款. */
    private HuihuidaiHomeActivity apply(int item, String amount, String interest) throws Exception {
        ds().setHomeData(new JSONObject(v3("appConfig")).getJSONObject("homeData").toString());
        HuihuidaiHomeActivity a = start(HuihuidaiHomeActivity.class);
        // 8.75 is the interest of the first amount in the appConfig home data, before any choice
        // is made.
        assertEquals("总利息(元):8.75", text(a, R.id.tv_home_interest));
        a.findViewById(R.id.ll_apply).performClick();
        // The dialog item picks the amount: in these tests item 1 gives 1000 and item 2 gives
        // 2000.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        GridView grid = a.findViewById(R.id.gridview_home);
        // Grid position 3 is the term sent as loanDay 3; with it, 1000 gives interest 225 and 2000
        // gives 450.
        grid.performItemClick(null, 3, 3);
        assertEquals(amount, text(a, R.id.tv_home_pny));
        assertEquals("总利息(元):" + interest, text(a, R.id.tv_home_interest));
        a.findViewById(R.id.tv_home_now_loan).performClick();
        return a;
    }

    /** The interest shown first is the first amount's; with no home data a term tap changes nothing. */
    @Test
    public void firstAmountsInterestAndNoHomeData() throws Exception {
        // Home data maps amount to term to interest; with the single amount 1000, whose first term
        // "7" holds 17.5, the screen opens on 1000 and 17.5.
        ds().setHomeData("{\"1000\":{\"7\":\"17.5\",\"14\":\"35\"}}");
        HuihuidaiHomeActivity a = start(HuihuidaiHomeActivity.class);
        assertEquals("1000", text(a, R.id.tv_home_pny));
        assertEquals("总利息(元):17.5", text(a, R.id.tv_home_interest));
        // With empty home data the term tap below must leave the interest text blank.
        ds().setHomeData("");
        a = start(HuihuidaiHomeActivity.class);
        ((GridView) a.findViewById(R.id.gridview_home)).performItemClick(null, 1, 1);
        assertEquals("", text(a, R.id.tv_home_interest));
    }

    @Test
    public void applySendsPickedAmountTermAndInterest() throws Exception {
        login("13800000000", "123456");
        // applyLoan must carry the picked amount, the term, the interest shown and the logged-in
        // user's token.
        next(apply(1, "1000", "225"), IdentifyAuthenticActivity.class);
        JSONObject got = last("applyLoan");
        assertEquals("1000", got.getString("money"));
        assertEquals("3", got.getString("loanDay"));
        assertEquals("225", got.getString("interest"));
        assertEquals(MyApplication.getInstance().getUser_2().getToken(), got.getString("token"));
    }

    /** A refused sign would end in onError (LoginActivity); the ID-card step opens instead. */
    @Test
    public void applyLoggedOutSendsEmptyAccountAndTokenSigned() throws Exception {
        // Without a login, accountId and token go out as empty strings.
        next(apply(1, "1000", "225"), IdentifyAuthenticActivity.class);
        JSONObject got = last("applyLoan");
        assertEquals("", got.getString("accountId"));
        assertEquals("", got.getString("token"));
        assertEquals("1000", got.getString("money"));
    }

    /** One side: camera (item 0) or gallery (item 1) as the activity asks, then the crop screen's bitmap. */
    private void pickSide(IdentifyAuthenticActivity a, int card, int item) throws Exception {
        ShadowActivity sa = shadowOf(a);
        a.findViewById(card).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        ShadowActivity.IntentForResult pick = sa.getNextStartedActivityForResult();
        // Item 0 asks for the camera capture, item 1 for the gallery pick.
        assertEquals(item == 0 ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK, pick.intent.getAction());
        Bitmap bmp = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        File photo = new File(a.getCacheDir(), "photo.png");
        // The camera writes to the EXTRA_OUTPUT uri the activity chose, while the gallery answers
        // with a uri in the result, so the PNG is written wherever the activity will read it.
        Uri uri = item == 0 ? pick.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT) : Uri.fromFile(photo);
        try (OutputStream out = a.getContentResolver().openOutputStream(uri)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A camera result carries no data; a gallery result carries the picked uri.
        sa.receiveResult(pick.intent, Activity.RESULT_OK, item == 0 ? null : new Intent().setData(uri));
        ShadowActivity.IntentForResult crop = sa.getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // The crop input must be readable and non-empty, which shows the picked image was handed
        // on to the crop.
        assertTrue(a.getContentResolver().openInputStream(crop.intent.getData()).available() > 0);
        // The crop result returns the bitmap in the "data" extra.
        sa.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", bmp));
        // Clearing queued starts makes the next side, or next, see only starts that come later.
        sa.clearNextStartedActivities();
    }

    private IdentifyAuthenticActivity idCard() {
        // Granted before the build; wholeFlowToMyLoan calls this only for the grants and discards
        // the activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return start(IdentifyAuthenticActivity.class);
    }

    /** Gives a request that should not have been made time to arrive. */
    private void settle() throws Exception {
        // Without the sleep, an empty last() could pass only because a stray request had not
        // arrived yet.
        Thread.sleep(300);
        waitFor(() -> true);
    }

    @Test
    public void idCardUploadsBothCroppedSides() throws Exception {
        IdentifyAuthenticActivity a = idCard();
        pickSide(a, R.id.ll_select_idcard1, 0);
        pickSide(a, R.id.ll_select_idcard2, 1);
        a.findViewById(R.id.tv_authentic_next).performClick();
        next(a, PhoneAuthenticActivity.class);
        JSONObject got = last("upcard");
        // Both sides arrive as text with the same prefix, so each crop was uploaded, not only one.
        assertTrue(got.getString("certPositive").startsWith("iVBORw0KGgo"));
        assertTrue(got.getString("certOpposite").startsWith("iVBORw0KGgo"));
    }

    @Test
    public void missingSideStopsUpload() throws Exception {
        IdentifyAuthenticActivity a = idCard();
        pickSide(a, R.id.ll_select_idcard1, 0);
        a.findViewById(R.id.tv_authentic_next).performClick();
        // One side only: a toast, no next screen and no upcard request.
        assertEquals("请上传身份证正反面", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(0, last("upcard").length());
    }

    private PhoneAuthenticActivity phone(PhoneAuthenticActivity a, String phone, String pwd) {
        ((TextView) a.findViewById(R.id.et_phone_num)).setText(phone);
        ((TextView) a.findViewById(R.id.et_pswd)).setText(pwd);
        a.findViewById(R.id.tv_authentic2_next).performClick();
        return a;
    }

    @Test
    public void phoneStepSendsServicePhone() throws Exception {
        PhoneAuthenticActivity pa = phone(start(PhoneAuthenticActivity.class), "13912345678", "654321");
        next(pa, BindBankcardActivity.class);
        assertEquals("13912345678", last("upmobileService").getString("serviceMobile"));
        assertEquals("654321", last("upmobileService").getString("servicePwd"));
    }

    @Test
    public void badPhoneOrPasswordIsRefused() throws Exception {
        PhoneAuthenticActivity a = start(PhoneAuthenticActivity.class);
        ((TextView) a.findViewById(R.id.et_phone_num)).setText("12345678901");
        assertEquals("手机格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(a.findViewById(R.id.et_pswd).isEnabled());
        a.findViewById(R.id.tv_authentic2_next).performClick();
        // Next with no password is refused.
        assertEquals("请输入服务密码", ShadowToast.getTextOfLatestToast());
        // A five-digit password is refused by its format check.
        phone(a, "13912345678", "12345");
        assertEquals("密码格式不正确", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(0, last("upmobileService").length());
    }

    /** Logged out there is no userinfo to fetch: the bank step opens the loan screen at once. */
    @Test
    public void bankStepLoggedOutOpensMyLoan() throws Exception {
        BindBankcardActivity bank = start(BindBankcardActivity.class);
        ((TextView) bank.findViewById(R.id.et_card_number)).setText("6225880112345678");
        ((TextView) bank.findViewById(R.id.et_bank_name)).setText("招商银行");
        bank.findViewById(R.id.tv_authentic3_next).performClick();
        next(bank, MyLoanActivity.class);
        // The bank step sends the bank name typed in.
        assertEquals("招商银行", last("bindBankCard").getString("bankName"));
    }

    /**
     * The whole flow for two users, one after the other on one phone: the MyLoanActivity that the
     * bank step opens, and 我的资料, show each user's own application as userinfo holds it.
     */
    @Test
    public void wholeFlowToMyLoan() throws Exception {
        get("/api/user/getPhoneCode?phone=13900000001");
        // Registers a second user with the code the server's SMS stub holds for that phone.
        String code = new JSONObject(get("/stub/sms?phone=13900000001")).getJSONObject("data").getString("code");
        get("/api/user/register?phone=13900000001&pwd=111111&code=" + code);
        // Only the permissions are wanted here; the activity built is unused.
        idCard();
        // Each row: phone, password, picker item, amount, interest, service phone, service
        // password, card number, bank name.
        String[][] users = {{"13800000000", "123456", "1", "1000", "225", "13912345678", "654321", "6222020200112233445", "示例银行"},
                {"13900000001", "111111", "2", "2000", "450", "13612345670", "888888", "6225880112345678", "招商银行"}};
        // Both users run on one app and one set of preferences, so correct values after the second
        // login show the screens read the current user's userinfo, not the first user's.
        for (String[] u : users) {
            login(u[0], u[1]);
            IdentifyAuthenticActivity id = next(apply(Integer.parseInt(u[2]), u[3], u[4]), IdentifyAuthenticActivity.class);
            pickSide(id, R.id.ll_select_idcard1, 0);
            pickSide(id, R.id.ll_select_idcard2, 1);
            id.findViewById(R.id.tv_authentic_next).performClick();
            BindBankcardActivity bank = next(phone(next(id, PhoneAuthenticActivity.class), u[5], u[6]),
                    BindBankcardActivity.class);
            ((TextView) bank.findViewById(R.id.et_card_number)).setText(u[7]);
            ((TextView) bank.findViewById(R.id.et_bank_name)).setText(u[8]);
            bank.findViewById(R.id.tv_authentic3_next).performClick();
            MyLoanActivity loan = next(bank, MyLoanActivity.class);
            // The loan screen shows the service phone from the phone step.
            assertEquals(u[5], text(loan, R.id.txt_loan_phone));
            assertEquals("借款" + u[3] + "元", text(loan, R.id.txt_loan_money));
            assertEquals("审核中", text(loan, R.id.txt_loan_pass));
            MyInfoActivity my = start(MyInfoActivity.class);
            assertEquals(u[5], text(my, R.id.tv_myinfo_num2));
            // The service password is shown as its first three characters then ***; 654321 shows
            // as 654***.
            assertEquals(u[6].substring(0, 3) + "***", text(my, R.id.tv_myinfo_card2));
            assertEquals(u[7], text(my, R.id.tv_myinfo_card_num2));
            assertEquals(u[8], text(my, R.id.tv_myinfo_bank2));
            // The front ID card image is stored under a path ending in certPositive.png.
            assertTrue(ds().getIDCardFront().endsWith("certPositive.png"));
        }
    }
}
