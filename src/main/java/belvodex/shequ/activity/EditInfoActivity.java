/*
 * Lets the signed-in user change avatar, nickname and birth date, starting from the cached login
 * user and writing changes back to that cache only after the server accepts them. Tapping the
 * avatar checks storage permission, opens a one-image picker, shows the pick at once and uploads
 * it; a successful upload replaces faceUrl. Tapping the birth date opens a picker that sets
 * birthTime. Save sends whatever userId, name, faceUrl and birthTime hold at that moment through
 * the presenter, so the old avatar URL is sent until an upload has succeeded. On success the cache
 * is updated, an age is derived and the screen closes.
 */
package belvodex.shequ.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.core.api.ApiConfig;
import com.app.core.presenter.editinfo.EditInfoPresenter;
import com.app.core.presenter.editinfo.EditInfoView;
import com.app.core.util.AppConfig;
import com.app.core.util.LogUtil;
import com.app.core.util.StringUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.model.vo.UserVo;
import com.yy.editinformation.network.FileUploadNetWordResult;
import com.yy.editinformation.network.OkhttpUploadMultipleFileUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import belvodex.shequ.R;
import media.picker.engine.ImageSizeConfig;
import media.picker.engine.PictureEngine;

@Route(path = "/app/userinfo")
public class EditInfoActivity extends BaseActivity implements EditInfoView {

    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.edt_name)
    public EditText edtName;
    @BindView(R.id.tv_birth)
    public TextView tvBirth;
    @BindView(R.id.progress)
    public ProgressBar progress;

    /**
     * Cached login user, read once in initData; only its userId is used after that.
     */
    public UserVo userVo;
    /**
     * Avatar URL sent on save: the cached face at start, replaced only in onUploadSuccess.
     */
    public String faceUrl;
    /**
     * Birth date as epoch milliseconds: the cached value at start, replaced only when a date is
     * picked.
     */
    public long birthTime;
    public TimePickerView pickerView;
    /**
     * Both formats use the device's default locale and time zone, for display and for the year
     * used in the age.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Formats only the year, so the age calculation can parse it back as an int.
     */
    public SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    public EditInfoPresenter presenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.mm_activity_edit_info);
        ButterKnife.bind(this);
        presenter = new EditInfoPresenter(this);
        initData();

    }

    /**
     * Must run after ButterKnife.bind, because it writes straight into the bound views.
     */
    public final void initData() {
        userVo = AppConfig.getLoginResponse().getUserVo();
        birthTime = userVo.getBirth();
        // DateFormat.format accepts a Number and reads it as epoch milliseconds, so the long birth
        // value can be passed directly.
        tvBirth.setText(dateFormat.format(userVo.getBirth()));
        faceUrl = userVo.getFace();
        edtName.setText(userVo.getNick());

        Glide.with(this).load(faceUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imgHead);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }


    /**
     * Called after the presenter's update succeeds; copies the saved values into the cached user
     * so other screens see them without reloading.
     */
    @Override
    public void onUpdateSuccess(NetWordResult result) {
        //更新信息
        AppConfig.getLoginResponse().getUserVo().setBirth(birthTime);
        // Takes the nickname from the text field now, not from the map that was sent.
        AppConfig.getLoginResponse().getUserVo().setNick(edtName.getText().toString());
        AppConfig.getLoginResponse().getUserVo().setFace(faceUrl);
        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        // The age counts calendar years only. For a birth late in year Y and a today early in year
        // Y+30, it gives 30 although the birthday has not come yet.
        int userYear = Integer.parseInt(yearFormat.format(birthTime));
        AppConfig.getLoginResponse().getUserVo().setAge(nowYear - userYear);
        showToast(getString(R.string.msg_save_success));
        finish();
    }


    /**
     * Turns a picker Uri into a file path. Without a scheme or with the file scheme it returns the
     * Uri's path. With the content scheme it reads the MediaStore DATA column of the first row.
     * Any other scheme, a null cursor, an empty result or a missing column gives null.
     */
    public final String getRealPathFromUri(Context context, Uri contentUri) {
        if (contentUri == null) return null;
        String result = null;
        String scheme = contentUri.getScheme();
        if (scheme == null) result = contentUri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            result = contentUri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(contentUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        result = cursor.getString(index);
                    }
                }
                // Closed for every non-null cursor, including when no row or column was found.
                cursor.close();
            }
        }
        return result;
    }

    /**
     * From API 23, the picker opens only if write permission is already held. Otherwise read and
     * write are requested with request code 2, and this method does not open the picker
     * afterwards. Below API 23, permissions come with install, so the picker opens directly.
     */
    public final void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                openImagePicker();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);

            }
        } else {
            openImagePicker();
        }
    }


    /**
     * Opens the Matisse picker for images, limited to one pick, under request code 4.
     */
    public final void openImagePicker() {
        SelectionCreator model = Matisse.from(this)
                .choose(MimeType.ofImage());
        model.countable(true);
        model.maxSelectable(1);
        model.addFilter(new ImageSizeConfig(320,320,5*1024*1024));
        model.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        model.thumbnailScale(0.85f);
        model.imageEngine(new PictureEngine());
        model.forResult(4);
    }


    /**
     * A single handler for three views; ButterKnife routes clicks here by view id.
     */
    @OnClick({R.id.tv_birth, R.id.tv_save, R.id.img_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_head:
                requestStoragePermission();
                break;
            case R.id.tv_birth:
                showBirthPicker();
                break;
            case R.id.tv_save:
                // An empty nickname stops the save before any request is made.
                if (StringUtils.isEmpty(edtName.getText().toString())) {
                    showToast(getString(R.string.nick_can_not_be_empty));
                    return;
                }
                Map<String, String> action = new HashMap<>();
                action.put("userId", userVo.getUserId() + "");
                action.put("userName", edtName.getText().toString());
                action.put("face", faceUrl);
                // Sent as the millisecond count written in decimal.
                action.put("birthTime", birthTime + "");
                presenter.updateUserInfo(action);
                break;
        }
    }

    /**
     * Acts on any OK result, whatever its requestCode, and reads it as a Matisse selection. Only
     * the first picked Uri is used.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            // The preview is loaded before the upload, so the circle shows the new picture even
            // when the upload later fails and faceUrl keeps the old URL.
            Glide.with(this).load(Matisse.obtainResult(data).get(0).toString())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHead);
            String path = getRealPathFromUri(this, Matisse.obtainResult(data).get(0));
            // No file path (no data column or an unknown scheme): nothing to upload, old avatar kept.
            if (path == null) {
                Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
                return;
            }
            File file = new File(path);
            // Shown here and hidden in both onUploadSuccess and onUploadFail.
            progress.setVisibility(View.VISIBLE);
            uploadAvatar(file);
        }
    }


    /**
     * Uploads one file and sets faceUrl to the URL the server returns. A failure only logs, shows
     * a toast and leaves faceUrl as it was.
     */
    public final void uploadAvatar(File file) {
        OkhttpUploadMultipleFileUtil uploadInfoUtils = new OkhttpUploadMultipleFileUtil(new OkhttpUploadMultipleFileUtil.OnUploadListener() {

            @Override
            public void onBeforeUpload() {

            }

            @Override
            public void onUploadSuccess(FileUploadNetWordResult result) {
                progress.setVisibility(View.GONE);
                faceUrl = result.getData();
            }

            @Override
            public void onUploadFail(String error) {
                progress.setVisibility(View.GONE);
                LogUtil.print("error:" + error);
                Toast.makeText(EditInfoActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(long current, long total, boolean done) {

            }

            @Override
            public void onAfterUpload() {

            }
        });
        uploadInfoUtils.upload(ApiConfig.baseUrl + "/api/file/upload", file, 1);
    }

    /**
     * Builds a new day-level date picker on each tap and keeps the last one in pickerView. A pick
     * sets birthTime and the label; cancelling changes nothing.
     */
    public final void showBirthPicker() {
        Calendar now = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        // The range runs from today minus 60 years to today minus 18 years, on the same month and
        // day. The time of day comes from the current moment.
        minDate.set(now.get(Calendar.YEAR) - 60, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        maxDate.set(now.get(Calendar.YEAR) - 18, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // Calendar months are zero-based, so the 5 here is the sixth month.
        selectedDate.set(1985,5,1);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                birthTime = date.getTime();
                tvBirth.setText(dateFormat.format(date));
            }
        });
        // Only the year, month and day columns are shown, so the three time labels at setLabel are
        // not displayed.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.m(20);
        timePickerBuilder.e(Color.BLACK);
        timePickerBuilder.k(Color.BLACK);
        timePickerBuilder.c(true);
        timePickerBuilder.l(Color.WHITE);
        timePickerBuilder.d(Color.WHITE);
        timePickerBuilder.setDate(selectedDate);
        timePickerBuilder.setRangDate(minDate,maxDate);
        timePickerBuilder.setLabel("年","月","日","时","分","秒");
        timePickerBuilder.b(false);

        pickerView = timePickerBuilder.build();
        pickerView.show(false);
    }

}
