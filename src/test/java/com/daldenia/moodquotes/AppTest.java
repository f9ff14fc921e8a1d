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
import com.daldenia.moodquotes.ui.MainActivity;
import com.sun.net.httpserver.HttpServer;
import com.yc.basis.utils.MyLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AppTest {
    private MainActivity activity;
    private DataEntity first;

    @Before
    public void setUp() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/1.png", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            exchange.close();
        });
        server.start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        activity = controller.get();
        // 第一张卡片的图片改到本机测试服务器
        first = (DataEntity) ((AdapterView<?>) find(R.id.lv_one_data)).getItemAtPosition(0);
        first.photo = "http://127.0.0.1:" + server.getAddress().getPort() + "/1.png";
        controller.start().resume().visible();
    }

    private <T extends View> T find(int id) {
        return activity.findViewById(id);
    }

    // 点击，等下载遮罩消失，返回最后的 toast
    private String click(View view) throws InterruptedException {
        view.performClick();
        for (int i = 0; i < 500 && ((ViewGroup) find(android.R.id.content)).getChildCount() > 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private String shown(int id) {
        return shadowOf((View) find(id)).innerText();
    }

    private int color(AdapterView<?> list, int row) {
        return ((TextView) ((ViewGroup) list).getChildAt(row)).getCurrentTextColor();
    }

    @Test
    public void startShowsTheHomeScreenWithLoggingClosed() {
        assertTrue(MyApp.context instanceof MyApp && !MyLog.open);
        assertTrue(shown(android.R.id.content).startsWith("登录 励志 爱情 伤感 不积跬步，无以至千里。 收藏 复制 保存 分享"));
    }

    @Test
    public void cardShowsItsPhotoWithRoundedCorners() throws Exception {
        ImageView photo = find(R.id.iv_one_data_icon);
        for (int i = 0; i < 500 && photo.getDrawable() == null; i++) click(photo);
        assertTrue(photo.getDrawable() != null && photo.getClipToOutline());
    }

    @Test
    public void collectTwoThenUncollectOneKeepsOnlyTheOther() throws Exception {
        ViewGroup cards = find(R.id.lv_one_data);
        for (int row : new int[]{0, 1, 0}) click(cards.getChildAt(row).findViewById(R.id.tv_one_data_sc));
        assertTrue(shown(R.id.lv_one_data).contains("无以至千里。 收藏 复制 保存 分享 愿你被温柔以待。 已收藏"));
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(activity.getFilesDir(), "collect")))) {
            assertEquals(Collections.singletonList(((AdapterView<?>) cards).getItemAtPosition(1)), in.readObject());
        }
    }

    @Test
    public void copyPutsTheQuoteOnTheClipboard() throws Exception {
        assertEquals("复制成功", click(find(R.id.tv_one_data_fz)));
        assertEquals(first.value, activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void saveAsksForPermissionThenSavesIntoPictures() throws Exception {
        assertEquals("该操作需要存储权限，用于保存图片到本地", click(find(R.id.tv_one_data_ct)));
        shadowOf(activity.getApplication()).grantPermissions(shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals("已保存", click(find(R.id.tv_one_data_ct)));
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "1.png").exists());
        first.photo = first.photo.replace("1.png", "2.png");
        assertEquals("下载失败", click(find(R.id.tv_one_data_ct)));
    }

    @Test
    public void shareStartsTheChooserWithTheImage() throws Exception {
        assertEquals("文字已复制", click(find(R.id.tv_one_data_fx)));
        Intent send = shadowOf(activity.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/image/1.png"));
        first.photo = first.photo.replace("1.png", "2.png");
        assertEquals("分享失败", click(find(R.id.tv_one_data_fx)));
    }

    @Test
    public void tappingATabMovesColourUnderlineAndWeight() throws Exception {
        AdapterView<?> tabs = find(R.id.gv_one_type);
        tabs.performItemClick(null, 1, 1);
        click(tabs);
        TextView chosen = (TextView) tabs.getChildAt(1);
        assertEquals(activity.getColor(R.color.main_color), color(tabs, 1));
        assertEquals(activity.getColor(R.color.color_999999), color(tabs, 0));
        assertEquals(1f, chosen.getPaint().getStrokeWidth(), 0);
        assertEquals(R.drawable.line_main, shadowOf(chosen.getCompoundDrawables()[3]).getCreatedFromResId());
    }

    @Test
    public void tappingADayColoursOnlyThatDayUnlessSelectionIsOff() throws Exception {
        AdapterView<?> days = find(R.id.gv_main_day);
        days.performItemClick(null, 1, 1);
        click(days);
        assertEquals(activity.getColor(R.color.main_color), color(days, 1));
        assertEquals(activity.getColor(R.color.color_000000), color(days, 0));
        ((TwoDayAdapter) days.getAdapter()).isSelect = false;
        days.performItemClick(null, 1, 1);
        click(days);
        assertEquals(activity.getColor(R.color.color_000000), color(days, 1));
    }

    @Test
    public void tappingTheArticleHeaderSwitchesSongsAndArticles() throws Exception {
        TextView title = find(R.id.tv_three_beautiful_text_item_name);
        assertEquals("晴天 周杰伦 背影 朱自清 平凡之路 朴树", shown(R.id.lv_main_three));
        assertNotNull(title.getCompoundDrawables()[0]);
        click(find(R.id.tv_main_three_type));
        assertEquals("周杰伦 晴天 朱自清 背影 韩寒 平凡之路", shown(R.id.lv_main_three));
        assertNull(title.getCompoundDrawables()[0]);
    }

    @Test
    public void loginSheetChoicesEachCloseIt() throws Exception {
        for (int choice : new int[]{R.id.iv_login_qq, R.id.iv_login_sj, R.id.iv_dialog_cancel}) {
            click(find(R.id.tv_main_login));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("QQ登录 手机登录 取消", shadowOf(dialog.getWindow().getDecorView()).innerText());
            assertEquals("80 -1", dialog.getWindow().getAttributes().gravity + " " + dialog.getWindow().getAttributes().width);
            click(dialog.findViewById(choice));
            assertFalse(dialog.isShowing());
        }
        assertEquals("QQ登录在此不可用", ShadowToast.getTextOfLatestToast());
        assertEquals(".ui.LoginMeActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
    }
}
