/*
 * Turns a child-view click on an adapter of JBoxBean.BoxBean items into a screen launch. When the
 * fragment's type is 1, it first pauses the host CourseDetailActivity. It then builds a new Intent
 * on the shared fragment.intent field, carrying the item and the class and course beans, and picks
 * the target from item.tool_type. Type 4 is started only once write-storage permission is granted,
 * types 3 and 12 take their own paths and return, and the others start from the view's context.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.JBoxBean;
import com.callerix.cloudclassroom_gxygwypx.ui.BaseWebActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.CertificateActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.CourseDetailActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.DiscussActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.EvaluateActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.NoteActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.PhotoActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.ResourceAActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.ScannerActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.ScheduleActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.StudentListActivity;
import com.callerix.cloudclassroom_gxygwypx.ui.TeacherListActivity;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;

final class BoxItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Supplies the type, clazz and course values read on each click, and holds the intent field
     * this listener overwrites.
     */
    final BoxFragment fragment;

    BoxItemChildClickListener(BoxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // With type 1 the host activity is cast to CourseDetailActivity, so a different host
        // activity makes this cast throw ClassCastException.
        if(this.fragment.type == 1) {
            this.fragment.getActivity();
            CourseDetailActivity.cancelNotification();
            ((CourseDetailActivity)this.fragment.getActivity()).pauseIfPlaying();
        }

        // The intent lives on the fragment, not in a local, so a tool_type 4 intent that is held
        // back for a permission request stays there unstarted.
        this.fragment.intent = new Intent();
        JBoxBean.BoxBean item = (JBoxBean.BoxBean)adapter.getItem(position);
        this.fragment.intent.putExtra("box", item);
        this.fragment.intent.putExtra("classbean", this.fragment.clazz);
        this.fragment.intent.putExtra("coursebean", this.fragment.course);
        this.fragment.intent.putExtra("moduleName", item.tool_name);
        if(item.tool_type == 4) {
            // Resources need storage permission before the activity is opened
            this.fragment.intent.setClass(view.getContext(), ResourceAActivity.class);
            // Any result other than 0 (PERMISSION_GRANTED) means not granted, so the request goes
            // out with code 800 and nothing is started in this call.
            if(ContextCompat.checkSelfPermission(this.fragment.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                this.fragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 800);
            } else {
                try {
                    this.fragment.startActivity(this.fragment.intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            switch(item.tool_type) {
            case 3:
                // Type 3 starts no activity: it shows the waiting dialog only when the network is
                // available, and otherwise nothing visible happens.
                if(HttpHelper.isNetworkAvailable()) {
                    this.fragment.showWaitingDialog();
                }
                return;
            case 4:
                this.fragment.intent.setClass(view.getContext(), ResourceAActivity.class);
                break;
            case 5:
                this.fragment.intent.setClass(view.getContext(), PhotoActivity.class);
                break;
            case 8:
                this.fragment.intent.setClass(view.getContext(), CertificateActivity.class);
                break;
            case 9:
                this.fragment.intent.setClass(view.getContext(), ScheduleActivity.class);
                break;
            case 10:
                this.fragment.intent.setClass(view.getContext(), StudentListActivity.class);
                break;
            case 11:
                this.fragment.intent.setClass(view.getContext(), TeacherListActivity.class);
                break;
            case 12:
                // Type 12 skips the prepared intent and launches through
                // ScannerActivity.startWithBox, then returns before the shared launch below.
                ScannerActivity.startWithBox(view.getContext(), item.tool_name, this.fragment.clazz, item);
                return;
            case 16:
                this.fragment.intent.setClass(view.getContext(), EvaluateActivity.class);
                break;
            case 17:
                this.fragment.intent.setClass(view.getContext(), NoteActivity.class);
                break;
            case 18:
                this.fragment.intent.setClass(view.getContext(), DiscussActivity.class);
                break;
            // Unlisted types such as 6, 7 or 14 open BaseWebActivity with url and title; 7 and 14
            // also get type 2, so 6 arrives without it.
            default:
                this.fragment.intent.setClass(view.getContext(), BaseWebActivity.class);
                this.fragment.intent.putExtra("url", item.tool_url);
                this.fragment.intent.putExtra("title", item.tool_name);
                if(item.tool_type == 14 || item.tool_type == 7) {
                    this.fragment.intent.putExtra("type", 2);
                }
                break;
            }

            // Reached only by the cases that break; this launch uses the clicked view's context,
            // while the type 4 path uses the fragment.
            view.getContext().startActivity(this.fragment.intent);
        }
    }
}
