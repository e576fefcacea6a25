/*
 * Keeps a static catalog of thirteen drawing items. LoadModel must run before GetbyId, since Items
 * stays null until then, and each call replaces the list with a new one. GetbyId scans in order
 * and returns the first item with a matching Id, or null; for example, 3 gives Azula with asset
 * folder Draw3.
 */
package com.lordevo.draw.avatar;

import java.util.ArrayList;

public class Model {
	public static ArrayList<Item> Items;

	public static void LoadModel() {
		Items = new ArrayList<Item>();
		Items.add(new Item(1, "img1.png", "Ty Lee", "h.png", "Draw1"));
		Items.add(new Item(2, "img2.png", "Sokka", "h.png", "Draw2"));
		Items.add(new Item(3, "img3.png", "Azula", "n.png", "Draw3"));
		Items.add(new Item(4, "img4.png", "Momo", "n.png", "Draw4"));
		Items.add(new Item(5, "img5.png", "Iroh", "e.png", "Draw5"));
		Items.add(new Item(6, "img6.png", "Aang", "n.png", "Draw6"));
		Items.add(new Item(7, "img7.png", "Toph Beifong", "n.png", "Draw7"));
		Items.add(new Item(8, "img8.jpg", "Katara", "n.png", "Draw8"));
		Items.add(new Item(9, "img9.jpg", "Suki", "n.png", "Draw9"));
		Items.add(new Item(10, "img10.png", "Appa", "n.png", "Draw10"));
		Items.add(new Item(11, "img11.png", "Zuko", "h.png", "Draw11"));
		Items.add(new Item(12, "img12.png", "Mai", "n.png", "Draw12"));
		Items.add(new Item(13, "img13.png", "Fire Loar", "n.png", "Draw13"));

	}

	public static Item GetbyId(int id) {
		for (Item i : Items) {
			if (i.Id == id) {
				return i;
			}
		}
		return null;
	}
}
