/*
 * Builds and fills a two-pane course category picker: a left list of category groups and a right
 * two-column grid showing the chosen group's categories. Category JSON arrives either as a string
 * passed to loadCategories or from a POST with request code 4097 whose reply is handed to
 * onNetSuccess. parseCategories then parses it, loads the groups into the left adapter and
 * simulates a tap on row 0. A left-row tap goes through LeftItemClickListener and
 * CategoryItemClickListener, which store selectedIndex and call showCategories to rebuild the grid
 * from buildSectionList. createView must run first, because parsing and display use the adapters
 * and click listener it creates.
 */
package com.callerix.cloudclassroom_gxygwypx.ui.Helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.JCategoryBean;
import com.callerix.cloudclassroom_gxygwypx.bean.MySectionCategoryBean;
import com.callerix.cloudclassroom_gxygwypx.util.AppFlavor;
import com.callerix.cloudclassroom_gxygwypx.util.CommonUtils;
import com.callerix.cloudclassroom_gxygwypx.util.DisplayUtil;
import com.callerix.cloudclassroom_gxygwypx.util.FlavorUtils;
import com.callerix.cloudclassroom_gxygwypx.util.GsonHolder;
import com.callerix.cloudclassroom_gxygwypx.util.http.HttpHelper;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetCallback;
import com.callerix.cloudclassroom_gxygwypx.util.http.NetResponse;
import com.callerix.cloudclassroom_gxygwypx.util.http.RequestParamsFactory;
import com.callerix.cloudclassroom_gxygwypx.util.http.ResultError;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;

public final class CourseCategoryHelper
{

    /**
     * JSON text after each '$' has been turned into a newline; it stays null until the first
     * parse. getCategoryJson hands it out, so a caller can later pass it to loadCategories and
     * skip the network request.
     */
    @Nullable
    private String categoryJson;
    /**
     * Result of parsing categoryJson; its category_group list backs the left adapter.
     */
    private JCategoryBean categoryBean;

    RecyclerView leftRecyclerView;
    RecyclerView recyclerView;

    private CourseCategoryHelper.CategoryAdapter categoryAdapter;
    private CourseCategoryHelper.LeftAdapter leftAdapter;

    private final int requestCode = 4097;

    /**
     * Read only by createView, to inflate the layout and build the layout managers; release sets
     * it to null.
     */
    @Nullable
    private Context context;

    /**
     * Receives the reply to requestCategories; this class parses a reply only when onNetSuccess is
     * called with it.
     */
    private final NetCallback callback;

    /**
     * Index of the left group whose categories the grid shows; CategoryItemClickListener writes
     * it. Its start value of 0 matches the row that parseCategories selects after each load.
     */
    int selectedIndex = 0;

    public CourseCategoryHelper(@NonNull Context context, @NonNull NetCallback callback)
    {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Inflates layout_course_category and wires both lists. The left list is vertical with a
     * CategoryDividerDecoration between rows; the right list is a two-column grid whose section
     * header layout depends on the flavor. Returns the inflated root for the caller to place.
     */
    public final View createView()
    {
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_course_category, null);
        leftRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewLeft);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        final int leftBackgroundColorId = FlavorUtils.isSoleFlavor()?
                R.color.colorMainTone: R.color.colorBg;
        leftRecyclerView.setBackgroundColor(MyApplication.getResColor(leftBackgroundColorId));

        leftRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        leftRecyclerView.setHasFixedSize(true);
        CategoryDividerDecoration itemDecoration = new CategoryDividerDecoration(this, context);
        leftRecyclerView.addItemDecoration(itemDecoration);
        leftAdapter = new CourseCategoryHelper.LeftAdapter(this);
        leftRecyclerView.setAdapter(leftAdapter);

