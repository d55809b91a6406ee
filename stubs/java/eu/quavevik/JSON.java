// Stand-in for the eu.quavevik JSON library, which no registry here serves: the members that
// SplashActivity calls, handing the parsing on to org.json.
package eu.quavevik;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * A JSON value that never throws: malformed text, a missing key or a bad index gives an empty
 * value ("", 0, false, count 0). Scalars convert, so "120" reads as 120 and "false" as false, and
 * a string holding JSON text is parsed when it is read as an object or an array.
 */
public class JSON {
    private Object value;

    public JSON(String text) {
        this.value = parse(text);
    }

    public JSON(JSON other) {
        this.value = other.value;
    }

    private JSON() {
    }

    public JSON key(String name) {
        Object object = value instanceof String ? parse((String) value) : value;
        return of(object instanceof JSONObject ? ((JSONObject) object).opt(name) : null);
    }

    public JSON index(int i) {
        JSONArray array = array();
        return of(array == null ? null : array.opt(i));
    }

    public int count() {
        JSONArray array = array();
        return array == null ? 0 : array.length();
    }

    public String stringValue() {
        return value == null ? "" : value.toString();
    }

    public int intValue() {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.parseInt(stringValue().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean booleanValue() {
        return value instanceof Boolean ? (Boolean) value : "true".equalsIgnoreCase(stringValue().trim());
    }

    private JSONArray array() {
        Object array = value instanceof String ? parse((String) value) : value;
        return array instanceof JSONArray ? (JSONArray) array : null;
    }

    private static JSON of(Object value) {
        JSON json = new JSON();
        json.value = value == JSONObject.NULL ? null : value;
        return json;
    }

    private static Object parse(String text) {
        try {
            Object parsed = new JSONTokener(text).nextValue();
            return parsed instanceof JSONObject || parsed instanceof JSONArray ? parsed : null;
        } catch (JSONException | RuntimeException e) {
            return null;
        }
    }
}
