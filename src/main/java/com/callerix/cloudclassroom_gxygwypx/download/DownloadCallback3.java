package com.callerix.cloudclassroom_gxygwypx.download;

/**
 * The view side of a DownloadPresenter. onMenuAction may take over a status (return true), and
 * the presenter then does nothing with it.
 */
public interface DownloadCallback3 {
    boolean onMenuAction(int status);

    void resetViews();

    void updateDownloadInfo(DownloadInfo downloadInfo);
}
