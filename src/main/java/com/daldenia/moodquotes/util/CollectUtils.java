package com.daldenia.moodquotes.util;

import com.daldenia.moodquotes.MyApp;
import com.daldenia.moodquotes.entity.DataEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

// 收藏存于 files/collect，按 id 匹配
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
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(MyApp.context.getFilesDir(), "collect")))) {
            return (List<DataEntity>) in.readObject();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    private static void write(List<DataEntity> list) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(MyApp.context.getFilesDir(), "collect")))) {
            out.writeObject(list);
        } catch (IOException ignored) {
        }
    }
}
