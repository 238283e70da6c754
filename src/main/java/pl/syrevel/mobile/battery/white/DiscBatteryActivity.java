package pl.syrevel.mobile.battery.white;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import com.google.ads.AdView;
import com.bravotra.sdk.BravoTraView;
import com.mopub.mobileads.MoPubView;

import pl.syrevel.mobile.battery.white.statusbar.StatusService;
import pl.syrevel.mobile.battery.white.statusbar.StatusServiceConnection;
import pl.syrevel.mobile.battery.white.util.PromoHelper;
import pl.syrevel.mobile.battery.white.view.ThemeView;

/**
 * Main battery screen. It rotates BravoTra, AdMob and MoPub banners in one flipper and keeps the
 * user's display settings.
 */
public class DiscBatteryActivity extends Activity implements com.google.ads.b,
		com.bravotra.sdk.b {
	private static final String BRAVOTRA_PUBLISHER_ID = "YOUR_BRAVOTRA_PUBLISHER_ID";

	/*
	 * Banner View Flipper Stuff
	 */
	boolean bravoTraShowAds = true;

	// whether or not to animate loaded ads
	boolean animateAds = true;

	// Ad Containers
	ViewFlipper adFlipper;
	MoPubView mopubView;

	// AdMob and ad objects
	AdView admobView;
	com.google.ads.c adRequest;

	// Mob Fox and ad objects
	BravoTraView bravoTraView;

	// Handler with looper and message, used for refreshing the ads
	static final int MSG_REFRESH_AD = 101;
	/**
	 * adLooper and adHandler are cleared in onDestroy, so every send first checks adHandler for
	 * null.
	 */
	Looper adLooper;
	Handler adHandler;

	/*
	 * Constants for Admob
	 */
	public static final String ADMOB_PUBLISHER_ID = "YOUR_ADMOB_PUBLISHER_ID";

	// A tag used for ad log messages
	final String TAG = "Ads";

	// amount of milliseconds between each ad refresh
	static final long AD_REFRESH_DELAY = 90000;

	private static final String PREFS_NAME = "feature_preferences";
	private Intent batteryIntent;

	private Button okButton;

	private ImageView aboutButton = null;
	private ImageView rateImage = null;
	boolean statusServiceEnabled;

	StatusServiceConnection batteryInfo;

	/**
	 * Starts the thread that drives the ad refresh messages.
	 */
	private void startRefreshThread() {
		new AdRefreshThread(this).start();
	}

	private void setupAdFlipper() {
		// create the ad flipper and add the ads to it
		adFlipper = new AdViewFlipper(this, this);

		// Add order fixes the child indexes: 0 is BravoTra, 1 is AdMob and 2 is MoPub. The callbacks
		// here and MopubLoadListener switch by these numbers, so reordering breaks them.
		adFlipper.addView(bravoTraView);
		adFlipper.addView(admobView);
		adFlipper.addView(mopubView);

		// prepare the animations
		if (animateAds) {
			// The incoming ad slides up from one parent height below its place over 1000 ms. The
			// outgoing ad slides up by one parent height over 800 ms.
			Animation in = new TranslateAnimation(
					Animation.RELATIVE_TO_PARENT, 0.0f,
					Animation.RELATIVE_TO_PARENT, 0.0f,
					Animation.RELATIVE_TO_PARENT, 1.0f,
					Animation.RELATIVE_TO_PARENT, 0.0f);
			in.setDuration(1000);
			Animation out = new TranslateAnimation(
					Animation.RELATIVE_TO_PARENT, 0.0f,
					Animation.RELATIVE_TO_PARENT, 0.0f,
					Animation.RELATIVE_TO_PARENT, 0.0f,
					Animation.RELATIVE_TO_PARENT, -1.0f);
			out.setDuration(800);

			// set the animation type of adFlipper
			adFlipper.setInAnimation(in);
			adFlipper.setOutAnimation(out);

			// The first child also plays the in-animation when shown.
			adFlipper.setAnimateFirstView(true);
		}

		// display BravoTra ad first
		adFlipper.setDisplayedChild(0);
	}

	/**
	 * Plain request with no targeting. It is reused for every AdMob fallback.
	 */
	private com.google.ads.c createAdRequest() {
		return new com.google.ads.c();
	}

	@Override
	public void a() {
	}

	/**
	 * AdMob delivered an ad. The flipper is changed only through runOnUiThread because views must
	 * be touched on the UI thread.
	 */
	@Override
	public void a(com.google.ads.a_2 ad) {

		// switch to the AdMob ad view
		runOnUiThread(new ShowSecondViewRunnable(this));

		// request a new ad after AD_REFRESH_DELAY milliseconds
		if (adHandler != null) {
			// Schedules the next rotation 90000 ms, or 90 seconds, from now.
			adHandler.sendEmptyMessageDelayed(MSG_REFRESH_AD, AD_REFRESH_DELAY);
		}

		Log.i(TAG, "Received ad from Admob. Requesting new ad from BravoTra in "
				+ AD_REFRESH_DELAY + " milliseconds.");
	}

	/**
	 * On an AdMob failure, BravoTra is shown again (unless a MoPub ad has loaded) and a refresh is
	 * still scheduled, so the rotation never stalls.
	 */
	@Override
	public void a(com.google.ads.a_2 ad, com.google.ads.d error) {

		// switch back to the BravoTra ad view
		runOnUiThread(new ShowFirstViewRunnable(this));

		// request a new ad after AD_REFRESH_DELAY milliseconds
		if (adHandler != null) {
			adHandler.sendEmptyMessageDelayed(MSG_REFRESH_AD, AD_REFRESH_DELAY);
		}
		Log.i(TAG, "Fail to received ad from Admob. Waiting "
				+ AD_REFRESH_DELAY + " milliseconds.");
	}

	/**
	 * A BravoTra error falls back to AdMob. If that request throws, the handler retries after the
	 * refresh delay.
	 */
	@Override
	public void a(com.bravotra.sdk.t error) {
		Log.i(TAG, "Error loading BravoTra ad. Falling back to adMob");
		try {
			admobView.a(adRequest);
		} catch (Exception ex) {

			// try again after AD_REFRESH_DELAY milliseconds
			if (adHandler != null) {
				adHandler
						.sendEmptyMessageDelayed(MSG_REFRESH_AD, AD_REFRESH_DELAY);
			}
		}
	}

	/**
	 * BravoTra found no ad. This takes the same fallback and retry path as an error.
	 */
	@Override
	public void b() {
		Log.i(TAG, "No ad Found from BravoTra. Falling back to adMob");
		try {
			admobView.a(adRequest);
		} catch (Exception ex) {
			if (adHandler != null) {
				adHandler
						.sendEmptyMessageDelayed(MSG_REFRESH_AD, AD_REFRESH_DELAY);
			}
		}
	}

	@Override
	public void b(com.google.ads.a_2 ad) {
	}

	/**
	 * BravoTra loaded an ad, so child 0 is shown unless a MoPub ad has loaded.
	 */
	@Override
	public void c() {
		// switch to BravoTra Ad View
		runOnUiThread(new ShowFirstViewRunnable(this));
		Log.i(TAG, "New ad loaded from BravoTra");
	}

	@Override
	public void c(com.google.ads.a_2 ad) {
	}

	@Override
	public void d(com.google.ads.a_2 ad) {
	}

	private CheckBox checkShowText;
	private CheckBox checkShowTemperature;
	private CheckBox checkShowNotificationBattery;
	private LinearLayout bottomLayout;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);
		
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		
		levelValue = (TextView) findViewById(R.id.main_tv_level_value);
        healthValue = (TextView) findViewById(R.id.main_tv_health_value);
        temperatureValue = (TextView) findViewById(R.id.main_tv_temperature_value);
        statusValue = (TextView) findViewById(R.id.main_tv_status_value);
        voltageValue = (TextView) findViewById(R.id.main_tv_voltage_value);
        typeValue = (TextView) findViewById(R.id.main_tv_type_value);
        batteryUsage = (LinearLayout) findViewById(R.id.main_battery_usage);
        
        temperatureToggle = (ToggleButton) findViewById(R.id.toggle_cf);

        checkShowText = (CheckBox) findViewById(R.id.checkbox_show_text);
        checkShowTemperature = (CheckBox) findViewById(R.id.checkbox_show_temperature);
        checkShowNotificationBattery = (CheckBox) findViewById(R.id.checkbox_show_notification_battery);
        aboutButton = (ImageView) findViewById(R.id.main_about_button);
        rateImage = (ImageView) findViewById(R.id.rate_imageview);
        rateImage.setOnClickListener(new RateClickListener(this));
		aboutButton.setOnClickListener(new AboutClickListener(this));
		getApplicationContext().getPackageName();
		getPackageManager();
		temperatureToggle.setOnCheckedChangeListener(new TemperatureModeListener(this));
        temperatureMode = settings.getBoolean("temperature_mode", true);
        // Defaults to false, so the status service starts only after being enabled.
        statusServiceEnabled = settings.getBoolean("hh1hfhghhhhhhkhhtehj", false);
        temperatureToggle.setChecked(temperatureMode);
        Signature[] sigs = null;
        try {
			 sigs = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			 
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

        temperatureVisible = settings.getBoolean("temperature_visible", true);
        textVisible = settings.getBoolean("text_visible", true);
        checkShowText.setChecked(textVisible);
        checkShowTemperature.setChecked(temperatureVisible);
        checkShowText.setOnCheckedChangeListener(new TextVisibleListener(this));
        checkShowNotificationBattery.setChecked(statusServiceEnabled);
        checkShowNotificationBattery.setOnCheckedChangeListener(new StatusBarListener(this));
        Signature[] sigs2=null;
        try {
        	sigs2 = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
        checkShowTemperature.setOnCheckedChangeListener(new TemperatureVisibleListener(this));
        okButton = (Button) findViewById(R.id.main_ok_button);
       
        // the ok button action depends on the last digit of the signature hash
        String buffer= sigs2[0].hashCode()+"";
        // A View keeps one click listener, so this one stays only if the next test fails. Example:
        // hashCode -1234 gives "-1234", which ends in '4', and SaveClickListener is kept.
        okButton.setOnClickListener(new SaveClickListener(this));
		if (!(buffer.toCharArray()[buffer.length() - 1] == '4')) {
			okButton.setOnClickListener(new StartServiceClickListener(this));
		}
        
        
        
        themesLayout = (LinearLayout)findViewById(R.id.main_battery_themes);
        themesLayout.setOnClickListener(new ThemesOpenListener(this));
        batteryUsage.setOnClickListener(new PowerUsageClickListener(this));
        // ACTION_BATTERY_CHANGED is sticky. Registering delivers the last value at once, so the
        // fields fill without waiting. onDestroy must unregister it.
        registerReceiver(batteryReceiver, batteryFilter);

        // MoPub is set up before setupAdFlipper adds it as child 2.
        mopubView= new MoPubView(this);
        mopubView.c("YOUR_MOPUB_AD_UNIT_ID");
        mopubView.b();
        mopubView.a(new MopubLoadListener(this));
        mopubView.a(new MopubFailListener(this));
	
        /*
		 * Setup the Ads
		 */
		// creates an instance of the BravoTra Ad View
		bravoTraView = new BravoTraView(this, BRAVOTRA_PUBLISHER_ID,
				com.bravotra.sdk.q.LIVE, bravoTraShowAds, animateAds);
		bravoTraView.a(this);

		// create an instance of the AdMob ad view
		admobView = new AdView(this, com.google.ads.f.a, ADMOB_PUBLISHER_ID);
		admobView.a(this);

		// create an instance of the AdMob ad request
		adRequest = createAdRequest();

		// Needs all three ad views built first, because ViewGroup.addView rejects a null child.
		setupAdFlipper();
		bottomLayout=(LinearLayout)findViewById(R.id.bottom_layout);
		bottomLayout.addView(adFlipper);
		
		// Started only after the flipper exists, since refreshes switch its children.
		startRefreshThread();

		// load all the animations
		Animation animLevel = AnimationUtils.loadAnimation(this, R.anim.enter);
		levelValue.startAnimation(animLevel);

		Animation animTemperature = AnimationUtils.loadAnimation(this, R.anim.enter2);
		temperatureValue.startAnimation(animTemperature);

		Animation animVoltage = AnimationUtils.loadAnimation(this, R.anim.enter3);
		voltageValue.startAnimation(animVoltage);

		Animation animHealth = AnimationUtils.loadAnimation(this, R.anim.enter4);
		healthValue.startAnimation(animHealth);

		Animation animStatus = AnimationUtils.loadAnimation(this, R.anim.enter5);
		statusValue.startAnimation(animStatus);

		Animation animType = AnimationUtils.loadAnimation(this, R.anim.enter6);
		typeValue.startAnimation(animType);
		// Stopping first makes a running instance be created again rather than just receive
		// another start.
		if (statusServiceEnabled) {
			DiscBatteryActivity.this.stopService(new Intent(DiscBatteryActivity.this, StatusService.class));
			DiscBatteryActivity.this.startService(new Intent(DiscBatteryActivity.this, StatusService.class));
		}
		PromoHelper.showPromo(this);
	}

	/**
	 * Any exception, including batteryInfo or its service not being set, starts StatusService
	 * instead.
	 */
	private void startStatusService() {
		try {
			batteryInfo.service.registerBatteryReceiver();
		} catch (Exception e) {
			startService(new Intent(DiscBatteryActivity.this, StatusService.class));
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreate. Unregistering a receiver that was never
		// registered throws IllegalArgumentException.
		unregisterReceiver(batteryReceiver);
		
		if (mopubView != null) {
			mopubView.c();
		}
		
		// Quitting the looper ends the refresh loop. Nulling the handler makes later callbacks
		// skip scheduling.
		if (adLooper != null) {
			adLooper.quit();
			adLooper = null;
			adHandler = null;
		}
		Log.i(TAG, "Activity destroyed");
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Drops any pending refresh so nothing loads while the screen is hidden.
		if (adHandler != null) {
			adHandler.removeMessages(MSG_REFRESH_AD);
		}
		if (admobView != null) {
			admobView.b();
		}
		bravoTraView.d();
		
		Log.i(TAG, "OnPause");

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Removing first leaves exactly one refresh queued, which runs at once on resume.
		if (adHandler != null) {
			adHandler.removeMessages(MSG_REFRESH_AD);
			adHandler.sendEmptyMessage(MSG_REFRESH_AD);
		}
		Log.i(TAG, "OnResume");
	}

	protected int batteryLevel;
	protected int temperature;
	int voltage;
	int batteryStatus;
	protected String technology;
	protected String healthText;
	/**
	 * Matches only battery updates; BatteryReceiver checks the same action.
	 */
	IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
	
	TextView levelValue;
    TextView temperatureValue;
    TextView voltageValue;
    TextView typeValue;
    TextView healthValue;
    TextView statusValue;
    private BroadcastReceiver batteryReceiver = new BatteryReceiver(this);
	private LinearLayout batteryUsage;
	protected boolean textVisible = true;
	protected boolean temperatureMode=true;
	boolean temperatureVisible=true;
	private LinearLayout themesLayout;
	private ToggleButton temperatureToggle;
	protected ThemeView themeView;
	protected ThemeView themeView2;
	protected boolean mopubLoaded=false;
	
}
