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
		return instance;
	}

	/**
	 * Passes no context, name, version or factory to the superclass.
	 */
	protected FavoriteDbHelper()
	{
		super(null, null, 0 ,null);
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
