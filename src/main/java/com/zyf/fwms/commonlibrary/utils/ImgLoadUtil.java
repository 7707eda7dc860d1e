/*
 * Loads url into imageView with Glide, using the view's context, with no placeholder or
 * transformation.
 */
package com.zyf.fwms.commonlibrary.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImgLoadUtil {
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
