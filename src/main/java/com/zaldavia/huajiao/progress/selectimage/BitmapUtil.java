/*
 * Offers the camera or the gallery in a dialog, then turns the result into a File in the app's
 * cache. chosepicture starts the chosen activity with the matching request code. getpicture reads
 * the camera file directly and copies a gallery image through the ContentResolver. Both files have
 * fixed names, so each pick overwrites the last.
 */
package com.zaldavia.huajiao.progress.selectimage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.zaldavia.huajiao.progress.MyFileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks one image, from the camera or from the gallery, for the ID card upload. The activity's
 * onActivityResult hands every one of the three request codes back to getpicture.
 */
public class BitmapUtil {
    /** Gallery through ACTION_GET_CONTENT (before KitKat). */
    public static final int GET_CONTENT = 98;
    /** Gallery through ACTION_PICK (KitKat on). */
    public static final int PICK = 99;
    /** Camera, writing into CAMERA_FILE. */
    public static final int CAMERA = 100;

    private static final String CAMERA_FILE = "camera.jpg";
    private static final String GALLERY_FILE = "gallery.jpg";

    public static void chosepicture(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("选择图片")
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            File file = new File(activity.getCacheDir(), CAMERA_FILE);
                            // Deleting the old photo first means a cancelled capture leaves no
                            // file, which getpicture reports as null.
                            file.delete();
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            Uri uri;
                            if (Build.VERSION.SDK_INT >= 24) {
                                // Lets the camera app write its picture into that content URI.
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                uri = MyFileProvider.getUriForFile(activity, "com.huihuidai.image.Provider", file);
                            } else {
                                uri = Uri.fromFile(file);
                            }
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            activity.startActivityForResult(intent, CAMERA);
                        } else if (Build.VERSION.SDK_INT < 19) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("image/*");
                            activity.startActivityForResult(intent, GET_CONTENT);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setType("image/*");
                            activity.startActivityForResult(intent, PICK);
                        }
                    }
                }).show();
    }

    /**
     * The picked image as a file in the app's cache, or null when none came back (camera
     * cancelled, unreadable image). A gallery result without data throws NullPointerException.
     */
    public static File getpicture(Activity activity, int requestCode, Intent data) {
        // Any code other than CAMERA is taken as a gallery result, GET_CONTENT and PICK alike.
        if (requestCode == CAMERA) {
            File file = new File(activity.getCacheDir(), CAMERA_FILE);
            // length() is 0 for a missing or empty file, so a cancelled or failed capture yields
            // null.
            return file.length() > 0 ? file : null;
        }
        // The gallery image is copied out of its content URI so that the caller always gets a
        // plain file.
        File file = new File(activity.getCacheDir(), GALLERY_FILE);
        try {
            InputStream in = activity.getContentResolver().openInputStream(data.getData());
            OutputStream out = new FileOutputStream(file);
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
            return file;
        } catch (IOException e) {
            // A missing source or a failed write, FileNotFoundException included, returns null.
            return null;
        }
    }
}
