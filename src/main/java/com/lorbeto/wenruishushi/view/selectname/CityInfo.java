/*
 * Plain data holder for one list row: name, sort key, codes and address.
 */
package com.lorbeto.wenruishushi.view.selectname;

public class CityInfo {
	public String name;
	public String pinyin;
	public String fyid;
	public String address;
	public String wdbh;//网点编号
	
}
