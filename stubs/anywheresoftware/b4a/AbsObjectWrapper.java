// Stand-in for the toolchain's AbsObjectWrapper: a wrapper around one Android or Java object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	@SuppressWarnings("unchecked")
	public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object o) {
		((AbsObjectWrapper<Object>) wrapper).setObject(o);
		return wrapper;
	}

	public T getObject() {
		if (object == null)
			throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}
}
