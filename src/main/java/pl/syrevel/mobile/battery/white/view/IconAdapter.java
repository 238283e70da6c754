/*
 * Adapts a list of BatteryIndicator objects for an AdapterView, making a new ImageView for each
 * position that holds that indicator's icon.
 */
package pl.syrevel.mobile.battery.white.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import pl.syrevel.mobile.battery.white.util.BatteryIndicator;

/**
 * Shows each BatteryIndicator of the list as its icon; getItem returns the indicator itself.
 */
public class IconAdapter extends BaseAdapter {

	private final Context context;
	/**
	 * A raw list: getView casts each element to BatteryIndicator, so an element of any other type
	 * fails with ClassCastException when it is drawn.
	 */
	private final ArrayList items;

	public IconAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids stay stable only while the list order does.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView view = new ImageView(context);
		view.setImageDrawable(((BatteryIndicator) items.get(position)).getIcon());
		return view;
	}
}
