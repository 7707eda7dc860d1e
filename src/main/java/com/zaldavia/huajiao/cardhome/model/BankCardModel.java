/*
 * Plain holder of one card entry's values in eight public, mutable fields, with no behaviour
 * beyond its BaseRecyclerModel parent.
 */
package com.zaldavia.huajiao.cardhome.model;

import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;

public class BankCardModel extends BaseRecyclerModel {

    public int id;
    public String imgUrl;
    public String title;
    public String limitMoney;
    public String bankName;
    public String evaluateLevel;
    public String freeDays;
    public String linkUrl;


}
