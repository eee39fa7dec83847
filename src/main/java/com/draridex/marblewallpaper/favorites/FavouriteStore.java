package com.draridex.marblewallpaper.favorites;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.a.ae;
import com.google.a.b.ag;
import com.google.a.d.d;
import com.google.a.j;
import com.google.a.u;
import com.google.a.v;
import com.draridex.marblewallpaper.model.WallpaperItem;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FavouriteStore {

	public static ArrayList getFavourites(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"ListProduct", 0);
		if (sharedPreferences.contains("FavoriteProduct")) {
			String jsonFavorites = sharedPreferences.getString(
					"FavoriteProduct", null);
			WallpaperItem[] wallpaperItems = (WallpaperItem[]) new j().a(jsonFavorites,
					WallpaperItem[].class);
			List favorites = Arrays.asList(wallpaperItems);
			favorites = new ArrayList(favorites);
			return (ArrayList) favorites;
		}
		return null;
	}

	public static void addFavourite(Context context, WallpaperItem itemwallpaperItem) {
		List favorites = getFavourites(context);
		if (favorites == null)
			favorites = new ArrayList();
		favorites.add(itemwallpaperItem);
		saveList(context, favorites);
	}

	private static void saveList(Context context, List favorites) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"ListProduct", 0);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		j gson = new j();
		String jsonFavorites;
		// Serialize to JSON; a null list is written as JSON null
		if (favorites == null) {
			v jsonNull = v.a;
			StringWriter writer = new StringWriter();
			try {
				d jsonWriter = gson.a((Writer) writer);
				boolean oldLenient = jsonWriter.e;
				jsonWriter.e = true;
				boolean oldHtmlSafe = jsonWriter.f;
				jsonWriter.f = gson.b;
				boolean oldSerializeNulls = jsonWriter.g;
				jsonWriter.g = gson.a_3;
				try {
					ag.a(jsonNull, jsonWriter);
				} catch (IOException writeError) {
					throw new u(writeError);
				} finally {
					jsonWriter.e = oldLenient;
					jsonWriter.f = oldHtmlSafe;
					jsonWriter.g = oldSerializeNulls;
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			jsonFavorites = writer.toString();
		} else {
			Class listClass = favorites.getClass();
			StringWriter writer = new StringWriter();
			try {
				d jsonWriter = gson.a((Writer) writer);
				ae typeAdapter = gson.a(com.google.a.c.a.a(listClass));
				boolean oldLenient = jsonWriter.e;
				jsonWriter.e = true;
				boolean oldHtmlSafe = jsonWriter.f;
				jsonWriter.f = gson.b;
				boolean oldSerializeNulls = jsonWriter.g;
				jsonWriter.g = gson.a_3;
				try {
					typeAdapter.a(jsonWriter, favorites);
				} catch (IOException writeError) {
					throw new u(writeError);
				} finally {
					jsonWriter.e = oldLenient;
					jsonWriter.f = oldHtmlSafe;
					jsonWriter.g = oldSerializeNulls;
				}
			} catch (IOException e) {
				throw new u(e);
			}
			jsonFavorites = writer.toString();
		}
		editor.putString("FavoriteProduct", jsonFavorites);
		editor.commit();
	}

	public static void removeFavourite(Context context, WallpaperItem wallpaperItem) {
		ArrayList favorites = getFavourites(context);
		if (favorites != null) {
			for (int i = 0; i < favorites.size(); i++) {
				if (((WallpaperItem) favorites.get(i)).id
						.equals(wallpaperItem.id)) {
					favorites.remove(i);
					break;
				}
			}
			saveList(context, favorites);
		}
	}
}
