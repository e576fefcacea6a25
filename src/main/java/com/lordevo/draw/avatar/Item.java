/*
 * Plain data holder for one drawing: its Id, icon file, display name, step icon and asset folder
 * name.
 */
package com.lordevo.draw.avatar;

public class Item {
	public int Id;
	public String IconFile;
	public String Name;
	public String IconStep;
	public String FolderName;

	public Item(int id, String icon, String name, String step, String folder) {
		this.Id = id;
		this.IconFile = icon;
		this.Name = name;
		this.IconStep = step;
		this.FolderName = folder;
	}
}
