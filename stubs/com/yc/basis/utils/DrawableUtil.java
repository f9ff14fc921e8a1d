// Stand-in for the basis library.
package com.yc.basis.utils;

import android.widget.TextView;

public class DrawableUtil {
    public static void drawableLeft(TextView view, Integer id) {
        view.setCompoundDrawablesWithIntrinsicBounds(id == null ? 0 : id, 0, 0, 0);
    }

    public static void drawableBottom(TextView view, int id) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, id);
    }
}
