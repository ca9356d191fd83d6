/*
 * Shows one lecturer passed in the intent: the name goes to the title bar and the header, the
 * position title goes below it, and the avatar shows as a rounded image. A LecturerPagerAdapter
 * built from the same lecturer fills the pager, and the tab layout takes its tabs from that pager.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.adapter.LecturerPagerAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.LecturerBean;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.view.ImageLoadOptions;

/**
 * A lecturer (the "LecturerBean" extra): avatar, name and title above two tabs, the
 * introduction and the lecturer's courses.
 */
public class LecturerDetailActivity extends BaseActivity {
    @BindView(R.id.iv_lecturer)
    ImageView ivLecturer;
    @BindView(R.id.tv_lecturer)
    TextView tvLecturer;
    @BindView(R.id.tv_lecturer_info)
    TextView tvLecturerInfo;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    LecturerBean lecturer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lecturer_detail;
    }

    @Override
    public void initViewData() {
        // The extra is required: without it lecturer is null and the next line throws.
        lecturer = (LecturerBean) getIntent().getSerializableExtra("LecturerBean");
        tvTitleBar.setText(lecturer.lecturer_name);
        tvLecturer.setText(lecturer.lecturer_name);
        tvLecturerInfo.setText(lecturer.position_title);
        // The same default image shows while loading and on error; 5 is the corner radius in dp.
        ImageUtil.BannerImageLoader.loadRoundedImage(lecturer.avatar, ivLecturer,
                R.mipmap.default_tearch, R.mipmap.default_tearch, 5, ImageLoadOptions.DEFAULT);
        viewPager.setAdapter(new LecturerPagerAdapter(getSupportFragmentManager(), lecturer));
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * There is no annotation here; the back button reaches this method through the binding class's
     * listener.
     */
    public void onViewClicked() {
        finish();
    }
}
