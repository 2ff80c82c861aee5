/*
 * Maps FileIO onto Android: assets come from the AssetManager, and files are resolved under
 * filesDir.
 */
package com.selsatia.androidgames.framework.impl;

import android.content.res.AssetManager;

import com.selsatia.androidgames.framework.FileIO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Assets are read from the app's assets, files from the app's own files folder.
 */
public class GameFileIO implements FileIO {
	final AssetManager assets;
	final File filesDir;

	public GameFileIO(AssetManager assets, File filesDir) {
		this.assets = assets;
		this.filesDir = filesDir;
	}

	@Override
	public InputStream readAsset(String fileName) throws IOException {
		return assets.open(fileName);
	}

	@Override
	public InputStream readFile(String fileName) throws IOException {
		// The name is taken relative to filesDir; a missing file throws FileNotFoundException.
		return new FileInputStream(new File(filesDir, fileName));
	}

	@Override
	public OutputStream writeFile(String fileName) throws IOException {
		// Creates the file or overwrites it from the start; the caller closes the stream.
		return new FileOutputStream(new File(filesDir, fileName));
	}
}
