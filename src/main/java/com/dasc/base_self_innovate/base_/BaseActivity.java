package com.dasc.base_self_innovate.base_;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Base of the account screens: window set-up, toasts and the permission check.
 */
public class BaseActivity extends AppCompatActivity {

    /** A white status bar above the screen's own white top bar. */
    public void initWindow() {
        getWindow().setStatusBarColor(Color.WHITE);
    }

    /** Dark status bar icons, readable on the white bar. */
    public void setLightStatusBar() {
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
