// Stand-in for the basis library.
package com.yc.basis.http;

import android.os.Handler;
import android.os.Looper;

import com.yc.basis.entrance.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkhttpManager {
    private static final OkHttpClient client = new OkHttpClient();

    public static OkhttpManager getInstance() {
        return new OkhttpManager();
    }

    public static String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    public void downFile(String url, String dir, String name, BaseDownloadCallBack callBack) {
        File file = new File(MyApplication.app.getFilesDir(), dir + "/" + name);
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) throw new IOException();
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(response.body().bytes());
                }
                handler.post(() -> callBack.success(file.getPath()));
            } catch (IOException e) {
                handler.post(callBack::failed);
            }
        }).start();
    }
}
