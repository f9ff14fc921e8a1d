// Stand-in for the basis library.
package com.yc.basis.utils;

import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.yc.basis.http.OkhttpManager;

public class GlideUtil {
    public static void filletPhoto(String url, ImageView view, int radius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(radius * view.getResources().getDisplayMetrics().density);
        view.setBackground(shape);
        view.setClipToOutline(true);
        view.setTag(url);
        OkhttpManager.getInstance().downFile(url, "photo", OkhttpManager.getNameFromUrl(url), path -> {
            if (url.equals(view.getTag())) view.setImageBitmap(BitmapFactory.decodeFile(path));
        });
    }
}
