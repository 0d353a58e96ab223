// Stand-in for the missing runtime anywheresoftware.b4a, written from this project's calls only.
package anywheresoftware.b4a;

/** Hands out the Android object behind a keyword's result: a bitmap or a stream. */
public class ObjectWrapper<T> {
	private final T object;

	public ObjectWrapper(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}
}
