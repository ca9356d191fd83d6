package com.callerix.cloudclassroom_gxygwypx.util.eventbus;

/**
 * Downloaded files were deleted.
 */
public class DownloadDeletedEvent {
}
