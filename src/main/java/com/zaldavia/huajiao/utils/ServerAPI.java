/*
 * Keeps every server endpoint as a string constant, formed by appending a relative API path to the
 * shared base in ip. Changing ip therefore retargets all endpoints together.
 */
package com.zaldavia.huajiao.utils;

/**
 * Each field is a compile-time constant, so Java inlines its value into calling classes. After
 * editing ip or a path, those callers must be recompiled to pick up the new URL.
 */
public class ServerAPI {
    //核心接口
      public static final String ip = "http://203.0.113.1:9094//";
    //registered
    public static final String register = ip + "api/user/register";
    //请求验证码
    public static final String PhoneCode = ip + "api/user/getPhoneCode";
    //修改密码
    public static final String updatePwd = ip + "api/user/updatePwd";
    //登录接口
    public static final String loginPhone = ip + "api/user/loginPhone";
    //带参找回密码
    public static final String getPhonePassord = ip + "api/user/getPhonePassord";

    //带参银行卡入口
    public static final String bank = ip + "api/bank/selectFirstPage";

    //消息记录
    public static final String message = ip + "api/pushMsg/selectHistory";

    //带参热门贷款页入口
    public static final String hotLocan = ip + "api/hotLocan/selectFirstPage";
    //贷款详情页
    public static final String hotLocandetail = ip + "api/hotLocan/selectOne";
    //查看更多类型的贷款热门
    public static final String moreloan = ip + "api/hotLocan/selectAllByType";
    //查看记录接口
    public static final String lookRecord = ip + "api/lookRecord/selectByType";
    //信用卡广告页
    public static final String eachPicture = ip + "api/eachPicture/selectAll";
    //关于我们
    public static final String aboutUs = ip + "api/aboutUs/selectAll";
    //银行卡详情
    public static final String bankCardDetails = ip + "api/bankCard/selectDetails";
    //银行卡点击量
    public static final String addbankCardNum = ip + "api/bankCard/addClickNum";
    //加群
    public static final String changeGroup = ip + "api/chatGroup/selectAll";
    //添加查看记录
    public static final String addRecord = ip + "api/lookRecord/addRecord";
    //增加贷款热度
    public static final String addhotLocanNum = ip + "api/hotLocan/addClickNum";
    //信用卡银行列表以及申请url
    public static final String getcardlist = ip + "api/bank/selectALL";
    //鲜知与号外热门资讯页
    public static final String cheats = ip + "api/news/selectNewsByType";
    //根据银行名称搜索银行
    public static final String selectByBankName = ip + "api/bankCard/selectByBankName";
    /**
     * Built like its neighbours, and resolved under the same user path prefix as register and
     * loginPhone.
     */
    public static final String upload = ip + "api/user/getWhat";
}
