/*
 * Mutable holder pairing a battery level with a drawable and a label, with getters and setters;
 * the constructor stores all three without checks, so the icon and text may be null.
 */
package pl.syrevel.mobile.battery.white.util;

import android.graphics.drawable.Drawable;

public class BatteryIndicator {
	public static final int TYPE_NORMAL = 0;
	public static final int TYPE_ALERT = 1;

	private int level;
	private Drawable icon;
	private String text;

	public BatteryIndicator(int level, Drawable icon, String text) {
		this.level = level;
		this.icon = icon;
		this.text = text;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Drawable getIcon() {
		return icon;
	}

	public String getText() {
		return text;
	}
}
