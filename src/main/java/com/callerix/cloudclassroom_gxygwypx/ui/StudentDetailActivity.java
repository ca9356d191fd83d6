/*
 * Shows one person's profile from a PersonalBean passed in the intent and offers ways to reach
 * them: call, SMS or save to the phone's contacts. initViewData copies the bean into fields once
 * and fills the views, and onViewClicked then reads those fields. Calling builds a bottom menu of
 * the available numbers whose selection goes to StudentDetailSelectListener, and dialPhone opens
 * the dialler and closes that menu. Saving needs WRITE_CONTACTS; if the permission is missing, the
 * request result arrives in onRequestPermissionsResult, which retries the save.
 */
package com.callerix.cloudclassroom_gxygwypx.ui;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.callerix.ccr_wjb.R;
import com.callerix.cloudclassroom_gxygwypx.MyApplication;
import com.callerix.cloudclassroom_gxygwypx.bean.PersonalBean;
import com.callerix.cloudclassroom_gxygwypx.util.GroupNames;
import com.callerix.cloudclassroom_gxygwypx.util.ImageUtil;
import com.callerix.cloudclassroom_gxygwypx.util.ToastUtil;
import com.callerix.cloudclassroom_gxygwypx.view.BottomMenuDialog;
import com.callerix.cloudclassroom_gxygwypx.view.BottomMenuItem;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * des:学员详情页
 */