        final int headerId = FlavorUtils.isSoleFlavor()?
                R.layout.item_category_parent_ht: R.layout.item_category_parent;
        categoryAdapter = new CourseCategoryHelper.CategoryAdapter(this, headerId);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(categoryAdapter);
        // The listener is set before any data arrives. LeftAdapter gives rows a click handler only
        // if this listener already exists when the row's view holder is created.
        leftAdapter.setOnItemClickListener(new CategoryItemClickListener(this));
        return view;
    }

    /**
     * Replaces the grid content with the sections of left group pos: removeAllViews drops the
     * grid's current child views before setNewData supplies the new list.
     */
    public final void showCategories(int pos)
    {
        recyclerView.removeAllViews();
        List<MySectionCategoryBean> mCategoryBeen = buildSectionList(pos);
        categoryAdapter.setNewData(mCategoryBeen);
    }

    /**
     * Flattens group pos into the grid's row list. For a group whose type is not 1, each category
     * becomes a header row followed by one item row per child: categories A (children a1, a2) and
     * B (no children) give header A, a1, a2, header B. For type 1, each category is a single item
     * row and there are no headers. A null or empty category list gives an empty list.
     */
    public final List<MySectionCategoryBean> buildSectionList(int pos)
    {
        JCategoryBean.CategoryGroupBean groupBean = (JCategoryBean.CategoryGroupBean) leftAdapter.getItem(pos);
        List<MySectionCategoryBean> mCategoryBeen = new ArrayList<>();

        if (groupBean.category == null || groupBean.category.size() <= 0)
            return mCategoryBeen;

            if (groupBean.type != 1)
            {
                for (JCategoryBean.CategoryGroupBean.CategoryBean bean : groupBean.category) {
                    MySectionCategoryBean sectionBean = new MySectionCategoryBean(true, bean);
                    mCategoryBeen.add(sectionBean);

                    // A null child list is skipped, so that category still appears as a header
                    // with nothing under it.
                    if (bean.category == null || bean.category.size() < 0)
                        continue;

                    for (JCategoryBean.CategoryGroupBean.CategoryBean cBean : bean.category) {
                        mCategoryBeen.add(new MySectionCategoryBean(cBean));
                    }
                }
            }
            else
            {
                for (final JCategoryBean.CategoryGroupBean.CategoryBean bean : groupBean.category) {
                    mCategoryBeen.add(new MySectionCategoryBean(bean));
                }
            }
        return mCategoryBeen;
    }

    /**
     * Moves only the left highlight and redraws the left rows; selectedIndex and the grid content
     * stay as they were.
     */
    public final void setLeftSelection(int pos)
    {
        leftAdapter.selectedPosition = pos;
        leftAdapter.notifyDataSetChanged();
    }

    /**
     * A non-null string is parsed at once with no network call. A null string starts a request
     * whose reply must later be passed to onNetSuccess.
     */
    public final void loadCategories(@Nullable String categoryJson)
    {
        if(categoryJson != null)
        {
            parseCategories(categoryJson);
        }
        else
        {
            requestCategories();
        }
    }

    /**
     * Posts to the category interface taken from CommonUtils.getInterfaces(); the reply goes to
     * the callback given to the constructor, not to this class.
     */
    public final void requestCategories()
    {
        final RequestParams params =
                RequestParamsFactory.createParamsWithId(CommonUtils.getInterfaces().category, "4097_category.json");
        HttpHelper.getInstance().post(requestCode, params, callback);
    }

    private void parseCategories(@NonNull String jsonData)
    {
        // Each '$' in the input becomes a newline before parsing, and getCategoryJson returns this
        // converted text.
        categoryJson = jsonData.replace("$", "\n");
        categoryBean = GsonHolder.getGson().fromJson(categoryJson, JCategoryBean.class);

        leftAdapter.setNewData(categoryBean.category_group);

        // Simulates a tap on the first group so the grid fills straight away. This needs the
        // listener that createView sets; the null view is fine because CategoryItemClickListener
        // reads only the position.
        leftAdapter.getOnItemClickListener().onItemClick(leftAdapter, null, 0);
    }

    public final CategoryAdapter getCategoryAdapter()
    {
        return categoryAdapter;
    }

    public final int getSelectedIndex()
    {
        return selectedIndex;
    }

    /**
     * Drops the Context reference; createView needs it, so views must be created before this is
     * called.
     */
    public final void release()
    {
        context = null;
    }

    public final void onNetError(ResultError error)
    {

    }

    /**
     * Parses the response's result string the same way as a string handed to loadCategories.
     */
    public final void onNetSuccess(NetResponse netResponse)
    {
        parseCategories(netResponse.result);
    }

    public final String getCategoryJson()
    {
        return categoryJson;
    }

    /**
     * Left-list adapter whose rows are plain TextViews built in code. It starts with no data until
     * parseCategories supplies the groups, and selectedPosition marks the highlighted row.
     */
    public class LeftAdapter extends BaseQuickAdapter<JCategoryBean.CategoryGroupBean, BaseViewHolder>
    {
        final CourseCategoryHelper helper;
        /**
         * Adapter position shown as highlighted; LeftItemClickListener sets it on a tap, and
         * setLeftSelection sets it directly.
         */
        int selectedPosition;

        @Override
        protected void convert(BaseViewHolder baseViewHolder, JCategoryBean.CategoryGroupBean integralBean)
        {
            TextView tvCategory = (TextView) baseViewHolder.itemView;

            final int textColor;

            // Only the row whose current adapter position equals selectedPosition gets the
            // select_category background and dark grey text. Every other row is transparent, with
            // a text color that depends on the flavor.
            if (selectedPosition == baseViewHolder.getAdapterPosition())
            {
                tvCategory.setBackgroundResource(R.drawable.select_category);
                textColor = MyApplication.getResColor(R.color.colorDarkGrey);
            }
            else
            {
                tvCategory.setBackgroundColor(Color.TRANSPARENT);
                textColor = MyApplication.getResColor(FlavorUtils.isSoleFlavor()? R.color.bg_white: R.color.colorGrey);
            }
            tvCategory.setTextColor(textColor);

            tvCategory.setText(integralBean.group_name);
        }

        /**
         * Builds each row as a single-line, end-ellipsized, centered TextView 50 dp tall with 16
         * sp text, so no layout file is involved.
         */
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
        {
            TextView tvCategory = new TextView(viewGroup.getContext());
            tvCategory.setSingleLine();
            tvCategory.setEllipsize(TextUtils.TruncateAt.END);
            tvCategory.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtil.dpToPx(50.0F)));
            tvCategory.setGravity(Gravity.CENTER);
            tvCategory.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);

            final BaseViewHolder baseViewHolder = createBaseViewHolder(tvCategory);

            // Rows created while no item-click listener is set get no click handler.
            if (getOnItemClickListener() != null)
            {
                tvCategory.setOnClickListener(new LeftItemClickListener(this, baseViewHolder));
            }

            return baseViewHolder;
        }

        public LeftAdapter(@NonNull CourseCategoryHelper helper)
        {
            super(null);
            this.helper = helper;
        }
    }

    /**
     * Grid adapter that uses item_category_child for category rows and the layout given to the
     * constructor for section headers. It starts empty until showCategories calls setNewData.
     */
    public class CategoryAdapter extends BaseSectionQuickAdapter<MySectionCategoryBean, BaseViewHolder>
    {
        final CourseCategoryHelper helper;

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MySectionCategoryBean sectionCategoryBean)
        {
            // Each item row holds a CategoryBean in t, and only its category_name is shown.
            String sectionTitle = ((JCategoryBean.CategoryGroupBean.CategoryBean) sectionCategoryBean.t).category_name;
            baseViewHolder.setText(R.id.tv_category, sectionTitle);
        }

        @Override
        protected void convertHead(BaseViewHolder baseViewHolder, MySectionCategoryBean sectionBean)
        {
            baseViewHolder.setText(R.id.tv_category, sectionBean.header);

            TextView textView = baseViewHolder.getView(R.id.tv_category);

            // Every flavor except "ccr_htdx" gets a right-hand arrow drawable beside the header
            // text.
            if (!AppFlavor.getFlavor().equals("ccr_htdx"))
            {
                Drawable drawable = ContextCompat.getDrawable(MyApplication.getContext(), R.mipmap.iv_point_right);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; with empty bounds the arrow would not be drawn.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(null, null, drawable, null);
                textView.setCompoundDrawablePadding(1);
            }
        }

        public CategoryAdapter(@NonNull CourseCategoryHelper helper, int headerId)
        {
            super(R.layout.item_category_child, headerId, null);
            this.helper = helper;
        }
    }
}
