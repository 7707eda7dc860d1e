/*
 * Public-field row model for the viewed-record list. The holder reads LookRecord_type to pick the
 * screen, HotLocan_id or Bank_id with Bank_bankName as extras, and LookRecord_uptDatetime for the
 * time label.
 */
package com.zaldavia.huajiao.record.model;

import com.zyf.fwms.commonlibrary.base.baseadapter.BaseRecyclerModel;

public class LookRecordModel extends BaseRecyclerModel{

    public String LookRecord_id;
    public int LookRecord_userId;
    public String LookRecord_bankId;
    public String LookRecord_gmtDatetime;
    public String LookRecord_uptDatetime;
    public int status;
    public String Bank_bankName;
    public String Bank_imgUrl;
    public String Bank_secondTitle;
    public String HotLocan_linkUrl;
    // 查看记录类型："1" 为贷款详情，否则为银行信用卡
    public String LookRecord_type;
    public int HotLocan_id;
    public int Bank_id;
}
