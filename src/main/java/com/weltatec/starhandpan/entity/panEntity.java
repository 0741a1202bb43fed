package com.weltatec.starhandpan.entity;

import java.util.ArrayList;

/**
 * One pan of the catalogue that Utils.getDatas builds: its image, its note-name overlay, its title
 * and its nine sounds.
 */
public class panEntity {

    private int panId;
    private int imgId;
    private int textId;
    private String title;
    private ArrayList<Integer> musicArrs;

    public void setPanId(int panId) {
        this.panId = panId;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public int getTextId() {
        return textId;
    }

    public void setTextId(int textId) {
        this.textId = textId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<Integer> getMusicArrs() {
        return musicArrs;
    }

    public void setMusicArrs(ArrayList<Integer> musicArrs) {
        this.musicArrs = musicArrs;
    }
}
