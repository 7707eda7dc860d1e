package com.zaldavia.huajiao.mainhome.model;

import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;

/**
 * A hot loan product; id opens its LoanDetailActivity.
 */
public class HotLoanModel extends BaseRecyclerModel {
    public int id;
    public String title;
    public String secondTitle;
    public String imgUrl;
    public String dayPercent;
    public String limitMoney;
}
