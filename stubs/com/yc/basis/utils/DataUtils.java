// Stand-in for the basis library.
package com.yc.basis.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import com.yc.basis.entrance.MyApplication;

public class DataUtils {
    public static void copy(String text) {
        ((ClipboardManager) MyApplication.app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void textMedium(TextView view, float width) {
        view.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        view.getPaint().setStrokeWidth(width);
    }
}
