/*
 * Renders a JSONObject as text indented four spaces per nesting level.
 */
package app.base.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    public static String format(JSONObject json) throws JSONException {
        return json.toString(4);
    }
}
