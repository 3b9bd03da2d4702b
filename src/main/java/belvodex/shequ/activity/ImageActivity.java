/*
 * Shows one image, full screen and fitted to the view, from a URL passed as the "imageUrl" extra
 * on the "/app/image_detail" route. A back button closes it.
 */
package belvodex.shequ.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dasc.base_self_innovate.base_.BaseActivity;

import belvodex.shequ.R;

@Route(path = "/app/image_detail")
public class ImageActivity extends BaseActivity  {

    @Autowired
    public String imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.mm_activity_image);
        // Must run before imageUrl is read below; until then the field is still null.
        ARouter.getInstance().inject(this);
        ImageView img = findViewById(R.id.imgDetail);
        Glide.with(this).load(imageUrl).fitCenter().into(img);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


}
