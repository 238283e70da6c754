/*
 * Background service that owns the battery notification. onCreate registers a
 * BatteryChangedReceiver, which fills the package-visible fields below and posts notifyTask on the
 * handler; NotifyRunnable then sends the stored notification. Clients bind through StatusBinder
 * and may call registerBatteryReceiver to have the notification rebuilt. onDestroy unregisters the
 * receiver and clears the app's notifications. The static formatters turn raw battery values into
 * display text.
 */
package pl.syrevel.mobile.battery.white.statusbar;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.syrevel.mobile.battery.white.DiscBatteryActivity;

public class StatusService extends Service
{

	/**
	 * One fixed ID, so each post replaces the previous notification and the receiver's cancel
	 * removes it.
	 */
	public static final int NOTIFICATION_ID = 13332;

	/**
	 * Preference keys for the charge-state history that BatteryChangedReceiver reads and writes.
	 */
	public static final String KEY_LAST_STATUS_SINCE = "last_status_since";
	public static final String KEY_LAST_STATUS_CTM = "last_status_cTM";
	public static final String KEY_LAST_STATUS = "last_status";
	public static final String KEY_LAST_PERCENT = "last_percent";
	public static final String KEY_LAST_PLUGGED = "last_plugged";
	public static final String KEY_PREVIOUS_CHARGE = "previous_charge";
	public static final String KEY_PREVIOUS_TEMP = "previous_temp";
	public static final String KEY_PREVIOUS_HEALTH = "previous_health";
	public static final String KEY_DISABLE_LOCK_SCREEN = "disable_lock_screen";
	public static final String KEY_SERVICE_DESIRED = "serviceDesired";

	private static final int PRIORITY_LOW = 0;
	private static final int PRIORITY_HIGH = 1;

	private static final int DEFAULT_ZERO = 0;
	private static final int ICON_INDEX_THREE = 3;
	/**
	 * Upper bounds that the receiver clamps plug type and health values to.
	 */
	static final int MAX_PLUG_STATE = 3;
	private static final int MIN_STATE = 1;
	private static final int SIX_LEVEL = 6;
	static final int MAX_HEALTH = 6;

	private final IntentFilter batteryFilter = new IntentFilter( Intent.ACTION_BATTERY_CHANGED );
	Notification notification;
	int batteryPercent;
	String notificationText;
	int batteryStatus;
	SharedPreferences prefs;
	PendingIntent contentIntent;
	Intent launchIntent;
	NotificationManager notificationManager;
	
	String suffix = "";

	/**
	 * Formats the time as HH:mm when the system uses the 24 hour clock, otherwise in the
	 * short time format of the default locale.
	 */
	String formatTime( Date d )
	{
		// A missing setting is treated like "12" and gives the locale's short time; any other
		// value gives 24 hour HH:mm.
		String value = Settings.System.getString( getContentResolver(), Settings.System.TIME_12_24 );
		if ( value == null || value.equals( "12" ) )
		{
			return DateFormat.getTimeInstance( DateFormat.SHORT, Locale.getDefault() ).format( d );
		}

		return new SimpleDateFormat( "HH:mm" ).format( d );
	}

	public String formatVoltage( final int volValue )
	{
		// Divides by 1000, so 4200 becomes "4.2V".
		double voltage = volValue / 1000.0;
		return voltage + "V";
	}

	public String formatTemperature( final int temp, final boolean fahrenheit )
	{
		// Always the precise form: 305 gives "30.5°C" or "86.9°F".
		return formatTemperatureRaw( temp, fahrenheit, true );
	}

	public static String formatTemperatureRaw( final int temp, final boolean fahrenheit, final boolean precision )
	{
		// Input is in tenths of a degree Celsius. Fahrenheit: 305 * 9 = 2745, divided by 5.0 gives
		// 549.0, rounded to 549, divided by 10.0 gives 54.9, plus 32 gives 86.9, or 87 without
		// precision. Celsius: 305 / 10.0 = 30.5, or 31 rounded.
		String result = "";
		if ( fahrenheit )
		{
			double dTemp = Math.round( temp * 9 / 5.0 ) / 10.0 + 32;
			if ( precision )
			{
				result += dTemp;
			}
			else
			{
				result += Math.round( dTemp );
			}
			result += "°F";
		}
		else
		{
			double dTemp = temp / 10.0;
			if ( precision )
			{
				result += dTemp;
			}
			else
			{
				result += Math.round( dTemp );
			}
			result += "°C";
		}
		return result;
	}

	public void registerBatteryReceiver()
	{
		// Called by StatusPreference.refreshService; registering for the sticky battery broadcast
		// runs the receiver again with the current intent.
		registerReceiver( batteryReceiver, batteryFilter );
	}

	
	@Override
	public IBinder onBind( Intent intent )
	{
		return binder;
	}

	@Override
	public void onCreate()
	{
		final Context context = getApplicationContext();
		Log.e("StatusService", "create");
		notificationManager = (NotificationManager) getSystemService( Service.NOTIFICATION_SERVICE );
		// Populate members that can only be done on a context
		prefs = PreferenceManager.getDefaultSharedPreferences( context );
		launchIntent = new Intent( context, DiscBatteryActivity.class );
		Log.e("Service","onCreate");
		// Register for battery info
		registerReceiver( batteryReceiver, batteryFilter );
		registerReceiver( null, batteryFilter );
	}

	@Override
	public void onDestroy()
	{
		Log.e("StatusService", "destroy");
		try
		{
			unregisterReceiver( batteryReceiver );
		}
		catch (Exception e)
		{
			// the receiver may not be registered
		}
		// Clears the app's notifications, including the ongoing battery one.
		notificationManager.cancelAll();
	}

	/**
	 * Bound to the thread that constructs the service, the main thread, where the battery receiver
	 * also runs.
	 */
	final Handler handler = new Handler();
	final Runnable notifyTask = new NotifyRunnable( this );

	/**
	 * Returned from onBind; bound clients reach this instance through it.
	 */
	private final IBinder binder = new StatusBinder( this );
	
	private String lastText;

	private final BroadcastReceiver batteryReceiver = new BatteryChangedReceiver(this);

	@Override
	public void onStart( Intent intent, int startId )
	{
		Log.e("Service","onStart");
	}
}
