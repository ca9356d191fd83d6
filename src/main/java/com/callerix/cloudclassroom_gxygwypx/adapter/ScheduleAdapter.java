/*
 * Binds offline course schedule rows. Each row shows the course name, lecturer, introduction, a
 * "begin-end" time range, location, a sign-in icon and, for the first twenty rows, a numbered
 * badge chosen by layout position.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JScheduleBean;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class ScheduleAdapter extends BaseQuickAdapter {


    /**
     * Twenty badge icons indexed by layout position. Rows from position 20 on have no badge.
     */
    private List<Integer> numberIcons = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        JScheduleBean.OfflineCourseBean.OfflineCourseBeanInfoBean offlineBean = (JScheduleBean.OfflineCourseBean.OfflineCourseBeanInfoBean) item;
        // Layout position selects the badge, so row 0 shows the first icon.
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_course_name, offlineBean.course_name);
        helper.setText(R.id.tv_lecturer, offlineBean.lecturer);
        helper.setText(R.id.tv_introduction, offlineBean.introduction);
        helper.setText(R.id.tv_time, offlineBean.begin_time + "-" + offlineBean.end_time);
        helper.setText(R.id.tv_address, offlineBean.location);
        // sign 0 gets the not-signed icon; every other value gets the signed-in icon.
        if (offlineBean.sign == 0) {
            ImageUtil.BannerImageLoader.loadResourceImage(R.mipmap.schedule_no_sign, (ImageView) helper.getView(R.id.iv_sign));
        } else {

            ImageUtil.BannerImageLoader.loadResourceImage(R.mipmap.schedule_signin, (ImageView) helper.getView(R.id.iv_sign));
        }

        // Visibility is set on every bind so a recycled row hides a stale badge. Position 19 shows
        // the twentieth icon, and position 20 gives 20 < 20 false, so it is hidden.
        helper.setVisible(R.id.iv_num, position < numberIcons.size());
        if (position < numberIcons.size()) {
            ImageUtil.BannerImageLoader.loadResourceImage(numberIcons.get(position), (ImageView) helper.getView(R.id.iv_num));
        }
    }

    public ScheduleAdapter(List data) {
        super(R.layout.item_schedule, data);
        // Fills the list in order, so get(0) is schedule_no_1 and get(19) is schedule_no_20.
        // Clearing first keeps it at exactly twenty entries.
        numberIcons.clear();
        numberIcons.add(R.mipmap.schedule_no_1);
        numberIcons.add(R.mipmap.schedule_no_2);
        numberIcons.add(R.mipmap.schedule_no_3);
        numberIcons.add(R.mipmap.schedule_no_4);
        numberIcons.add(R.mipmap.schedule_no_5);
        numberIcons.add(R.mipmap.schedule_no_6);
        numberIcons.add(R.mipmap.schedule_no_7);
        numberIcons.add(R.mipmap.schedule_no_8);
        numberIcons.add(R.mipmap.schedule_no_9);
        numberIcons.add(R.mipmap.schedule_no_10);
        numberIcons.add(R.mipmap.schedule_no_11);
        numberIcons.add(R.mipmap.schedule_no_12);
        numberIcons.add(R.mipmap.schedule_no_13);
        numberIcons.add(R.mipmap.schedule_no_14);
        numberIcons.add(R.mipmap.schedule_no_15);
        numberIcons.add(R.mipmap.schedule_no_16);
        numberIcons.add(R.mipmap.schedule_no_17);
        numberIcons.add(R.mipmap.schedule_no_18);
        numberIcons.add(R.mipmap.schedule_no_19);
        numberIcons.add(R.mipmap.schedule_no_20);
    }
}
