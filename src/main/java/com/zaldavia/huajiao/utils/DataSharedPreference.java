/*
 * Persists app-wide string values in one private SharedPreferences file. The file is reached
 * through a lazily created shared instance whose static handle is opened once, from the first
 * Context supplied. Each setter writes a single key and commits synchronously. Each getter returns
 * the stored string, or "" when the key is absent, so an unset key and a stored empty string look
 * the same. The app-store URL list is the only non-string value and is stored as Gson JSON text.
 * Two static helpers bypass the shared handle and use a separate file named config.
 */
package com.zaldavia.huajiao.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class DataSharedPreference {
    /**
     * Created on the first getIntance call and reused afterwards, so the Context passed on later
     * calls is never used.
     */
    private static DataSharedPreference data;
    /**
     * Static, so every instance, including any built directly through the public constructor,
     * reads and writes through the same handle.
     */
    static SharedPreferences mSharedPreferences = null;
    /**
     * Renaming this file makes every getter return "" on existing installs until values are
     * written again, because old data stays in the previous file.
     */
    private String fileName = "preference_eyee_data";

    /**
     * Later constructions skip the lookup, so their Context matters only if no instance has opened
     * the file yet.
     */
    public DataSharedPreference(Context context) {
        if (mSharedPreferences == null)
            mSharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Writes made through this handle land in the same file as the typed setters, so they must
     * avoid the key strings used below.
     */
    public SharedPreferences getSharedPreferences() {
        return mSharedPreferences;
    }


    /**
     * Returns the same object on every call after the first. Even if two instances were ever
     * created, they share the static handle, so all data still goes to one file.
     */
    public static DataSharedPreference getIntance(Context context) {
        if (data == null) {
            data = new DataSharedPreference(context);
        }
        return data;
    }

    /**
     * commit writes to disk on the calling thread and returns a success flag, which is ignored
     * here. Passing null removes the key, after which getToken returns "".
     */
    public void setToken(String content) {
        if (null != mSharedPreferences) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("token", content);
            editor.commit();
        }
    }

    /**
     * The null-handle branch and the missing-key default both yield "". Every String getter below
     * repeats this pattern.
     */
    public String getToken() {
        if (null != mSharedPreferences) {
            return mSharedPreferences.getString("token", "");
        } else {
            return "";
        }
    }

    /**
     * The id is kept as text. A caller converting it to a number must handle "" from an unset key,
     * which Integer.parseInt rejects.
     */
    public void setUserId(String content) {
        if (null != mSharedPreferences) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("user_id", content);
            editor.commit();
        }
    }

    public String getUserId() {
        if (null != mSharedPreferences) {
            return mSharedPreferences.getString("user_id", "");
        } else {
            return "";
        }
    }

    /**
     * Key strings such as "mobile" are the on-disk identity. Changing one orphans any values
     * already saved under the old key.
     */
    public void setMobile(String content) {
        if (null != mSharedPreferences) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("mobile", content);
            editor.commit();
        }
    }

    public String getMobile() {
        if (null != mSharedPreferences) {
            return mSharedPreferences.getString("mobile", "");
        } else {
            return "";
        }
    }

    /**
     * Only stores the value passed in; nothing here generates an identifier when the key is empty.
     */
    public void setUUID(String content) {
        if (null != mSharedPreferences) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("uuid", content);
            editor.commit();
        }
    }

    /**
     * Callers can treat "" as meaning no UUID has been stored yet, because this getter never
     * returns null.
     */
    public String getUUID() {
        if (null != mSharedPreferences) {
            return mSharedPreferences.getString("uuid", "");
        } else {
            return "";
        }
    }

    /**
     * Each call overwrites the previous value; getSessionId returns whatever was committed last.
     */
    public void setSessionId(String content) {
        if (null != mSharedPreferences) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("sessionid", content);
            editor.commit();
        }
    }

    public String getSessionId() {
        if (null != mSharedPreferences) {
            return mSharedPreferences.getString("sessionid", "");
        } else {
            return "";
        }
    }


    /**
     * Each URL setter stores the string exactly as given, without checking its format.
     */
    public void setCreditBankUrl(String url) {
        if (null != mSharedPreferences) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("creditBankUrl", url);
            editor.commit();
        }
    }

    public String getCreditBankUrl() {
        if (null != mSharedPreferences) {
            return mSharedPreferences.getString("creditBankUrl", "");
        } else {
            return "";
        }
    }

    /**
     * Stores one string under creditBankList. Any list structure inside it is up to the caller,
     * and getCreditBankList returns it unparsed.
     */
    public void setCreditBankList(String url) {
        if (null != mSharedPreferences) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("creditBankList", url);
            editor.commit();
        }
    }

    public String getCreditBankList() {
        if (null != mSharedPreferences) {
            return mSharedPreferences.getString("creditBankList", "");
        } else {
            return "";
        }
    }


    public void setServiceUrl(String url) {
        if (null != mSharedPreferences) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("serviceUrl", url);
            editor.commit();
        }
    }

    public String getServiceUrl() {
        if (null != mSharedPreferences) {
            return mSharedPreferences.getString("serviceUrl", "");
        } else {
            return "";
        }
    }


    /**
     * Null or empty lists are skipped, so this method cannot clear a list stored earlier. A list
     * such as ["a","b"] is stored as the JSON text ["a","b"] under listUrl.
     */
    public void setAppStoreUrl(List<String> url) {
        if (null != url&&url.size()>0) {
            if (null != mSharedPreferences) {
                Gson gson = new Gson();
                String listJson = gson.toJson(url);
                SharedPreferences.Editor editor = mSharedPreferences.edit();
                editor.putString("listUrl", listJson);
                editor.commit();
            }
        }
    }

    /**
     * Returns null only when the handle is null. Returns an empty list when listUrl was never
     * written, and the decoded list otherwise.
     */
    public List<String> getAppStoreUrl() {
        List<String> mlist = null;
        if (null != mSharedPreferences) {
            mlist = new ArrayList<>();
            // Defaulting to null rather than "" lets the check below tell an absent key apart from
            // stored text.
            String json = mSharedPreferences.getString("listUrl", null);
            if (json != null) {
                // 执行GSON解析，TypeToken<List<String>>来表明转换后的类型
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps List<String> available at runtime, which
                // Gson needs because generic type arguments are erased.
                mlist = gson.fromJson(json, new TypeToken<List<String>>() {
                }.getType());

            }

        }
        return mlist;
    }


    public void setAgreeUrl(String url) {
        if (null != mSharedPreferences) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("agreeUrl", url);
            editor.commit();
        }
    }

    /**
     * Pairs with setAgreeUrl only through the shared key agreeUrl.
     */
    public String getAgreeeUrl() {
        if (null != mSharedPreferences) {
            return mSharedPreferences.getString("agreeUrl", "");
        } else {
            return "";
        }
    }


    public void setCompanyName(String companyName) {
        if (null != mSharedPreferences) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("companyName", companyName);
            editor.commit();
        }
    }

    public String getCompanyName() {
        if (null != mSharedPreferences) {
            return mSharedPreferences.getString("companyName", "");
        } else {
            return "";
        }
    }

    /**
     * Opens the config file on every call instead of using the shared handle. Keys written here
     * are therefore invisible to the instance getters, and the reverse also holds.
     */
    public static void setString(Context ctx, String key, String value) {
        SharedPreferences sp = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
        sp.edit().putString(key, value).commit();
    }

    public static String getString(Context ctx, String key, String defaultValue) {
        SharedPreferences sp = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
        // Unlike the instance getters, this returns the caller's defaultValue for an absent key
        // rather than "".
        return sp.getString(key, defaultValue);
    }





    public void setAboutUrl(String url) {
        if (null != mSharedPreferences) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("aboutUrl", url);
            editor.commit();
        }
    }

    public String getAboutUrl() {
        if (null != mSharedPreferences) {
            return mSharedPreferences.getString("aboutUrl", "");
        } else {
            return "";
        }
    }

    /**
     * The getter and setter pairs from here on follow the same scheme: reads fall back to "", and
     * writes use a synchronous commit.
     */
    public String getUser_autPhone() {
        if (null != mSharedPreferences) {
            return mSharedPreferences.getString("user_aut_phone", "");
        } else {
            return "";
        }
    }

    public void setUser_autPhone(String user_aut_phone) {
        if (null != mSharedPreferences) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("user_aut_phone", user_aut_phone);
            editor.commit();
        }
    }

    public String getService_pswd() {
        if (null != mSharedPreferences) {
            return mSharedPreferences.getString("service_pswd", "");
        } else {
            return "";
        }
    }

    public void setService_pswd(String service_pswd) {
        if (null != mSharedPreferences) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("service_pswd", service_pswd);
            editor.commit();
        }
    }

    /**
     * Returned exactly as stored; no masking or formatting is applied.
     */
    public String getBankCard() {
        if (null != mSharedPreferences) {
            return mSharedPreferences.getString("bank_card", "");
        } else {
            return "";
        }
    }

    public void setBankCard(String bank_card) {
        if (null != mSharedPreferences) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("bank_card", bank_card);
            editor.commit();
        }
    }

    public String getBankName() {
        if (null != mSharedPreferences) {
            return mSharedPreferences.getString("bank_name", "");
        } else {
            return "";
        }
    }

    public void setBankName(String bank_name) {
        if (null != mSharedPreferences) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("bank_name", bank_name);
            editor.commit();
        }
    }

    /**
     * Only a string is stored under img_front; no image file is read or written here.
     */
    public String getIDCardFront() {
        if (null != mSharedPreferences) {
            return mSharedPreferences.getString("img_front", "");
        } else {
            return "";
        }
    }

    public void setIDCardFront(String img_front) {
        if (null != mSharedPreferences) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("img_front", img_front);
            editor.commit();
        }
    }

    public String getIDCardBack() {
        if (null != mSharedPreferences) {
            return mSharedPreferences.getString("img_back", "");
        } else {
            return "";
        }
    }

    public void setIDCardBack(String img_back) {
        if (null != mSharedPreferences) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("img_back", img_back);
            editor.commit();
        }
    }

    public String getAssessNumber(){
        if (null!=mSharedPreferences){
            return mSharedPreferences.getString("assess_number","");
        }else {
            return "";
        }
    }

    public void setAssessNumber(String assessNumber){
        if (null!=mSharedPreferences){
            SharedPreferences.Editor editor=mSharedPreferences.edit();
            editor.putString("assess_number",assessNumber);
            editor.commit();
        }
    }

    /**
     * getAssessScore 用户评估分数
     */
    public String getAssessScore(){
        // Scores, rates, money and points below are all stored as text. Parsing "" from an unset
        // key with Double.parseDouble or Integer.parseInt throws NumberFormatException.
        if (null!=mSharedPreferences){
            return mSharedPreferences.getString("assess_score","");
        }else {
            return "";
        }
    }

    public void setAssessScore(String assessScore){
        if (null!=mSharedPreferences){
            SharedPreferences.Editor editor=mSharedPreferences.edit();
            editor.putString("assess_score",assessScore);
            editor.commit();
        }
    }

    /**
     * getAssessSucRate 评估成功概率
     */
    public String getAssessSucRate(){
        if (null!=mSharedPreferences){
            return mSharedPreferences.getString("assess_sucRate","");
        }else {
            return "";
        }
    }

    public void setAssessSucRate(String assessSucRate){
        if (null!=mSharedPreferences){
            SharedPreferences.Editor editor=mSharedPreferences.edit();
            editor.putString("assess_sucRate",assessSucRate);
            editor.commit();
        }
    }


    /**
     * 申请完成后的状态值
     */
    public void setApplyDone(String apply_done){
        // Callers define what each state value means; this method stores and returns the exact
        // string.
        if (null!=mSharedPreferences){
            SharedPreferences.Editor editor=mSharedPreferences.edit();
            editor.putString("apply_done",apply_done);
            editor.commit();
        }
    }

    public String getApplyDone(){
        if (null!=mSharedPreferences){
            return mSharedPreferences.getString("apply_done","");
        }else {
            return "";
        }
    }

    public void setAppCode(String app_code){
        if (null!=mSharedPreferences){
            SharedPreferences.Editor editor=mSharedPreferences.edit();
            editor.putString("app_code",app_code);
            editor.commit();
        }
    }

    public String getAppCode(){
        if (null!=mSharedPreferences){
            return mSharedPreferences.getString("app_code","");
        }else {
            return "";
        }
    }

    /**
     * 首页数据
     */
    public void setHomeData(String home_data){
        // commit runs on the calling thread, so a large payload here blocks that thread while the
        // file is written.
        if (null!=mSharedPreferences){
            SharedPreferences.Editor editor=mSharedPreferences.edit();
            editor.putString("home_data",home_data);
            editor.commit();
        }
    }

    public String getHomeData(){
        if (null!=mSharedPreferences){
            return mSharedPreferences.getString("home_data","");
        }else {
            return "";
        }
    }

    /**
     * 通用登录Url
     */

    public void setCommonLoginUrl(String commonLoginUrl){
        // Stored verbatim. A null argument removes the key, so the next getCommonLoginUrl call
        // returns "".
        if(null!=mSharedPreferences){
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("commonLoginUrl",commonLoginUrl);
            editor.commit();
        }
    }

    public String getCommonLoginUrl(){
        if(null!=mSharedPreferences){
            return mSharedPreferences.getString("commonLoginUrl","");
        }else{
            return "";
        }
    }

    /**
     * 存储跳转链接
     */

    public void setRedirectUrl(String redirectUrl){
        if(null!=mSharedPreferences){
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("redirectUrl",redirectUrl);
            editor.commit();
        }
    }
    /**
     * Nothing here clears this value after it is read. It stays until it is overwritten, or
     * removed by passing null to the setter.
     */
    public String getRedirectUrl(){
        if(null!=mSharedPreferences){
            return mSharedPreferences.getString("redirectUrl","");
        }else{
            return "";
        }
    }

    /**
     * Stored under point, separately from the total. The class keeps no link between point and
     * total_oint.
     */
    public void setPoint(String point){
        if (null!=mSharedPreferences){
            SharedPreferences.Editor editor=mSharedPreferences.edit();
            editor.putString("point",point);
            editor.commit();
        }
    }

    public String getPoint(){
        if (null!=mSharedPreferences){
            return mSharedPreferences.getString("point","");
        }else {
            return "";
        }
    }

    /**
     * The setter and getTotalPoint share the key string total_oint. Both must keep it identical,
     * or stored totals are lost.
     */
    public void setTotalPoint(String total_oint){
        if (null!=mSharedPreferences){
            SharedPreferences.Editor editor=mSharedPreferences.edit();
            editor.putString("total_oint",total_oint);
            editor.commit();
        }
    }

    public String getTotalPoint(){
        if (null!=mSharedPreferences){
            return mSharedPreferences.getString("total_oint","");
        }else {
            return "";
        }
    }

    public void setMoney(String money){
        if (null!=mSharedPreferences){
            SharedPreferences.Editor editor=mSharedPreferences.edit();
            editor.putString("money",money);
            editor.commit();
        }
    }

    public String getMoney(){
        if (null!=mSharedPreferences){
            return mSharedPreferences.getString("money","");
        }else {
            return "";
        }
    }

    public void setCheckMoneyName(String check_money_name){
        if (null!=mSharedPreferences){
            SharedPreferences.Editor editor=mSharedPreferences.edit();
            editor.putString("check_money_name",check_money_name);
            editor.commit();
        }
    }

    public String getCheckMoneyName(){
        if (null!=mSharedPreferences){
            return mSharedPreferences.getString("check_money_name","");
        }else {
            return "";
        }
    }

    /**
     * The flag is stored as a string, not a boolean. Readers must compare against the exact text
     * the writer used, and "" means it was never set.
     */
    public void setShowMyloan(String isshowMyloan){
        if (null!=mSharedPreferences){
            SharedPreferences.Editor editor=mSharedPreferences.edit();
            editor.putString("isshowMyloan",isshowMyloan);
            editor.commit();
        }
    }

    public String getShowMyloan(){
        if (null!=mSharedPreferences){
            return mSharedPreferences.getString("isshowMyloan","");
        }else {
            return "";
        }
    }


}
