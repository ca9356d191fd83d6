package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JSubjectBean;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil.BannerImageLoader;
import com.callerix.cloudclassroom_gxygwypx.view.ImageLoadOptions;

import java.util.List;

/**
 * Shows each JSubjectBean.SubjectBean only by its subject_logo. Item clicks are handled by
 * WeekCourseSubjectClickListener.
 */
public class WeekCourseActivity$SubjectAdapter extends BaseQuickAdapter {
    final WeekCourseActivity activity;

    @Override
    protected void convert(BaseViewHolder holder, Object object) {
        // Items must be SubjectBean, or the cast throws. default_big is passed for both fallback
        // images, with 5 as the corner value.
        BannerImageLoader.loadRoundedImage(((JSubjectBean.SubjectBean) object).subject_logo, (ImageView) holder.getView(R.id.iv_subject), R.mipmap.default_big, R.mipmap.default_big, 5, ImageLoadOptions.DEFAULT);
    }

    public WeekCourseActivity$SubjectAdapter(WeekCourseActivity activity, @Nullable List list) {
        super(R.layout.item_week_course, list);
        this.activity = activity;
        setOnItemClickListener(new WeekCourseSubjectClickListener(this, activity));
    }
}
