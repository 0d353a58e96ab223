// Stand-in for the missing runtime anywheresoftware.b4a, written from this project's calls only.
package anywheresoftware.b4a.objects;

/** A Button is a TextView: it takes the label's text calls. */
public class ButtonWrapper extends LabelWrapper {
}
