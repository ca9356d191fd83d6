package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

/**
 * Downloads were queued: download badges and marks are to be refreshed.
 */
public class DownloadStatusEvent {
}
