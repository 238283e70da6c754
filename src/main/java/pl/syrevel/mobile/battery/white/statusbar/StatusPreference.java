/*
 * Settings screen for the status-bar notification. On creation it binds to StatusService without
 * starting it, sets the two theme radios from the stored icon_theme value, and enables or disables
 * its controls from the service-enabled flag. Theme changes go through the two listener classes,
 * which write the preference and call refreshService. refreshService uses the bound service if the
 * connection has delivered it and otherwise starts the service. The battery receiver registration
 * and the binding made in onCreate are released in onDestroy.
 */
package pl.syrevel.mobile.battery.white.statusbar;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import pl.syrevel.mobile.battery.white.R;
import pl.syrevel.mobile.battery.white.util.BatteryHelper;

public class StatusPreference extends Activity
{
	CheckBox optionCheckBox1;
	CheckBox optionCheckBox2;
	RadioButton defaultThemeRadio;
	RadioButton blackThemeRadio;

	ImageView previewImage1;
	ImageView previewImage2;

	private BroadcastReceiver batteryReceiver = new StatusPreferenceReceiver( this );

	static IntentFilter batteryFilter = new IntentFilter( Intent.ACTION_BATTERY_CHANGED );

	SharedPreferences prefs;

	Intent serviceIntent;
	StatusServiceConnection connection;

	/**
	 * Registering again for the sticky battery broadcast makes the receiver run with the current
	 * intent. connection.service is null until onServiceConnected, so then the call throws and the
	 * fallback starts the service, whose onCreate registers the receiver.
	 */
	final void refreshService()
	{
		try
		{
			connection.service.registerBatteryReceiver();
		}
		catch (Exception e)
		{
			// Service is not running, so the update will happen at the next start.
			startService( new Intent( this, StatusService.class ) );

		}
	};

	/**
	 * Controls follow the status-bar notification's on/off flag, which the main screen stores.
	 * It defaults to false, so they start disabled.
	 */
	void updateEnabledState()
	{
		if ( prefs.getBoolean( BatteryHelper.KEY_STATUS_SERVICE_ENABLED,
				false ) )
		{
			blackThemeRadio.setEnabled( true );
			optionCheckBox1.setEnabled( true );
			optionCheckBox2.setEnabled( true );
			defaultThemeRadio.setEnabled( true );
			blackThemeRadio.setEnabled( true );
		}
		else
		{
			optionCheckBox1.setEnabled( false );
			optionCheckBox2.setEnabled( false );
			defaultThemeRadio.setEnabled( false );
			blackThemeRadio.setEnabled( false );
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.status_preference );
		defaultThemeRadio = (RadioButton) findViewById( R.id.default_theme_radio );
		blackThemeRadio = (RadioButton) findViewById( R.id.black_theme_radio );
		optionCheckBox1 = (CheckBox) findViewById( R.id.option_checkbox1 );
		optionCheckBox2 = (CheckBox) findViewById( R.id.option_checkbox2 );

		prefs = PreferenceManager.getDefaultSharedPreferences( this );

		prefs.getBoolean( "a1xb6",  
				false );

		registerReceiver( batteryReceiver, batteryFilter );

		prefs = PreferenceManager.getDefaultSharedPreferences( this );
		serviceIntent = new Intent( this, StatusService.class );

		connection = new StatusServiceConnection();
		// Flags 0 mean the binding does not create the service; it connects only while the service
		// exists.
		bindService( serviceIntent, connection, 0 );

		// The radios are set before their listeners are attached, so restoring the state writes
		// nothing and does not refresh the service; a missing value checks the default radio.
		defaultThemeRadio.setChecked( prefs.getString( "icon_theme", "defauld" )
				.equals( "defauld" ) );
		defaultThemeRadio.setOnCheckedChangeListener( new DefaultThemeListener( this ) );
		blackThemeRadio.setChecked( prefs.getString( "icon_theme", "defauld" ).equals( "black" ) );
		blackThemeRadio.setOnCheckedChangeListener( new BlackThemeListener( this ) );

		updateEnabledState();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		unbindService( connection );
		unregisterReceiver( batteryReceiver );
	}
}
