/*
 * Binds each downloaded course to a row showing its name, its cover image and a summary line. The
 * summary gives the number of finished downloads and their formatted total size. Both figures are
 * read from LitePal during every bind: one as a direct query and one through
 * DatabaseHelper.getTotalDownloadSize.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;
import com.callerix.cloudclassroom_gxygwypx.download.DownloadInfo;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.FileUtils;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;

import java.util.List;

import org.litepal.LitePal;

public class DownloadManageAdapter extends BaseQuickAdapter {

    public DownloadManageAdapter(@Nullable List data) {
        super(R.layout.item_download_finish, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        CourseBean course = (CourseBean) o;
        holder.setText(R.id.tv_name, course.course_name);
        ImageView img = holder.getView(R.id.iv);
        ImageUtil.BannerImageLoader.loadPlaceholderImage(course.cover_image, img, R.mipmap.default_course, R.mipmap.default_course);
        // Counts DownloadInfo rows with status 5 and type 0 whose group_id is the course id.
        // countUnfinishedDownloads in DatabaseHelper treats status 5 as not unfinished.
        List<DownloadInfo> download = LitePal.where("status = ? and type = ? and group_id = ?", "5", "0", course.course_id + "").find(DownloadInfo.class);
        int num = download != null ? download.size() : 0;
        // Uses the same status, type and group filter as the count above, but sums max_size over
        // the matching rows.
        long totalSize = DatabaseHelper.getTotalDownloadSize(course.course_id);
        String size = FileUtils.formatSize(totalSize);
        // The template receives the count first and the formatted size second, in that order.
        holder.setText(R.id.tv_num, String.format(MyApplication.getResString(R.string.tv_downloadManager_hint), num, size));
        CommonUtils.attachLayoutListener((TextView) holder.getView(R.id.tv_name));
    }

}
