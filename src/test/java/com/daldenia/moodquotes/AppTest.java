/*
 * Drives the app under Robolectric, one fresh MainActivity per test from Start, and checks toasts,
 * colours, shown text and the collect file. Every click goes through tap, which pumps the main
 * looper so that work posted back from download threads runs before the checks.
 */
package com.daldenia.moodquotes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.daldenia.moodquotes.adapter.TwoDayAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ObjectInputStream;
import java.time.Duration;
import java.util.List;

public class AppTest extends Start {

    // 点击，等加载遮罩消失，返回最后的 toast
    private String tap(View view) throws Exception {
        view.performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // At least 5 rounds run even when no overlay appears, and at most 500, about 5 s of real
        // sleep; the real sleep lets worker threads progress while idleFor runs what they posted.
        for (int i = 0; i < 500 && (i < 5 || content.getChildCount() > 1); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Exactly one child means the overlay that showLoadLayout adds is gone.
        assertEquals(1, content.getChildCount());
        // This is the latest toast in the whole test, so a tap that shows none returns an earlier
        // one.
        return ShadowToast.getTextOfLatestToast();
    }

    private String tap(int row, int id) throws Exception {
        return tap(((ViewGroup) activity.findViewById(R.id.lv_one_data)).getChildAt(row).findViewById(id));
    }

    private int tapItem(int listId) throws Exception {
        AdapterView<?> list = activity.findViewById(listId);
        // Position 1 goes through the item listener; tap(list) is used only for its waiting loop.
        list.performItemClick(null, 1, 1);
        tap(list);
        return ((TextView) list.getChildAt(1)).getCurrentTextColor();
    }

    @Test
    public void collectTwoThenUncollectOne() throws Exception {
        // Row 0 is collected then uncollected, so only row 1's entry should remain, which the file
        // check expects.
        for (int row : new int[]{0, 1, 0}) tap(row, R.id.tv_one_data_sc);
        AdapterView<?> cards = activity.findViewById(R.id.lv_one_data);
        assertTrue(shadowOf(cards).innerText().contains("收藏 复制 保存 分享 愿你被温柔以待。 已收藏"));
        try (ObjectInputStream in = new ObjectInputStream(activity.openFileInput("collect"))) {
            assertEquals(List.of(cards.getItemAtPosition(1)), in.readObject());
        }
    }

    @Test
    public void copySaveAndShare() throws Exception {
        assertEquals("复制成功", tap(0, R.id.tv_one_data_fz));
        tap(0, R.id.tv_one_data_ct);
        // The first save tap only requests permission; granting exactly what it asked for lets the
        // retry save.
        shadowOf(activity.getApplication()).grantPermissions(shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals("已保存", tap(0, R.id.tv_one_data_ct));
        assertEquals("文字已复制", tap(0, R.id.tv_one_data_fx));
        // 第二张卡片的图片不在服务器上
        assertEquals("下载失败", tap(1, R.id.tv_one_data_ct));
    }

    @Test
    public void listsFollowTaps() throws Exception {
        assertEquals(activity.getColor(R.color.main_color), tapItem(R.id.gv_one_type));
        assertEquals(activity.getColor(R.color.main_color), tapItem(R.id.gv_main_day));
        ((TwoDayAdapter) ((AdapterView<?>) activity.findViewById(R.id.gv_main_day)).getAdapter()).isSelect = false;
        assertEquals(activity.getColor(R.color.color_000000), tapItem(R.id.gv_main_day));

        View articles = activity.findViewById(R.id.lv_main_three);
        assertEquals("晴天 周杰伦 背影 朱自清 平凡之路 朴树", shadowOf(articles).innerText());
        tap(activity.findViewById(R.id.tv_main_three_type));
        // Toggling turns the rows from title-singer to author-title; only the third row, where
        // author and singer differ, shows it.
        assertEquals("周杰伦 晴天 朱自清 背影 韩寒 平凡之路", shadowOf(articles).innerText());
    }

    @Test
    public void loginChoicesCloseTheSheet() throws Exception {
        for (int choice : new int[]{R.id.iv_login_qq, R.id.iv_login_sj, R.id.iv_dialog_cancel}) {
            tap(activity.findViewById(R.id.tv_main_login));
            assertEquals("QQ登录 手机登录 取消", shadowOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).innerText());
            tap(ShadowDialog.getLatestDialog().findViewById(choice));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // Phone and cancel must add no toast, so the QQ message from the first round is still the
        // latest.
        assertEquals("QQ登录在此不可用", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("LoginMeActivity"));
    }
}
