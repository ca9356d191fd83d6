/*
 * Binds subject cards: the name with an optional grey remark after it, the course count and total
 * period through format strings, and a rounded logo. The adapter installs its own item click
 * listener in the constructor, so callers need not set one.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.JSubjectBean;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.view.ImageLoadOptions;

import java.util.List;

import org.xutils.common.util.LogUtil;

public class SubjectAdapter extends BaseQuickAdapter<JSubjectBean.SubjectBean, BaseViewHolder> {


    public SubjectAdapter(@Nullable List<JSubjectBean.SubjectBean> data) {
        super(R.layout.item_subject, data);

        // Every instance gets a SubjectItemClickListener bound to itself.
        setOnItemClickListener(new SubjectItemClickListener(SubjectAdapter.this));

    }

    @Override
    protected void convert(BaseViewHolder helper, JSubjectBean.SubjectBean item) {
        String remark = "";
        // A null remark becomes empty, so such subjects show the plain name with no span.
        if (item.subject_remark != null) remark = item.subject_remark;
        String name = item.name;
        CharSequence displayText;
        if (TextUtils.isEmpty(remark)) {
            displayText = name;
        } else {
            String text = name + remark;
            // Span offsets cover the remark appended at the end of the joined text. For example, name
            // "AB" plus remark "(x)" gives 2..5.
            int startIndex = text.length() - remark.length();
            int endIndex = startIndex + remark.length();

            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // The grey color is resolved from mContext, the context the base adapter holds, on
            // each bind.
            ForegroundColorSpan coloredSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorGrey));
            // Exclusive-exclusive bounds keep text inserted at either edge of the remark from
            // taking the grey color.
            builder.setSpan(coloredSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            displayText = builder;
        }

        helper.setText(R.id.tv_subject_name, displayText);
        // Logs the name and remark at error level on every bind.
        LogUtil.e("课程分类" + name + "************" + remark);
        // The counts go through string resources, so the wording and the position of the number
        // come from the resource.
        helper.setText(R.id.tv_course_num, CommonUtils.formatString(R.string.tv_subject_course_num, item.course_count));
        helper.setText(R.id.tv_course_hours, CommonUtils.formatString(R.string.tv_subject_course_hours, item.total_period));
        ImageView imageView = helper.getView(R.id.iv_subject);
        ImageUtil.BannerImageLoader.loadRoundedImage(item.logo, imageView, R.mipmap.default_big, R.mipmap.default_big, 5, ImageLoadOptions.SUBJECT_COVER);
    }
}
