package belvodex.shequ.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Stand-in for the host's dex files: ARouter finds its generated route classes by scanning the
 * APK's dex files, which a JVM has none of. This Robolectric shadow lists the classes of the
 * package from the JVM class path instead, so the real ARouter routes.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> names = new HashSet<>();
        String dir = packageName.replace('.', '/');
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                if (files == null) continue;
                for (File file : files) {
                    add(names, packageName + "." + file.getName());
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String entry = e.nextElement().getName();
                    if (entry.startsWith(dir + "/") && entry.indexOf('/', dir.length() + 1) < 0) {
                        add(names, entry.replace('/', '.'));
                    }
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String fileName) {
        if (fileName.endsWith(".class")) {
            names.add(fileName.substring(0, fileName.length() - ".class".length()));
        }
    }
}
