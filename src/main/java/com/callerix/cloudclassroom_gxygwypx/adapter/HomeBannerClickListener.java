/*
 * Routes a tap on a home banner slide to a screen chosen by the slide bean's type. The
 * multipleitem's object holds the list of slide beans, indexed by the tapped banner position. A
 * type outside 1 to 4 does nothing.
 */
package com.callerix.cloudclassroom_gxygwypx.adapter;

import android.content.Intent;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JHomeBean;
import com.callerix.cloudclassroom_gxygwypx.bean.Multipleitem;
import com.callerix.cloudclassroom_gxygwypx.ui.BaseWebActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.ClassDetailActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseListActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

final class HomeBannerClickListener implements OnBannerListener {
    final HomeAdapter adapter;
    final Multipleitem multipleitem;

    HomeBannerClickListener(HomeAdapter homeAdapter, Multipleitem multipleitem) {
        adapter = homeAdapter;
        this.multipleitem = multipleitem;
    }

    public final void OnBannerClick(int i) {
        // The banner position indexes the list directly, so the list must cover every slide shown,
        // and each item must be a RecommendBigBean.
        JHomeBean.RecommendBigBean bean = ((JHomeBean.RecommendBigBean) ((List) multipleitem.object).get(i));
        switch (bean.type) {
            case 1:
                // Type 1 requires param to be a numeric string, because parseInt throws
                // NumberFormatException otherwise; for example, "42" opens course 42.
                CourseDetailActivity.launchById(adapter.context, Integer.parseInt(bean.param));
                return;
            case 2:
                // Type 2 passes category_name and param to the course list with query type 8.
                CourseListActivity.start(adapter.context, bean.category_name, 8, bean.param);
                return;
            case 3:
                // Type 3 opens the web screen on the bean's url, with its title taken from string
                // resources.
                Intent intent1 = new Intent(adapter.context, BaseWebActivity.class);
                intent1.putExtra("url", bean.url);
                intent1.putExtra("title", MyApplication.getResString(R.string.tv_html));
                adapter.context.startActivity(intent1);
                return;
            case 4:
                // Type 4 builds a ClazzBean holding only id (from param) and class_name (from
                // category_name), and opens the class detail with it.
                ClazzBean bean1 = new ClazzBean();
                bean1.id = bean.param;
                bean1.class_name = bean.category_name;
                ClassDetailActivity.open(adapter.context, bean1);
                return;
        }
    }
}
