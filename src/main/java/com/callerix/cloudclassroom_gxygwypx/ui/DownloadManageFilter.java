package com.callerix.cloudclassroom_gxygwypx.ui;

final class DownloadManageFilter implements b.a.d.g {
    final DownloadManageActivity activity;

    DownloadManageFilter(DownloadManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean a(Object obj) {
        // Passes only true; a null or non-Boolean input throws.
        return ((Boolean) obj).booleanValue();
    }
}
