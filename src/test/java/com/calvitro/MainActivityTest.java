/*
 * Checks MainActivity's behaviour end to end under Robolectric: each test gets a fresh activity
 * from setUp, acts through clicks, sliders, the spinner and dialogs, then reads results off the
 * media players, views, window and stored preferences. AsyncTask work waits in a paused executor
 * and main-looper tasks wait until settle or pass runs them, so the click helper settles before
 * the next assertion. Channel state lives in static fields of MainActivity, which setUp resets and
 * channel() reads by reflection; a relaunch keeps those statics, which the rotation and
 * persistence checks rely on.
 */
package com.calvitro;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's jobs, through MainActivity as Robolectric launches it and as a user acts on it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Static field names of the four channel players by channel index: 0 music, 1 nature, 2
     * effects, 3 sound sweep. The spellings must match the fields exactly for reflection to find
     * them.
     */
    private static final String[] PLAYERS = {"musicPlayerOne", "musicPlayertwo", "musicPlayerthree", "musicPlayerfour"};
    /**
     * HEADERS[i] and ROWS[i] are a pair: tapping header i reveals row i, in the order nature,
     * effects, sweep.
     */
    private static final int[] HEADERS = {R.id.rl_chooseyournaturesound, R.id.rl_chose_your_sound_effects, R.id.rl_chose_your_sound_sweeps};
    private static final int[] ROWS = {R.id.ll_choose_your_nature_sound, R.id.ll_choose_your_sounds_effects, R.id.ll_choose_your_sound_sweep};
    /**
     * Slider i sets the gain of channel i.
     */
    private static final int[] SLIDERS = {R.id.seekBar_chooseyourmusic, R.id.seekBar_chooseyournature, R.id.seekBar_chooseyoursound, R.id.seekBar_chooseyoursoundsweep};

    /**
     * Holds every AsyncTask the activity submits until settle calls runAll, so background work
     * runs at a point the test chooses.
     */
    private final PausedExecutorService executor = new PausedExecutorService();
    private MainActivity activity;

    @Before
    public void setUp() {
        // The phone's decoder: every source lasts an hour and prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        // Set before launch so that tasks started while the activity is created also wait in the
        // paused executor.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        // The channels' volumes, ids and sweep flags are static and outlive a test's activity.
        MainActivity.volume1 = MainActivity.volume2 = MainActivity.volume3 = MainActivity.volume4 = 0;
        MainActivity.songid1 = MainActivity.songid2 = MainActivity.songid3 = MainActivity.songid4 = 0;
        // Nulling the player fields keeps a player left from an earlier test from answering
        // channel().
        for (String player : PLAYERS) {
            ReflectionHelpers.setStaticField(MainActivity.class, player, null);
        }
        activity = launch();
        // Clears the static sweep-button flags, so a flag left by an earlier test cannot turn a
        // first tap into a stop.
        MainActivity.resetTypeButtons();
    }

    private MainActivity launch() {
        // setup() takes the activity through to resume and first layout; the statics are left
        // alone, so a second call here acts like a screen turn that keeps channels playing.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void settle() {
        // Background tasks run first, so whatever they post to the main looper is then run by idle
        // in the same call.
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pass(Duration time) {
        // Moves the main looper's clock forward by time and runs everything that falls due, which
        // is how timers and playback positions advance.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    private static MediaPlayer channel(int index) {
        // Returns the channel's MediaPlayer, or null when the channel is stopped; the static
        // MusicPlayerOne itself must be set, or this throws.
        MusicPlayerOne player = ReflectionHelpers.getStaticField(MainActivity.class, PLAYERS[index]);
        return player.mp;
    }

    private static void assertPlaying(int index, int resId, boolean looping) {
        // STARTED plus the expected source id shows the right track is audible now; the looping
        // flag separates the three looping channels from the one-shot sweep.
        MediaPlayer player = channel(index);
        assertEquals(resId, shadowOf(player).getSourceResId());
        assertEquals(State.STARTED, shadowOf(player).getState());
        assertEquals(looping, player.isLooping());
    }

    private int background(int id) {
        // getCreatedFromResId names the drawable resource a background came from, which is how lit
        // and unlit buttons are told apart.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private void assertLit(int id, boolean lit) {
        assertEquals(lit ? R.drawable.button_selector_selected : R.drawable.button_selector, background(id));
    }

    private int statusBar() {
        // Both the layout strip and the window are checked, so a colour set on only one of them
        // fails here.
        int color = ((ColorDrawable) activity.findViewById(R.id.status_bar).getBackground()).getColor();
        assertEquals(color, activity.getWindow().getStatusBarColor());
        return color;
    }

    private AudioManager.OnAudioFocusChangeListener focusListener() {
        AudioManager audio = (AudioManager) activity.getSystemService(android.content.Context.AUDIO_SERVICE);
        // The listener of the most recent focus request; the first test shows it is the activity
        // itself.
        return shadowOf(audio).getLastAudioFocusRequest().listener;
    }

    private float curve(int progress) {
        // Progress 0 gives 1 - ln15/ln15 = 0, progress 5 gives 1 - ln10/ln15 ≈ 0.150, and progress
        // 14 gives 1 - 0/ln15 = 1. At 15 the log of 0 is minus infinity, so only 0 to 14 give a
        // finite gain here.
        return (float) (1 - Math.log(15 - progress) / Math.log(15));
    }

    /**
     * No settle: the slider's change reaches the player at once, as the checks that follow each
     * call rely on.
     */
    private void slide(int channel, int progress) {
        ((SeekBar) activity.findViewById(SLIDERS[channel])).setProgress(progress);
    }

    /** Plays Chinese Garden, Bonfire, Birds and Type 2, opening each section first. */
    private void playFour() {
        // The music buttons need no header; the other three sections are opened before their
        // buttons are pressed.
        click(R.id.btn_chinese);
        for (int header : HEADERS) {
            click(header);
        }
        click(R.id.btn_bonfire);
        click(R.id.btn_birds);
        click(R.id.btn_type2);
    }

    private void save(String name) {
        // imageView5 is the save icon, and the dialog's content view is the name field.
        click(R.id.imageView5);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        // The positive button saves; settle lets any posted work finish before the list is read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
    }

    private String row(int position) {
        ListView list = (ListView) activity.findViewById(R.id.listView1);
        // Building the row through the list's adapter checks the text a user would see, not the
        // stored string.
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    @Test
    public void startShowsTheScreenLoadsTheAdOffersTheTimerAndTakesAudioFocus() {
        assertTrue(activity.findViewById(R.id.btn_chinese).isShown());
        assertTrue(((AdView) activity.findViewById(R.id.adView)).isLoading());
        Spinner spinner = (Spinner) activity.findViewById(R.id.spinner1);
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < spinner.getCount(); i++) {
            labels.add(spinner.getItemAtPosition(i).toString());
        }
        // Each position stands for its label's minutes, with OFF at 0, so positions 1 and 2 are
        // one and five minutes, as the timer test uses.
        assertEquals(Arrays.asList("OFF", "1 min", "5 min", "10 min", "15 min", "20 min", "25 min",
                "30 min", "35 min", "40 min"), labels);
        // The activity registers itself as the focus listener.
        assertSame(activity, focusListener());
        assertEquals(Color.parseColor("#002574"), statusBar());
    }

    @Test
    public void musicButtonPlaysLoopingSwitchesTrackAndStopsWhenTappedAgain() {
        click(R.id.btn_chinese);
        MediaPlayer first = channel(0);
        assertPlaying(0, R.raw.chinesegarden, true);
        assertLit(R.id.btn_chinese, true);

        click(R.id.btn_lakeside);
        // END means the old player was released, not just stopped, before the new track started.
        assertEquals(State.END, shadowOf(first).getState());
        assertPlaying(0, R.raw.lakeside, true);
        assertLit(R.id.btn_chinese, false);
        assertLit(R.id.btn_lakeside, true);

        MediaPlayer second = channel(0);
        click(R.id.btn_lakeside);
        assertEquals(State.END, shadowOf(second).getState());
        // A second tap on the lit button stops the channel and leaves no player.
        assertNull(channel(0));
        assertLit(R.id.btn_lakeside, false);

        // A new activity, as when the screen turns, still reaches the track that plays.
        click(R.id.btn_lakeside);
        MediaPlayer third = channel(0);
        // The static players outlive the relaunch, so the new activity still finds and ends the
        // third player.
        activity = launch();
        click(R.id.btn_chinese);
        assertEquals(State.END, shadowOf(third).getState());
        assertPlaying(0, R.raw.chinesegarden, true);
    }

    @Test
    public void natureButtonPlaysOnItsOwnChannel() {
        click(R.id.rl_chooseyournaturesound);
        click(R.id.btn_win_himes);
        assertPlaying(1, R.raw.windchimes, true);
        assertLit(R.id.btn_win_himes, true);
        // The music channel is untouched: each section drives only its own player.
        assertNull(channel(0));
    }

    @Test
    public void effectsButtonPlaysOnItsOwnChannel() {
        click(R.id.rl_chose_your_sound_effects);
        click(R.id.btn_win_river);
        assertPlaying(2, R.raw.smallriver, true);
        assertLit(R.id.btn_win_river, true);
        assertNull(channel(1));
    }

    @Test
    public void soundSweepPlaysOnceThenReleasesAndResetsItsButtons() {
        click(R.id.rl_chose_your_sound_sweeps);
        click(R.id.btn_type3);
        MediaPlayer sweep = channel(3);
        assertPlaying(3, R.raw.type3, false);
        assertLit(R.id.btn_type3, true);

        // Plays out the end of the track.
        shadowOf(sweep).invokeCompletionListener();
        assertEquals(State.END, shadowOf(sweep).getState());
        assertNull(channel(3));
        assertLit(R.id.btn_type3, false);
        // Its flag is cleared too, so the next tap plays again instead of stopping.
        click(R.id.btn_type3);
        assertPlaying(3, R.raw.type3, false);
    }

    @Test
    public void eachSliderSetsItsOwnChannelsGainOnTheLogCurve() {
        // Untouched, each slider starts at the phone's music volume and its channel plays at that step's gain.
        ((AudioManager) activity.getSystemService(android.content.Context.AUDIO_SERVICE))
                .setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        // Music volume 7 sets where the sliders start in this new activity, so the start value is
        // read back rather than assumed.
        activity = launch();
        playFour();
        for (int i = 0; i < 4; i++) {
            int start = ((SeekBar) activity.findViewById(SLIDERS[i])).getProgress();
            assertEquals(curve(start), shadowOf(channel(i)).getLeftVolume(), 1e-6);
            // Progress 2, 5, 8 and 11 for channels 0 to 3; channel 3, for example, gets curve(11)
            // = 1 - ln4/ln15 ≈ 0.488.
            slide(i, 2 + 3 * i);
        }
        // Checked only after all four have moved, so a slider that also changed another channel
        // would fail here.
        for (int i = 0; i < 4; i++) {
            assertEquals(curve(2 + 3 * i), shadowOf(channel(i)).getLeftVolume(), 1e-6);
        }
    }

    @Test
    public void volumeCurveRunsFromSilentAtTheBottomToFullOneStepBelowTheTop() {
        click(R.id.btn_chinese);
        // Moving to 5 first makes the step to 0 a real change; setting a slider to the value it
        // already holds reports nothing.
        slide(0, 5);
        slide(0, 0);
        assertEquals(0f, shadowOf(channel(0)).getLeftVolume(), 1e-6);
        slide(0, 14);
        assertEquals(1f, shadowOf(channel(0)).getLeftVolume(), 1e-6);
    }

    @Test
    public void tappingASectionHeaderShowsItsRow() {
        for (int i = 0; i < HEADERS.length; i++) {
            assertEquals(View.GONE, activity.findViewById(ROWS[i]).getVisibility());
            click(HEADERS[i]);
            // The header hides itself once its row is shown.
            assertEquals(View.GONE, activity.findViewById(HEADERS[i]).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(ROWS[i]).getVisibility());
        }
    }

    @Test
    public void saveStoresTheTrimmedNameWithIdsAndVolumesAndAnEmptyNameNothing() {
        click(R.id.btn_chinese);
        slide(0, 5);
        // A name with spaces and a comma: setAdapter reads the eight values from the end.
        save("  Calm  dog, night ");
        // Key "arr" holds one string per mix.
        List<String> stored = new TinyDB(activity).getListString("arr");
        // Format: the trimmed name, the four ids, then the four gains, joined by single spaces.
        // Here ids 2 to 4 are 0 because only music played, and gain 1 is curve(5) ≈ 0.150.
        assertEquals(Arrays.asList("Calm  dog, night " + R.raw.chinesegarden + " 0 0 0 " + curve(5) + " "
                + MainActivity.volume2 + " " + MainActivity.volume3 + " " + MainActivity.volume4), stored);
        // The row shows the name alone, without the separator or the numbers.
        assertEquals("Calm  dog, night", row(0));

        save("");
        // An empty name adds no entry, so the list still holds one.
        assertEquals(1, new TinyDB(activity).getListString("arr").size());
    }

    @Test
    public void listIconOpensTheOverlayWithSavedMixesKeptAcrossANewActivity() {
        save("Evening walk");
        // The new activity reads the list back from preferences, so the mix outlives the activity
        // that saved it.
        activity = launch();
        // imageView2 opens the saved-list overlay.
        click(R.id.imageView2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hidden_lay).getVisibility());
        assertEquals("Relax My Dog", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // Opening the list switches the status bar to txt_all_color.
        assertEquals(activity.getResources().getColor(R.color.txt_all_color), statusBar());
        assertEquals(1, ((ListView) activity.findViewById(R.id.listView1)).getCount());
        assertEquals("Evening walk", row(0));
    }

    @Test
    public void tappingASavedMixPlaysItsTracksAtItsSavedVolumesAndClosesTheList() {
        playFour();
        for (int i = 0; i < 4; i++) {
            // The saved gains are curve(4) to curve(7) for channels 0 to 3.
            slide(i, 4 + i);
        }
        save("Storm night");
        for (int i = 0; i < 4; i++) {
            // Every slider moves to 12 and the nature track changes after saving, so the checks
            // below pass only if loading restores the saved state.
            slide(i, 12);
        }
        click(R.id.btn_forest);
        MediaPlayer forest = channel(1);

        click(R.id.imageView2);
        ListView list = (ListView) activity.findViewById(R.id.listView1);
        // Position 0 is the mix saved above.
        list.performItemClick(null, 0, 0);
        settle();

        // The forest player that was playing is released when the mix loads.
        assertEquals(State.END, shadowOf(forest).getState());
        assertPlaying(0, R.raw.chinesegarden, true);
        assertPlaying(1, R.raw.bonfire, true);
        assertPlaying(2, R.raw.birds, true);
        // The sweep channel plays Type 2 once, not looping, as a directly pressed sweep does.
        assertPlaying(3, R.raw.type2, false);
        for (int i = 0; i < 4; i++) {
            assertEquals(curve(4 + i), shadowOf(channel(i)).getLeftVolume(), 1e-6);
        }
        for (int id : new int[] {R.id.btn_chinese, R.id.btn_bonfire, R.id.btn_birds, R.id.btn_type2}) {
            assertLit(id, true);
        }
        assertLit(R.id.btn_forest, false);
        // Loading closes the overlay and returns the status bar to bg_color.
        assertEquals(View.GONE, activity.findViewById(R.id.hidden_lay).getVisibility());
        assertEquals(activity.getResources().getColor(R.color.bg_color), statusBar());
    }

    @Test
    public void backAndTheUpArrowCloseTheListAndBackWithoutItMovesTheTaskBack() {
        int normal = activity.getResources().getColor(R.color.bg_color);
        click(R.id.imageView2);
        // With the overlay open, back only closes it, and the task stays in front.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.hidden_lay).getVisibility());
        assertEquals(normal, statusBar());
        assertFalse(shadowOf(activity).isTaskMovedToBack());

        click(R.id.imageView2);
        ViewGroup toolbar = (ViewGroup) activity.findViewById(R.id.tool_bar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's ImageButton child is its up arrow.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle();
        assertEquals(View.GONE, activity.findViewById(R.id.hidden_lay).getVisibility());
        assertEquals(normal, statusBar());

        // With the overlay closed, back moves the task behind others instead of finishing the
        // activity.
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void sleepTimerStopsEveryChannelWhenItRunsOutAndOffCancelsIt() {
        Spinner spinner = (Spinner) activity.findViewById(R.id.spinner1);
        // imageView4 opens the spinner's drop-down.
        click(R.id.imageView4);
        assertTrue(ShadowListPopupWindow.getLatestListPopupWindow().isShowing());

        // Position 1 is one minute, counted from when the selection is handled.
        spinner.setSelection(1);
        playFour();
        pass(Duration.ofSeconds(50));
        assertPlaying(0, R.raw.chinesegarden, true);
        // Ten more seconds reaches the minute: every channel is stopped and its player gone.
        pass(Duration.ofSeconds(10));
        for (int i = 0; i < 4; i++) {
            assertNull(channel(i));
        }

        spinner.setSelection(2);
        settle();
        click(R.id.btn_lakeside);
        // OFF cancels the five-minute timer, so six minutes later the track is still playing.
        spinner.setSelection(0);
        settle();
        pass(Duration.ofMinutes(6));
        assertPlaying(0, R.raw.lakeside, true);

        // A longer time chosen after a shorter one replaces it.
        spinner.setSelection(1);
        settle();
        // Ten minutes chosen after one: at two minutes the replaced one-minute timer has not
        // fired, and by ten minutes in all the new one has.
        spinner.setSelection(3);
        settle();
        pass(Duration.ofMinutes(2));
        assertPlaying(0, R.raw.lakeside, true);
        pass(Duration.ofMinutes(8));
        assertNull(channel(0));
    }

    @Test
    public void timerPositionsTurnIntoTheirLabelsMinutes() {
        Spinner spinner = (Spinner) activity.findViewById(R.id.spinner1);
        // Walking down from the last position makes every selection differ from the one before, so
        // each is reported; starting at 0 would repeat the initial selection.
        for (int position = spinner.getCount() - 1; position >= 0; position--) {
            spinner.setSelection(position);
            settle();
            String label = spinner.getItemAtPosition(position).toString();
            // For example, "25 min" gives 25 × 60000 = 1500000 milliseconds, and OFF gives 0.
            int minutes = label.equals("OFF") ? 0 : Integer.parseInt(label.split(" ")[0]);
            assertEquals(label, minutes * 60000, activity.timer);
        }
    }

    @Test
    public void shareOffersTheStoreLinkThroughAChooser() {
        click(R.id.imageView3);
        // The share icon starts a chooser that wraps the SEND intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.calvitro", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void infoIconExplainsSoundSweep() {
        click(R.id.img_info);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Only the opening of the message is checked.
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Sound Sweep is a unique set of frequency ranges"));
    }

    @Test
    public void audioFocusLossPausesEveryChannelAndGainResumesWhereItPaused() {
        playFour();
        // Five seconds of play puts the paused positions past 5000 ms.
        pass(Duration.ofSeconds(5));
        AudioManager.OnAudioFocusChangeListener listener = focusListener();
        // A duck request changes nothing: all four channels keep playing.
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        for (int i = 0; i < 4; i++) {
            assertEquals(State.STARTED, shadowOf(channel(i)).getState());
        }

        // A permanent loss pauses every channel.
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        int[] paused = new int[4];
        for (int i = 0; i < 4; i++) {
            assertEquals(State.PAUSED, shadowOf(channel(i)).getState());
            paused[i] = channel(i).getCurrentPosition();
            assertTrue(paused[i] >= 5000);
        }
        // Thirty seconds pass while paused; on gain each channel must resume at its stored
        // position, not at one moved on by that time.
        pass(Duration.ofSeconds(30));
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        settle();
        for (int i = 0; i < 4; i++) {
            assertEquals(State.STARTED, shadowOf(channel(i)).getState());
            assertEquals(paused[i], channel(i).getCurrentPosition());
        }
    }

    @Test
    public void optionsMenuHoldsSettingsAndConsumesIt() {
        Menu menu = new RoboMenu(activity);
        // Returning true shows the menu; selecting Settings also returns true, which marks the
        // event as handled.
        assertTrue(activity.onCreateOptionsMenu(menu));
        MenuItem settings = menu.findItem(R.id.action_settings);
        assertEquals("Settings", settings.getTitle().toString());
        assertTrue(activity.onOptionsItemSelected(settings));
    }
}
