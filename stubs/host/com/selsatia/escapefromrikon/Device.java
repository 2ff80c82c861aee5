/*
 * Stand-in for the device: a plain host that plays the screen, the GL thread and the finger for
 * the game under Robolectric. It builds EscapeFromRikon on an 800x480 landscape screen, calls the
 * renderer with a GL10 that draws nothing, draws about 60 frames a second of real time and turns
 * typed commands into touches, keys and the activity going to the background. It prints each
 * change of screen, each dialog shown and the game's log lines. The tests start the game through it.
 */
package com.selsatia.escapefromrikon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Device {
	public static final int WIDTH = 800, HEIGHT = 480;
	/** The tags of the game's own log lines; the host's are left out. */
	static final List<String> GAME_TAGS = Arrays.asList("A", "a", "Bitti", "Down", "Dungeons", "FPSCounter");

	public ActivityController<EscapeFromRikon> controller;
	public EscapeFromRikon game;
	Object screen;
	int dialogs, logs;
	int textures, deletedTextures;

	/**
	 * Unlike a real GL10, nothing is drawn: glGenTextures hands out 1, 2, 3 and on in call order,
	 * boolean queries answer false, and int ones, glGetError among them, answer 0.
	 */
	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> {
				if (method.getName().equals("glGenTextures"))
					for (int i = 0; i < (Integer) args[0]; i++)
						((int[]) args[1])[(Integer) args[2] + i] = ++textures;
				if (method.getName().equals("glDeleteTextures"))
					deletedTextures += (Integer) args[0];
				Class<?> type = method.getReturnType();
				if (type == boolean.class)
					return false;
				if (type == int.class)
					return 0;
				return null;
			});

	public static Device start() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		Device device = new Device();
		device.controller = Robolectric.buildActivity(EscapeFromRikon.class).setup();
		device.game = device.controller.get();
		device.surface();
		return device;
	}

	/** The GL surface is created (again) and sized, as the GL thread does it. */
	void surface() {
		game.onSurfaceCreated(gl, null);
		game.onSurfaceChanged(gl, WIDTH, HEIGHT);
		report();
	}

	public void frame() {
		// Main-thread work queued by the game runs here, before each frame on the same thread,
		// whereas on a device the UI and GL threads run side by side.
		shadowOf(Looper.getMainLooper()).idle();
		game.onDrawFrame(gl);
		report();
	}

	public void waitFor(double seconds) {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		do {
			frame();
			try {
				Thread.sleep(16);
			} catch (InterruptedException e) {
				return;
			}
		} while (System.nanoTime() < end);
	}

	/** Keeps drawing until the given screen is current; false when it isn't within the time. */
	public boolean waitFor(Class<?> screenClass, double seconds) {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		while (!screenClass.isInstance(game.getCurrentScreen()) && System.nanoTime() < end)
			waitFor(0);
		return screenClass.isInstance(game.getCurrentScreen());
	}

	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		game.dispatchTouchEvent(event);
		event.recycle();
		frame();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Taps the point (x, y) of the 800x480 world, whose y grows upwards. */
	public void tapWorld(float x, float y) {
		tap(x * WIDTH / 800, (480 - y) * HEIGHT / 480);
	}

	public void key(int keyCode) {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		frame();
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frame();
	}

	public void background() {
		controller.pause().stop();
	}

	public void foreground() {
		controller.restart().resume();
		surface();
	}

	void report() {
		Object current = game.getCurrentScreen();
		if (current != screen && current != null)
			System.out.println("screen " + current.getClass().getSimpleName());
		screen = current;
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (; dialogs < shown.size(); dialogs++)
			System.out.println("dialog " + shadowOf(shown.get(dialogs)).getTitle());
		List<ShadowLog.LogItem> items = ShadowLog.getLogs();
		for (; logs < items.size(); logs++) {
			ShadowLog.LogItem item = items.get(logs);
			if (GAME_TAGS.contains(item.tag))
				System.out.println("log " + item.tag + ": " + item.msg);
		}
	}

	/** Runs one typed command; false when the session ends. */
	public boolean command(String line) {
		String[] word = line.trim().split("\\s+");
		switch (word[0]) {
		case "tap":
			tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
			break;
		case "down":
			touch(MotionEvent.ACTION_DOWN, Float.parseFloat(word[1]), Float.parseFloat(word[2]));
			break;
		case "drag":
			touch(MotionEvent.ACTION_MOVE, Float.parseFloat(word[1]), Float.parseFloat(word[2]));
			break;
		case "up":
			touch(MotionEvent.ACTION_UP, Float.parseFloat(word[1]), Float.parseFloat(word[2]));
			break;
		case "wait":
			waitFor(Double.parseDouble(word[1]));
			break;
		case "key":
			key(word[1].equals("menu") ? KeyEvent.KEYCODE_MENU : KeyEvent.KEYCODE_BACK);
			break;
		case "pause":
			background();
			break;
		case "resume":
			foreground();
			break;
		case "quit":
			return false;
		case "":
			break;
		default:
			System.out.println("unknown command: " + line);
		}
		return true;
	}

	@Test
	public void play() throws Exception {
		String script = System.getProperty("device.script");
		BufferedReader in = new BufferedReader(script != null ? new FileReader(script)
				: new InputStreamReader(System.in));
		BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
		Thread reader = new Thread(() -> {
			try {
				for (String line; (line = in.readLine()) != null;)
					lines.add(line);
			} catch (IOException e) {
				e.printStackTrace();
			}
			lines.add("quit");
		});
		reader.setDaemon(true);
		Device device = start();
		reader.start();
		for (String line = ""; device.command(line);) {
			line = lines.poll();
			if (line == null) {
				device.waitFor(0);
				line = "";
			}
		}
	}

	public static void main(String[] args) {
		if (args.length > 0)
			System.setProperty("device.script", args[0]);
		System.exit(new JUnitCore().run(Device.class).wasSuccessful() ? 0 : 1);
	}
}
