/*
 * Opens lecturer detail for a tapped row in a sectioned list. It reads the item from the owning
 * adapter's sections, not from the adapter passed to onItemClick.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;
import com.callerix.cloudclassroom_gxygwypx.bean.MySection;
import com.callerix.cloudclassroom_gxygwypx.ui.LecturerDetailActivity;

final class LecturerSectionClickListener implements BaseQuickAdapter.OnItemClickListener {
    final FragmentMainAdapter adapter;

    LecturerSectionClickListener(FragmentMainAdapter fragmentMainAdapter) {
        adapter = fragmentMainAdapter;
    }

    public final void onItemClick(BaseQuickAdapter adapter1, View view, int i) {
        MySection mySection = ((MySection) adapter.sections.get(i));
        // Header rows are ignored. Non-header sections must carry a LecturerBean in t, which is
        // sent as the LecturerBean extra.
        if (!mySection.isHeader) {
            Intent intent = new Intent();
            intent.putExtra("LecturerBean", (LecturerBean) mySection.t);
            intent.setClass(adapter.context, LecturerDetailActivity.class);
            adapter.context.startActivity(intent);
        }
    }
}
