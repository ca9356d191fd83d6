package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

/**
 * A download task started or ended.
 */
public class DownloadStateEvent {
}
