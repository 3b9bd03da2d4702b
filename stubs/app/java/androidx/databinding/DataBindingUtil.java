/*
 * Finds the binding class by name through reflection and binds only the content view's first
 * child, where the library uses its generated mapper and binds every added child.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data-binding runtime's DataBindingUtil (the runtime is not served): sets the
 * layout and builds its binding, found by name from the root's {@code layout/<name>_0} tag.
 */
public class DataBindingUtil {

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        String name = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
        StringBuilder className = new StringBuilder(activity.getResources().getResourcePackageName(layoutId))
                .append(".databinding.");
        for (String part : name.split("_")) {
            if (!part.isEmpty()) className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            Class<?> impl = Class.forName(className.append("BindingImpl").toString());
            @SuppressWarnings("unchecked")
            T binding = (T) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
            return binding;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for " + tag, e);
        }
    }
}
