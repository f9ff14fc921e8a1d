// Stand-in for the basis library.
package com.yc.basis.share;

import android.content.Intent;
import android.net.Uri;

import com.yc.basis.entrance.MyApplication;

import java.io.File;

public class SystemShareUtils {
    public static void shareFile(String path) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        MyApplication.app.startActivity(Intent.createChooser(intent, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
