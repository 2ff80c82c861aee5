/*
 * Ties the Android activity lifecycle to a GL render loop. onCreate builds the view and the
 * framework services. The GL thread creates the first screen when the surface is created, then
 * calls update and present on it every frame with the seconds since the last frame. Activity pause
 * and resume pass through to the view, which stops and restarts that thread.
 */
package com.selsatia.androidgames.framework.impl;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.opengl.GLSurfaceView.Renderer;
import android.os.Bundle;

import com.selsatia.androidgames.framework.Audio;
import com.selsatia.androidgames.framework.FileIO;
import com.selsatia.androidgames.framework.Game;
import com.selsatia.androidgames.framework.Input;
import com.selsatia.androidgames.framework.Screen;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * An activity that shows a GLSurfaceView and runs the current screen in its renderer. The start
 * screen is made when the surface is first created; every surface creation resumes the screen,
 * every activity pause pauses it.
 */
public abstract class GLGame extends Activity implements Game, Renderer {
	GLSurfaceView glView;
	GLGraphics glGraphics;
	FileIO fileIO;
	Audio audio;
	Input input;
	Screen screen;
	/**
	 * Time of the last frame in nanoseconds, from which onDrawFrame derives its delta.
	 */
	long startTime = System.nanoTime();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		glView = new GLSurfaceView(this);
		// Frames run on the view's own render thread, not on the activity's main thread.
		glView.setRenderer(this);
		setContentView(glView);

		glGraphics = new GLGraphics(glView);
		fileIO = new GameFileIO(getAssets(), getFilesDir());
		audio = new GameAudio(getAssets());
		input = new GameInput(glView);
	}

	@Override
	public void onResume() {
		super.onResume();
		glView.onResume();
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// Each new surface brings a new GL, so it is handed on before the screen resumes and can
		// use it.
		glGraphics.setGL(gl);
		if (screen == null)
			screen = getStartScreen();
		screen.resume();
		// Resetting here keeps the time spent paused or loading out of the first frame's delta.
		startTime = System.nanoTime();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		// A frame 16,666,667 ns after the last one gives a delta of about 0.0167 s.
		float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
		startTime = System.nanoTime();
		screen.update(deltaTime);
		screen.present(deltaTime);
	}

	@Override
	public void onPause() {
		// screen is still null if the surface was never created, so there is nothing to pause.
		if (screen != null) {
			screen.pause();
			// Only a finishing activity disposes the screen; a plain pause keeps it for the next
			// resume.
			if (isFinishing())
				screen.dispose();
		}
		glView.onPause();
		super.onPause();
	}

	public GLGraphics getGLGraphics() {
		return glGraphics;
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public FileIO getFileIO() {
		return fileIO;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	/**
	 * Ends the current screen (pause, dispose) and makes the new one current, resumed and updated
	 * once with no time passed.
	 */
	@Override
	public void setScreen(Screen newScreen) {
		// Expects a current screen, so it can only be used once the start screen exists.
		screen.pause();
		screen.dispose();
		newScreen.resume();
		// Current before its first update, so a screen that moves on at once is ended in turn.
		screen = newScreen;
		newScreen.update(0);
	}

	@Override
	public Screen getCurrentScreen() {
		return screen;
	}
}
