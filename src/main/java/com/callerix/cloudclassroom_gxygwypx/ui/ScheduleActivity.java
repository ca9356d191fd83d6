/*
 * Shows a class's offline course schedule one day at a time. initViewData reads the box and class
 * beans from the intent, sets up the list, and loadSchedule posts request 4097. onNetSuccess
 * parses the reply into courses, and setupDates picks the starting day and builds a popup of day
 * labels. showSelectedDay then copies that day's course_info into courseInfos, the list the
 * adapter was built with, so the adapter is refreshed in place. The previous and next buttons move
 * selectedIndex and call showSelectedDay again.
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
import com.callerix.cloudclassroom_gxygwypx.adapter.ScheduleAdapter;
import com.callerix.cloudclassroom_gxygwypx.bean.ClazzBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JBoxBean.BoxBean;
import com.callerix.cloudclassroom_gxygwypx.bean.JScheduleBean;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;
import com.callerix.cloudclassroom_gxygwypx.view.ListPopup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;

public class ScheduleActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_Date)
    TextView tvDate;
    @BindView(R.id.tv_week)
    TextView tvWeek;

    /**
     * Backs the adapter; showSelectedDay clears and refills this same instance rather than
     * replacing it, because the adapter holds this list.
     */
    List<JScheduleBean.OfflineCourseBean.OfflineCourseBeanInfoBean> courseInfos = new ArrayList<>();
    ScheduleAdapter scheduleAdapter;
    private BoxBean box;
    private ClazzBean clazz;
    /**
     * Parsed schedule days, replaced on every successful response; setupDates compares their
     * course_date strings with today's date as text.
     */
    List<JScheduleBean.OfflineCourseBean> courses = new ArrayList<>();
    /**
     * Null until the first successful load and rebuilt on each one, which is why the right icon
     * checks it before showing it.
     */
    private ListPopup datePopup;
    List<String> dateLabels = new ArrayList<>(); // 日期(星期)标签列表
    /**
     * Index into both courses and dateLabels, which setupDates fills with one entry per day.
     */
    int selectedIndex = 0; // 当前选中的日期索引

    @Override
    public int getLayoutId() {
        return R.layout.activity_schedule;
    }

    @Override
    public void initViewData() {
        // Both extras must be present, since loadSchedule reads fields of box and clazz directly.
        box = (BoxBean) getIntent().getSerializableExtra("box");
        clazz = (ClazzBean) getIntent().getSerializableExtra("classbean");
        tvTitleBar.setText(getIntent().getStringExtra("moduleName"));
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.schedule_ico);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ScheduleDividerDecoration(this, this));
        scheduleAdapter = new ScheduleAdapter(courseInfos);
        scheduleAdapter.openLoadAnimation();
        recyclerView.setAdapter(scheduleAdapter);
        loadSchedule();
    }

    private void loadSchedule() {
        // Sends the tool url, class id, box id and a file name built from the box id; for example,
        // box id 12 asks for 12_schedule.json.
        RequestParams params = RequestParamsFactory.createClassParams(box.tool_url, clazz.id, box.id, box.id + "_schedule.json");
        // 4097 is the request code that comes back with the response; it is the only request this
        // screen makes, so onNetSuccess does not check it.
        HttpHelper.getInstance().post(4097, params, this);
    }

    @Override
    public void initRetrievingData() {
        // A retry repeats the same schedule request.
        loadSchedule();
    }

    @Override
    public void onNetSuccess(NetResponse response) {
        super.onNetSuccess(response);
        dismissDataOrNet();
        String s = response.result;
        JScheduleBean scheduleBean = GsonHolder.getGson().fromJson(s, JScheduleBean.class);
        courses = scheduleBean.course;
        // An empty or missing course list shows the no-data view and leaves the date header and
        // popup untouched.
        if (courses == null || courses.size() <= 0) {
            showNoData();
            return;
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
        // Today is formatted as zero-padded yyyy-MM-dd so that string comparison with course_date
        // follows date order when course_date uses the same form.
        String nowtime = df.format(new Date(System.currentTimeMillis()));
        setupDates(nowtime);

    }

    @Override
    public void onNetError(ResultError code) {
        super.onNetError(code);
        showDataOrNet(code.errorCode);
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tv_after, R.id.tv_before})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // Ignored until a schedule has loaded and the popup exists.
                if (dateLabels.size() > 0 && datePopup != null) {
                    datePopup.show();
                }
                break;
            case R.id.tv_after:
                // 不是最后一项,可以进入下一项
                if (dateLabels.size() > 0) {
                    // At the last day a toast is shown instead; with 3 days, index 2 cannot
                    // advance.
                    if (selectedIndex != courses.size() - 1) {
                        selectedIndex++;
                        showSelectedDay();
                    } else {
                        ToastUtil.showBottomToast(getString(R.string.tv_end_time));
                    }

                }
                break;
            case R.id.tv_before:
                // 上一项
                if (dateLabels.size() > 0) {
                    // At index 0 a toast is shown instead of moving back.
                    if (selectedIndex != 0) {
                        selectedIndex--;
                        showSelectedDay();
                    } else {
                        ToastUtil.showBottomToast(getString(R.string.tv_begin_time));
                    }
                }


                break;
        }
    }

    /**
     * 展开日程条目
     */
    final void showSelectedDay() {
        // Fills the header with the selected day's date and weekday, swaps in its courses, and
        // highlights the same row in the popup; datePopup must already exist, so this runs only
        // after setupDates.
        tvDate.setText(courses.get(selectedIndex).course_date);
        tvWeek.setText(weekdayOf(courses.get(selectedIndex).course_date));
        courseInfos.clear();
        courseInfos.addAll(courses.get(selectedIndex).course_info);
        scheduleAdapter.notifyDataSetChanged();
        datePopup.selectItem(selectedIndex);
    }

    /**
     * Picks the day to open on and builds one label per course. The first day is chosen if it is
     * on or after today. A middle day is chosen if it is on or after today and the day before it
     * is earlier. The last day is chosen if it is on or before today. Later matches overwrite
     * earlier ones. Example: days D1 < D2 < D3 with today between D1 and D2 gives index 1. If all
     * days are past, the index is 2; if all are in the future, it is 0. If nothing matches
     * (today between the last two days), the last day is chosen.
     */
    private void setupDates(String date) {
        dateLabels.clear();
        selectedIndex = this.courses.size() - 1;
        for (int i = 0; i < this.courses.size(); i++) {
            String datei = this.courses.get(i).course_date;
            if (i == 0) {
                if (datei.compareTo(date) >= 0) {
                    selectedIndex = i;
                }
            } else {
                if (i == this.courses.size() - 1) {
                    if (datei.compareTo(date) <= 0) {
                        selectedIndex = this.courses.size() - 1;
                    }

                } else {
                    String datei_1 = this.courses.get(i - 1).course_date;
                    if (datei.compareTo(date) >= 0 && datei_1.compareTo(date) < 0) {
                        selectedIndex = i;
                    }
                }
            }
            String theday = this.courses.get(i).course_date;
            // Each label is the date followed by its weekday in parentheses, added in course order
            // so label index matches course index.
            String ts = theday + "(" + weekdayOf(theday) + ")";
            dateLabels.add(ts);
        }
        // The previous popup is dismissed before it is replaced, so a reload does not leave the
        // old one showing.
        if (datePopup != null) {
            datePopup.dismiss();
        }
        // The popup is anchored to the right icon and lists one label per day.
        datePopup = new ListPopup(this, dateLabels, ivRight, new ScheduleIndexListener(this));
        showSelectedDay();
    }

    private static String weekdayOf(String dateText) {
        // Rebuilt from string resources on each call and ordered Sunday to Saturday, so index 0 is
        // Sunday to match DAY_OF_WEEK minus one.
        String[] DAYS_OF_WEEK = {getResString(R.string.tv_Sunday),
                getResString(R.string.tv_Monday),
                getResString(R.string.tv_Tuesday),
                getResString(R.string.tv_Wednesday),
                getResString(R.string.tv_Thursday),
                getResString(R.string.tv_Friday),
                getResString(R.string.tv_Saturday)
        };
        SimpleDateFormat sdf;
        // The format is picked from the text: a 年 character selects the year-month-day character
        // form, a slash selects yyyy/MM/dd, and anything else uses yyyy-MM-dd.
        if (dateText.contains("年")) {
            sdf = new SimpleDateFormat("yyyy年MM月dd日");
        } else if (dateText.contains("/")) {
            sdf = new SimpleDateFormat("yyyy/MM/dd");
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd");
        }

        Calendar calendar = Calendar.getInstance();
        // Starts as the current date, so if parsing fails the weekday of today is returned instead
        // of an exception.
        Date date = new Date();
        try {
            date = sdf.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; a Wednesday gives 4 − 1 = 3.
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return DAYS_OF_WEEK[w];

    }

    private static String getResString(int resId) {
        // Reads resources through the application context, so the static weekdayOf can work
        // without an activity instance.
        return MyApplication.getContext().getApplicationContext().getResources().getString(resId);
    }
}
