// Stand-in for the missing runtime anywheresoftware.b4a, written from this project's calls only.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
