/*
 * Builds the home screen from fixed sample data: a login entry that opens LoginDialog, a three-day
 * grid with one selectable day, and a three-article list whose display mode a header tap flips.
 * Each listener writes a public field on its adapter and then calls notifyDataSetChanged, so the
 * adapter redraws its visible rows from that field.
 */
package com.daldenia.moodquotes.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.AbsListView;

import com.daldenia.moodquotes.R;
import com.daldenia.moodquotes.adapter.ThreeAdapter;
import com.daldenia.moodquotes.adapter.TwoDayAdapter;
import com.daldenia.moodquotes.dialog.LoginDialog;
import com.daldenia.moodquotes.entity.ArticleEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.tv_main_login).setOnClickListener(v -> LoginDialog.login(this));

        TwoDayAdapter dayAdapter = new TwoDayAdapter(this, Arrays.asList("12-14", "12-15", "12-16"));
        AbsListView gvDay = findViewById(R.id.gv_main_day);
        gvDay.setAdapter(dayAdapter);
        gvDay.setOnItemClickListener((parent, view, position, id) -> {
            // Tapping position 1 stores "12-15"; without the notify below, rows already on screen
            // would not be redrawn for the new day.
            dayAdapter.day = dayAdapter.getItem(position);
            dayAdapter.notifyDataSetChanged();
        });

        List<ArticleEntity> articles = new ArrayList<>();
        // Each row is title, author, singer; only the third row has an author that differs from
        // its singer.
        for (String[] item : new String[][]{{"晴天", "周杰伦", "周杰伦"}, {"背影", "朱自清", "朱自清"}, {"平凡之路", "韩寒", "朴树"}}) {
            ArticleEntity article = new ArticleEntity();
            article.title = item[0];
            article.author = item[1];
            article.singer = item[2];
            articles.add(article);
        }
        ThreeAdapter threeAdapter = new ThreeAdapter(this, articles);
        ((AbsListView) findViewById(R.id.lv_main_three)).setAdapter(threeAdapter);
        findViewById(R.id.tv_main_three_type).setOnClickListener(v -> {
            // Any value other than 1 becomes 1, and 1 becomes 2.
            threeAdapter.type = threeAdapter.type == 1 ? 2 : 1;
            threeAdapter.notifyDataSetChanged();
        });
    }
}