public class StudentDetailActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_apartment_phone)
    TextView tvApartmentPhone;
    @BindView(R.id.tv_hotel_info)
    TextView tvHotelInfo;
    /**
     * Deserialized from the "userBean" extra; the string fields below are copies of its values
     * taken in initViewData.
     */
    private PersonalBean personal;
    private Uri uri;
    private Intent intent;

    private String avatarUrl;
    private String realname;
    private String userId;
    /**
     * The "type" extra; the value "teacher" changes how the group line is built.
     */
    private String type;

    private String sex;
    private String position;
    private String email;
    private String mobile;
    private String roomPhone;
    private String hotel;
    private String room;
    private String groupText;
    private String classCommittee;

    /**
     * Derived display strings, built once in initViewData.
     */
    private String groupInfo;
    private String hotelInfo;
    /**
     * dialogItems is replaced on each phone tap when at least one number exists. dialog is
     * recreated on every phone tap and is the one dialPhone dismisses.
     */
    BottomMenuItem[] dialogItems;
    BottomMenuDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_detail;
    }

    @Override
    public void initViewData() {
        // ivRight and tvTitleBar come from the base activity. The more-menu icon is shown only
        // when the profile belongs to the signed-in user.
        ivRight.setImageResource(R.mipmap.iv_main_more);
        tvTitleBar.setText(getResources().getString(R.string.tv_detail));
        // Both extras must be present, because the bean and type are dereferenced without null
        // checks.
        personal = (PersonalBean) getIntent().getSerializableExtra("userBean");
        type = getIntent().getStringExtra("type");
        userId = personal.user_id;
        if (MyApplication.getCurrentUserId().equals(userId)) {
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivRight.setVisibility(View.GONE);
        }
        avatarUrl = personal.avatar;
        realname = personal.realname;
        sex = personal.sex;
        position = personal.position;
        email = personal.email;
        mobile = personal.mobile;
        roomPhone = personal.room_phone;
        hotel = personal.hotel;
        room = personal.room;
        // GroupNames turns the group number into a display name.
        groupText = GroupNames.getGroupName(personal.group_no);
        classCommittee = personal.class_committee;

        // A teacher with committee "Monitor" gets "Monitor". Anyone else in "Group 2" with that
        // committee gets "Group 2  Monitor", with two spaces. With no committee the line is just
        // the group name.
        if (type.equals("teacher") && isNotEmpty(classCommittee)) {
            groupInfo = classCommittee;
        } else if (isNotEmpty(classCommittee)) {
            groupInfo = groupText + "  " + classCommittee;
        } else {
            groupInfo = groupText;
        }
        // Hotel and room are joined with no separator, so "East" and "305" give "East305".
        hotelInfo = hotel + room;
        ImageUtil.BannerImageLoader.loadAvatar(avatarUrl, ivAvatar);
        tvRealname.setText(realname);
        // Sex is matched against the localized boy and girl strings, so the stored value must use
        // the same wording. Any other value hides the icon.
        if (sex.equals(getResources().getString(R.string.tv_boy))) {
            ivSex.setImageResource(R.mipmap.person_boy);
        } else if (sex.equals(getResources().getString(R.string.tv_girl))) {
            ivSex.setImageResource(R.mipmap.person_girl);
        } else {
            ivSex.setVisibility(View.GONE);
        }
        tvGroup.setText(groupInfo);

        tvIntroduction.setText(position);

        tvEmail.setText(email);
        tvMobile.setText(mobile);
        tvApartmentPhone.setText(roomPhone);
        tvHotelInfo.setText(hotelInfo);
    }

    @OnClick({R.id.iv_back, R.id.tv_message, R.id.tv_phone, R.id.tv_address_book})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_phone:
                // isBoth requires both numbers to be non-empty. The menu then lists the mobile
                // first, the room phone second and a cancel item with extra top margin.
                String roomPhoneText = roomPhone;
                String mobileText = mobile;

                boolean isBoth = roomPhoneText != null && mobileText != null
                        && !TextUtils.isEmpty(roomPhoneText)
                        && !TextUtils.isEmpty(mobileText);


                if (isBoth) {// 手机和房间号都存在

                    dialogItems = new BottomMenuItem[]{
                            BottomMenuItem.create(this).setText(mobileText),
                            BottomMenuItem.create(this).setText(roomPhoneText),
                            BottomMenuItem.create(this)
                                    .setText(MyApplication.getResString(R.string.btn_cancel)).setTopMargin(10)};
                } else if (isNotEmpty(roomPhone)) {
                    showOptionsDialog(roomPhone);
                } else if (isNotEmpty(mobile)) {
                    showOptionsDialog(mobile);
                }

                // If neither number exists, dialogItems keeps its previous value, null on the
                // first tap, and no menu is shown even though a dialog object is still created.
                dialog = BottomMenuDialog.create(this, mContentView);
                if (dialogItems != null && dialogItems.length > 0) {

                    dialog.setItems(
                            dialogItems,
                            new StudentDetailSelectListener(StudentDetailActivity.this));
                    dialog.show();
                }
                break;
            case R.id.tv_message:
                intent = new Intent(Intent.ACTION_VIEW);
                // Opens an SMS app addressed to the mobile number through an smsto: URI.
                uri = Uri.parse("smsto:" + mobile);
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.tv_address_book:
                // Without WRITE_CONTACTS the permission request is sent with code 800 and the
                // method returns. The save then happens in onRequestPermissionsResult if the
                // permission is granted.
                if (ContextCompat.checkSelfPermission(StudentDetailActivity.this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(StudentDetailActivity.this,
                            new String[]{Manifest.permission.WRITE_CONTACTS}, 800);
                    return;
                }

                // Any failure while writing contacts is printed and swallowed, so the success
                // toast is skipped.
                try {
                    addToContacts();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Creates a raw contact, then adds a name row and a phone row to the data table, linked by its
     * ID. The first insert uses the still-empty values, so the contact starts with no fields.
     */
    private void addToContacts() {
        ContentValues values = new ContentValues();
        Uri rawContactUri = getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
        // parseId reads the new row's numeric ID from the end of the returned URI. A null URI
        // makes this throw, and the callers catch the exception.
        long rawContactId = ContentUris.parseId(rawContactUri);
        //往data表入姓名数据
        Uri uri = Uri.parse("content://com.android.contacts/data");
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        // "data1" holds the display name for the name MIME type and the number for the phone MIME
        // type.
        values.put(ContactsContract.Data.MIMETYPE, "vnd.android.cursor.item/name");
        values.put("data1", realname);
        getContentResolver().insert(uri, values);

        // Clearing the values keeps each row limited to exactly the keys put for it.
        values.clear();
        //往data表入电话数据
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, "vnd.android.cursor.item/phone_v2");
        values.put("data1", mobile);
        getContentResolver().insert(uri, values);
        values.clear();
        ToastUtil.showBottomToast(getString(R.string.hint_add_contact_success));
    }

    /**
     * Builds the single-number menu: the number, then a cancel item with a top margin of 10. It
     * only sets dialogItems; onViewClicked is what shows the menu.
     */
    private void showOptionsDialog(String str) {
        dialogItems = new BottomMenuItem[]{
                BottomMenuItem.create(this).setText(str),
                BottomMenuItem.create(this)
                        .setText(MyApplication.getResString(R.string.btn_cancel)).setTopMargin(10)
        };
    }

    /**
     * Opens the dialler prefilled with the number instead of placing the call, then dismisses
     * dialog. This relies on a phone tap having created dialog first.
     */
    final void dialPhone(String phoneNum) {
        intent = new Intent(Intent.ACTION_DIAL);
        uri = Uri.parse("tel://" + phoneNum);
        intent.setData(uri);
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * True only for a non-null string of length at least one.
     */
    private static boolean isNotEmpty(String str) {
        return str != null && !TextUtils.isEmpty(str);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the 800 code used when requesting WRITE_CONTACTS. An empty result array counts
        // as denied and shows the toast.
        if (requestCode == 800) {//添加通讯录权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    addToContacts();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                Toast.makeText(getApplicationContext(), R.string.txl_permission_required, Toast.LENGTH_LONG).show();
            }

        }
    }
}
