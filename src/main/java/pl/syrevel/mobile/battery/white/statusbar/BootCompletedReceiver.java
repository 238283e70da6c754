/*
 * On any broadcast it receives, starts StatusService by explicit component name; the service's
 * onCreate then registers the battery receiver that builds the notification.
 */
package pl.syrevel.mobile.battery.white.statusbar;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

public class BootCompletedReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive( Context context, Intent intent )
	{
		PreferenceManager.getDefaultSharedPreferences( context );

		ComponentName comp = new ComponentName( context.getPackageName(),
				StatusService.class.getName() );
		context.startService( new Intent().setComponent( comp ) );

	}
}
