package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.CourseBean;
import com.callerix.cloudclassroom_gxygwypx.bean.ScormBean;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.DownloadedActivity;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists downloaded SCORM items as a flattened tree. Rows with is_child 0 get a picture, a check
 * box in edit mode and a slightly smaller font. Rows with is_child 1 show parent_view and a line.
 * The owning DownloadedActivity supplies editMode, and each row gets a DownloadFinishClickListener
 * built from this adapter, its item and its holder. openCourseDetail lets other code in this
 * package open a course from the adapter's activity.
 */
public class DownloadFinishAdapter extends BaseQuickAdapter {
    /**
     * Items held here are drawn with their check box disabled. Membership depends on ScormBean's
     * equals and hashCode.
     */
    public Set<ScormBean> selectedScorms = new HashSet<>();
    final DownloadedActivity activity;
    /**
     * Holds the same list reference passed to the base adapter. convert looks ahead in it to
     * decide the divider on each row.
     */
    private List<ScormBean> scorms = new ArrayList<>();

    public DownloadFinishAdapter(@Nullable List<ScormBean> data, DownloadedActivity activity) {
        super(R.layout.item_child_group, data);
        this.activity = activity;
        this.scorms = data;
    }


    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        ScormBean scorm = (ScormBean) o;
        int position = holder.getLayoutPosition();
        // A null list is treated as size 0, which skips the look-ahead below.
        int total_size = (scorms != null ? scorms.size() : 0);
        holder.setVisible(R.id.parent_view, false);
        holder.setVisible(R.id.line, false);
        TextView scoName = holder.getView(R.id.sco_name);
        ImageView ivPic = holder.getView(R.id.iv_pic);
        ivPic.setVisibility(scorm.is_child == 0 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.sco_name, scorm.sco_name);
        // Font sizes are in dp: 15 when is_child is 0 and 16 otherwise.
        scoName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (scorm.is_child == 0 ? 15 : 16));
        ImageView imgCheck = holder.getView(R.id.img_check);
        imgCheck.setVisibility(scorm.is_child == 0 && activity.editMode ? View.VISIBLE : View.GONE);
        View view = holder.getView(R.id.parent_view);
        View viewChild = holder.getView(R.id.line_child);
        View view_line = holder.getView(R.id.line);
        view.setVisibility(scorm.is_child == 1 ? View.VISIBLE : View.GONE);
        view_line.setVisibility(scorm.is_child == 1 ? View.VISIBLE : View.GONE);
        viewChild.setVisibility(scorm.is_child == 0 ? View.VISIBLE : View.GONE);
        // A row with is_child 0 that is directly followed by a row with is_child 1 hides its
        // line_child divider. For example, with items [parent, child] the first row's divider is
        // hidden, and with [parent, parent] it stays visible. On the last row there is no next
        // item, so the divider follows only the row's own is_child.
        if (position < total_size - 1) {
            ScormBean bean = scorms.get(position + 1);
            if ((bean.is_child == 1) && scorm.is_child == 0)
                viewChild.setVisibility(View.GONE);
            else
                viewChild.setVisibility(scorm.is_child == 0 ? View.VISIBLE : View.GONE);
        } else if (position == total_size - 1) {
            viewChild.setVisibility(scorm.is_child == 0 ? View.VISIBLE : View.GONE);
        }
        if (selectedScorms.contains(scorm))
            holder.getView(R.id.img_check).setEnabled(false);
        else
            holder.getView(R.id.img_check).setEnabled(true);
        holder.getView(R.id.tv_download_status).setVisibility(View.GONE);
        // A new listener is made on every bind, so the item and holder it holds always match the
        // row's current content.
        holder.itemView.setOnClickListener(new DownloadFinishClickListener(DownloadFinishAdapter.this, scorm, holder));
        CommonUtils.attachLayoutListener(scoName);
    }

    /**
     * Opens the course detail screen from the owning DownloadedActivity, passing the course and
     * the chosen SCORM item.
     */
    static void openCourseDetail(DownloadFinishAdapter adapter, CourseBean course, ScormBean scorm) {
        CourseDetailActivity.launchWithScorm(adapter.activity, course, scorm);
    }
}
