/*
 * Fills the EditText and the title from the launching intent and turns the right-hand title-bar
 * text into a visible confirm button. A single click handler switches on the view id. Back
 * finishes without a result, delete empties the field, and confirm sets RESULT_OK before
 * finishing.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;

/**
 * Shows one editable user field with a title, both passed in the intent under "title" and "info".
 * Confirm returns the edited text as the result, under "info".
 */
public class ModifyInfoActivity extends BaseActivity {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_user_info)
    EditText tvUserInfo;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_info;
    }

    @Override
    public void initViewData() {

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String info = intent.getStringExtra("info");

        // A null "info" extra leaves the field empty.
        tvUserInfo.setText(info);
        tvTitleBar.setText(title);
        tvRight.setText(R.string.btn_confirm);
        tvRight.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // No result is set, so the caller receives the default, RESULT_CANCELED.
                finish();
                break;
            case R.id.iv_delete:
                // Clearing only empties the field; nothing goes back to the caller until confirm.
                tvUserInfo.setText("");
                break;

            case R.id.tv_right:
                // The result is set before finish so that it is delivered to the caller.
                setResult(RESULT_OK, new Intent().putExtra("info", tvUserInfo.getText().toString()));

                finish();
                break;
        }
    }
}
