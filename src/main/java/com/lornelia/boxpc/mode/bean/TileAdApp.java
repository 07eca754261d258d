/*
 * Describes one advertisement tile as a plain bean: an AppInfo reference, click, order, title and
 * type strings, and a list of image paths, each read and written only through its getter and
 * setter with no checks.
 */
package com.lornelia.boxpc.mode.bean;

import java.util.ArrayList;

/***
 * 广告列表
 */
public class TileAdApp {
	
	private AppInfo appinfo;
	
	private String click;
	
	/**
	 * Held as text, so sorting tiles by this field as strings puts "10" before "2"; parse it for
	 * numeric order.
	 */
	private String order;//广告顺序
	
	private ArrayList<String> pngpath;//图片路径
	
	private String title;
	
	private String type;
	
	
	
	public AppInfo getAppinfo() {
		return appinfo;
	}
	public String getClick() {
		return click;
	}
	public String getOrder() {
		return order;
	}
	public ArrayList<String> getPngpath() {
		return pngpath;
	}
	public String getTitle() {
		return title;
	}
	public String getType() {
		return type;
	}
	public void setAppinfo(AppInfo appinfo) {
		this.appinfo = appinfo;
	}
	public void setClick(String click) {
		this.click = click;
	}
	public void setOrder(String order) {
		this.order = order;
	}
	public void setPngpath(ArrayList<String> pngpath) {
		this.pngpath = pngpath;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
	
}
