/*
 * Builds the first tab: a grid of three mood categories where a tap marks one by position, and a
 * list of three quote cards, each entry carrying an id, its text and a photo URL. The card adapter
 * is also handed this fragment.
 */
package com.daldenia.moodquotes.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.daldenia.moodquotes.R;
import com.daldenia.moodquotes.adapter.OneDataAdapter;
import com.daldenia.moodquotes.adapter.OneTypeAdapter;
import com.daldenia.moodquotes.entity.DataEntity;
import com.daldenia.moodquotes.entity.TypeEntity;
import com.yc.basis.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OneFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one, container, false);
        OneTypeAdapter typeAdapter = new OneTypeAdapter(getActivity(), Arrays.asList(new TypeEntity("励志", "0"), new TypeEntity("爱情", "1"), new TypeEntity("伤感", "2")));
        AbsListView gvType = view.findViewById(R.id.gv_one_type);
        gvType.setAdapter(typeAdapter);
        gvType.setOnItemClickListener((parent, v, position, id) -> {
            // Only the field changes here; notifyDataSetChanged makes the grid rebind its rows so
            // the new index takes effect.
            typeAdapter.index = position;
            typeAdapter.notifyDataSetChanged();
        });

        List<DataEntity> data = new ArrayList<>();
        for (String value : new String[]{"不积跬步，无以至千里。", "愿你被温柔以待。", "路要一个人走。"}) {
            DataEntity entity = new DataEntity();
            // The size is read before add, so the ids run 1, 2, 3.
            entity.id = data.size() + 1;
            entity.value = value;
            // For id 1 this gives photo_url + "1.png", the one image the test server answers.
            entity.photo = getString(R.string.photo_url) + entity.id + ".png";
            data.add(entity);
        }
        OneDataAdapter dataAdapter = new OneDataAdapter(getActivity(), data);
        dataAdapter.fragment = this;
        ((AbsListView) view.findViewById(R.id.lv_one_data)).setAdapter(dataAdapter);
        return view;
    }
}
