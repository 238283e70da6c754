/*
 * A Gallery subclass that only forwards the inflater's context and attributes; scrolling,
 * selection and the adapter are all Gallery's own.
 */
package pl.syrevel.mobile.battery.white.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The theme carousel of themes_layout.
 */
@SuppressWarnings("deprecation")
public class CoverFlow extends Gallery {

	public CoverFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
