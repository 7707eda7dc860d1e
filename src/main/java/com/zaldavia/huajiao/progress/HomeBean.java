package com.zaldavia.huajiao.progress;

import com.google.gson.annotations.SerializedName;

/**
 * The configuration's homeData: loan amount -> {term key -> total interest}. HuihuidaiHomeActivity
 * parses it into this bean, but reads every pair it shows from the JSON itself.
 */
public class HomeBean {

    @SerializedName("500")
    private _$500Bean _$500;

    public _$500Bean get_$500() {
        return _$500;
    }

    public static class _$500Bean {
        @SerializedName("7")
        private String _$7;

        public String get_$7() {
            return _$7;
        }
    }
}
