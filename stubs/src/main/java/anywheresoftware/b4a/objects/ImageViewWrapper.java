// Stand-in for the missing runtime anywheresoftware.b4a, written from this project's calls only.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper {
	/** The bitmap fills the view. */
	public void setBitmap(Bitmap bitmap) {
		((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
		((ImageView) view).setImageBitmap(bitmap);
	}
}
