/*
 * Runs a four-channel sound mixer screen. Each of four groups of six toggle buttons plays one raw
 * audio resource on its own static MusicPlayerOne, and each channel has a slider whose position is
 * turned into a player gain on a log curve. Clicks from every button, header and icon go to one
 * onClick. It compares the source view with the fields, keeps at most one button selected per
 * group, and stops a channel before starting a new track on it. The song id and gain of each
 * channel live in static fields, which the save dialog writes as one space-separated line into
 * TinyDB under "arr"; setAdapter parses those lines into ItemList rows, and onItemClick restores a
 * row onto all four channels and their buttons. A spinner sleep timer posts a delayed stop of all
 * channels, and audio focus changes pause or resume the four players.
 */
package com.calvitro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The activity is its own listener for view clicks, list item clicks and audio focus changes, so
 * each of the three callbacks below tells its sources apart by comparing against fields.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AudioManager.OnAudioFocusChangeListener {

	protected static final String TAG = "MainActivity";
	/**
	 * Used only to colour the status bar view; the colour switches while the saved-mix panel is
	 * open and switches back on each of its close paths.
	 */
	private YogiUtils yogiUtils;
	/**
	 * Each rl_ header is a collapsed group row that onClick hides in favour of the matching ll_
	 * group. rl_hidden is the saved-mix list panel: img_listing shows it, and back, the up arrow
	 * and a list item click hide it.
	 */
	RelativeLayout rl_chooseyournaturesound, rl_chooseyoursoundeffects, rl_chooseyoursoundsweep, rl_hidden;
	LinearLayout ll_chooseyournaturesound, ll_chooseyoursoundeffects, ll_chooseyoursoundsweep;
	/**
	 * Action icons looked up by position id in initIds: listing, share, timer and save.
	 */
	ImageView img_listing,img_share,img_save,img_timer;
	private ImageView img_info;
	Spinner spinner;
	ListView lv_mylist;
	private Toolbar toolbar;
	private MediaPlayer mp, mp1, mp2,mp3;

	/**
	 * Read by the four slider setups and listeners for the music stream's current and maximum
	 * volume. The sliders never change the system volume, only the players' gain.
	 */
	private AudioManager audioManager;

	/**
	 * Static, so the players and their selection state outlive a single MainActivity instance.
	 * initMusicPlayer creates the players on the first onCreate only.
	 */
	private static MusicPlayerOne musicPlayerOne, musicPlayertwo, musicPlayerthree,musicPlayerfour;

	/**
	 * This one field is shared by all four playSong methods, so after any call it holds the id
	 * most recently started on any channel.
	 */
	private int resid;	// current resource id
	/**
	 * Playback positions returned by pause() when focus is lost, handed back to resume() when
	 * focus returns. Before any loss they are still 0.
	 */
	private int currentpos1,currentpos2,currentpos3,currentpos4;

	/**
	 * Selection flags for the first group of buttons (channel one). onClick and onItemClick set at
	 * most one of the six to true, and clicking the selected one sets it back to false.
	 */
	private boolean is_btnchinese_selected = false;
	private boolean is_lakeside_selected = false;
	private boolean is_dreams_selected = false;
	/**
	 * Sleep timer delay in milliseconds, set from the spinner position. Zero means OFF and is
	 * checked both when posting and when the posted callback fires.
	 */
	int timer = 0;
	/**
	 * Holds the sleep timer's waiting callback, so a new selection can remove it.
	 */
	private final Handler timerHandler = new Handler();
	private boolean is_breeze_selected = false;
	private boolean is_sunset_selected = false;
	private boolean is_wonder_selected = false;

	/**
	 * Selection flags for the second group (channel two), kept to at most one true in the same way
	 * as the first group.
	 */
	private boolean is_bonfire_selected = false;
	private boolean is_forest_selected = false;
	private boolean is_wind_selected = false;
	private boolean is_rain_selected = false;
	private boolean is_seawash_selected = false;
	private boolean is_windchimes_selected = false;

	/**
	 * Selection flags for the third group (channel three), kept to at most one true.
	 */
	private boolean is_birds_selected = false;
	private boolean is_park_selected = false;
	private boolean is_bubbles_selected = false;
	private boolean is_cricket_selected = false;
	private boolean is_thunder_selected = false;
	private boolean is_river_selected = false;

	/**
	 * Unlike the other groups, these flags are static, so the static resetTypeButtons can clear
	 * them without an instance.
	 */
	private static boolean is_type1_selected = false;
	private static boolean is_type2_selected = false;
	private static boolean is_type3_selected = false;
	private static boolean is_type4_selected = false;
	private static boolean is_type5_selected = false;
	private static boolean is_type6_selected = false;

	//**********MUSIC btns**********//

	Button btn_chinese,btn_lakeside,btn_dreams,btn_breeze,btn_sunset,btn_wonder;
	Button btn_bonfire,btn_forest,btn_wind,btn_rain,btn_seawash,btn_windchimes;
	Button btn_thunder,btn_river,btn_birds,btn_park,btn_bubbles,btn_crickets;
	/**
	 * Static so that resetTypeButtons can reach them. They hold the buttons found by the most
	 * recent initIds call.
	 */
	static Button btn_type1,btn_type2,btn_type3,btn_type4,btn_type5,btn_type6;

	//************SEEKBARS*****************//

	SeekBar seekBar_chooseyourmusic,
			seekbar_chooseyournaturesound, seekbar_chooseyoursoundeffects,
			seekbar_chooseyoursoundsweep;
	/**
	 * Per-channel player gains from 0 to 1, shared across instances. Each is seeded once by its
	 * slider setup, replaced by a slider move or by onItemClick, applied by playSong, and written
	 * out by the save dialog.
	 */
	static float volume1, volume2, volume3, volume4;
/**
 * Resource id now set on each channel: playSong stores it and stopSong sets it to 0. The save
 * dialog writes these four values.
 */
static int songid1,songid2,songid3,songid4 ;

	private TextView title;
	ArrayList<String> arrayList;
	/**
	 * The spinner's entries. The listener turns the index into a delay, so adding or reordering
	 * labels means changing that arithmetic too.
	 */
	private String[] timerLabels = { "OFF", "1 min", "5 min", "10 min", "15 min",
			"20 min", "25 min", "30 min", "35 min", "40 min" };
	/**
	 * Storage for the saved mixes. The save dialog writes the list under "arr", and setAdapter
	 * reads it back from the same key.
	 */
	TinyDB tinyDB;
	/**
	 * One parsed ItemList per stored line, in the same order. onItemClick uses the clicked list
	 * position as the index into it.
	 */
	ArrayList<ItemList> mainArrayList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Must exist before initIds runs, because initIds calls setAdapter, which clears it.
		arrayList = new ArrayList<String>();
		mainArrayList = new ArrayList<ItemList>();
		yogiUtils = new YogiUtils(this);
		tinyDB = new TinyDB(getApplicationContext());
		initIds();

		initMusicPlayer();
	}

	/**
	 * Requests permanent music focus with this activity as listener, so onAudioFocusChange
	 * receives later focus changes. A refused request is only logged, and the players are still
	 * created or kept.
	 */
	private void initMusicPlayer() {

		AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
		int result = am.requestAudioFocus(this,
				// Use the music stream.
				AudioManager.STREAM_MUSIC,
				// Request permanent focus.
				AudioManager.AUDIOFOCUS_GAIN);

		if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			// could not get audio focus.
			Log.e(TAG, " null");
		}
		// mp to mp3 are never assigned in this class, so each player is built with a MediaPlayer
		// reference that is still null. A later instance, as when the screen turns, keeps the
		// players, so it can still stop what they play.
		if (musicPlayerOne == null) {
			musicPlayerOne = new MusicPlayerOne(getApplicationContext(), mp, true);
			musicPlayertwo = new MusicPlayerOne(getApplicationContext(), mp1, true);
			musicPlayerthree = new MusicPlayerOne(getApplicationContext(), mp2, true);
			musicPlayerfour = new MusicPlayerOne(getApplicationContext(), mp3, false);
		}
	}

	/**
	 * Finds every view, wires it to this activity, loads the saved list and seeds the four
	 * sliders. It must run after setContentView and after audioManager-dependent setup order below
	 * is kept.
	 */
	private void initIds() {

		// Builds a default ad request and loads it into the banner view from the layout.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

	    // Paints the status bar view with a fixed colour at start-up; later code switches between
	    // bg_color and txt_all_color.
	    yogiUtils.setStatusBarColor(findViewById(R.id.status_bar),Color.parseColor("#002574"));
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

		lv_mylist = (ListView) findViewById(R.id.listView1);
		// Called only after lv_mylist is found, because setAdapter sets its adapter on that list.
		setAdapter();

		spinner = (Spinner) findViewById(R.id.spinner1);

		try {

			// Reaches Spinner's private mPopup field by reflection to cap the drop-down at 600
			// pixels. If the field is missing, not a ListPopupWindow or not accessible, one of the
			// catches below swallows it and the drop-down keeps its default height.
			Field popup = Spinner.class.getDeclaredField("mPopup");
			popup.setAccessible(true);
			ListPopupWindow popupWindow = (ListPopupWindow) popup.get(spinner);
			popupWindow.setHeight(600);
		} catch (NoClassDefFoundError e) {
			//silently fail...
		} catch (ClassCastException e) {
			//silently fail...
		} catch (NoSuchFieldException e) {
			//silently fail...
		} catch (IllegalAccessException e) {
			//silently fail...
		}

		// The adapter index equals the label index, which the listener below relies on when it
		// converts a position to minutes.
		spinner.setAdapter(new ArrayAdapter(getApplicationContext(), R.layout.spinner_item, timerLabels));
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


			 @Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
				 // Position 1 gets its own branch: 1 * 60000 * 1 = 60000 ms, one minute, while the
				 // later formula (1-1)*5 would give 0 and switch the timer off.
				 if(position==1){timer=1*60000*position;}
				 else if (position > 1) {
					 // Spinner positions turn into minutes. Position 1 is 1 minute, and each later
					 // position adds 5. Position 2 gives 5 min = 300000 ms, and position 9 gives
					 // (9-1)*5 = 40 min = 2400000 ms, which matches the labels in timerLabels.
					 timer = (position-1)*5 * 60000 ;
				 } else {
					 // Position 0 is OFF; with timer 0, startTimer only removes a pending callback
					 // and posts nothing.
					 timer =0;
				 }
				 // Every selection removes the callback still waiting and posts a fresh one, so
				 // only the latest choice counts and OFF leaves none.
				 startTimer();
				 // The spinner's first child is the view showing the current choice. It can be
				 // null when the spinner has not been laid out yet, hence the check before
				 // colouring it red.
				 TextView selectedText = (TextView)parent.getChildAt(0);
			        if (selectedText != null) {
				    selectedText.setTextColor(Color.RED);  //Change selected text color
		 }
		}


				@Override
				public void onNothingSelected(AdapterView<?> parent) {
				}
			});

		// The info icon opens a dialog with a fixed explanatory text.
		img_info = (ImageView) findViewById(R.id.img_info);
		img_info.setOnClickListener(this);

		// Taps on a saved mix go to onItemClick, which restores it.
		lv_mylist.setOnItemClickListener(this);
		rl_hidden = (RelativeLayout) findViewById(R.id.hidden_lay);

		//**********MUSIC BUTTONS********//



		btn_chinese = (Button) findViewById(R.id.btn_chinese);
		// First group: these six buttons drive channel one through stopSong and playSong.
		btn_lakeside = (Button) findViewById(R.id.btn_lakeside);
		btn_dreams = (Button) findViewById(R.id.btn_dreams);
		btn_breeze = (Button) findViewById(R.id.btn_breeze);
		btn_sunset = (Button) findViewById(R.id.btn_sunset);
		btn_wonder = (Button) findViewById(R.id.btn_wonder);

		//*******SEEK BAR ***********//

		seekBar_chooseyourmusic = (SeekBar) findViewById(R.id.seekBar_chooseyourmusic);
		// All four sliders share the same progress drawable.
		seekBar_chooseyourmusic.setProgressDrawable(getResources().getDrawable(
				R.drawable.progress_bar));
		// Needs audioManager and this slider already set, both done just above.
		initialiseSeekBar();



		btn_chinese.setOnClickListener(this);
		btn_lakeside.setOnClickListener(this);
		btn_dreams.setOnClickListener(this);
		btn_breeze.setOnClickListener(this);
		btn_sunset.setOnClickListener(this);
		btn_wonder.setOnClickListener(this);

		//*******BUTTON SONGS********//
		btn_bonfire = (Button) findViewById(R.id.btn_bonfire);
		// Second group: these buttons drive channel two through stopSong1 and playSong1.
		btn_forest = (Button) findViewById(R.id.btn_forest);
		btn_wind = (Button) findViewById(R.id.btn_wind);
		btn_rain = (Button) findViewById(R.id.btn_rain);
		btn_seawash = (Button) findViewById(R.id.btn_seawash);
		btn_windchimes = (Button) findViewById(R.id.btn_win_himes);
		//********SEEK BAR SONG RELATED***********//
		seekbar_chooseyournaturesound = (SeekBar) findViewById(R.id.seekBar_chooseyournature);
		seekbar_chooseyournaturesound.setProgressDrawable(getResources()
				.getDrawable(R.drawable.progress_bar));
		// Seeds volume2 and attaches the slider listener for channel two.
		initialiseSeekBar1();

		btn_bonfire.setOnClickListener(this);
		btn_forest.setOnClickListener(this);
		btn_wind.setOnClickListener(this);
		btn_rain.setOnClickListener(this);
		btn_seawash.setOnClickListener(this);
		btn_windchimes.setOnClickListener(this);

		//**********BUTTONS**********//
		btn_birds = (Button) findViewById(R.id.btn_birds);
		// Third group: these buttons drive channel three through stopSong2 and playSong2.
		btn_park = (Button) findViewById(R.id.btn_park);
		btn_bubbles = (Button) findViewById(R.id.btn_bubbles);
		btn_crickets = (Button) findViewById(R.id.btn_cricket);
		btn_thunder = (Button) findViewById(R.id.btn_thunder);
		btn_river = (Button) findViewById(R.id.btn_win_river);
		seekbar_chooseyoursoundeffects = (SeekBar) findViewById(R.id.seekBar_chooseyoursound);
		seekbar_chooseyoursoundeffects.setProgressDrawable(getResources()
				.getDrawable(R.drawable.progress_bar));
		// Seeds volume3 and attaches the slider listener for channel three.
		initialiseSeekBar2();

		btn_birds.setOnClickListener(this);
		btn_park.setOnClickListener(this);
		btn_bubbles.setOnClickListener(this);
		btn_crickets.setOnClickListener(this);
		btn_thunder.setOnClickListener(this);
		btn_river.setOnClickListener(this);

		//******TYPE BUTTONS***********//
		btn_type1 = (Button) findViewById(R.id.btn_type1);
		// Fourth group, stored in static fields: these buttons drive channel four through
		// stopSong3 and playSong3.
		btn_type2 = (Button) findViewById(R.id.btn_type2);
		btn_type3 = (Button) findViewById(R.id.btn_type3);
		btn_type4 = (Button) findViewById(R.id.btn_type4);
		btn_type5 = (Button) findViewById(R.id.btn_type5);
		btn_type6 = (Button) findViewById(R.id.btn_type6);
		seekbar_chooseyoursoundsweep = (SeekBar) findViewById(R.id.seekBar_chooseyoursoundsweep);
		seekbar_chooseyoursoundsweep.setProgressDrawable(getResources()
				.getDrawable(R.drawable.progress_bar));
		// Seeds volume4 and attaches the slider listener for channel four.
		initialiseSeekBar3();

		btn_type1.setOnClickListener(this);
		btn_type2.setOnClickListener(this);
		btn_type3.setOnClickListener(this);
		btn_type4.setOnClickListener(this);
		btn_type5.setOnClickListener(this);
		btn_type6.setOnClickListener(this);

		//*****LAYOUT EXPANDABLE ONES*************//

		ll_chooseyournaturesound = (LinearLayout) findViewById(R.id.ll_choose_your_nature_sound);
		// The expanded group bodies; onClick makes each visible when its header row is tapped.
		ll_chooseyoursoundeffects = (LinearLayout) findViewById(R.id.ll_choose_your_sounds_effects);
		ll_chooseyoursoundsweep = (LinearLayout) findViewById(R.id.ll_choose_your_sound_sweep);
		ll_chooseyournaturesound.setOnClickListener(this);
		ll_chooseyoursoundeffects.setOnClickListener(this);
		ll_chooseyoursoundsweep.setOnClickListener(this);

		//*******RELATIVE LAYOUT ONES**********//

		rl_chooseyournaturesound = (RelativeLayout) findViewById(R.id.rl_chooseyournaturesound);
		// Header rows; tapping one hides it and shows the matching body above.
		rl_chooseyoursoundeffects = (RelativeLayout) findViewById(R.id.rl_chose_your_sound_effects);
		rl_chooseyoursoundsweep = (RelativeLayout) findViewById(R.id.rl_chose_your_sound_sweeps);
		rl_chooseyournaturesound.setOnClickListener(this);
		rl_chooseyoursoundeffects.setOnClickListener(this);
		rl_chooseyoursoundsweep.setOnClickListener(this);

		//**********IMAGE OPTIONS**********//
		img_listing = (ImageView) findViewById(R.id.imageView2);
		// Listing shows the saved-mix panel, share opens a chooser, timer opens the spinner, and
		// save opens the naming dialog.
		img_share = (ImageView) findViewById(R.id.imageView3);
		img_timer = (ImageView) findViewById(R.id.imageView4);
		img_save = (ImageView) findViewById(R.id.imageView5);

		img_listing.setOnClickListener(this);
		img_share.setOnClickListener(this);
		img_save.setOnClickListener(this);
		img_timer.setOnClickListener(this);


	}

	/**
	 * Inflates the main menu into the action bar set up by initToolBar.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();


		// The settings item is consumed here with no action; other items go to the default
		// handling.
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		if (v == rl_chooseyournaturesound) {
			rl_chooseyournaturesound.setVisibility(View.GONE);
			ll_chooseyournaturesound.setVisibility(View.VISIBLE);

		} else if (v == rl_chooseyoursoundeffects) {
			rl_chooseyoursoundeffects.setVisibility(View.GONE);
			ll_chooseyoursoundeffects.setVisibility(View.VISIBLE);

		} else if (v == rl_chooseyoursoundsweep) {
			rl_chooseyoursoundsweep.setVisibility(View.GONE);
			ll_chooseyoursoundsweep.setVisibility(View.VISIBLE);

			//********MUSIC BTNS CLICK**********//
		} else if (v == btn_chinese) {

			// Same toggle pattern in every button branch: if already selected, reset the
			// background, stop the channel and clear the flag. Otherwise highlight this button,
			// reset the other five, stop and then play the new track on the same channel, and make
			// this the only true flag of the group.
			if(is_btnchinese_selected){
				btn_chinese.setBackgroundResource(R.drawable.button_selector);
				stopSong();
				is_btnchinese_selected = false;}
			else{
				btn_chinese.setBackgroundResource(R.drawable.button_selector_selected);
				btn_lakeside.setBackgroundResource(R.drawable.button_selector);
				btn_dreams.setBackgroundResource(R.drawable.button_selector);
				btn_breeze.setBackgroundResource(R.drawable.button_selector);
				btn_sunset.setBackgroundResource(R.drawable.button_selector);
				btn_wonder.setBackgroundResource(R.drawable.button_selector);
				stopSong();
				playSong(R.raw.chinesegarden);
				is_btnchinese_selected = true;
				is_dreams_selected = false;
				is_breeze_selected = false;
				is_wonder_selected=false;
				is_lakeside_selected = false;
				is_sunset_selected = false;
			}


		} else if (v == btn_lakeside) {
			if(is_lakeside_selected){
				btn_lakeside.setBackgroundResource(R.drawable.button_selector);
				stopSong();
				is_lakeside_selected = false;}
			else{
				btn_chinese.setBackgroundResource(R.drawable.button_selector);
				btn_lakeside.setBackgroundResource(R.drawable.button_selector_selected);
				btn_dreams.setBackgroundResource(R.drawable.button_selector);
				btn_breeze.setBackgroundResource(R.drawable.button_selector);
				btn_sunset.setBackgroundResource(R.drawable.button_selector);
				btn_wonder.setBackgroundResource(R.drawable.button_selector);
				stopSong();
				playSong(R.raw.lakeside);
				is_lakeside_selected = true;
				is_dreams_selected = false;
				is_breeze_selected = false;
				is_wonder_selected=false;
				is_btnchinese_selected = false;
				is_sunset_selected = false;
			}

		}
		else if (v == btn_dreams) {
			if(is_dreams_selected){
				btn_dreams.setBackgroundResource(R.drawable.button_selector);
				stopSong();
				is_dreams_selected = false;}
			else{
				btn_chinese.setBackgroundResource(R.drawable.button_selector);
				btn_lakeside.setBackgroundResource(R.drawable.button_selector);
				btn_dreams.setBackgroundResource(R.drawable.button_selector_selected);
				btn_breeze.setBackgroundResource(R.drawable.button_selector);
				btn_sunset.setBackgroundResource(R.drawable.button_selector);
				btn_wonder.setBackgroundResource(R.drawable.button_selector);
				stopSong();
				playSong(R.raw.silentdreams);
				is_dreams_selected = true;
				is_breeze_selected = false;
				is_wonder_selected=false;
				is_btnchinese_selected = false;
				is_lakeside_selected = false;
				is_sunset_selected = false;
			}

		}
		else if (v == btn_breeze) {
			if(is_breeze_selected){
				btn_breeze.setBackgroundResource(R.drawable.button_selector);
				stopSong();
				is_breeze_selected = false;}
			else{
				btn_chinese.setBackgroundResource(R.drawable.button_selector);
				btn_lakeside.setBackgroundResource(R.drawable.button_selector);
				btn_dreams.setBackgroundResource(R.drawable.button_selector);
				btn_breeze.setBackgroundResource(R.drawable.button_selector_selected);
				btn_sunset.setBackgroundResource(R.drawable.button_selector);
				btn_wonder.setBackgroundResource(R.drawable.button_selector);
				stopSong();
				playSong(R.raw.soothingbreeze);
				is_breeze_selected = true;
				is_wonder_selected=false;
				is_btnchinese_selected = false;
				is_dreams_selected = false;
				is_lakeside_selected = false;
				is_sunset_selected = false;
			}

		}
		else if (v == btn_sunset) {
			if(is_sunset_selected){
				btn_sunset.setBackgroundResource(R.drawable.button_selector);
				stopSong();
				is_sunset_selected = false;}
			else{
				btn_chinese.setBackgroundResource(R.drawable.button_selector);
				btn_lakeside.setBackgroundResource(R.drawable.button_selector);
				btn_dreams.setBackgroundResource(R.drawable.button_selector);
				btn_breeze.setBackgroundResource(R.drawable.button_selector);
				btn_sunset.setBackgroundResource(R.drawable.button_selector_selected);
				btn_wonder.setBackgroundResource(R.drawable.button_selector);
				stopSong();
				playSong(R.raw.sweetsunset);
				is_sunset_selected = true;
				is_wonder_selected=false;
				is_breeze_selected = false;
				is_btnchinese_selected = false;
				is_dreams_selected = false;
				is_lakeside_selected = false;
			}

		}
		else if (v == btn_wonder) {
			if(is_wonder_selected){
				btn_wonder.setBackgroundResource(R.drawable.button_selector);
				stopSong();
				is_wonder_selected = false;}
			else{
				btn_chinese.setBackgroundResource(R.drawable.button_selector);
				btn_lakeside.setBackgroundResource(R.drawable.button_selector);
				btn_dreams.setBackgroundResource(R.drawable.button_selector);
				btn_breeze.setBackgroundResource(R.drawable.button_selector);
				btn_sunset.setBackgroundResource(R.drawable.button_selector);
				btn_wonder.setBackgroundResource(R.drawable.button_selector_selected);
				stopSong();
				playSong(R.raw.winterwonder);
				is_wonder_selected = true;
				is_breeze_selected = false;
				is_btnchinese_selected = false;
				is_dreams_selected = false;
				is_lakeside_selected = false;
				is_sunset_selected = false;
			}

		}

		//********SONG BUTTONS CLICK***************//
		else if(v ==btn_bonfire){
			if(is_bonfire_selected){
				btn_bonfire.setBackgroundResource(R.drawable.button_selector);
				stopSong1();
				is_bonfire_selected = false;}
			else{
				btn_windchimes.setBackgroundResource(R.drawable.button_selector);
				btn_seawash.setBackgroundResource(R.drawable.button_selector);
				btn_rain.setBackgroundResource(R.drawable.button_selector);
				btn_wind.setBackgroundResource(R.drawable.button_selector);
				btn_forest.setBackgroundResource(R.drawable.button_selector);
				btn_bonfire.setBackgroundResource(R.drawable.button_selector_selected);
				stopSong1();
				playSong1(R.raw.bonfire);
				is_bonfire_selected = true ;
				is_forest_selected = false;
				is_wind_selected = false;
				is_rain_selected = false;
				is_seawash_selected = false;
				is_windchimes_selected = false;
			}

		}
		else if(v ==btn_forest){
			if(is_forest_selected){
				btn_forest.setBackgroundResource(R.drawable.button_selector);
				stopSong1();
				is_forest_selected = false;}
			else{
				btn_windchimes.setBackgroundResource(R.drawable.button_selector);
				btn_seawash.setBackgroundResource(R.drawable.button_selector);
				btn_rain.setBackgroundResource(R.drawable.button_selector);
				btn_wind.setBackgroundResource(R.drawable.button_selector);
				btn_forest.setBackgroundResource(R.drawable.button_selector_selected);
				btn_bonfire.setBackgroundResource(R.drawable.button_selector);
				stopSong1();
				playSong1(R.raw.pineforest);
				is_bonfire_selected = false ;
				is_forest_selected = true;
				is_wind_selected = false;
				is_rain_selected = false;
				is_seawash_selected = false;
				is_windchimes_selected = false;
			}

		}
		else if(v == btn_wind){
			if(is_wind_selected){
				btn_wind.setBackgroundResource(R.drawable.button_selector);
				stopSong1();
				is_wind_selected = false;}
			else{
				btn_windchimes.setBackgroundResource(R.drawable.button_selector);
				btn_seawash.setBackgroundResource(R.drawable.button_selector);
				btn_rain.setBackgroundResource(R.drawable.button_selector);
				btn_wind.setBackgroundResource(R.drawable.button_selector_selected);
				btn_forest.setBackgroundResource(R.drawable.button_selector);
				btn_bonfire.setBackgroundResource(R.drawable.button_selector);
				stopSong1();
				playSong1(R.raw.gustywind);
				is_bonfire_selected = false ;
				is_forest_selected = false;
				is_wind_selected = true;
				is_rain_selected = false;
				is_seawash_selected = false;
				is_windchimes_selected = false;
			}

		}
		else if(v == btn_rain){
			if(is_rain_selected){

				btn_rain.setBackgroundResource(R.drawable.button_selector);
				stopSong1();
				is_rain_selected = false;}
			else{
				btn_windchimes.setBackgroundResource(R.drawable.button_selector);
				btn_seawash.setBackgroundResource(R.drawable.button_selector);
				btn_rain.setBackgroundResource(R.drawable.button_selector_selected);
				btn_wind.setBackgroundResource(R.drawable.button_selector);
				btn_forest.setBackgroundResource(R.drawable.button_selector);
				btn_bonfire.setBackgroundResource(R.drawable.button_selector);
				stopSong1();
				playSong1(R.raw.rain);
				is_bonfire_selected = false ;
				is_forest_selected = false;
				is_wind_selected = false;
				is_rain_selected = true;
				is_seawash_selected = false;
				is_windchimes_selected = false;
			}

		}
		else if(v == btn_seawash){
			if(is_seawash_selected){
				btn_seawash.setBackgroundResource(R.drawable.button_selector);
				stopSong1();
				is_seawash_selected = false;}
			else{
				btn_windchimes.setBackgroundResource(R.drawable.button_selector);
				btn_seawash.setBackgroundResource(R.drawable.button_selector_selected);
				btn_rain.setBackgroundResource(R.drawable.button_selector);
				btn_wind.setBackgroundResource(R.drawable.button_selector);
				btn_forest.setBackgroundResource(R.drawable.button_selector);
				btn_bonfire.setBackgroundResource(R.drawable.button_selector);
				stopSong1();
				playSong1(R.raw.seawash);
				is_bonfire_selected = false ;
				is_forest_selected = false;
				is_wind_selected = false;
				is_rain_selected = false;
				is_seawash_selected = true;
				is_windchimes_selected = false;
			}

		}
		else if(v == btn_windchimes){
			if(is_windchimes_selected){
				btn_windchimes.setBackgroundResource(R.drawable.button_selector);
				stopSong1();
				is_windchimes_selected = false;}
			else{
				btn_windchimes.setBackgroundResource(R.drawable.button_selector_selected);
				btn_seawash.setBackgroundResource(R.drawable.button_selector);
				btn_rain.setBackgroundResource(R.drawable.button_selector);
				btn_wind.setBackgroundResource(R.drawable.button_selector);
				btn_forest.setBackgroundResource(R.drawable.button_selector);
				btn_bonfire.setBackgroundResource(R.drawable.button_selector);
				stopSong1();
				playSong1(R.raw.windchimes);
				is_bonfire_selected = false ;
				is_forest_selected = false;
				is_wind_selected = false;
				is_rain_selected = false;
				is_seawash_selected = false;
				is_windchimes_selected = true;
			}

		}
		//***********EFFECTS BTN**********//
		else if(v == btn_birds){
			if(is_birds_selected){
				btn_birds.setBackgroundResource(R.drawable.button_selector);
				stopSong2();
				is_birds_selected = false;}
			else{
				btn_birds.setBackgroundResource(R.drawable.button_selector_selected);
				btn_park.setBackgroundResource(R.drawable.button_selector);
				btn_bubbles.setBackgroundResource(R.drawable.button_selector);
				btn_crickets.setBackgroundResource(R.drawable.button_selector);
				btn_thunder.setBackgroundResource(R.drawable.button_selector);
				btn_river.setBackgroundResource(R.drawable.button_selector);
				stopSong2();
				playSong2(R.raw.birds);
				is_birds_selected = true ;
				is_park_selected = false;
				is_bubbles_selected = false;
				is_cricket_selected = false;
				is_thunder_selected = false;
				is_river_selected = false;
			}

		}
		else if(v == btn_park){
			if(is_park_selected){
				btn_park.setBackgroundResource(R.drawable.button_selector);
				stopSong2();
				is_park_selected = false;}
			else{
				btn_birds.setBackgroundResource(R.drawable.button_selector);
				btn_park.setBackgroundResource(R.drawable.button_selector_selected);
				btn_bubbles.setBackgroundResource(R.drawable.button_selector);
				btn_crickets.setBackgroundResource(R.drawable.button_selector);
				btn_thunder.setBackgroundResource(R.drawable.button_selector);
				btn_river.setBackgroundResource(R.drawable.button_selector);
				stopSong2();
				playSong2(R.raw.citypark);
				is_birds_selected = false ;
				is_park_selected = true;
				is_bubbles_selected = false;
				is_cricket_selected = false;
				is_thunder_selected = false;
				is_river_selected = false;
			}

		}
		else if(v == btn_bubbles){
			if(is_bubbles_selected){
				btn_bubbles.setBackgroundResource(R.drawable.button_selector);
				stopSong2();
				is_bubbles_selected = false;}
			else{
				btn_birds.setBackgroundResource(R.drawable.button_selector);
				btn_park.setBackgroundResource(R.drawable.button_selector);
				btn_bubbles.setBackgroundResource(R.drawable.button_selector_selected);
				btn_crickets.setBackgroundResource(R.drawable.button_selector);
				btn_thunder.setBackgroundResource(R.drawable.button_selector);
				btn_river.setBackgroundResource(R.drawable.button_selector);
				stopSong2();
				playSong2(R.raw.bubbles);
				is_birds_selected = false ;
				is_park_selected = false;
				is_bubbles_selected = true;
				is_cricket_selected = false;
				is_thunder_selected = false;
				is_river_selected = false;
			}

		}
		else if(v == btn_crickets){
			if(is_cricket_selected){
				btn_crickets.setBackgroundResource(R.drawable.button_selector);
				stopSong2();
				is_cricket_selected = false;}
			else{
				btn_birds.setBackgroundResource(R.drawable.button_selector);
				btn_park.setBackgroundResource(R.drawable.button_selector);
				btn_bubbles.setBackgroundResource(R.drawable.button_selector);
				btn_crickets.setBackgroundResource(R.drawable.button_selector_selected);
				btn_thunder.setBackgroundResource(R.drawable.button_selector);
				btn_river.setBackgroundResource(R.drawable.button_selector);
				stopSong2();
				playSong2(R.raw.crickets);
				is_birds_selected = false ;
				is_park_selected = false;
				is_bubbles_selected = false;
				is_cricket_selected = true;
				is_thunder_selected = false;
				is_river_selected = false;
			}

		}
		else if(v == btn_thunder){
			if(is_thunder_selected){
				btn_thunder.setBackgroundResource(R.drawable.button_selector);
				stopSong2();
				is_thunder_selected = false;}
			else{
				btn_birds.setBackgroundResource(R.drawable.button_selector);
				btn_park.setBackgroundResource(R.drawable.button_selector);
				btn_bubbles.setBackgroundResource(R.drawable.button_selector);
				btn_crickets.setBackgroundResource(R.drawable.button_selector);
				btn_thunder.setBackgroundResource(R.drawable.button_selector_selected);
				btn_river.setBackgroundResource(R.drawable.button_selector);
				stopSong2();
				playSong2(R.raw.thunderfar);
				is_birds_selected = false ;
				is_park_selected = false;
				is_bubbles_selected = false;
				is_cricket_selected = false;
				is_thunder_selected = true;
				is_river_selected = false;
			}

		}
		else if(v == btn_river){
			if(is_river_selected){
				btn_river.setBackgroundResource(R.drawable.button_selector);
				stopSong2();
				is_river_selected = false;}
			else{
				btn_birds.setBackgroundResource(R.drawable.button_selector);
				btn_park.setBackgroundResource(R.drawable.button_selector);
				btn_bubbles.setBackgroundResource(R.drawable.button_selector);
				btn_crickets.setBackgroundResource(R.drawable.button_selector);
				btn_thunder.setBackgroundResource(R.drawable.button_selector);
				btn_river.setBackgroundResource(R.drawable.button_selector_selected);
				stopSong2();
				playSong2(R.raw.smallriver);
				is_birds_selected = false ;
				is_park_selected = false;
				is_bubbles_selected = false;
				is_cricket_selected = false;
				is_thunder_selected = false;
				is_river_selected = true;
			}

		}
		//**********TYPE BTNS*************//
		else if(v == btn_type1){
			if(is_type1_selected){
				btn_type1.setBackgroundResource(R.drawable.button_selector);
				stopSong3();
				is_type1_selected = false;}
			else{
				btn_type6.setBackgroundResource(R.drawable.button_selector);
				btn_type5.setBackgroundResource(R.drawable.button_selector);
				btn_type4.setBackgroundResource(R.drawable.button_selector);
				btn_type3.setBackgroundResource(R.drawable.button_selector);
				btn_type2.setBackgroundResource(R.drawable.button_selector);
				btn_type1.setBackgroundResource(R.drawable.button_selector_selected);
				stopSong3();
				playSong3(R.raw.type1);
				is_type1_selected = true;
				is_type2_selected = false;
				is_type3_selected = false;
				is_type4_selected = false;
				is_type5_selected = false;
				is_type6_selected = false;
			}

		}
		else if(v == btn_type2){
			if(is_type2_selected){
				btn_type2.setBackgroundResource(R.drawable.button_selector);
				stopSong3();
				is_type2_selected = false;}
			else{
				btn_type6.setBackgroundResource(R.drawable.button_selector);
				btn_type5.setBackgroundResource(R.drawable.button_selector);
				btn_type4.setBackgroundResource(R.drawable.button_selector);
				btn_type3.setBackgroundResource(R.drawable.button_selector);
				btn_type2.setBackgroundResource(R.drawable.button_selector_selected);
				btn_type1.setBackgroundResource(R.drawable.button_selector);
				stopSong3();
				playSong3(R.raw.type2);
				is_type1_selected = false ;
				is_type2_selected = true;
				is_type3_selected = false;
				is_type4_selected = false;
				is_type5_selected = false;
				is_type6_selected = false;
			}

		}
		else if(v == btn_type3){
			if(is_type3_selected){
				btn_type3.setBackgroundResource(R.drawable.button_selector);
				stopSong3();
				is_type3_selected = false;}
			else{
				btn_type6.setBackgroundResource(R.drawable.button_selector);
				btn_type5.setBackgroundResource(R.drawable.button_selector);
				btn_type4.setBackgroundResource(R.drawable.button_selector);
				btn_type3.setBackgroundResource(R.drawable.button_selector_selected);
				btn_type2.setBackgroundResource(R.drawable.button_selector);
				btn_type1.setBackgroundResource(R.drawable.button_selector);
				stopSong3();
				playSong3(R.raw.type3);
				is_type1_selected = false ;
				is_type2_selected = false;
				is_type3_selected = true;
				is_type4_selected = false;
				is_type5_selected = false;
				is_type6_selected = false;
			}

		}
		else if(v == btn_type4){
			if(is_type4_selected){
				btn_type4.setBackgroundResource(R.drawable.button_selector);
				stopSong3();
				is_type4_selected = false;}
			else{
				btn_type6.setBackgroundResource(R.drawable.button_selector);
				btn_type5.setBackgroundResource(R.drawable.button_selector);
				btn_type4.setBackgroundResource(R.drawable.button_selector_selected);
				btn_type3.setBackgroundResource(R.drawable.button_selector);
				btn_type2.setBackgroundResource(R.drawable.button_selector);
				btn_type1.setBackgroundResource(R.drawable.button_selector);
				stopSong3();
				playSong3(R.raw.type4);
				is_type1_selected = false ;
				is_type2_selected = false;
				is_type3_selected = false;
				is_type4_selected = true;
				is_type5_selected = false;
				is_type6_selected = false;
			}

		}
		else if(v == btn_type5){
			if(is_type5_selected){
				btn_type5.setBackgroundResource(R.drawable.button_selector);
				stopSong3();
				is_type5_selected = false;}
			else{
				btn_type6.setBackgroundResource(R.drawable.button_selector);
				btn_type5.setBackgroundResource(R.drawable.button_selector_selected);
				btn_type4.setBackgroundResource(R.drawable.button_selector);
				btn_type3.setBackgroundResource(R.drawable.button_selector);
				btn_type2.setBackgroundResource(R.drawable.button_selector);
				btn_type1.setBackgroundResource(R.drawable.button_selector);
				stopSong3();
				playSong3(R.raw.type5);
				is_type1_selected = false ;
				is_type2_selected = false;
				is_type3_selected = false;
				is_type4_selected = false;
				is_type5_selected = true;
				is_type6_selected = false;
			}

		}
		else if(v == btn_type6){
			if(is_type6_selected){
				btn_type6.setBackgroundResource(R.drawable.button_selector);
				stopSong3();
				is_type6_selected = false;}
			else{
				btn_type6.setBackgroundResource(R.drawable.button_selector_selected);
				btn_type5.setBackgroundResource(R.drawable.button_selector);
				btn_type4.setBackgroundResource(R.drawable.button_selector);
				btn_type3.setBackgroundResource(R.drawable.button_selector);
				btn_type2.setBackgroundResource(R.drawable.button_selector);
				btn_type1.setBackgroundResource(R.drawable.button_selector);
				stopSong3();
				playSong3(R.raw.type6);
				is_type1_selected = false ;
				is_type2_selected = false;
				is_type3_selected = false;
				is_type4_selected = false;
				is_type5_selected = false;
				is_type6_selected = true;
			}

		}
		//*************IMAGE BUTTONS********//
		else if(v == img_save){
			// Asks for a name for the current mix; the values written are whatever the static song
			// ids and volumes hold at the moment Save is tapped.
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
			alertDialog.setMessage("Enter Name");

			final EditText input = new EditText(this);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			input.setLayoutParams(lp);
			alertDialog.setView(input);

			alertDialog.setPositiveButton("Save", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// An empty name saves nothing, and the positive button still closes the
					// dialog. A name of only spaces passes this check and is trimmed to empty,
					// which setAdapter reads back as an empty name.
					if (input.getText().toString().equals("")) {
					} else {
						// A saved entry is the trimmed name, then the four channel song ids, then
						// the four volumes, all joined by single spaces. A stopped channel is
						// written as id 0. setAdapter expects exactly eight values after the name.
						arrayList.add(input.getText().toString().trim() + " "
								+songid1 + " " +songid2  + " " +songid3 + " " +songid4 + " " +
								volume1 + " "+volume2  + " " +volume3 + " " +volume4 );
						// The whole list is written again under the key "arr", which is the key
						// setAdapter reads back.
						tinyDB.putListString("arr",arrayList);
						// Re-reads the list from storage so the new entry appears in the list
						// view.
						setAdapter();
					}
				}
			});

			alertDialog.setNegativeButton("Cancel",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});

			// The message view exists only once the dialog is shown, so its gravity can be set
			// only after show returns.
			AlertDialog d = alertDialog.show();

			TextView tv = (TextView)d.findViewById(android.R.id.message);
			tv.setGravity(Gravity.CENTER);
			d.show();



		}
		else if(v == img_listing)
		{
			// The toolbar is set up each time the panel opens, which also switches the status bar
			// to the panel colour.
			initToolBar();
			rl_hidden.setVisibility(View.VISIBLE);
		}
		else if(v ==img_timer)
		{
			// Opens the timer spinner's drop-down; the choice then goes through the listener set
			// in initIds.
			spinner.performClick();
		}
		else if(v ==img_share){
			// Builds a plain-text send intent and lets the user pick the target app from a
			// chooser.
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.calvitro");
			startActivity(Intent.createChooser(sharingIntent, "Share via"));


		}
		else if(v == img_info){
			// Shows the fixed info text with left-aligned gravity, using the same show-then-find
			// order as the save dialog.
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
			alertDialog.setMessage("Sound Sweep is a unique set of frequency ranges that is used to capture the attention of your dog. We have different types of ranges for different types of dogs, its best you experiment to see which one works best on your dog. PLEASE NOTE: Do not over use this feature as it will get annoying for the dog. Only use it once because remember you are trying to calm your dog and using it once at the start of the music will get the attention of your dog, then the music will do the rest of the work");

			alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {

				}
			});




			AlertDialog d = alertDialog.show();

			TextView tv = (TextView)d.findViewById(android.R.id.message);
			tv.setGravity(Gravity.LEFT);
			d.show();

		}
	}

	//******START SONGS ********//


	private void  playSong(int resId){
		resid = resId;
		songid1 = resId;
		musicPlayerOne.playSong(resid);
		musicPlayerOne.setVolume(volume1, volume1);
	}


	/**
	 * Channel two: same steps with songid2, musicPlayertwo and volume2.
	 */
	private void  playSong1(int resId){

		resid = resId;
		songid2 = resId;
		musicPlayertwo.playSong(resid);
		musicPlayertwo.setVolume(volume2, volume2);

	}
	/**
	 * Channel three: same steps with songid3, musicPlayerthree and volume3.
	 */
	private void  playSong2(int resId){
		resid = resId;
		songid3 = resId;
		musicPlayerthree.playSong(resid);
		musicPlayerthree.setVolume(volume3, volume3);

	}
	/**
	 * Channel four: same steps with songid4, musicPlayerfour and volume4.
	 */
	private void  playSong3(int resId){
		resid = resId;
		songid4 = resId;
		musicPlayerfour.playSong(resid);
		musicPlayerfour.setVolume(volume4, volume4);
	}

	//**********STOP MUSIC**********//
	private void stopSong(){
		songid1 = 0;
		musicPlayerOne.stopPlaying();
	}
	/**
	 * Channel two: clears songid2 and stops musicPlayertwo.
	 */
	private void stopSong1(){
		songid2 = 0;
		musicPlayertwo.stopPlaying();
	}
	/**
	 * Channel three: clears songid3 and stops musicPlayerthree.
	 */
	private void stopSong2(){
		songid3 = 0;
		musicPlayerthree.stopPlaying();
	}
	/**
	 * Channel four: clears songid4 and stops musicPlayerfour.
	 */
	private void stopSong3(){
		songid4 = 0;
		musicPlayerfour.stopPlaying();
	}
	/**
	 * Clears everything pending on timerHandler, then posts one stop if a delay is set. The
	 * handler is created with the activity on the main thread, so the callback runs there too.
	 */
	public void startTimer()
	{
		timerHandler.removeCallbacksAndMessages(null);
		if(timer!=0){

			timerHandler.postDelayed(new Runnable(){
				@Override
				public void run() {
					// Checked again when the callback fires.
					if(timer!=0){

						// Stops all four players and zeroes the four song ids; the button flags
						// and backgrounds are left as they are.
						stopSong();
						stopSong1();
						stopSong2();
						stopSong3();}

				}
			}, timer);
		}
	}
	/**
	 * Posts on a separate new Handler, so startTimer's removal does not cancel it. When it fires
	 * with a nonzero timer, it stops channel two only.
	 */
	public void startTimer1()
	{
		if(timer!=0){

			Handler handler = new Handler();
			handler.postDelayed(new Runnable(){
				@Override
				public void run() {
					if(timer!=0){

						stopSong1();
					}

				}
			}, timer);
		}
	}
	/**
	 * The player gain for a slider index on a log curve. With max 15: progress 0 gives
	 * 1 - ln15/ln15 = 0, progress 7 gives 1 - ln8/ln15 ≈ 0.23, and progress 14 gives
	 * 1 - ln1/ln15 = 1, as does the top, 15.
	 */
	private static float gain(int max, int progress) {
		return (float) (1 - (Math.log(Math.max(1, max - progress)) / Math.log(max)));
	}
	/**
	 * Sets the slider's range to 0 to the music stream maximum and starts it at the stream's
	 * current volume. Moving it changes only channel one's player gain, never the system volume.
	 */
	private void initialiseSeekBar() {
		int maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int curVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		Log.e(TAG, volume1 + "");
		// Seeds volume1 only while it is still 0, so a level kept in the static field from an
		// earlier instance is not overwritten. The seed is the gain of the slider's start position.
		if (volume1 == 0) {
			volume1 = gain(maxVolume, curVolume);
		}
		seekBar_chooseyourmusic.setMax(maxVolume);
		// The listener is attached only after setProgress, so setting the starting position does
		// not reach musicPlayerOne, which initMusicPlayer may not have created yet.
		seekBar_chooseyourmusic.setProgress(curVolume);
		seekBar_chooseyourmusic
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
												  int progress, boolean fromUser) {
						Log.e(TAG, "");
						// The maximum is read again on every change, so the curve always matches
						// the slider range set from the same value.
						final int max = audioManager
								.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

						// Turns the slider index into a player gain on a log curve.
						final float volume = gain(max, progress);
						Log.e(TAG, "volume== " + volume);
						// Stored even when channel one is stopped, so the next playSong starts at
						// this level and a save writes it.
						volume1 = volume;

						musicPlayerOne.setVolume(volume, volume);
					}
				});

	}

	/**
	 * Same as initialiseSeekBar for channel two: seeds volume2 only while it is 0, then maps
	 * slider moves to musicPlayertwo.
	 */
	private void initialiseSeekBar1() {
		int maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int curVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);

		if (volume2 == 0) {
			volume2 = gain(maxVolume, curVolume);
		}
		seekbar_chooseyournaturesound.setMax(maxVolume);
		seekbar_chooseyournaturesound.setProgress(curVolume);
		seekbar_chooseyournaturesound
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
												  int progress, boolean fromUser) {
						Log.e(TAG, "");
						final int max = audioManager
								.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

						final float volume = gain(max, progress);
						Log.e(TAG, "volume== " + volume);
						// Kept in the static field so playSong1 and the save dialog use the latest
						// level.
						volume2 = volume;

						musicPlayertwo.setVolume(volume, volume);
					}
				});

	}

	/**
	 * Same as initialiseSeekBar for channel three: seeds volume3 only while it is 0, then maps
	 * slider moves to musicPlayerthree.
	 */
	private void initialiseSeekBar2() {
		int maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int curVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);

		if (volume3 == 0) {
			volume3 = gain(maxVolume, curVolume);
		}
		seekbar_chooseyoursoundeffects.setMax(maxVolume);
		seekbar_chooseyoursoundeffects.setProgress(curVolume);
		seekbar_chooseyoursoundeffects
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
												  int progress, boolean fromUser) {
						Log.e(TAG, "");
						final int max = audioManager
								.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
						final float volume = gain(max, progress);
						Log.e(TAG, "volume== " + volume);
						// Kept in the static field so playSong2 and the save dialog use the latest
						// level.
						volume3 = volume;

						musicPlayerthree.setVolume(volume, volume);
					}
				});

	}
	/**
	 * Same as the others for channel four. Here setProgress comes before seeding volume4, which
	 * makes no difference because the listener is attached only afterwards.
	 */
	private void initialiseSeekBar3() {
		int maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int curVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);

		seekbar_chooseyoursoundsweep.setMax(maxVolume);
		seekbar_chooseyoursoundsweep.setProgress(curVolume);
		if (volume4 == 0)
		{
			volume4 = gain(maxVolume, curVolume);
		}

		seekbar_chooseyoursoundsweep
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onProgressChanged(SeekBar seekBar,
												  int progress, boolean fromUser) {
						Log.e(TAG, "");
						final int max = audioManager
								.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
						final float volume = gain(max, progress);
						Log.e(TAG, "volume== " + volume);
						// Kept in the static field so playSong3 and the save dialog use the latest
						// level.
						volume4 = volume;

						musicPlayerfour.setVolume(volume, volume);
					}
				});

	}

	//*********ADAPTER SET ************//
	public void setAdapter() {
		arrayList.clear();
		mainArrayList.clear();
		arrayList = tinyDB.getListString("arr");
		for (int i = 0; i < arrayList.size(); i++) {

			// Worked example: "my mix 11 0 12 0 0.5 1.0 0.23 0.0" splits into 10 tokens, so n = 2,
			// the name is "my mix", ids are 11, 0, 12, 0 and gains 0.5, 1.0, 0.23, 0.0. Each line
			// needs at least eight tokens, which the save handler always writes; a doubled space
			// in a name yields an empty token that join puts back.
			String data [] = arrayList.get(i).split(" ");
			// the name may contain spaces, so the eight values are read from the end
			int n = data.length - 8;
			ItemList itemList = new ItemList();
			itemList.setName(TextUtils.join(" ", Arrays.copyOfRange(data, 0, n)));
			itemList.setSongid1(Integer.parseInt(data[n]));
			itemList.setSongid2(Integer.parseInt(data[n + 1]));
			itemList.setSongid3(Integer.parseInt(data[n + 2]));
			itemList.setSongid4(Integer.parseInt(data[n + 3]));
			itemList.setVolume1(Float.parseFloat(data[n + 4]));
			itemList.setVolume2(Float.parseFloat(data[n + 5]));
			itemList.setVolume3(Float.parseFloat(data[n + 6]));
			itemList.setVolume4(Float.parseFloat(data[n + 7]));
			mainArrayList.add(itemList);
		}
		// A new adapter is set only when at least one entry was parsed.
		if (mainArrayList.size() > 0) {
			lv_mylist.setAdapter(new MyListAdapter(getApplicationContext(),
					mainArrayList));
		}
	}
	//***********OVERRIDE BACK************//

	@Override
	public void onBackPressed() {
		// With the panel open, back closes it and restores the status bar colour. Otherwise the
		// task moves to the background instead of the activity finishing.
		if(rl_hidden.getVisibility() == View.VISIBLE)
		{
			rl_hidden.setVisibility(View.GONE);
			yogiUtils.setStatusBarColor(findViewById(R.id.status_bar),getResources().getColor(R.color.bg_color));
		}
		else{
			moveTaskToBack(true);
		}
	}

	//*************PLAY FROM ADAPTER **********//

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int postion,
			long id) {
		// All four channels are stopped before the saved ids start.
		stopSong();
		stopSong1();
		stopSong2();
		stopSong3();
		// The panel closes below, so the status bar goes back to the normal colour here.
		yogiUtils.setStatusBarColor(findViewById(R.id.status_bar),getResources().getColor(R.color.bg_color));
		// The volume fields take the saved levels before the channels start, so each playSong
		// applies them, and saving this mix again without touching the sliders writes the same values.
		volume1 = mainArrayList.get(postion).getVolume1();
		volume2 = mainArrayList.get(postion).getVolume2();
		volume3 = mainArrayList.get(postion).getVolume3();
		volume4 = mainArrayList.get(postion).getVolume4();
		playSong(mainArrayList.get(postion).getSongid1());
		playSong1(mainArrayList.get(postion).getSongid2());
		playSong2(mainArrayList.get(postion).getSongid3());
		playSong3(mainArrayList.get(postion).getSongid4());
		Log.e(TAG, "volume 1== " + mainArrayList.get(postion).getVolume1());
		Log.e(TAG, "volume 2== " + mainArrayList.get(postion).getVolume2());
		Log.e(TAG, "volume 3== " + mainArrayList.get(postion).getVolume3());
		Log.e(TAG, "volume 4== " + mainArrayList.get(postion).getVolume4());
		rl_hidden.setVisibility(View.GONE);

		// Button state follows the restored ids group by group. An id matching one of the six
		// tracks selects that button and flag alone. An id matching none, such as 0 for a channel
		// saved while stopped, leaves that group's buttons and flags as they were.
		if (mainArrayList.get(postion).getSongid1() == R.raw.chinesegarden) {

			btn_chinese.setBackgroundResource(R.drawable.button_selector_selected);
			btn_lakeside.setBackgroundResource(R.drawable.button_selector);
			btn_dreams.setBackgroundResource(R.drawable.button_selector);
			btn_breeze.setBackgroundResource(R.drawable.button_selector);
			btn_sunset.setBackgroundResource(R.drawable.button_selector);
			btn_wonder.setBackgroundResource(R.drawable.button_selector);
			is_btnchinese_selected = true;
			is_dreams_selected = false;
			is_breeze_selected = false;
			is_wonder_selected=false;
			is_lakeside_selected = false;
			is_sunset_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid1() == R.raw.lakeside) {

			btn_lakeside.setBackgroundResource(R.drawable.button_selector_selected);
			btn_chinese.setBackgroundResource(R.drawable.button_selector);
			btn_dreams.setBackgroundResource(R.drawable.button_selector);
			btn_breeze.setBackgroundResource(R.drawable.button_selector);
			btn_sunset.setBackgroundResource(R.drawable.button_selector);
			btn_wonder.setBackgroundResource(R.drawable.button_selector);
			is_btnchinese_selected = false;
			is_dreams_selected = false;
			is_breeze_selected = false;
			is_wonder_selected=false;
			is_lakeside_selected = true;
			is_sunset_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid1() == R.raw.silentdreams) {

			btn_lakeside.setBackgroundResource(R.drawable.button_selector);
			btn_chinese.setBackgroundResource(R.drawable.button_selector);
			btn_dreams.setBackgroundResource(R.drawable.button_selector_selected);
			btn_breeze.setBackgroundResource(R.drawable.button_selector);
			btn_sunset.setBackgroundResource(R.drawable.button_selector);
			btn_wonder.setBackgroundResource(R.drawable.button_selector);
			is_btnchinese_selected = false;
			is_dreams_selected = true;
			is_breeze_selected = false;
			is_wonder_selected=false;
			is_lakeside_selected = false;
			is_sunset_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid1() == R.raw.soothingbreeze) {

			btn_lakeside.setBackgroundResource(R.drawable.button_selector);
			btn_chinese.setBackgroundResource(R.drawable.button_selector);
			btn_dreams.setBackgroundResource(R.drawable.button_selector);
			btn_breeze.setBackgroundResource(R.drawable.button_selector_selected);
			btn_sunset.setBackgroundResource(R.drawable.button_selector);
			btn_wonder.setBackgroundResource(R.drawable.button_selector);
			is_btnchinese_selected = false;
			is_dreams_selected = false;
			is_breeze_selected = true;
			is_wonder_selected=false;
			is_lakeside_selected = false;
			is_sunset_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid1() == R.raw.sweetsunset) {

			btn_lakeside.setBackgroundResource(R.drawable.button_selector);
			btn_chinese.setBackgroundResource(R.drawable.button_selector);
			btn_dreams.setBackgroundResource(R.drawable.button_selector);
			btn_breeze.setBackgroundResource(R.drawable.button_selector);
			btn_sunset.setBackgroundResource(R.drawable.button_selector_selected);
			btn_wonder.setBackgroundResource(R.drawable.button_selector);
			is_btnchinese_selected = false;
			is_dreams_selected = false;
			is_breeze_selected = false;
			is_wonder_selected=false;
			is_lakeside_selected = false;
			is_sunset_selected = true;
		}
		else if (mainArrayList.get(postion).getSongid1() == R.raw.winterwonder) {

			btn_lakeside.setBackgroundResource(R.drawable.button_selector);
			btn_chinese.setBackgroundResource(R.drawable.button_selector);
			btn_dreams.setBackgroundResource(R.drawable.button_selector);
			btn_breeze.setBackgroundResource(R.drawable.button_selector);
			btn_sunset.setBackgroundResource(R.drawable.button_selector);
			btn_wonder.setBackgroundResource(R.drawable.button_selector_selected);
			is_btnchinese_selected = false;
			is_dreams_selected = false;
			is_breeze_selected = false;
			is_wonder_selected=true;
			is_lakeside_selected = false;
			is_sunset_selected = false;
		}

		// Second group: highlights the button whose track matches the saved channel two id.
		if(mainArrayList.get(postion).getSongid2() == R.raw.bonfire)
		{
			btn_bonfire.setBackgroundResource(R.drawable.button_selector_selected);
			btn_forest.setBackgroundResource(R.drawable.button_selector);
			btn_wind.setBackgroundResource(R.drawable.button_selector);
			btn_rain.setBackgroundResource(R.drawable.button_selector);
			btn_seawash.setBackgroundResource(R.drawable.button_selector);
			btn_windchimes.setBackgroundResource(R.drawable.button_selector);
			is_bonfire_selected = true;
			is_forest_selected = false;
			is_wind_selected = false;
			is_rain_selected = false;
			is_seawash_selected = false;
			is_windchimes_selected = false;

		}
		else if (mainArrayList.get(postion).getSongid2() == R.raw.pineforest) {
			btn_bonfire.setBackgroundResource(R.drawable.button_selector);
			btn_forest.setBackgroundResource(R.drawable.button_selector_selected);
			btn_wind.setBackgroundResource(R.drawable.button_selector);
			btn_rain.setBackgroundResource(R.drawable.button_selector);
			btn_seawash.setBackgroundResource(R.drawable.button_selector);
			btn_windchimes.setBackgroundResource(R.drawable.button_selector);
			is_bonfire_selected = false;
			is_forest_selected = true;
			is_wind_selected = false;
			is_rain_selected = false;
			is_seawash_selected = false;
			is_windchimes_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid2() == R.raw.gustywind) {
			btn_bonfire.setBackgroundResource(R.drawable.button_selector);
			btn_forest.setBackgroundResource(R.drawable.button_selector);
			btn_wind.setBackgroundResource(R.drawable.button_selector_selected);
			btn_rain.setBackgroundResource(R.drawable.button_selector);
			btn_seawash.setBackgroundResource(R.drawable.button_selector);
			btn_windchimes.setBackgroundResource(R.drawable.button_selector);
			is_bonfire_selected = false;
			is_forest_selected = false;
			is_wind_selected = true;
			is_rain_selected = false;
			is_seawash_selected = false;
			is_windchimes_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid2() == R.raw.rain) {
			btn_bonfire.setBackgroundResource(R.drawable.button_selector);
			btn_forest.setBackgroundResource(R.drawable.button_selector);
			btn_wind.setBackgroundResource(R.drawable.button_selector);
			btn_rain.setBackgroundResource(R.drawable.button_selector_selected);
			btn_seawash.setBackgroundResource(R.drawable.button_selector);
			btn_windchimes.setBackgroundResource(R.drawable.button_selector);
			is_bonfire_selected = false;
			is_forest_selected = false;
			is_wind_selected = false;
			is_rain_selected = true;
			is_seawash_selected = false;
			is_windchimes_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid2() == R.raw.seawash) {
			btn_bonfire.setBackgroundResource(R.drawable.button_selector);
			btn_forest.setBackgroundResource(R.drawable.button_selector);
			btn_wind.setBackgroundResource(R.drawable.button_selector);
			btn_rain.setBackgroundResource(R.drawable.button_selector);
			btn_seawash.setBackgroundResource(R.drawable.button_selector_selected);
			btn_windchimes.setBackgroundResource(R.drawable.button_selector);
			is_bonfire_selected = false;
			is_forest_selected = false;
			is_wind_selected = false;
			is_rain_selected = false;
			is_seawash_selected = true;
			is_windchimes_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid2() == R.raw.windchimes) {
			btn_bonfire.setBackgroundResource(R.drawable.button_selector);
			btn_forest.setBackgroundResource(R.drawable.button_selector);
			btn_wind.setBackgroundResource(R.drawable.button_selector);
			btn_rain.setBackgroundResource(R.drawable.button_selector);
			btn_seawash.setBackgroundResource(R.drawable.button_selector);
			btn_windchimes.setBackgroundResource(R.drawable.button_selector_selected);
			is_bonfire_selected = false;
			is_forest_selected = false;
			is_wind_selected = false;
			is_rain_selected = false;
			is_seawash_selected = false;
			is_windchimes_selected = true;
		}
		//**********TYPE********//
		if (mainArrayList.get(postion).getSongid4() == R.raw.type1) {

			btn_type1.setBackgroundResource(R.drawable.button_selector_selected);
			btn_type2.setBackgroundResource(R.drawable.button_selector);
			btn_type3.setBackgroundResource(R.drawable.button_selector);
			btn_type4.setBackgroundResource(R.drawable.button_selector);
			btn_type5.setBackgroundResource(R.drawable.button_selector);
			btn_type6.setBackgroundResource(R.drawable.button_selector);
			is_type1_selected = true;
			is_type2_selected = false;
			is_type3_selected = false;
			is_type4_selected = false;
			is_type5_selected = false;
			is_type6_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid4() == R.raw.type2) {

			btn_type2.setBackgroundResource(R.drawable.button_selector_selected);
			btn_type1.setBackgroundResource(R.drawable.button_selector);
			btn_type3.setBackgroundResource(R.drawable.button_selector);
			btn_type4.setBackgroundResource(R.drawable.button_selector);
			btn_type5.setBackgroundResource(R.drawable.button_selector);
			btn_type6.setBackgroundResource(R.drawable.button_selector);
			is_type2_selected = true;
			is_type1_selected = false;
			is_type3_selected = false;
			is_type4_selected = false;
			is_type5_selected = false;
			is_type6_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid4() == R.raw.type3) {

			btn_type3.setBackgroundResource(R.drawable.button_selector_selected);
			btn_type2.setBackgroundResource(R.drawable.button_selector);
			btn_type1.setBackgroundResource(R.drawable.button_selector);
			btn_type4.setBackgroundResource(R.drawable.button_selector);
			btn_type5.setBackgroundResource(R.drawable.button_selector);
			btn_type6.setBackgroundResource(R.drawable.button_selector);
			is_type3_selected = true;
			is_type2_selected = false;
			is_type1_selected = false;
			is_type4_selected = false;
			is_type5_selected = false;
			is_type6_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid4() == R.raw.type4) {

			btn_type4.setBackgroundResource(R.drawable.button_selector_selected);
			btn_type2.setBackgroundResource(R.drawable.button_selector);
			btn_type1.setBackgroundResource(R.drawable.button_selector);
			btn_type3.setBackgroundResource(R.drawable.button_selector);
			btn_type5.setBackgroundResource(R.drawable.button_selector);
			btn_type6.setBackgroundResource(R.drawable.button_selector);
			is_type4_selected = true;
			is_type2_selected = false;
			is_type1_selected = false;
			is_type3_selected = false;
			is_type5_selected = false;
			is_type6_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid4() == R.raw.type5) {

			btn_type5.setBackgroundResource(R.drawable.button_selector_selected);
			btn_type2.setBackgroundResource(R.drawable.button_selector);
			btn_type1.setBackgroundResource(R.drawable.button_selector);
			btn_type3.setBackgroundResource(R.drawable.button_selector);
			btn_type4.setBackgroundResource(R.drawable.button_selector);
			btn_type6.setBackgroundResource(R.drawable.button_selector);
			is_type5_selected = true;
			is_type2_selected = false;
			is_type1_selected = false;
			is_type3_selected = false;
			is_type4_selected = false;
			is_type6_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid4() == R.raw.type6) {

			btn_type6.setBackgroundResource(R.drawable.button_selector_selected);
			btn_type2.setBackgroundResource(R.drawable.button_selector);
			btn_type1.setBackgroundResource(R.drawable.button_selector);
			btn_type3.setBackgroundResource(R.drawable.button_selector);
			btn_type4.setBackgroundResource(R.drawable.button_selector);
			btn_type5.setBackgroundResource(R.drawable.button_selector);
			is_type6_selected = true;
			is_type2_selected = false;
			is_type1_selected = false;
			is_type3_selected = false;
			is_type4_selected = false;
			is_type5_selected = false;
		}

		if(mainArrayList.get(postion).getSongid2() == R.raw.bonfire)
		{
			btn_bonfire.setBackgroundResource(R.drawable.button_selector_selected);
			btn_forest.setBackgroundResource(R.drawable.button_selector);
			btn_wind.setBackgroundResource(R.drawable.button_selector);
			btn_rain.setBackgroundResource(R.drawable.button_selector);
			btn_seawash.setBackgroundResource(R.drawable.button_selector);
			btn_windchimes.setBackgroundResource(R.drawable.button_selector);
			is_bonfire_selected = true;
			is_forest_selected = false;
			is_wind_selected = false;
			is_rain_selected = false;
			is_seawash_selected = false;
			is_windchimes_selected = false;

		}
		else if (mainArrayList.get(postion).getSongid2() == R.raw.pineforest) {
			btn_bonfire.setBackgroundResource(R.drawable.button_selector);
			btn_forest.setBackgroundResource(R.drawable.button_selector_selected);
			btn_wind.setBackgroundResource(R.drawable.button_selector);
			btn_rain.setBackgroundResource(R.drawable.button_selector);
			btn_seawash.setBackgroundResource(R.drawable.button_selector);
			btn_windchimes.setBackgroundResource(R.drawable.button_selector);
			is_bonfire_selected = false;
			is_forest_selected = true;
			is_wind_selected = false;
			is_rain_selected = false;
			is_seawash_selected = false;
			is_windchimes_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid2() == R.raw.gustywind) {
			btn_bonfire.setBackgroundResource(R.drawable.button_selector);
			btn_forest.setBackgroundResource(R.drawable.button_selector);
			btn_wind.setBackgroundResource(R.drawable.button_selector_selected);
			btn_rain.setBackgroundResource(R.drawable.button_selector);
			btn_seawash.setBackgroundResource(R.drawable.button_selector);
			btn_windchimes.setBackgroundResource(R.drawable.button_selector);
			is_bonfire_selected = false;
			is_forest_selected = false;
			is_wind_selected = true;
			is_rain_selected = false;
			is_seawash_selected = false;
			is_windchimes_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid2() == R.raw.rain) {
			btn_bonfire.setBackgroundResource(R.drawable.button_selector);
			btn_forest.setBackgroundResource(R.drawable.button_selector);
			btn_wind.setBackgroundResource(R.drawable.button_selector);
			btn_rain.setBackgroundResource(R.drawable.button_selector_selected);
			btn_seawash.setBackgroundResource(R.drawable.button_selector);
			btn_windchimes.setBackgroundResource(R.drawable.button_selector);
			is_bonfire_selected = false;
			is_forest_selected = false;
			is_wind_selected = false;
			is_rain_selected = true;
			is_seawash_selected = false;
			is_windchimes_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid2() == R.raw.seawash) {
			btn_bonfire.setBackgroundResource(R.drawable.button_selector);
			btn_forest.setBackgroundResource(R.drawable.button_selector);
			btn_wind.setBackgroundResource(R.drawable.button_selector);
			btn_rain.setBackgroundResource(R.drawable.button_selector);
			btn_seawash.setBackgroundResource(R.drawable.button_selector_selected);
			btn_windchimes.setBackgroundResource(R.drawable.button_selector);
			is_bonfire_selected = false;
			is_forest_selected = false;
			is_wind_selected = false;
			is_rain_selected = false;
			is_seawash_selected = true;
			is_windchimes_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid2() == R.raw.windchimes) {
			btn_bonfire.setBackgroundResource(R.drawable.button_selector);
			btn_forest.setBackgroundResource(R.drawable.button_selector);
			btn_wind.setBackgroundResource(R.drawable.button_selector);
			btn_rain.setBackgroundResource(R.drawable.button_selector);
			btn_seawash.setBackgroundResource(R.drawable.button_selector);
			btn_windchimes.setBackgroundResource(R.drawable.button_selector_selected);
			is_bonfire_selected = false;
			is_forest_selected = false;
			is_wind_selected = false;
			is_rain_selected = false;
			is_seawash_selected = false;
			is_windchimes_selected = true;
		}
		//********EFFECTS PLAY ********//
		if(mainArrayList.get(postion).getSongid3() == R.raw.birds)
		{
			btn_birds.setBackgroundResource(R.drawable.button_selector_selected);
			btn_park.setBackgroundResource(R.drawable.button_selector);
			btn_bubbles.setBackgroundResource(R.drawable.button_selector);
			btn_crickets.setBackgroundResource(R.drawable.button_selector);
			btn_thunder.setBackgroundResource(R.drawable.button_selector);
			btn_river.setBackgroundResource(R.drawable.button_selector);
			is_birds_selected = true;
			is_park_selected = false;
			is_bubbles_selected = false;
			is_cricket_selected = false;
			is_thunder_selected = false;
			is_river_selected = false;

		}
		else if (mainArrayList.get(postion).getSongid3() == R.raw.citypark) {
			btn_birds.setBackgroundResource(R.drawable.button_selector);
			btn_park.setBackgroundResource(R.drawable.button_selector_selected);
			btn_bubbles.setBackgroundResource(R.drawable.button_selector);
			btn_crickets.setBackgroundResource(R.drawable.button_selector);
			btn_thunder.setBackgroundResource(R.drawable.button_selector);
			btn_river.setBackgroundResource(R.drawable.button_selector);
			is_birds_selected = false;
			is_park_selected = true;
			is_bubbles_selected = false;
			is_cricket_selected = false;
			is_thunder_selected = false;
			is_river_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid3() == R.raw.bubbles) {
			btn_birds.setBackgroundResource(R.drawable.button_selector);
			btn_park.setBackgroundResource(R.drawable.button_selector);
			btn_bubbles.setBackgroundResource(R.drawable.button_selector_selected);
			btn_crickets.setBackgroundResource(R.drawable.button_selector);
			btn_thunder.setBackgroundResource(R.drawable.button_selector);
			btn_river.setBackgroundResource(R.drawable.button_selector);
			is_birds_selected = false;
			is_park_selected = false;
			is_bubbles_selected = true;
			is_cricket_selected = false;
			is_thunder_selected = false;
			is_river_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid3() == R.raw.crickets) {
			btn_birds.setBackgroundResource(R.drawable.button_selector);
			btn_park.setBackgroundResource(R.drawable.button_selector);
			btn_bubbles.setBackgroundResource(R.drawable.button_selector);
			btn_crickets.setBackgroundResource(R.drawable.button_selector_selected);
			btn_thunder.setBackgroundResource(R.drawable.button_selector);
			btn_river.setBackgroundResource(R.drawable.button_selector);
			is_birds_selected = false;
			is_park_selected = false;
			is_bubbles_selected = false;
			is_cricket_selected = true;
			is_thunder_selected = false;
			is_river_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid3() == R.raw.thunderfar) {
			btn_birds.setBackgroundResource(R.drawable.button_selector);
			btn_park.setBackgroundResource(R.drawable.button_selector);
			btn_bubbles.setBackgroundResource(R.drawable.button_selector);
			btn_crickets.setBackgroundResource(R.drawable.button_selector);
			btn_thunder.setBackgroundResource(R.drawable.button_selector_selected);
			btn_river.setBackgroundResource(R.drawable.button_selector);
			is_birds_selected = false;
			is_park_selected = false;
			is_bubbles_selected = false;
			is_cricket_selected = false;
			is_thunder_selected = true;
			is_river_selected = false;
		}
		else if (mainArrayList.get(postion).getSongid3() == R.raw.smallriver) {
			btn_birds.setBackgroundResource(R.drawable.button_selector);
			btn_park.setBackgroundResource(R.drawable.button_selector);
			btn_bubbles.setBackgroundResource(R.drawable.button_selector);
			btn_crickets.setBackgroundResource(R.drawable.button_selector);
			btn_thunder.setBackgroundResource(R.drawable.button_selector);
			btn_river.setBackgroundResource(R.drawable.button_selector_selected);
			is_birds_selected = false;
			is_park_selected = false;
			is_bubbles_selected = false;
			is_cricket_selected = false;
			is_thunder_selected = false;
			is_river_selected = true;
		}
	}
	/**
	 * Static, so it works only through the static buttons and flags, which belong to the instance
	 * that last ran initIds. It clears the highlights and flags but neither stops musicPlayerfour
	 * nor zeroes songid4.
	 */
	public static void resetTypeButtons()
	{
		btn_type1.setBackgroundResource(R.drawable.button_selector);
		btn_type2.setBackgroundResource(R.drawable.button_selector);
		btn_type3.setBackgroundResource(R.drawable.button_selector);
		btn_type4.setBackgroundResource(R.drawable.button_selector);
		btn_type5.setBackgroundResource(R.drawable.button_selector);
		btn_type6.setBackgroundResource(R.drawable.button_selector);
		is_type6_selected = false;
		is_type2_selected = false;
		is_type1_selected = false;
		is_type3_selected = false;
		is_type4_selected = false;
		is_type5_selected = false;
	}
	/**
	 * Runs each time the list panel opens. It makes the layout's toolbar the action bar with a
	 * tinted up arrow, builds a new YogiUtils, and switches the status bar to the panel colour.
	 */
	private void initToolBar() {
		toolbar = (Toolbar) findViewById(R.id.tool_bar);
		title = (TextView) toolbar.findViewById(R.id.title);
		title.setTag("");
		title.setText("Relax My Dog");
		setSupportActionBar(toolbar);
		Drawable upArrow = getResources().getDrawable(
				R.drawable.abc_ic_ab_back_mtrl_am_alpha);
		upArrow.setColorFilter(getResources().getColor(R.color.txt_color),
				PorterDuff.Mode.SRC_ATOP);
		// getSupportActionBar is non-null here because setSupportActionBar was just called with
		// the toolbar.
		getSupportActionBar().setHomeAsUpIndicator(upArrow);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		yogiUtils = new YogiUtils(this);
		yogiUtils.setStatusBarColor(findViewById(R.id.status_bar),getResources().getColor(R.color.txt_all_color));
	}
	@Override
	public Intent getSupportParentActivityIntent() {
		rl_hidden.setVisibility(View.GONE);
		yogiUtils.setStatusBarColor(findViewById(R.id.status_bar),getResources().getColor(R.color.bg_color));
		return super.getSupportParentActivityIntent();
	}
	@Override
	protected void onPause() {
		super.onPause();

	}
	@Override
	protected void onResume() {
		super.onResume();

	}
	@Override
	public void onAudioFocusChange(int focusChange) {
		switch (focusChange) {
			case AudioManager.AUDIOFOCUS_GAIN:
				// resume playback
				Log.e(TAG, " gain");
				musicPlayerOne.resume(currentpos1);
				musicPlayertwo.resume(currentpos2);
				musicPlayerthree.resume(currentpos3);
				musicPlayerfour.resume(currentpos4);
				break;


			case AudioManager.AUDIOFOCUS_LOSS:
				Log.e(TAG, " loss");
				// Permanent loss is handled the same as transient loss. The positions stay until
				// the next gain uses them.
				currentpos1 = musicPlayerOne.pause();
				currentpos2 = musicPlayertwo.pause();
				currentpos3 = musicPlayerthree.pause();
				currentpos4 = musicPlayerfour.pause();

				break;


			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
				Log.e(TAG, " AUDIOFOCUS_LOSS_TRANSIENT");
				// Lost focus for a short time, but we have to stop
				// playback.
				currentpos1 = musicPlayerOne.pause();
				currentpos2 = musicPlayertwo.pause();
				currentpos3 = musicPlayerthree.pause();
				currentpos4 = musicPlayerfour.pause();

				break;

			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
				Log.e(TAG, " AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
				// Lost focus for a short time, but it's ok to keep playing
				break;
		}

	}


}
