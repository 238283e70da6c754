/*
 * Theme picker screen. It builds five BatteryIndicator entries with levels 0 to 4, shows them in a
 * cover flow, and previews the selected one. The saved widget_theme value picks the starting
 * selection and preview. ThemeSelectListener updates the preview as the selection moves, and
 * ThemeSaveListener stores the choice. Both listeners read this activity's package-visible fields,
 * so onCreate sets those fields before attaching them.
 */
package pl.syrevel.mobile.battery.white;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import java.util.ArrayList;

import pl.syrevel.mobile.battery.white.util.BatteryIndicator;
import pl.syrevel.mobile.battery.white.view.CoverFlow;
import pl.syrevel.mobile.battery.white.view.IconAdapter;

public class ThemesActivity extends Activity {

	/**
	 * Raw list whose entries are cast to BatteryIndicator wherever they are read.
	 */
	ArrayList themes;
	int selectedTheme = 0;
	CoverFlow coverFlow = null;
	Button setButton = null;
	LinearLayout scrollLayout = null;
	ImageView previewImage = null;
	private IconAdapter themeAdapter;
	private com.google.ads.g themesAdRequest;
	private AdView bannerAdView;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.themes_layout);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to 0, the first theme, when nothing has been saved.
        selectedTheme = settings.getInt("widget_theme", 0);
        coverFlow = (CoverFlow)findViewById(R.id.coverflow);
        setButton = (Button)findViewById(R.id.themes_set_button);
        scrollLayout = (LinearLayout)findViewById(R.id.scroll_linear_layout);
        previewImage = (ImageView) findViewById(R.id.theme_preview_imageview);
        themes = new ArrayList();
        // Each level equals its entry's list position. The save listener stores the level and this
        // screen reuses it as a position, so adding or reordering entries must keep the two equal.
        themes.add(new BatteryIndicator(0, getResources().getDrawable(R.drawable.battery_100), "Classic"));
        themes.add(new BatteryIndicator(1, getResources().getDrawable(R.drawable.battery_100ics), "Ice Cream Sandwich"));
        themes.add(new BatteryIndicator(2, getResources().getDrawable(R.drawable.battery_100vio), "Violet"));
        themes.add(new BatteryIndicator(3, getResources().getDrawable(R.drawable.battery_100gre), "Green"));
        themes.add(new BatteryIndicator(4, getResources().getDrawable(R.drawable.battery_100yel), "Yellow"));
        themeAdapter = new IconAdapter(this,  themes);
        coverFlow.setAdapter(themeAdapter);
        coverFlow.setSpacing(10);
        coverFlow.setSelection(selectedTheme);
        // The stored value must be a valid index into themes; otherwise get throws
        // IndexOutOfBoundsException.
        previewImage.setImageDrawable(((BatteryIndicator)themes.get(selectedTheme)).getIcon());
        setButton.setOnClickListener(new ThemeSaveListener(this));
        
        // The starting preview is set by hand just above, so this listener only has to handle
        // later selection changes.
        coverFlow.setOnItemSelectedListener(new ThemeSelectListener(this));
    }
	
    @Override
    public void onDestroy() {
    	super.onDestroy();
    }

}
