// Stand-in for the toolchain's JSONParser: JSON arrays become Lists' java.util.Lists and
// objects become Map.MyMaps, nested values alike.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public List NextArray() throws JSONException {
		List list = new List();
		list.setObject(toList(new JSONArray(text)));
		return list;
	}

	public Map NextObject() throws JSONException {
		Map map = new Map();
		map.setObject(toMap(new JSONObject(text)));
		return map;
	}

	private static Object convert(Object value) throws JSONException {
		if (value instanceof JSONArray)
			return toList((JSONArray) value);
		if (value instanceof JSONObject)
			return toMap((JSONObject) value);
		return value == JSONObject.NULL ? null : value;
	}

	private static java.util.List<Object> toList(JSONArray array) throws JSONException {
		java.util.List<Object> list = new ArrayList<Object>();
		for (int i = 0; i < array.length(); i++)
			list.add(convert(array.get(i)));
		return list;
	}

	private static Map.MyMap toMap(JSONObject object) throws JSONException {
		Map.MyMap map = new Map.MyMap();
		for (Iterator<String> keys = object.keys(); keys.hasNext();) {
			String key = keys.next();
			map.put(key, convert(object.get(key)));
		}
		return map;
	}
}
