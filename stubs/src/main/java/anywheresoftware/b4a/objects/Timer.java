// Stand-in for the missing runtime anywheresoftware.b4a, written from this project's calls only.
package anywheresoftware.b4a.objects;

import android.os.Message;

import anywheresoftware.b4a.BA;

/** While enabled, raises name + "_tick" on the main thread every interval. */
public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private boolean enabled;
	private final Runnable tick = new Runnable() {
		public void run() {
			post();
			ba.raiseEvent(Timer.this, eventName);
		}
	};

	/** On a running timer the new interval takes effect after the tick already pending. */
	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		if (enabled == this.enabled)
			return;
		this.enabled = enabled;
		BA.handler.removeCallbacks(tick);
		if (enabled)
			post();
	}

	/** Asynchronous, so that no pending layout pass holds a tick back. */
	private void post() {
		Message message = Message.obtain(BA.handler, tick);
		message.setAsynchronous(true);
		BA.handler.sendMessageDelayed(message, interval);
	}
}
