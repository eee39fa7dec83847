/*
 * Plain holder for an app entry's id, title and image address.
 */
package com.draridex.marblewallpaper.model;

public final class AppItem {
	public String id;
	public String imageUrl;
	public String title;

	public AppItem(String id, String name, String imageUrl) {
		super();
		this.id = id;
		this.title = name;
		this.imageUrl = imageUrl;
	}
}
