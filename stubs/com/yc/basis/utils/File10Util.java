// Stand-in for the basis library.
package com.yc.basis.utils;

import android.os.Environment;

import java.io.File;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class File10Util {
    public static void savePhotoAlbum(String path) {
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), new File(path).getName());
        album.getParentFile().mkdirs();
        try (Source source = Okio.source(new File(path)); BufferedSink sink = Okio.buffer(Okio.sink(album))) {
            sink.writeAll(source);
        } catch (Exception ignored) {
        }
    }
}
