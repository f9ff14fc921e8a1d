// Stand-in for the basis library: download callback.
package com.yc.basis.http;

public interface BaseDownloadCallBack {
    void success(String path);

    default void failed() {
    }

    default void progress(int progress) {
    }
}
