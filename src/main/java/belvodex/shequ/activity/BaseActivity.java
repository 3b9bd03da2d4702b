/*
 * Base class for the app's activities. On creation it installs a blank StrictMode VM policy and
 * fills imageList with 34 avatar image URLs, and it declares initData and initView for subclasses
 * to implement. BaseActivity never calls those two itself: subclasses call them from their own
 * onCreate after super.onCreate and setContentView, so imageList is ready when they run. imageList
 * belongs to each instance, while selectedAvatar is static and shared by every activity.
 */
package belvodex.shequ.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.StrictMode;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity{
    /**
     * addImages fills this list in order, and subclasses index it with values 0 to 33.
     */
    public List<String> imageList =  new ArrayList<>();
    private static long lastClick = 0;
    public static String selectedAvatar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A policy built with no detect calls replaces the current one, so no VM checks stay
        // active, including the exposed file URI check that Android N added; the version check
        // limits this to API 24 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // addImages runs once per creation of this instance; calling it again on the same instance
        // would append a second set of 34.
        addImages();
    }

    //添加头像
    public void addImages(){
        imageList.add("http://files.example/pack/upload/100-3/15645367985662020.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367985834877.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367986029972.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367986223493.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367986358834.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367986541776.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367986712435.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367986948688.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367987192389.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367987446842.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367987622350.png");
        imageList.add("http://files.example/pack/upload/100-3/1564536798784343.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367988068562.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367988341398.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367988587353.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367988757786.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367989007396.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367989185020.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367989366482.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367989546098.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367989698418.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367989905588.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367990055741.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367990308628.jpg");
        imageList.add("http://files.example/pack/upload/100-3/15645367990513855.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367990822462.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367990978660.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367991307733.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367991472815.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367991654883.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367991957000.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367992122114.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367992326636.png");
        imageList.add("http://files.example/pack/upload/100-3/15645367992536011.jpg");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
    /**
     * Subclass hooks: initData should set the state that initView reads, and initView needs the
     * layout set first because it looks up views.
     */
    public abstract void initData();
    public abstract void initView();
}
