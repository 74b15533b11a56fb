// Stand-in for the toolchain's Map collection: an ordered map of objects.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<Map.MyMap> {
	public static class MyMap extends LinkedHashMap<Object, Object> {
	}

	public void Initialize() {
		setObject(new MyMap());
	}

	public Object Get(Object key) {
		return getObject().get(key);
	}
}
