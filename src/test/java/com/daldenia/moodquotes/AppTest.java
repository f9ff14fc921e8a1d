package com.daldenia.moodquotes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldenia.moodquotes.adapter.TwoDayAdapter;
import com.daldenia.moodquotes.entity.DataEntity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;

public class AppTest extends Start {

    private <T extends View> T find(int id) {
        return activity.findViewById(id);
    }

    // 第一张卡片的图片改到本机测试服务器，其上只有 1.png
    private void serve(String name) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/1.png", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        ((DataEntity) ((AdapterView<?>) find(R.id.lv_one_data)).getItemAtPosition(0)).photo = "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    // 点击，等下载遮罩消失，返回最后的 toast
    private String tap(View view) throws Exception {
        view.performClick();
        for (int i = 0; i < 500 && ((ViewGroup) find(android.R.id.content)).getChildCount() > 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private TextView tapItem(int listId, int row) throws Exception {
        AdapterView<?> list = find(listId);
        list.performItemClick(null, row, row);
        tap(list);
        return (TextView) list.getChildAt(row);
    }

    @Test
    public void cardShowsItsPhoto() throws Exception {
        serve("1.png");
        ImageView photo = find(R.id.iv_one_data_icon);
        for (int i = 0; i < 500 && photo.getDrawable() == null; i++) tap(find(R.id.tv_one_data_sc));
        assertTrue(photo.getClipToOutline());
    }

    @Test
    public void collectTwoThenUncollectOne() throws Exception {
        ViewGroup cards = find(R.id.lv_one_data);
        for (int row : new int[]{0, 1, 0}) tap(cards.getChildAt(row).findViewById(R.id.tv_one_data_sc));
        assertTrue(shadowOf(cards).innerText().contains("至千里。 收藏 复制 保存 分享 愿你被温柔以待。 已收藏"));
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(activity.getFilesDir(), "collect")))) {
            assertEquals(List.of(((AdapterView<?>) cards).getItemAtPosition(1)), in.readObject());
        }
    }

    @Test
    public void copy() throws Exception {
        assertEquals("复制成功", tap(find(R.id.tv_one_data_fz)));
        assertEquals("不积跬步，无以至千里。", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void saveAsksForPermissionThenSaves() throws Exception {
        serve("1.png");
        assertEquals("该操作需要存储权限，用于保存图片到本地", tap(find(R.id.tv_one_data_ct)));
        shadowOf(activity.getApplication()).grantPermissions(shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals("已保存", tap(find(R.id.tv_one_data_ct)));
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "1.png").exists());
        serve("2.png");
        assertEquals("下载失败", tap(find(R.id.tv_one_data_ct)));
    }

    @Test
    public void share() throws Exception {
        serve("1.png");
        assertEquals("文字已复制", tap(find(R.id.tv_one_data_fx)));
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM)).endsWith("/image/1.png"));
    }

    @Test
    public void tabs() throws Exception {
        TextView chosen = tapItem(R.id.gv_one_type, 1);
        assertEquals(activity.getColor(R.color.main_color), chosen.getCurrentTextColor());
        assertEquals(R.drawable.line_main, shadowOf(chosen.getCompoundDrawables()[3]).getCreatedFromResId());
        assertEquals(activity.getColor(R.color.color_999999), ((TextView) find(R.id.tv_one_type_name)).getCurrentTextColor());
    }

    @Test
    public void days() throws Exception {
        assertEquals(activity.getColor(R.color.main_color), tapItem(R.id.gv_main_day, 1).getCurrentTextColor());
        ((TwoDayAdapter) ((AdapterView<?>) find(R.id.gv_main_day)).getAdapter()).isSelect = false;
        assertEquals(activity.getColor(R.color.color_000000), tapItem(R.id.gv_main_day, 1).getCurrentTextColor());
    }

    @Test
    public void articles() throws Exception {
        TextView title = find(R.id.tv_three_beautiful_text_item_name);
        assertNotNull(title.getCompoundDrawables()[0]);
        tap(find(R.id.tv_main_three_type));
        assertEquals("周杰伦 晴天 朱自清 背影 韩寒 平凡之路", shadowOf((View) find(R.id.lv_main_three)).innerText());
        assertNull(title.getCompoundDrawables()[0]);
    }

    @Test
    public void loginChoicesCloseTheSheet() throws Exception {
        for (int choice : new int[]{R.id.iv_login_qq, R.id.iv_login_sj, R.id.iv_dialog_cancel}) {
            tap(find(R.id.tv_main_login));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("QQ登录 手机登录 取消 80", shadowOf(dialog.getWindow().getDecorView()).innerText() + " " + dialog.getWindow().getAttributes().gravity);
            tap(dialog.findViewById(choice));
            assertFalse(dialog.isShowing());
        }
        assertEquals("QQ登录在此不可用", ShadowToast.getTextOfLatestToast());
        assertEquals(".ui.LoginMeActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
    }
}
