/*
 * Maps a download status code to its Chinese label: 1 preparing, 2 downloading, 3 paused, 4
 * waiting and 5 downloaded. A code of 0, or any other value, returns an empty string.
 */
package com.callerix.cloudclassroom_gxygwypx.download;

public final class DownloadStatusText {

    public static String getStatusText(int i) {
        String s;
        s = "";
        switch(i) {
        default:
            break;

        case 0:
            s = "";
            break;

        case 4:
            s = "等待中";
            break;

        case 1:
            s = "准备中";
            break;

        case 2:
            s = "下载中";
            break;

        case 3:
            s = "已暂停";
            break;

        case 5:
            s = "已下载";
            break;
        }
        return s;
    }

}
