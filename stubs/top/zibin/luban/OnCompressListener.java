// Stand-in for Luban's top.zibin.luban.OnCompressListener (library not on Maven Central), written from the app's calls.
package top.zibin.luban;

import java.io.File;

/**
 * Compression callbacks, all on the main thread.
 */
public interface OnCompressListener {

    /**
     * 压缩开始前调用
     */
    void onStart();

    /**
     * 压缩成功后调用，返回压缩后的文件
     */
    void onSuccess(File file);

    /**
     * 压缩失败时调用
     */
    void onError(Throwable e);
}
