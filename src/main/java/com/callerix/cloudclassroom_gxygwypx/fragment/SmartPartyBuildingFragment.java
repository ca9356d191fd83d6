/*
 * Requests a list of modules and shows them as a two-column grid. initViewData sets the title bar,
 * hides the back button and calls loadModules, which loadData also calls. The response decides the
 * view: a non-empty list rebuilds the grid, decoration and adapter, an empty list shows hint 5,
 * and a missing body or list shows hint 4. A network failure shows a hint with the error code.
 */
package com.callerix.cloudclassroom_gxygwypx.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.bean.partybuilding.JSmartPartyBuildingBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;

import java.util.List;

public class SmartPartyBuildingFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Decoration added on the last successful load. It is kept so the next load can remove it
     * before adding a new one; without it, each reload would stack another decoration.
     */
    private SmartPartyBuildingItemDecoration itemDecoration;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_smart_party_building;
    }

    @Override
    public void initViewData() {
        tvTitleBar.setText(R.string.tab_smart_party_building);
        ivBack.setVisibility(View.GONE);
        loadModules();
    }

    @Override
    public final void loadData() {
        loadModules();
    }

    private void loadModules() {
        HttpHelper.getInstance().post(4098, RequestParamsFactory.createUserParams(interfacesBean.smart_index), this);

    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        hideHintView();
        String json = response.result;
        JSmartPartyBuildingBean bean = GsonHolder.getGson().fromJson(json, JSmartPartyBuildingBean.class);
        // Gson returns a null bean for a null or empty result, and data stays null when the JSON
        // lacks that field. Both cases fall through to the last branch.
        if (bean != null && bean.data != null && bean.data.size() > 0) {
            List<JSmartPartyBuildingBean.ModuleBean> data = bean.data;
            // The grid is configured only once data exists, and it runs again on every successful
            // load. Each run also replaces the previous item decoration.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            SmartPartyBuildingItemDecoration t = new SmartPartyBuildingItemDecoration(SmartPartyBuildingFragment.this, activity);
            if (itemDecoration != null) {
                recyclerView.removeItemDecoration(itemDecoration);
            }
            itemDecoration = t;
            recyclerView.addItemDecoration(t);
            // A new adapter is built on every load rather than updating the old one, so the child
            // click listener must be attached again each time.
            BaseQuickAdapter<JSmartPartyBuildingBean.ModuleBean, BaseViewHolder> adapter = new SmartPartyBuildingAdapter(this, data);
            adapter.openLoadAnimation();
            //先滑动到顶部再设置Adapter
            recyclerView.smoothScrollToPosition(0);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new SmartPartyBuildingItemChildClickListener(this));
        } else if (bean != null && bean.data != null && bean.data.size() == 0) {
            showHintView(5);
        } else {
            showHintView(4);
        }
    }

    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        showHintView(error.errorCode);
    }
}
