package com.talnelin.webview.remotewebview.progressbar;

/**
 * A view that shows the page's load progress.
 */
public interface ProgressIndicator {
    void show();

    void hide();

    void reset();

    void setProgress(int progress);
}
