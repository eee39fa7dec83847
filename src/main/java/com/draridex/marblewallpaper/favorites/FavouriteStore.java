/*
 * Persists favourite wallpapers as one JSON array string under the key FavoriteProduct in the
 * private ListProduct preferences file. getFavourites parses that string with Gson into
 * WallpaperItem objects. addFavourite and removeFavourite each reload the list, change it in
 * memory, then pass the whole list to saveList, which serializes it and overwrites the stored
 * string. Nothing is cached, so every call reads preferences afresh.
 */
package com.draridex.marblewallpaper.favorites;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.draridex.marblewallpaper.model.WallpaperItem;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FavouriteStore {

	/**
	 * Returns null, not an empty list, when nothing has been saved yet, so callers must check for
	 * null first.
	 */
	public static ArrayList getFavourites(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"ListProduct", 0);
		if (sharedPreferences.contains("FavoriteProduct")) {
			String jsonFavorites = sharedPreferences.getString(
					"FavoriteProduct", null);
			WallpaperItem[] wallpaperItems = (WallpaperItem[]) new Gson().fromJson(jsonFavorites,
					WallpaperItem[].class);
			List favorites = Arrays.asList(wallpaperItems);
			// Copies into a real ArrayList because Arrays.asList gives a fixed-size view whose add
			// and remove throw, and both addFavourite and removeFavourite change the result.
			favorites = new ArrayList(favorites);
			return (ArrayList) favorites;
		}
		return null;
	}

	/**
	 * Appends without comparing ids, so adding the same wallpaper twice stores two entries.
	 */
	public static void addFavourite(Context context, WallpaperItem itemwallpaperItem) {
		List favorites = getFavourites(context);
		if (favorites == null)
			favorites = new ArrayList();
		favorites.add(itemwallpaperItem);
		saveList(context, favorites);
	}

	/**
	 * Serializes the list the same way Gson.toJson does. For the write, the writer is made lenient
	 * and takes Gson's html-safe and null settings, and the finally blocks restore the old
	 * settings even when writing fails.
	 */
	private static void saveList(Context context, List favorites) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"ListProduct", 0);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		Gson gson = new Gson();
		String jsonFavorites;
		// Serialize to JSON; a null list is written as JSON null
		if (favorites == null) {
			JsonNull jsonNull = JsonNull.INSTANCE;
			StringWriter writer = new StringWriter();
			try {
				JsonWriter jsonWriter = gson.newJsonWriter((Writer) writer);
				boolean oldLenient = jsonWriter.isLenient();
				jsonWriter.setLenient(true);
				boolean oldHtmlSafe = jsonWriter.isHtmlSafe();
				jsonWriter.setHtmlSafe(gson.htmlSafe());
				boolean oldSerializeNulls = jsonWriter.getSerializeNulls();
				jsonWriter.setSerializeNulls(gson.serializeNulls());
				try {
					Streams.write(jsonNull, jsonWriter);
				} catch (IOException writeError) {
					throw new JsonIOException(writeError);
				} finally {
					jsonWriter.setLenient(oldLenient);
					jsonWriter.setHtmlSafe(oldHtmlSafe);
					jsonWriter.setSerializeNulls(oldSerializeNulls);
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			jsonFavorites = writer.toString();
		} else {
			Class listClass = favorites.getClass();
			StringWriter writer = new StringWriter();
			try {
				JsonWriter jsonWriter = gson.newJsonWriter((Writer) writer);
				// The adapter is looked up from the list's runtime class, since the raw List
				// carries no element type.
				TypeAdapter typeAdapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(listClass));
				boolean oldLenient = jsonWriter.isLenient();
				jsonWriter.setLenient(true);
				boolean oldHtmlSafe = jsonWriter.isHtmlSafe();
				jsonWriter.setHtmlSafe(gson.htmlSafe());
				boolean oldSerializeNulls = jsonWriter.getSerializeNulls();
				jsonWriter.setSerializeNulls(gson.serializeNulls());
				try {
					typeAdapter.write(jsonWriter, favorites);
				} catch (IOException writeError) {
					throw new JsonIOException(writeError);
				} finally {
					jsonWriter.setLenient(oldLenient);
					jsonWriter.setHtmlSafe(oldHtmlSafe);
					jsonWriter.setSerializeNulls(oldSerializeNulls);
				}
			} catch (IOException e) {
				throw new JsonIOException(e);
			}
			jsonFavorites = writer.toString();
		}
		editor.putString("FavoriteProduct", jsonFavorites);
		// commit writes synchronously, and its success result is ignored here.
		editor.commit();
	}

	public static void removeFavourite(Context context, WallpaperItem wallpaperItem) {
		ArrayList favorites = getFavourites(context);
		if (favorites != null) {
			// Only the first item with a matching id is removed, and the list is saved again even
			// when no id matched.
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
