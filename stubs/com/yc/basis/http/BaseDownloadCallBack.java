// Stand-in for the basis library.
package com.yc.basis.http;

public interface BaseDownloadCallBack {
    void success(String path);

    default void failed() {
    }

    default void progress(int progress) {
    }
}
