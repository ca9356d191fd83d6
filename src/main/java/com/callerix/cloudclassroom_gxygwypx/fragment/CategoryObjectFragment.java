/*
 * Category tab screen that hands its content to a CourseCategoryHelper. initViewData builds the
 * helper's view into fl_content, wires the adapter's item clicks and calls loadCategories(null);
 * loadData asks the helper to request categories, and successful network replies are forwarded to
 * the same helper. The helper is created in initViewData and released and nulled in
 * unregisterAndUnbind, so loadData and the network callbacks rely on running between those two
 * calls.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.ui.Helper.CourseCategoryHelper;
import com.callerix.cloudclassroom_gxygwypx.ui.VariedSearchActivity;
import com.callerix.cloudclassroom_gxygwypx.util.FlavorUtils;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;

public class CategoryObjectFragment extends BaseFragment {
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    CourseCategoryHelper helper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public void initViewData() {
        ivBack.setVisibility(View.INVISIBLE);
        tvTitleBar.setText(R.string.tab_category);
        // The search icon is hidden only when FlavorUtils.isPhoneFlavor() is true; every other
        // flavor shows it.
        ivRight.setVisibility(FlavorUtils.isPhoneFlavor() ? View.GONE : View.VISIBLE);
        ivRight.setImageResource(R.mipmap.iv_search);
        helper = new CourseCategoryHelper(getContext(), this);
        flContent.addView(helper.createView());

        helper.getCategoryAdapter().setOnItemClickListener(new CategoryObjectItemClickListener(
                this));

        helper.loadCategories(null);
    }

    @Override
    public final void loadData() {
        helper.requestCategories();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick(R.id.iv_right)
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        int id = view.getId();
        // The @OnClick annotation names only iv_right, so any other id falls through without
        // starting an activity.
        if (id == R.id.iv_right) {
            intent.setClass(activity, VariedSearchActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public final void unregisterAndUnbind() {
        super.unregisterAndUnbind();
        // The null check makes a second teardown harmless, since helper is nulled after its first
        // release.
        if (helper != null) {
            helper.release();
            helper = null;
        }
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        // The hint view is hidden before the helper handles the reply, so an earlier error hint
        // does not stay over fresh data.
        super.onNetSuccess(response);
        hideHintView();
        helper.onNetSuccess(response);
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        showHintView(error.errorCode);
    }
}
