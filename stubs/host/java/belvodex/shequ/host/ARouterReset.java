package belvodex.shequ.host;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Part of the host stand-in: Robolectric keeps ARouter's statics across tests but makes a new
 * Application for each, so ARouter is reset before each test and the new Application's init
 * takes effect.
 */
public class ARouterReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStarted) {
            // nothing to reset yet
        }
    }
}
