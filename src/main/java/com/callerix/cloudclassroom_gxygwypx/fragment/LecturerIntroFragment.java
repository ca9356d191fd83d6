/*
 * Lists the detail entries of one lecturer, who is passed in at construction, in a vertical list.
 * No network request is made: initViewData hands lecturer.details straight to a
 * LecturerIntroAdapter.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;

@SuppressLint("ValidFragment")
public class LecturerIntroFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LecturerBean lecturer;

    /**
     * The lecturer must be non-null, because initViewData reads its details field without a check.
     */
    public LecturerIntroFragment(LecturerBean temp) {
        lecturer = temp;
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    public void initViewData() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LecturerIntroAdapter adapter = new LecturerIntroAdapter(this, lecturer.details);
        recyclerView.setAdapter(adapter);
    }
}
