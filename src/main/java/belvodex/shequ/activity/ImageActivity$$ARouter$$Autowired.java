/*
 * Sets ImageActivity's imageUrl field from the "imageUrl" extra of its launching intent. If the
 * intent has no extras or lacks that key, the field keeps its current value. It runs when
 * ImageActivity calls ARouter's inject.
 */
package belvodex.shequ.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImageActivity substitute = (ImageActivity)target;
    substitute.imageUrl = substitute.getIntent().getExtras() == null ? substitute.imageUrl : substitute.getIntent().getExtras().getString("imageUrl", substitute.imageUrl);
  }
}
