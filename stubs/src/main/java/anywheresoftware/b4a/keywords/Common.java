// Stand-in for the missing runtime anywheresoftware.b4a, written from this project's calls only.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

/** The keywords that the modules call. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	/** The screen density, kept by BALayout.setDeviceScale. */
	public static float Density = 1;
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	public static final DateTime DateTime = new DateTime();
	public static final Colors Colors = new Colors();
	private static final Random random = new Random();

	/** A random whole number from min up to max, max excluded. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/** Percent of the width of the activity's layout, in pixels. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	/** Percent of the height of the activity's layout, in pixels. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static ObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws IOException {
		InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName).getObject();
		try {
			return new ObjectWrapper<Bitmap>(BitmapFactory.decodeStream(in));
		} finally {
			in.close();
		}
	}

	/** Starts the activity of the given class from the activity of ba. */
	public static void StartActivity(BA ba, Object activity) {
		ba.activity.startActivity(new Intent(ba.activity, (Class<?>) activity));
	}

	/**
	 * Runs the main thread's messages that are already due, and returns when none is. A layout
	 * barrier at the head holds the messages behind it until the next frame, so it ends the run too.
	 */
	public static void DoEvents() {
		MessageQueue queue = Looper.myQueue();
		try {
			Field messages = MessageQueue.class.getDeclaredField("mMessages");
			messages.setAccessible(true);
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			for (Message head = (Message) messages.get(queue); head != null && head.getTarget() != null
					&& head.getWhen() <= SystemClock.uptimeMillis(); head = (Message) messages.get(queue)) {
				Message message = (Message) next.invoke(queue);
				message.getTarget().dispatchMessage(message);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
