package com.daldenia.moodquotes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.daldenia.moodquotes.entity.DataEntity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ObjectInputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;

public class AppTest extends Start {

    // 点击后等后台下载回到主线程，返回最后的 toast
    private String tap(View view) throws Exception {
        view.performClick();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private String tap(int id) throws Exception {
        return tap(activity.findViewById(id));
    }

    @Test
    public void collectTwoThenUncollectOne() throws Exception {
        AdapterView<?> cards = activity.findViewById(R.id.lv_one_data);
        for (int row : new int[]{0, 1, 0}) tap(cards.getChildAt(row).findViewById(R.id.tv_one_data_sc));
        assertTrue(shadowOf(cards).innerText().contains("收藏 复制 保存 分享 愿你被温柔以待。 已收藏"));
        try (ObjectInputStream in = new ObjectInputStream(activity.openFileInput("collect"))) {
            assertEquals(List.of(cards.getItemAtPosition(1)), in.readObject());
        }
    }

    @Test
    public void copySaveAndShare() throws Exception {
        assertEquals("复制成功", tap(R.id.tv_one_data_fz));
        // 第一张卡片的图片改到本机测试服务器上
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/1.png", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        ((DataEntity) ((AdapterView<?>) activity.findViewById(R.id.lv_one_data)).getItemAtPosition(0)).photo = "http://127.0.0.1:" + server.getAddress().getPort() + "/1.png";
        assertEquals("该操作需要存储权限，用于保存图片到本地", tap(R.id.tv_one_data_ct));
        shadowOf(activity.getApplication()).grantPermissions(shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals("已保存", tap(R.id.tv_one_data_ct));
        assertEquals("文字已复制", tap(R.id.tv_one_data_fx));
        assertNotNull(shadowOf(activity.getApplication()).getNextStartedActivity());
        server.stop(0);
        assertEquals("下载失败", tap(R.id.tv_one_data_ct));
        assertEquals("分享失败", tap(R.id.tv_one_data_fx));
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void listsFollowTaps() throws Exception {
        for (int id : new int[]{R.id.gv_one_type, R.id.gv_main_day}) {
            AdapterView<?> list = activity.findViewById(id);
            list.performItemClick(null, 1, 1);
            tap(list);
            assertEquals(activity.getColor(R.color.main_color), ((TextView) list.getChildAt(1)).getCurrentTextColor());
        }
        tap(R.id.tv_main_three_type);
        assertEquals("周杰伦 晴天 朱自清 背影 韩寒 平凡之路", shadowOf((View) activity.findViewById(R.id.lv_main_three)).innerText());
    }

    @Test
    public void loginChoicesCloseTheSheet() throws Exception {
        for (int choice : new int[]{R.id.iv_login_qq, R.id.iv_login_sj, R.id.iv_dialog_cancel}) {
            tap(R.id.tv_main_login);
            assertEquals("QQ登录 手机登录 取消", shadowOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).innerText());
            tap(ShadowDialog.getLatestDialog().findViewById(choice));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        assertEquals("QQ登录在此不可用", ShadowToast.getTextOfLatestToast());
        assertEquals(".ui.LoginMeActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
    }
}
