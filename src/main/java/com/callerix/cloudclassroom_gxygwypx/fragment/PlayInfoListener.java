/*
 * MediaPlayer info callback that shows CoursePlayerFragment's loading indicator when buffering
 * starts and hides it when buffering ends, logging every info code it receives.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.media.MediaPlayer;
import android.view.View;

import com.callerix.cloudclassroom_gxygwypx.util.DebugLog;

final class PlayInfoListener implements MediaPlayer.OnInfoListener {
    final CoursePlayerFragment fragment;

    PlayInfoListener(CoursePlayerFragment coursePlayerFragment) {
        this.fragment = coursePlayerFragment;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        DebugLog.log("播放状态==" + what);
        switch (what) {
            // 701 and 702 are MediaPlayer's MEDIA_INFO_BUFFERING_START and
            // MEDIA_INFO_BUFFERING_END codes.
            case 701:
                this.fragment.ll_progress.setVisibility(View.VISIBLE); // 开始缓冲
                return true;
            case 702:
                this.fragment.ll_progress.setVisibility(View.GONE); // 缓冲结束
                return true;
            // Other codes are also reported as handled, although nothing is done for them.
            default:
                return true;
        }
    }
}
