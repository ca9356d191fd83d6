package com.callerix.cloudclassroom_gxygwypx.download;

import java.util.List;

/**
 * What one download is: its target id and type, the group it belongs to, the folder its files go
 * to and the DownloadInfo rows that list them. DownloadPresenter works on it.
 */
public abstract class DownloadItem {
    public abstract String getTargetId();

    public abstract int getType();

    public abstract String getGroupId();

    public abstract String getFilePath();

    public abstract List<DownloadInfo> createInfos();
}
