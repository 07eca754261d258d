package com.lornelia.tv.dlfileexplorer;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FavoriteDbHelper extends SQLiteOpenHelper
{
	private static FavoriteDbHelper instance;
	private boolean tableCreated = false;
	public static FavoriteDbHelper getInstance()
	{
		if (instance == null)
		{
			instance = new FavoriteDbHelper();
		}
		return instance;
	}

	/**
	 * Passes no context, name or factory to the superclass, so the database is kept in memory;
	 * its version is 1.
	 */
	protected FavoriteDbHelper()
	{
		super(null, null, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// Each favorite row stores a title and a location, keyed by an auto-incrementing id.
		db.execSQL("Create table favorite(_id integer primary key autoincrement,title text, location text );");
		tableCreated = true;
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Any version change drops the table and all stored favorites, then recreates it empty.
		db.execSQL(" DROP TABLE IF EXISTS favorite");
		onCreate(db);
	}
}
