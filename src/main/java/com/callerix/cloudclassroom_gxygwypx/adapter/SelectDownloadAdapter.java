/*
 * Binds a chapter and section tree for picking course items to download, drawn differently by
 * mode. Each row styles its name, connector lines and selection dot from is_child, the highlighted
 * position and the mode. It then looks up the item's download status in the database to choose the
 * status label and whether the checkbox is enabled. Only in mode 1 do rows get a click listener,
 * which also receives that status. setSelectedPosition moves the highlight and redraws every row.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.db.DatabaseHelper;
import com.callerix.cloudclassroom_gxygwypx.ui.DownloadSelectActivity;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectDownloadAdapter extends BaseQuickAdapter {
    /**
     * Same list as the base data; convert reads the next row from it to draw connector lines.
     */
    private List<ScormBean> items;
    /**
     * Mode 1 shows checkboxes and click handling, mode 3 uses transparent backgrounds and its own
     * colors, and mode 0 shows only the downloaded label. It is set once in the constructor.
     */
    int mode;
    public DownloadSelectActivity downloadActivity;
    /**
     * Items already chosen; a row whose item is in this set has its checkbox disabled.
     */
    public Set<ScormBean> selectedItems = new HashSet<ScormBean>();
    /**
     * Row index drawn highlighted, but only when the course's user_course_id is nonzero.
     */
    private int selectedPosition;
    public CourseBean course;

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        ScormBean scormDown = (ScormBean) item;
        //当前条目的索引
        int position = helper.getLayoutPosition();
        //item的总数量
        int count = items.size();
        // 列表item名字
        TextView textView = helper.getView(R.id.sco_name);
        ImageView check = helper.getView(R.id.img_check);
        ImageView pic = helper.getView(R.id.iv_pic);
        //章节名称
        helper.setText(R.id.sco_name, scormDown.sco_name);

        // The checkbox appears only on top-level rows in mode 1; type 3 hides it but keeps its
        // space, and other modes remove it.
        if (mode == 1 && scormDown.is_child == 0) {
            //复选框
            check.setVisibility(scormDown.type != 3 ? View.VISIBLE : View.INVISIBLE);
        } else {
            //复选框
            check.setVisibility(View.GONE);
        }

        // Unit 1 is TypedValue.COMPLEX_UNIT_SP: 16sp for top-level rows and 17sp for child rows.
        textView.setTextSize(1, scormDown.is_child == 0 ? 16 : 17);

        //章节左边的白点，非章节白点隐藏
        pic.setVisibility(scormDown.is_child == 0 ? View.VISIBLE : View.GONE);


        //背景颜色
        int color;
        if (mode == 3) {
            color = Color.TRANSPARENT;
        } else {//默认
            color = Color.WHITE;
        }
        helper.setBackgroundColor(R.id.item_view, color);

        if (mode == 3) {
            helper.setBackgroundColor(R.id.ll_view, Color.TRANSPARENT);
        }

        //左边点击的圆白点
        helper.setImageResource(R.id.iv_pic, selectedPosition != position || course.user_course_id == 0 ? R.mipmap.iv_directory_unchecked :
                (mode == 3 ? R.mipmap.iv_directory_yel_selection : R.mipmap.iv_directory_selection));

        //章节名称颜色
        int textColor = -1;
        //点击颜色
        if (selectedPosition == position && course.user_course_id != 0) {
            // The highlighted row uses the label color in mode 3 and the main tone otherwise.
            textColor = mode == 3 ? MyApplication.getResColor(R.color.colorLabel) : MyApplication.getResColor(R.color.colorMainTone);
        } else {
            if (mode != 3) {//默认
                textColor = MyApplication.getResColor(scormDown.is_child == 1 ? R.color.colorDarkGrey : R.color.colorGrey);
            } else {
                // -1 is the color int 0xFFFFFFFF, opaque white, used for child rows in mode 3.
                textColor = scormDown.is_child == 1 ? -1 : MyApplication.getResColor(R.color.colorGreyWhite);
            }
        }
        helper.setTextColor(R.id.sco_name, textColor);

        //竖列
        View lineParent = helper.getView(R.id.parent_view);
        View lineChild = helper.getView(R.id.line_child);
        View line = helper.getView(R.id.line);
        lineParent.setVisibility(scormDown.is_child == 1 ? View.VISIBLE : View.GONE);
        lineParent.setBackgroundResource(mode != 3 ? R.color.gray_triangle_other_bg : R.color.bg_gray_triangle_other_bg);

        //横列
        line.setVisibility(scormDown.is_child == 1 ? View.VISIBLE : View.GONE);
        line.setBackgroundResource(mode != 3 ? R.color.gray_triangle_other_bg : R.color.bg_gray_triangle_other_bg);
        lineChild.setVisibility(scormDown.is_child == 0 ? View.VISIBLE : View.GONE);
        lineChild.setBackgroundResource(mode != 3 ? R.color.gray_triangle_other_bg : R.color.bg_gray_triangle_other_bg);
        // Because the condition also requires is_child 0, it reduces to showing the child line
        // unless the next row is a child; a chapter followed by a section hides it.
        if (position < count - 1) {
            lineChild.setVisibility((items.get(position + 1).is_child != 1 || scormDown.is_child != 0) && scormDown.is_child == 0 ? View.VISIBLE : View.GONE);
        } else if (position == count - 1) {
            lineChild.setVisibility(scormDown.is_child == 0 ? View.VISIBLE : View.GONE);
        }
        // The status stays 0, which gives no label, when either id is null.
        int down = 0;
        if (scormDown.sco_id != null && scormDown.course_id != null) {
            down = DatabaseHelper.getDownloadStatus(scormDown.sco_id, scormDown.course_id);
        }
        String downloadStatus = "";
        switch (down) {
            case 0:
                downloadStatus = "";
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                if (mode == 1) {
                    downloadStatus = "下载中";
                } else {
                    downloadStatus = "";
                }
                break;
            case 5:
                downloadStatus = "已下载";
                break;
            default:
                break;
        }
        helper.setText(R.id.tv_download_status, downloadStatus);
        // The label shows in mode 1 always and in mode 0 only for status 5; mode 3 hides it just
        // below regardless.
        helper.setVisible(R.id.tv_download_status, mode == 1 || (mode == 0 && down == 5));
        helper.setVisible(R.id.rl_right, mode == 1 || mode == 0);
        // The checkbox is enabled only for items with status 0 that are not already in
        // selectedItems.
        helper.getView(R.id.img_check).setEnabled(down == 0 && !selectedItems.contains(scormDown));
        if (mode == 3) {
            helper.setVisible(R.id.tv_download_status, false);
        }

        if (mode == 1) {
            // The listener gets the status read above, so the click can react to it.
            helper.itemView.setOnClickListener(new SelectDownloadItemClickListener(this, scormDown, down,helper));

        }
        CommonUtils.attachLayoutListener(helper.<TextView>getView(R.id.sco_name));


    }

    public SelectDownloadAdapter(@Nullable List<ScormBean> data,@Nullable int mode,int position,CourseBean courseItem) {
        // items aliases data, so later changes to that list are seen by convert's next-row lookup.
        super(R.layout.item_child_group, data);
        this.mode=mode;
        selectedPosition = position;
        course=courseItem;
        items=data;
    }

    public final void setSelectedPosition(int selectedPosition){
        // Redraws all rows, since both the old and the new highlighted row change.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

}
