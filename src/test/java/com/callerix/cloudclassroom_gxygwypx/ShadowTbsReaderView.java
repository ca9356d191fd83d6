package com.callerix.cloudclassroom_gxygwypx;

import android.content.Context;
import android.os.Bundle;

import com.tencent.smtt.sdk.TbsReaderView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Stands in for the document reader of the X5 core, which a device provides, not the app (the
 * served SDK's view refuses to be made without it): it opens whatever file it is handed, and keeps
 * its path.
 */
@Implements(TbsReaderView.class)
public class ShadowTbsReaderView extends ShadowViewGroup {

    String openedFile;

    @Implementation
    protected void __constructor__(Context context, TbsReaderView.ReaderCallback callback) {
    }

    @Implementation
    protected boolean preOpen(String type, boolean download) {
        return true;
    }

    @Implementation
    protected void openFile(Bundle bundle) {
        openedFile = bundle.getString("filePath");
    }

    @Implementation
    protected void onStop() {
    }
}
