/*
 * Holds the course and unit names that ScormDownloadItem serializes into DownloadInfo.objectJson.
 */
package com.callerix.cloudclassroom_gxygwypx.download;

public final class ScormInfoJson {
    public ScormInfoJson(ScormDownloadItem scormdownloaditem) {

        super();
        owner = scormdownloaditem;

    }

    public String courseName;

    public String scoName;

    final ScormDownloadItem owner;
}
