/*
 * Loads Model and lists each Item as a row with its name and two asset icons. A tap shows an
 * interstitial through App only when online. It then starts Activity_Detail with the item's Id and
 * folder name. The App field is set in onCreate before either listener can run.
 */
package com.lordevo.draw.avatar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The launcher: lists the drawings of Model and opens a tapped one in Activity_Detail.
 */
public class Activity_Main extends Activity {
	private App app;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (App) getApplication();
		setContentView(R.layout.activity_main);
		// Runs before the adapter below reads Model.Items.
		Model.LoadModel();
		ListView list = findViewById(R.id.list);
		list.setAdapter(new ArrayAdapter<Item>(this, android.R.layout.simple_list_item_1, Model.Items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// ArrayAdapter inflates simple_list_item_1, or reuses convertView. The cast holds
				// because that layout's root is a TextView, and the text set by the adapter is
				// then replaced with item.Name.
				TextView row = (TextView) super.getView(position, convertView, parent);
				Item item = getItem(position);
				row.setText(item.Name);
				// Left icon is IconFile and right icon is IconStep. An asset that cannot be opened
				// gives null, so that side stays empty instead of failing the row.
				row.setCompoundDrawablesWithIntrinsicBounds(asset(item.IconFile), null, asset(item.IconStep), null);
				return row;
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position indexes Model.Items in the same order the adapter shows it.
				Item item = Model.Items.get(position);
				if (app.isOnline()) {
					app.showInterstitial();
				}
				// Activity_Detail looks "position" up with Model.GetbyId, so it takes the Id.
				startActivity(new Intent(Activity_Main.this, Activity_Detail.class).putExtra("position", item.Id)
						.putExtra("Folder", item.FolderName));
			}
		});
	}

	/**
	 * Opens a path relative to the assets root. Try-with-resources closes the stream after
	 * decoding, and an IOException is logged and turned into null.
	 */
	private Drawable asset(String name) {
		try (InputStream in = getAssets().open(name)) {
			return Drawable.createFromStream(in, name);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
