package com.callerix.cloudclassroom_gxygwypx.download;

import org.litepal.crud.LitePalSupport;

/**
 * One file to download, stored through LitePal. targ_id is the item it belongs to (a SCO or a
 * resource), group_id its course or tool, type 0 for SCORM and 1 for resources. progress and
 * percentage share one scale: percentage is this file's full share, progress how much is done.
 */
public class DownloadInfo extends LitePalSupport implements Cloneable {
    public long cur_size;
    public String download_url;
    public String file_path;
    public String group_id;
    public long max_size;
    public String objectJson;
    public int percentage;
    public int progress;
    public int sn;
    public int status;
    public String targ_id;
    public String targ_id_deputy;
    public int type;

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTarg_id() {
        return targ_id;
    }

    public void setTarg_id(String targ_id) {
        this.targ_id = targ_id;
    }

    public void setTarg_id_deputy(String targ_id_deputy) {
        this.targ_id_deputy = targ_id_deputy;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public DownloadInfo clone() {
        try {
            return (DownloadInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
