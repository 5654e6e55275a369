/*
 * Plays an audio resource by id through one MediaPlayer held in a field. playSong frees any
 * earlier player, creates a new one with looping taken from the repeat flag, and starts it on a
 * background AsyncTask. That field is shared by the caller's thread, the task and the completion
 * callback, so stopPlaying and the task's start both lock this object. pause records the position
 * that resume seeks back to.
 */
package com.calvitro;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.util.Log;

public class MusicPlayerOne {
    MediaPlayer mp;
    Context context;
    int currentpos;
    int resid;
    Boolean isRepeatTrue;

   public MusicPlayerOne(Context context, MediaPlayer mp, boolean isRepeat) {
        this.mp=mp;
        this.context=context;
        this.isRepeatTrue=isRepeat;
    }

    public void playSong(int resId) {
        this.resid=resId;
        // A resId of 0 is ignored, so nothing is stopped and any current player keeps playing.
        if (resId != 0) {
            // The player loaded before is stopped and freed, not left playing without a handle.
            stopPlaying();
            mp = MediaPlayer.create(this.context, resId);
            if(isRepeatTrue)
                mp.setLooping(true);
            else
                mp.setLooping(false);

            PlayMusic playMusic = new PlayMusic();
            // Starting happens off the caller's thread, so stopPlaying may free the player first;
            // the task checks for that.
            playMusic.execute();
        }

    }

    public synchronized void stopPlaying() {
        Log.e("stopPlaying", " mp== " + mp);
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

    public void setVolume(float left, float right) {
        Log.e("setVolume", " mp== " + mp);
        if (mp != null)
        {
            // Exceptions are printed and swallowed, which leaves the volume unchanged.
            try {
                mp.setVolume(left, right);
            }
            catch (Exception ex){
                ex.printStackTrace();
            }

        }
    }
    public int pause(){
        if(mp!=null){
            mp.pause();
            currentpos=mp.getCurrentPosition();
        }
        // Returns the position it paused at, which resume seeks back to.
        return currentpos;
    }


    public void resume(int currentposn){
        if(mp!=null){
            mp.start();
            // Passing the value pause returned continues playback where it stopped.
            mp.seekTo(currentposn);
        }
    }


    public class PlayMusic extends AsyncTask<Void,Void,Void>{
        @Override
        protected Void doInBackground(Void... voids) {
            // Holds the lock that stopPlaying takes, and starts nothing once it has freed the player.
            synchronized (MusicPlayerOne.this) {
                if (mp == null)
                    return null;
                mp.start();
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // The callback's parameter shadows the field, but stopPlaying frees the
                        // field's player; only non-repeating playback is torn down and the
                        // activity's type buttons reset.
                        if(!isRepeatTrue) {
                            stopPlaying();
                            MainActivity.resetTypeButtons();
                        }
                    }
                });
            }



            return null;
        }
    }

}
