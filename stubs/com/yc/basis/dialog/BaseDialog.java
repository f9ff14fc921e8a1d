// Stand-in for the basis library.
package com.yc.basis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BaseDialog extends Dialog {
    protected Context context;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
    }

    protected abstract void initView();

    public void setWidth() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    public void myShow() {
        show();
    }

    public void myDismiss() {
        dismiss();
    }
}
