/*
 * Describes a single-file toolbox resource download. The target id is the resource id and the
 * group id is its tool_id. createInfos builds one DownloadInfo of type 1 whose file sits in the
 * tool's toolbox folder, with the resource serialized to JSON in objectJson.
 */
package com.callerix.cloudclassroom_gxygwypx.download;

import android.net.Uri;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.JsonResourceBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;

import java.util.ArrayList;
import java.util.List;

public final class ResourceDownloadItem extends DownloadItem {
    public ResourceDownloadItem(JsonResourceBean.Data data1) {
        data = data1;
    }

    @Override
    public final String getTargetId() {
        return (new StringBuilder()).append("").append(data.id).toString();
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final String getGroupId() {
        return (new StringBuilder()).append("").append(data.tool_id).toString();
    }

    @Override
    public final String getFilePath() {
        return (new StringBuilder()).append(MyApplication.getToolBoxFile((new StringBuilder()).append("").append(data.tool_id).toString()).getAbsolutePath()).append("/").toString();
    }

    @Override
    public final List<DownloadInfo> createInfos() {
        List<DownloadInfo> list = new ArrayList<>();
        String s1 = data.file_url;
        List<String> list1 = Uri.parse(s1).getPathSegments();
        // The last path segment names the file. For example, id 7 with a file_url path of
        // /files/guide.pdf gives the toolbox folder plus 7_guide.pdf.
        String s2 = list1.get(list1.size() - 1);
        String s3 = getTargetId();
        DownloadInfo downloadinfo = new DownloadInfo();
        downloadinfo.setType(1);
        downloadinfo.setFile_path((new StringBuilder()).append(getFilePath()).append(getTargetId()).append("_").append(s2).toString());
        downloadinfo.setDownload_url(s1);
        downloadinfo.setTarg_id(s3);
        downloadinfo.objectJson = GsonHolder.getGson().toJson(data);
        downloadinfo.group_id = getGroupId();
        // A percentage of 100 becomes the progress DownloadTask records when this file already
        // exists on disk.
        downloadinfo.setPercentage(100);
        list.add(downloadinfo);
        return list;
    }

    public final void setData(JsonResourceBean.Data data1) {
        data = data1;
    }

    private JsonResourceBean.Data data;
}
