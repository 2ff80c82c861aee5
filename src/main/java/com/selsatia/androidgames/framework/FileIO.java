/*
 * Opens streams to read bundled assets and to read or write the app's own files. Callers close the
 * streams, and every failure surfaces as an IOException.
 */
package com.selsatia.androidgames.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileIO {
	public InputStream readAsset(String fileName) throws IOException;

	/** Reads a file of the app's own storage. */
	public InputStream readFile(String fileName) throws IOException;

	/** Writes a file of the app's own storage. */
	public OutputStream writeFile(String fileName) throws IOException;
}
