/*
 * Keeps favourite quotes as one serialized list: save and delete each read the whole list, change
 * it and write all of it back. Duplicates are judged by DataEntity.equals.
 */
package com.daldenia.moodquotes.util;

import android.content.Context;

import com.daldenia.moodquotes.MyApp;
import com.daldenia.moodquotes.entity.DataEntity;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

// 收藏存于 files/collect
public class CollectUtils {

    public static void save(DataEntity entity) {
        List<DataEntity> list = read();
        if (!list.contains(entity)) list.add(entity);
        write(list);
    }

    public static void delete(DataEntity entity) {
        List<DataEntity> list = read();
        list.remove(entity);
        write(list);
    }

    @SuppressWarnings("unchecked")
    private static List<DataEntity> read() {
        try (ObjectInputStream in = new ObjectInputStream(MyApp.context.openFileInput("collect"))) {
            return (List<DataEntity>) in.readObject();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Any failure is swallowed, so the caller is never told the change was not stored.
     */
    private static void write(List<DataEntity> list) {
        try (ObjectOutputStream out = new ObjectOutputStream(MyApp.context.openFileOutput("collect", Context.MODE_PRIVATE))) {
            out.writeObject(list);
        } catch (Exception ignored) {
        }
    }
}
