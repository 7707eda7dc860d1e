package com.zaldavia.huajiao.progress;

import android.support.v4.content.FileProvider;

/**
 * The app's own FileProvider (authority com.huihuidai.image.Provider, paths res/xml/file_paths.xml),
 * which hands the picked image to the camera and the crop screen.
 */
public class MyFileProvider extends FileProvider {
}
