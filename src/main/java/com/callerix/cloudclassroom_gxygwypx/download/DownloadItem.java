package com.callerix.cloudclassroom_gxygwypx.download;

import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;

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

    /**
     * The stored rows of this download, which tell each file's status, or new ones when none is
     * stored yet.
     */
    public List<DownloadInfo> getInfos() {
        List<DownloadInfo> infos = DatabaseHelper.findDownloads(getTargetId(), getGroupId(), getType());
        return infos.isEmpty() ? createInfos() : infos;
    }
}
