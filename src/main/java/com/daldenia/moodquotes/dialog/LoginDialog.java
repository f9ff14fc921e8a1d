/*
 * Bottom-anchored sign-in sheet offering a QQ login, a phone login screen and a cancel button;
 * each handled choice closes the sheet right after starting its action.
 */
package com.daldenia.moodquotes.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.daldenia.moodquotes.R;
import com.daldenia.moodquotes.pay.WeChatPay;
import com.daldenia.moodquotes.ui.LoginMeActivity;
import com.yc.basis.dialog.BaseDialog;
import com.yc.basis.qq.QqUtils;

public class LoginDialog extends BaseDialog implements View.OnClickListener {

    public LoginDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.dialog_login);

        setWidth();
        setGravity(Gravity.BOTTOM);

        findViewById(R.id.iv_login_qq).setOnClickListener(this);
        findViewById(R.id.iv_login_wx).setVisibility(View.GONE);
        findViewById(R.id.iv_login_sj).setOnClickListener(this);
        findViewById(R.id.iv_dialog_cancel).setOnClickListener(this);
    }

    /**
     * Static entry point; each call builds and shows a fresh dialog, so callers keep no reference
     * to it.
     */
    public static void login(Context context) {
        new LoginDialog(context).myShow();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dialog_cancel:
                myDismiss();
                break;
            case R.id.iv_login_qq:
                // The QQ login needs an Activity, so this cast requires the dialog to have been
                // created with an Activity context rather than the application context.
                QqUtils.getInstance().login((Activity) context);
                myDismiss();
                break;
            case R.id.iv_login_wx:
                WeChatPay.weChatLogin(context);
                myDismiss();
                break;
            case R.id.iv_login_sj:
                // Starts the phone login screen from the dialog's context before dismissing, so
                // the new screen opens over the current one.
                context.startActivity(new Intent(context, LoginMeActivity.class));
                myDismiss();
                break;
        }
    }
}
