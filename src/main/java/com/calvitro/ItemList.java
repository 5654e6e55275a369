/*
 * Holds one saved mix as plain mutable state: a display name and, for each of the four channels, a
 * resource id and a volume. MyListAdapter reads only the name to label a row, and the ids and
 * volumes travel with it unread here. No setter checks its input, so a null name, a negative
 * volume or an id that no resource has is kept as given.
 */
package com.calvitro;

/**
 * One saved mix: its name, the resource id playing on each of the four channels (0 when stopped)
 * and each channel's volume.
 */
public class ItemList {
    private String name;
    /**
     * Suffix n pairs songidn with volumen, and the suffixes follow the four channels in order; an
     * id of 0 marks a stopped channel.
     */
    private int songid1, songid2, songid3, songid4;
    private float volume1, volume2, volume3, volume4;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSongid1() {
        return songid1;
    }

    public void setSongid1(int songid1) {
        this.songid1 = songid1;
    }

    public int getSongid2() {
        return songid2;
    }

    public void setSongid2(int songid2) {
        this.songid2 = songid2;
    }

    public int getSongid3() {
        return songid3;
    }

    public void setSongid3(int songid3) {
        this.songid3 = songid3;
    }

    public int getSongid4() {
        return songid4;
    }

    public void setSongid4(int songid4) {
        this.songid4 = songid4;
    }

    public float getVolume1() {
        return volume1;
    }

    public void setVolume1(float volume1) {
        this.volume1 = volume1;
    }

    public float getVolume2() {
        return volume2;
    }

    public void setVolume2(float volume2) {
        this.volume2 = volume2;
    }

    public float getVolume3() {
        return volume3;
    }

    public void setVolume3(float volume3) {
        this.volume3 = volume3;
    }

    public float getVolume4() {
        return volume4;
    }

    public void setVolume4(float volume4) {
        this.volume4 = volume4;
    }
}
