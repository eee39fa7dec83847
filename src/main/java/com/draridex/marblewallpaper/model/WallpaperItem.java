/*
 * Holds only a wallpaper id, the key favourites are removed by.
 */
package com.draridex.marblewallpaper.model;

public class WallpaperItem {

	public String id;

	public WallpaperItem(String id) {
		super();
		this.id = id;
	}
}
