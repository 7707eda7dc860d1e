package com.zaldavia.huajiao.account.model;

/** The logged-in user: the accountId/token pair the server hands out at login, and the phone. */
public class User {
    private final String accountId;
    private final String token;
    private final String mobile;

    public User(String accountId, String token, String mobile) {
        this.accountId = accountId;
        this.token = token;
        this.mobile = mobile;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }
}
