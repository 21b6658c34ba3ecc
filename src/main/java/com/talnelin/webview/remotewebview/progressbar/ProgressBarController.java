/*
 * Maps a progress value to show, update, hide or reset actions on an optional ProgressIndicator;
 * every method does nothing until setIndicator supplies one.
 */
package com.talnelin.webview.remotewebview.progressbar;

public class ProgressBarController {

  public static ProgressBarController create() {
    return new ProgressBarController();
  }

  ProgressIndicator indicator;

  public void hideIndicator() {
    if (indicator != null) {
      indicator.hide();
    }
  }

  public ProgressBarController setIndicator(ProgressIndicator indicator) {
    this.indicator = indicator;
    return this;
  }

  /**
   * 0 resets, 1 to 10 only shows, 11 to 94 updates, and anything else (95, 100 or a negative)
   * updates then hides; e.g. 10 shows without updating.
   */
  public void setProgress(int progress) {
    if (progress == 0) {
      this.reset();
    } else if (progress > 0 && progress <= 10) {
      showIndicator();
    } else if (progress > 10 && progress < 95) {
      updateProgress(progress);
    } else {
      updateProgress(progress);
      hideIndicator();
    }
  }

  public void reset() {
    if (indicator != null) {
      indicator.reset();
    }
  }

  public void updateProgress(int progress) {
    if (indicator != null) {
      indicator.setProgress(progress);
    }
  }

  public void showIndicator() {
    if (indicator != null) {
      indicator.show();
    }
  }

}
