package com.selsatia.androidgames.framework.gl;

/**
 * Only the type of Assets.font; the game draws its text with its own text renderer.
 */
public class Font {
}
