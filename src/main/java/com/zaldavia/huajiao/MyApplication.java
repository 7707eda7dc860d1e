package com.zaldavia.huajiao;

import android.app.Application;
import android.content.Context;

import com.zaldavia.huajiao.account.model.User;
import com.zaldavia.huajiao.utils.DataSharedPreference;

import org.xutils.x;

/**
 * The application: starts xUtils and keeps the logged-in user, persisted through
 * DataSharedPreference (userId, token, mobile) and restored on start.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private User user;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        x.Ext.init(this);
        DataSharedPreference ds = DataSharedPreference.getIntance(this);
        if (!ds.getToken().isEmpty()) {
            user = new User(ds.getUserId(), ds.getToken(), ds.getMobile());
        }
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /** True while a user with a token is set. */
    public boolean isLogin() {
        return user != null && !user.getToken().isEmpty();
    }

    /** Never null: logged out, a user whose accountId and token are empty. */
    public User getUser_2() {
        return user != null ? user : new User("", "", "");
    }

    /** Sets and persists the user; null logs out (and stores islogin "false"). */
    public void setUser(User u) {
        user = u;
        DataSharedPreference ds = DataSharedPreference.getIntance(this);
        ds.setUserId(u == null ? "" : u.getAccountId());
        ds.setToken(u == null ? "" : u.getToken());
        ds.setMobile(u == null ? "" : u.getMobile());
        if (u == null) {
            saveString("islogin", "false");
        }
    }

    public static String getString(String key, String defValue) {
        return DataSharedPreference.getString(instance, key, defValue);
    }

    public static void saveString(String key, String value) {
        DataSharedPreference.setString(instance, key, value);
    }
}
