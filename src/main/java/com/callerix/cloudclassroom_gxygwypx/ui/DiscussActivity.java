/*
 * Shows one day's group discussion entries for a class module and lets the user step between days.
 * initViewData reads the box and class from the intent, builds the list, and posts a request for
 * the box's discussion JSON. onNetSuccess parses the body; if there are any days, initDateList
 * picks the day to open, builds the labels and popup, and shows it through showSelectedDiscuss.
 * The popup and the before/after buttons only change selectedIndex and call showSelectedDiscuss
 * again. The adapter holds infos itself, so each display refills that same list in place.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.adapter.DiscussAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.bean.GroupDiscussBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JBoxBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.view.CategoryPickerCallback;
import com.callerix.cloudclassroom_gxygwypx.view.ListPopup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 讨论
 */
public class DiscussActivity extends BaseActivity {

    @BindView(R.id.tv_Date)
    TextView tvDate;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private JBoxBean.BoxBean box;
    private ClazzBean clazz;
    List<GroupDiscussBean.DiscussBean.InfoBean> infos = new ArrayList<>();
    DiscussAdapter adapter;
    private ListPopup datePopup;
    List<GroupDiscussBean.DiscussBean> discussList = new ArrayList<>();
    List<String> dateLabels = new ArrayList<>();//日期标签
    int selectedIndex = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_discuss;
    }

    @Override
    public void initViewData() {

        box = (JBoxBean.BoxBean) getIntent().getSerializableExtra("box");
        clazz = (ClazzBean) getIntent().getSerializableExtra("classbean");
        tvTitleBar.setText(getIntent().getStringExtra("moduleName"));

        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.schedule_ico);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DiscussDividerDecoration(this, this));
        adapter = new DiscussAdapter(infos);
        adapter.openLoadAnimation();
        recyclerView.setAdapter(adapter);
        loadDiscussData();//获取讨论数据
    }

    /**
     * 获取讨论数据
     */
    private void loadDiscussData() {
        // The file requested is the box id followed by "_discuss.json"; with this activity as the
        // callback, the reply arrives in onNetSuccess or onNetError.
        HttpHelper.getInstance().post(4097, RequestParamsFactory.createClassParams(
                box.tool_url, clazz.id, box.id, box.id + "_discuss.json"), this);
    }

    @Override
    public void initRetrievingData() {
        loadDiscussData();
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        dismissDataOrNet();
        String body = response.result;
        GroupDiscussBean discussBean = GsonHolder.getGson().fromJson(body, GroupDiscussBean.class);
        discussList = discussBean.discuss;
        // Cleared on every reply so a reload does not append a second set of labels; an empty
        // reply also leaves the before/after buttons inactive, since they check dateLabels.
        dateLabels.clear();
        if (discussList.size() > 0) {
            // Today is formatted as zero-padded yyyy-MM-dd, so String.compareTo matches date order
            // when discuss_date uses the same form.
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
            initDateList(date);
        } else {
            showNoData();
        }

    }


    @Override
    public void onNetError(ResultError error) {
        super.onNetError(error);
        showDataOrNet(error.errorCode);

    }

    //参数为当天的日期
    private void initDateList(String currDate) {
        // Picks the first day on or after today, assuming the list is in ascending order; the
        // start value covers the case where every day is before today. With days D1 < D2 < D3 and
        // today between D1 and D2, only the middle test at i = 1 matches, so index 1 opens. With
        // today after D3, nothing changes the start value, so index 2 opens. With a single day,
        // index 0 is chosen either way.
        selectedIndex = discussList.size() - 1;
        for (int i = 0; i < discussList.size(); i++) {
            String date = discussList.get(i).discuss_date;
            if (i == 0) {
                if (date.compareTo(currDate) >= 0) {
                    selectedIndex = i;
                }
            } else if (i == discussList.size() - 1) {
                if (date.compareTo(currDate) <= 0) {
                    selectedIndex = discussList.size() - 1;
                }
            } else {
                String prevDate = discussList.get(i - 1).discuss_date;
                if (date.compareTo(currDate) >= 0 && prevDate.compareTo(currDate) < 0) {
                    selectedIndex = i;
                }
            }
            date = discussList.get(i).discuss_date;
            dateLabels.add(date + "(" + getWeekDay(date) + ")");
        }
        // Each successful load, including a retry through initRetrievingData, builds a new popup,
        // so the old one is closed first.
        if (datePopup != null) {
            datePopup.dismiss();
        }
        datePopup = new ListPopup(this, dateLabels, ivRight, new CategoryPickerCallback() {

            @Override
            public void onItemSelected(int position) {
                selectedIndex = position;
                showSelectedDiscuss();
            }
        });

        showSelectedDiscuss();
    }

    /**
     * 显示指定的讨论
     */
    final void showSelectedDiscuss() {
        // Needs a non-empty discussList and a built datePopup; every caller runs only after
        // initDateList, which requires both.
        String date = discussList.get(selectedIndex).discuss_date;

        tvDate.setText(date);
        tvWeek.setText(getWeekDay(date));
        infos.clear();
        infos.addAll(discussList.get(selectedIndex).info);
        adapter.notifyDataSetChanged();
        // Keeps the popup's highlighted row in step when the day was changed by the before/after
        // buttons.
        datePopup.selectItem(selectedIndex);
    }

    /**
     * @param currDate 日期字符串(yyyy年MM月dd日、yyyy/MM/dd 或 yyyy-MM-dd)
     * @return 对应的星期名称
     */
    private static String getWeekDay(String currDate) {
        // The order starts at Sunday because Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for
        // Saturday; subtracting 1 gives indexes 0 to 6.
        String[] rq = new String[]{getResString(R.string.tv_Sunday), getResString(R.string.tv_Monday), getResString(R.string.tv_Tuesday), getResString(R.string.tv_Wednesday),
                getResString(R.string.tv_Thursday), getResString(R.string.tv_Friday), getResString(R.string.tv_Saturday)};

        SimpleDateFormat s;
        // The format is chosen by a marker character: "年" selects the Chinese form, "/" the slash
        // form, and anything else the dash form.
        if (currDate.contains("年")) {
            s = new SimpleDateFormat("yyyy年MM月dd日");
        } else if (currDate.contains("/")) {
            s = new SimpleDateFormat("yyyy/MM/dd");
        } else {
            s = new SimpleDateFormat("yyyy-MM-dd");
        }
        Calendar cal = Calendar.getInstance();
        // Starts as the current time, so a string that fails to parse gives today's weekday rather
        // than an exception.
        Date date = new Date();
        try {
            date = s.parse(currDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        cal.setTime(date);
        int week_index = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (week_index < 0) {
            week_index = 0;
        }
        return rq[week_index];
    }

    private static String getResString(int resId) {
        // getWeekDay is static, so it reads strings through the application context instead of
        // this activity.
        return MyApplication.getContext().getApplicationContext().getResources().getString(resId);
    }


    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tv_before, R.id.tv_after})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                //日期选择
                if (dateLabels.size() > 0 && datePopup != null) {
                    datePopup.show();
                }
                break;
            case R.id.tv_before:
                if (dateLabels.size() > 0) {
                    // At the first day a toast is shown instead of moving; tv_after does the same
                    // at the last index.
                    if (selectedIndex != 0) {
                        selectedIndex--;
                        showSelectedDiscuss();
                    } else {
                        ToastUtil.showBottomToast(getString(R.string.tv_begin_time));
                    }
                }
                break;
            case R.id.tv_after:
                if (dateLabels.size() > 0) {
                    if (selectedIndex != discussList.size() - 1) {
                        selectedIndex++;
                        showSelectedDiscuss();
                    } else {
                        ToastUtil.showBottomToast(getString(R.string.tv_end_time));
                    }
                }
                break;

        }
    }

}
