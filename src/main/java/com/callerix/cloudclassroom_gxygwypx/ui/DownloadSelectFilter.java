package com.callerix.cloudclassroom_gxygwypx.ui;

final class DownloadSelectFilter implements b.a.d.g {
    final DownloadSelectActivity activity;

    DownloadSelectFilter(DownloadSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean a(Object obj) {
        // Passes only true; a null or non-Boolean input throws.
        return ((Boolean) obj).booleanValue();
    }
}
