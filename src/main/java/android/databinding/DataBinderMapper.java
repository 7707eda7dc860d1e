/*
 * Maps Android layout resource ids to the binding objects that wrap inflated views. It also maps
 * layout tag strings and binding-variable ids back to layout ids and names. A caller holding a
 * root view and a layout id calls getDataBinder, which picks the binding class by id and passes
 * the view and component to that class's static bind method. getLayoutId turns a root tag such as
 * "layout/activity_main_0" into a layout id of the same kind, so a tag read from a view can be fed
 * to getDataBinder. convertBrIdToString indexes a fixed name table in a nested class, and that
 * static table is the only data the methods share.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, with a public no-argument constructor and no instance fields. Its methods read
 * only constants and the static name table, so every instance gives the same answers for the same
 * arguments.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 15;
    public DataBinderMapper() {
    }
    /**
     * Dispatches on the layout id alone and returns the chosen bind call's result directly, so the
     * id fixes the concrete binding type behind the ViewDataBinding return type. The view is
     * passed through without being inspected here, and whether it fits the layout is left to the
     * chosen bind method.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each case label is a layout constant from the app's resource class. Java requires switch
        // labels to be constant expressions and rejects duplicate labels, so each id reaches at
        // most one binding class.
        switch(layoutId) {
                // Example: passing the about_us layout id returns whatever
                // ActivityAboutUsBinding.bind produces for the given view and component, typed as
                // ViewDataBinding.
                case com.huihuidai.R.layout.activity_about_us:
                    return com.zaldavia.huajiao.databinding.ActivityAboutUsBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.activity_agreement:
                    return com.zaldavia.huajiao.databinding.ActivityAgreementBinding.bind(view, bindingComponent);
                // activity_base, common_back_title and fragment_base bind through classes in a
                // different package from every other case, although all ids come from the one
                // resource class. Moving a layout's binding to another package means changing the
                // class named in its case.
                case com.huihuidai.R.layout.activity_base:
                    return com.zyf.fwms.commonlibrary.databinding.ActivityBaseBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.activity_base_info:
                    return com.zaldavia.huajiao.databinding.ActivityBaseInfoBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.activity_card_auth:
                    return com.zaldavia.huajiao.databinding.ActivityCardAuthBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.activity_card_detail:
                    return com.zaldavia.huajiao.databinding.ActivityCardDetailBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.activity_card_list:
                    return com.zaldavia.huajiao.databinding.ActivityCardListBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.activity_cheats:
                    return com.zaldavia.huajiao.databinding.ActivityCheatsBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.activity_cheats_detail:
                    return com.zaldavia.huajiao.databinding.ActivityCheatsDetailBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.activity_exchange_group:
                    return com.zaldavia.huajiao.databinding.ActivityExchangeGroupBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.activity_forget_pwd:
                    return com.zaldavia.huajiao.databinding.ActivityForgetPwdBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.activity_loan_detail:
                    return com.zaldavia.huajiao.databinding.ActivityLoanDetailBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.activity_login:
                    return com.zaldavia.huajiao.databinding.ActivityLoginBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.activity_look_record:
                    return com.zaldavia.huajiao.databinding.ActivityLookRecordBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.activity_main:
                    return com.zaldavia.huajiao.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.activity_message:
                    return com.zaldavia.huajiao.databinding.ActivityMessageBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.activity_phone_auth:
                    return com.zaldavia.huajiao.databinding.ActivityPhoneAuthBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.activity_progress_query:
                    return com.zaldavia.huajiao.databinding.ActivityProgressQueryBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.activity_register:
                    return com.zaldavia.huajiao.databinding.ActivityRegisterBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.activity_setting:
                    return com.zaldavia.huajiao.databinding.ActivitySettingBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.activity_update_pwd:
                    return com.zaldavia.huajiao.databinding.ActivityUpdatePwdBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.activity_webview:
                    return com.zaldavia.huajiao.databinding.ActivityWebviewBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.common_back_title:
                    return com.zyf.fwms.commonlibrary.databinding.CommonBackTitleBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.fragment_base:
                    return com.zyf.fwms.commonlibrary.databinding.FragmentBaseBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.fragment_by_stages:
                    return com.zaldavia.huajiao.databinding.FragmentByStagesBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.fragment_card:
                    return com.zaldavia.huajiao.databinding.FragmentCardBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.fragment_card_record:
                    return com.zaldavia.huajiao.databinding.FragmentCardRecordBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.fragment_cheats:
                    return com.zaldavia.huajiao.databinding.FragmentCheatsBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.fragment_home:
                    return com.zaldavia.huajiao.databinding.FragmentHomeBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.fragment_home_one:
                    return com.zaldavia.huajiao.databinding.FragmentHomeOneBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.fragment_integral_informate:
                    return com.zaldavia.huajiao.databinding.FragmentIntegralInformateBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.fragment_key_informate:
                    return com.zaldavia.huajiao.databinding.FragmentKeyInformateBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.fragment_loan:
                    return com.zaldavia.huajiao.databinding.FragmentLoanBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.fragment_loan_record:
                    return com.zaldavia.huajiao.databinding.FragmentLoanRecordBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.fragment_mine:
                    return com.zaldavia.huajiao.databinding.FragmentMineBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.gallery_item:
                    return com.zaldavia.huajiao.databinding.GalleryItemBinding.bind(view, bindingComponent);
                // Item layouts are dispatched the same way as activity and fragment layouts. The
                // mapper makes no distinction by name prefix, and every layout needs its own case
                // to be bindable at all.
                case com.huihuidai.R.layout.item_bank_card:
                    return com.zaldavia.huajiao.databinding.ItemBankCardBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.item_cheats:
                    return com.zaldavia.huajiao.databinding.ItemCheatsBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.item_home_banner:
                    return com.zaldavia.huajiao.databinding.ItemHomeBannerBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.item_home_card_list:
                    return com.zaldavia.huajiao.databinding.ItemHomeCardListBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.item_home_hotloan:
                    return com.zaldavia.huajiao.databinding.ItemHomeHotloanBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.item_home_marquee:
                    return com.zaldavia.huajiao.databinding.ItemHomeMarqueeBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.item_home_tuijian_card:
                    return com.zaldavia.huajiao.databinding.ItemHomeTuijianCardBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.item_hot_loan:
                    return com.zaldavia.huajiao.databinding.ItemHotLoanBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.item_loan:
                    return com.zaldavia.huajiao.databinding.ItemLoanBinding.bind(view, bindingComponent);
                // item_loan, item_loan_fragment and item_loan_fragment_item are three distinct ids
                // with three distinct binding classes. Similar names share nothing here, so adding
                // a related layout needs its own case line.
                case com.huihuidai.R.layout.item_loan_fragment:
                    return com.zaldavia.huajiao.databinding.ItemLoanFragmentBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.item_loan_fragment_item:
                    return com.zaldavia.huajiao.databinding.ItemLoanFragmentItemBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.item_look_record:
                    return com.zaldavia.huajiao.databinding.ItemLookRecordBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.item_message:
                    return com.zaldavia.huajiao.databinding.ItemMessageBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.item_progress_query:
                    return com.zaldavia.huajiao.databinding.ItemProgressQueryBinding.bind(view, bindingComponent);
                case com.huihuidai.R.layout.item_tuijian_card:
                    return com.zaldavia.huajiao.databinding.ItemTuijianCardBinding.bind(view, bindingComponent);
        }
        // Reached for any id without a case, including 0, which getLayoutId returns for unknown
        // tags. The result is null rather than an exception, so a caller that uses the result
        // without a null check fails on unmapped layouts.
        return null;
    }
    /**
     * This overload ignores all of its arguments and returns null for every input. No layout
     * listed above can be bound from an array of root views; only the single-view method ever
     * yields a binding.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
    /**
     * Resolves a view tag to a layout id in three steps: it hashes the tag once, jumps to the case
     * for that hash, and confirms with equals before returning. Every miss ends in 0.
     */
    int getLayoutId(String tag) {
        // Returning 0 here avoids calling hashCode on null, which would throw
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        // Each case label below is the String.hashCode value of the literal tag tested inside that
        // case. The switch therefore narrows to one candidate in a single jump instead of
        // comparing the tag against every literal.
        final int code = tag.hashCode();
        switch(code) {
            case -2068280089: {
                // The equals check guards against hash collisions. A different string with the
                // same hash code lands in this case, fails the comparison, breaks out and yields
                // 0, while "layout/activity_forget_pwd_0" itself passes and returns the forget_pwd
                // layout id.
                if(tag.equals("layout/activity_forget_pwd_0")) {
                    return com.huihuidai.R.layout.activity_forget_pwd;
                }
                // Breaking sends a failed comparison straight to the shared return 0 after the
                // switch, so a rejected tag never runs another case's test.
                break;
            }
            case -2017026398: {
                if(tag.equals("layout/activity_base_info_0")) {
                    return com.huihuidai.R.layout.activity_base_info;
                }
                break;
            }
            case -1937789919: {
                if(tag.equals("layout/fragment_home_one_0")) {
                    return com.huihuidai.R.layout.fragment_home_one;
                }
                break;
            }
            case -1881166511: {
                if(tag.equals("layout/item_message_0")) {
                    return com.huihuidai.R.layout.item_message;
                }
                break;
            }
            case -1756372960: {
                if(tag.equals("layout/common_back_title_0")) {
                    return com.huihuidai.R.layout.common_back_title;
                }
                break;
            }
            case -1722676041: {
                if(tag.equals("layout/activity_look_record_0")) {
                    return com.huihuidai.R.layout.activity_look_record;
                }
                break;
            }
            case -1657351851: {
                if(tag.equals("layout/activity_phone_auth_0")) {
                    return com.huihuidai.R.layout.activity_phone_auth;
                }
                break;
            }
            case -1530591946: {
                if(tag.equals("layout/activity_cheats_detail_0")) {
                    return com.huihuidai.R.layout.activity_cheats_detail;
                }
                break;
            }
            case -1511385819: {
                if(tag.equals("layout/item_home_tuijian_card_0")) {
                    return com.huihuidai.R.layout.item_home_tuijian_card;
                }
                break;
            }
            case -1504660504: {
                // Every accepted tag has the form layout/<name>_0. A tag with another suffix, such
                // as "layout/item_loan_1", matches no equals test, so it maps to 0 even though the
                // layout itself is known.
                if(tag.equals("layout/item_loan_0")) {
                    return com.huihuidai.R.layout.item_loan;
                }
                break;
            }
            case -1402256633: {
                if(tag.equals("layout/fragment_loan_record_0")) {
                    return com.huihuidai.R.layout.fragment_loan_record;
                }
                break;
            }
            case -1398886442: {
                if(tag.equals("layout/activity_setting_0")) {
                    return com.huihuidai.R.layout.activity_setting;
                }
                break;
            }
            case -1300519380: {
                if(tag.equals("layout/fragment_base_0")) {
                    return com.huihuidai.R.layout.fragment_base;
                }
                break;
            }
            case -1277939474: {
                if(tag.equals("layout/item_progress_query_0")) {
                    return com.huihuidai.R.layout.item_progress_query;
                }
                break;
            }
            case -1273278781: {
                if(tag.equals("layout/activity_update_pwd_0")) {
                    return com.huihuidai.R.layout.activity_update_pwd;
                }
                break;
            }
            case -1271920981: {
                if(tag.equals("layout/fragment_card_0")) {
                    return com.huihuidai.R.layout.fragment_card;
                }
                break;
            }
            case -1147327483: {
                if(tag.equals("layout/item_home_card_list_0")) {
                    return com.huihuidai.R.layout.item_home_card_list;
                }
                break;
            }
            case -1115993926: {
                if(tag.equals("layout/fragment_home_0")) {
                    return com.huihuidai.R.layout.fragment_home;
                }
                break;
            }
            case -1080736378: {
                if(tag.equals("layout/activity_loan_detail_0")) {
                    return com.huihuidai.R.layout.activity_loan_detail;
                }
                break;
            }
            case -1002048741: {
                if(tag.equals("layout/fragment_cheats_0")) {
                    return com.huihuidai.R.layout.fragment_cheats;
                }
                break;
            }
            case -1001826165: {
                if(tag.equals("layout/fragment_loan_0")) {
                    return com.huihuidai.R.layout.fragment_loan;
                }
                break;
            }
            case -978359506: {
                if(tag.equals("layout/fragment_mine_0")) {
                    return com.huihuidai.R.layout.fragment_mine;
                }
                break;
            }
            case -898883430: {
                if(tag.equals("layout/item_hot_loan_0")) {
                    return com.huihuidai.R.layout.item_hot_loan;
                }
                break;
            }
            case -790885153: {
                if(tag.equals("layout/activity_exchange_group_0")) {
                    return com.huihuidai.R.layout.activity_exchange_group;
                }
                break;
            }
            case -739620805: {
                if(tag.equals("layout/item_look_record_0")) {
                    return com.huihuidai.R.layout.item_look_record;
                }
                break;
            }
            case -500751132: {
                if(tag.equals("layout/fragment_by_stages_0")) {
                    return com.huihuidai.R.layout.fragment_by_stages;
                }
                break;
            }
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return com.huihuidai.R.layout.activity_login;
                }
                break;
            }
            case -144578026: {
                if(tag.equals("layout/item_home_banner_0")) {
                    return com.huihuidai.R.layout.item_home_banner;
                }
                break;
            }
            case -94483726: {
                if(tag.equals("layout/activity_progress_query_0")) {
                    return com.huihuidai.R.layout.activity_progress_query;
                }
                break;
            }
            case -67825715: {
                if(tag.equals("layout/activity_message_0")) {
                    return com.huihuidai.R.layout.activity_message;
                }
                break;
            }
            case -57536013: {
                if(tag.equals("layout/item_tuijian_card_0")) {
                    return com.huihuidai.R.layout.item_tuijian_card;
                }
                break;
            }
            // Labels are both positive and negative because String.hashCode wraps around in int
            // arithmetic. The order of the cases has no effect on which one runs.
            case 61312368: {
                if(tag.equals("layout/fragment_key_informate_0")) {
                    return com.huihuidai.R.layout.fragment_key_informate;
                }
                break;
            }
            case 109121677: {
                if(tag.equals("layout/activity_base_0")) {
                    return com.huihuidai.R.layout.activity_base;
                }
                break;
            }
            case 323475453: {
                if(tag.equals("layout/activity_card_auth_0")) {
                    return com.huihuidai.R.layout.activity_card_auth;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return com.huihuidai.R.layout.activity_main;
                }
                break;
            }
            case 513261707: {
                if(tag.equals("layout/item_loan_fragment_item_0")) {
                    return com.huihuidai.R.layout.item_loan_fragment_item;
                }
                break;
            }
            case 587568457: {
                if(tag.equals("layout/item_loan_fragment_0")) {
                    return com.huihuidai.R.layout.item_loan_fragment;
                }
                break;
            }
            case 627295603: {
                if(tag.equals("layout/activity_card_list_0")) {
                    return com.huihuidai.R.layout.activity_card_list;
                }
                break;
            }
            case 748308796: {
                if(tag.equals("layout/activity_cheats_0")) {
                    return com.huihuidai.R.layout.activity_cheats;
                }
                break;
            }
            case 761217082: {
                if(tag.equals("layout/item_home_marquee_0")) {
                    return com.huihuidai.R.layout.item_home_marquee;
                }
                break;
            }
            case 912945383: {
                if(tag.equals("layout/fragment_card_record_0")) {
                    return com.huihuidai.R.layout.fragment_card_record;
                }
                break;
            }
            case 1018757388: {
                if(tag.equals("layout/activity_about_us_0")) {
                    return com.huihuidai.R.layout.activity_about_us;
                }
                break;
            }
            case 1060132945: {
                if(tag.equals("layout/fragment_integral_informate_0")) {
                    return com.huihuidai.R.layout.fragment_integral_informate;
                }
                break;
            }
            case 1105455928: {
                if(tag.equals("layout/item_cheats_0")) {
                    return com.huihuidai.R.layout.item_cheats;
                }
                break;
            }
            case 1141219606: {
                if(tag.equals("layout/gallery_item_0")) {
                    return com.huihuidai.R.layout.gallery_item;
                }
                break;
            }
            case 1223038783: {
                if(tag.equals("layout/activity_webview_0")) {
                    return com.huihuidai.R.layout.activity_webview;
                }
                break;
            }
            case 1234465638: {
                if(tag.equals("layout/activity_card_detail_0")) {
                    return com.huihuidai.R.layout.activity_card_detail;
                }
                break;
            }
            case 1250022205: {
                if(tag.equals("layout/item_bank_card_0")) {
                    return com.huihuidai.R.layout.item_bank_card;
                }
                break;
            }
            case 1464305685: {
                if(tag.equals("layout/item_home_hotloan_0")) {
                    return com.huihuidai.R.layout.item_home_hotloan;
                }
                break;
            }
            case 1544801232: {
                if(tag.equals("layout/activity_agreement_0")) {
                    return com.huihuidai.R.layout.activity_agreement;
                }
                break;
            }
            case 2013163103: {
                if(tag.equals("layout/activity_register_0")) {
                    return com.huihuidai.R.layout.activity_register;
                }
                break;
            }
        }
        // Shared fallback for tags whose hash matches no case or whose equals test failed. 0 is
        // never a valid Android resource id, so callers can read it as not found, and
        // getDataBinder maps it to null because no case equals 0.
        return 0;
    }
    /**
     * Uses the binding-variable id directly as an index into the static table. Ids outside the
     * table give null instead of an exception.
     */
    String convertBrIdToString(int id) {
        // Both bounds are needed because a negative index, or one equal to the length, would throw
        // ArrayIndexOutOfBoundsException. With the eleven entries below, valid ids are 0 through
        // 10, so 11 and -1 both return null.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Example: id 0 returns "_all", id 3 returns "HomeCardlist", and id 10 returns "message".
        return InnerBrLookup.sKeys[id];
    }
    /**
     * Because the table lives in a private static nested class, the JVM initializes the array only
     * when sKeys is first read. That happens on the first call to convertBrIdToString, not when a
     * mapper is constructed.
     */
    private static class InnerBrLookup {
        /**
         * The array position is the id: entry i is what convertBrIdToString(i) returns, so
         * inserting or reordering entries shifts the name for every later id. Names keep their
         * exact case, such as "cardlist" beside "BankCardModel", and the lookup does no case
         * conversion.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"BankCardModel"
            ,"CheatsList"
            ,"HomeCardlist"
            ,"Homeloanitem"
            ,"cardlist"
            ,"cardname"
            ,"hotLoan"
            ,"loan"
            ,"lookrecord"
            ,"message"};
    }
}
