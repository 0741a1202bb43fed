/*
 * Builds a fixed catalogue of thirteen pan entries from compiled Android resources and hands it
 * out as a list. getDatas empties one shared static list and then builds each entry the same way.
 * It creates a panEntity and sets its numeric id, two mipmap resource ids and a title. It then
 * attaches a list of nine raw sound resource ids and appends the entry. Entry n (0 to 12) uses
 * mipmaps p(n+1) and t(n+1) and sounds p(n+1)m1 to p(n+1)m9. The same list object is returned on
 * every call, so a reference kept from an earlier call sees it emptied and refilled by later
 * calls.
 */
package com.weltatec.starhandpan;

import com.weltatec.starhandpan.entity.panEntity;

import java.util.ArrayList;

public class Utils {
    /**
     * Shared by all callers; it is empty until getDatas has run at least once.
     */
    private static ArrayList<panEntity> panList = new ArrayList<>();
    /**
     * Rebuilds the list from scratch each time, so it holds exactly 13 entries on return however
     * often it was called before, and entries a caller added or removed are discarded.
     */
    public static ArrayList<panEntity> getDatas(){
        // Without this clear, each call would append another 13 entries, giving 26 after two calls
        // and duplicate panIds.
        panList.clear();
        //数据1
        panEntity entity0 = new panEntity();
        // panId matches the position at which the entry is appended, so get(i) on the returned
        // list yields the entry whose id is i for i from 0 to 12; inserting or reordering entries
        // breaks that match.
        entity0.setPanId(0);
        // These are generated R resource ids, not loaded images; whoever reads them must resolve
        // them against the app's resources.
        entity0.setImgId(R.mipmap.p1);
        entity0.setTextId(R.mipmap.t1);
        entity0.setTitle("STL-D Kurd 库尔德");
        // A fresh list per entry, so no two entries share a sound list; position k holds sound
        // m(k+1), e.g. index 0 is p1m1 and index 8 is p1m9.
        ArrayList<Integer> pan0 = new ArrayList<Integer>();
        pan0.add(R.raw.p1m1);
        pan0.add(R.raw.p1m2);
        pan0.add(R.raw.p1m3);
        pan0.add(R.raw.p1m4);
        pan0.add(R.raw.p1m5);
        pan0.add(R.raw.p1m6);
        pan0.add(R.raw.p1m7);
        pan0.add(R.raw.p1m8);
        pan0.add(R.raw.p1m9);
        // The sound list is filled completely before it is attached, so the entry carries all nine
        // sounds by the time it enters panList.
        entity0.setMusicArrs(pan0);
        panList.add(entity0);
        //数据2
        panEntity entity1 = new panEntity();
        entity1.setPanId(1);
        entity1.setImgId(R.mipmap.p2);
        entity1.setTextId(R.mipmap.t2);
        entity1.setTitle("STL-D SabyeD 莎拜蒂");
        ArrayList<Integer> pan1 = new ArrayList<>();
        pan1.add(R.raw.p2m1);
        pan1.add(R.raw.p2m2);
        pan1.add(R.raw.p2m3);
        pan1.add(R.raw.p2m4);
        pan1.add(R.raw.p2m5);
        pan1.add(R.raw.p2m6);
        pan1.add(R.raw.p2m7);
        pan1.add(R.raw.p2m8);
        pan1.add(R.raw.p2m9);
        entity1.setMusicArrs(pan1);
        panList.add(entity1);
        //数据3
        panEntity entity2 = new panEntity();
        entity2.setPanId(2);
        entity2.setImgId(R.mipmap.p3);
        entity2.setTextId(R.mipmap.t3);
        entity2.setTitle("STL-E Pakmoon\u00a0蜜月");
        ArrayList<Integer> pan2 = new ArrayList<>();
        pan2.add(R.raw.p3m1);
        pan2.add(R.raw.p3m2);
        pan2.add(R.raw.p3m3);
        pan2.add(R.raw.p3m4);
        pan2.add(R.raw.p3m5);
        pan2.add(R.raw.p3m6);
        pan2.add(R.raw.p3m7);
        pan2.add(R.raw.p3m8);
        pan2.add(R.raw.p3m9);
        entity2.setMusicArrs(pan2);
        panList.add(entity2);
        //数据4
        panEntity entity3 = new panEntity();
        entity3.setPanId(3);
        entity3.setImgId(R.mipmap.p4);
        entity3.setTextId(R.mipmap.t4);
        entity3.setTitle("STL-F Low Pygmy\u00a0俾格米");
        ArrayList<Integer> pan3 = new ArrayList<>();
        pan3.add(R.raw.p4m1);
        pan3.add(R.raw.p4m2);
        pan3.add(R.raw.p4m3);
        pan3.add(R.raw.p4m4);
        pan3.add(R.raw.p4m5);
        pan3.add(R.raw.p4m6);
        pan3.add(R.raw.p4m7);
        pan3.add(R.raw.p4m8);
        pan3.add(R.raw.p4m9);
        entity3.setMusicArrs(pan3);
        panList.add(entity3);
        //数据5
        panEntity entity4 = new panEntity();
        // Entry 4 traced through the pattern: id 4, mipmaps p5 and t5, sounds p5m1 to p5m9,
        // appended as the fifth element.
        entity4.setPanId(4);
        entity4.setImgId(R.mipmap.p5);
        entity4.setTextId(R.mipmap.t5);
        entity4.setTitle("STL-G Oxalis\u00a0幸运草");
        ArrayList<Integer> pan4 = new ArrayList<>();
        pan4.add(R.raw.p5m1);
        pan4.add(R.raw.p5m2);
        pan4.add(R.raw.p5m3);
        pan4.add(R.raw.p5m4);
        pan4.add(R.raw.p5m5);
        pan4.add(R.raw.p5m6);
        pan4.add(R.raw.p5m7);
        pan4.add(R.raw.p5m8);
        pan4.add(R.raw.p5m9);
        entity4.setMusicArrs(pan4);
        panList.add(entity4);
        //数据6
        panEntity entity5 = new panEntity();
        entity5.setPanId(5);
        entity5.setImgId(R.mipmap.p6);
        entity5.setTextId(R.mipmap.t6);
        entity5.setTitle("STL-C Gong 宫调");
        ArrayList<Integer> pan5 = new ArrayList<>();
        pan5.add(R.raw.p6m1);
        pan5.add(R.raw.p6m2);
        pan5.add(R.raw.p6m3);
        pan5.add(R.raw.p6m4);
        pan5.add(R.raw.p6m5);
        pan5.add(R.raw.p6m6);
        pan5.add(R.raw.p6m7);
        pan5.add(R.raw.p6m8);
        pan5.add(R.raw.p6m9);
        entity5.setMusicArrs(pan5);
        panList.add(entity5);
        //数据7
        panEntity entity6 = new panEntity();
        entity6.setPanId(6);
        entity6.setImgId(R.mipmap.p7);
        entity6.setTextId(R.mipmap.t7);
        entity6.setTitle("DC-C Harmonic Minor\u00a0和声小调");
        ArrayList<Integer> pan6 = new ArrayList<>();
        pan6.add(R.raw.p7m1);
        pan6.add(R.raw.p7m2);
        pan6.add(R.raw.p7m3);
        pan6.add(R.raw.p7m4);
        pan6.add(R.raw.p7m5);
        pan6.add(R.raw.p7m6);
        pan6.add(R.raw.p7m7);
        pan6.add(R.raw.p7m8);
        pan6.add(R.raw.p7m9);
        entity6.setMusicArrs(pan6);
        panList.add(entity6);
        //数据8
        panEntity entity7 = new panEntity();
        entity7.setPanId(7);
        entity7.setImgId(R.mipmap.p8);
        entity7.setTextId(R.mipmap.t8);
        entity7.setTitle("DC-C Lake 湖泊");
        ArrayList<Integer> pan7 = new ArrayList<>();
        pan7.add(R.raw.p8m1);
        pan7.add(R.raw.p8m2);
        pan7.add(R.raw.p8m3);
        pan7.add(R.raw.p8m4);
        pan7.add(R.raw.p8m5);
        pan7.add(R.raw.p8m6);
        pan7.add(R.raw.p8m7);
        pan7.add(R.raw.p8m8);
        pan7.add(R.raw.p8m9);
        entity7.setMusicArrs(pan7);
        panList.add(entity7);
        //数据9
        panEntity entity8 = new panEntity();
        entity8.setPanId(8);
        entity8.setImgId(R.mipmap.p9);
        entity8.setTextId(R.mipmap.t9);
        // The # is part of the displayed title text; otherwise this entry follows the pattern with
        // id 8 and resources p9 and t9.
        entity8.setTitle("DC-C# AmaRa 阿玛拉");
        ArrayList<Integer> pan8 = new ArrayList<>();
        pan8.add(R.raw.p9m1);
        pan8.add(R.raw.p9m2);
        pan8.add(R.raw.p9m3);
        pan8.add(R.raw.p9m4);
        pan8.add(R.raw.p9m5);
        pan8.add(R.raw.p9m6);
        pan8.add(R.raw.p9m7);
        pan8.add(R.raw.p9m8);
        pan8.add(R.raw.p9m9);
        entity8.setMusicArrs(pan8);
        panList.add(entity8);
        //数据10
        panEntity entity9 = new panEntity();
        entity9.setPanId(9);
        entity9.setImgId(R.mipmap.p10);
        entity9.setTextId(R.mipmap.t10);
        entity9.setTitle("DC-D Kurd\u00a0库尔德");
        ArrayList<Integer> pan9 = new ArrayList<>();
        pan9.add(R.raw.p10m1);
        pan9.add(R.raw.p10m2);
        pan9.add(R.raw.p10m3);
        pan9.add(R.raw.p10m4);
        pan9.add(R.raw.p10m5);
        pan9.add(R.raw.p10m6);
        pan9.add(R.raw.p10m7);
        pan9.add(R.raw.p10m8);
        pan9.add(R.raw.p10m9);
        entity9.setMusicArrs(pan9);
        panList.add(entity9);

        //数据11
        panEntity entity10 = new panEntity();
        // From here the resource numbers have two digits: id 10 maps to p11, t11 and p11m1 to
        // p11m9, still one more than the id.
        entity10.setPanId(10);
        entity10.setImgId(R.mipmap.p11);
        entity10.setTextId(R.mipmap.t11);
        entity10.setTitle("DC-E Equinox 春分");
        ArrayList<Integer> pan10 = new ArrayList<>();
        pan10.add(R.raw.p11m1);
        pan10.add(R.raw.p11m2);
        pan10.add(R.raw.p11m3);
        pan10.add(R.raw.p11m4);
        pan10.add(R.raw.p11m5);
        pan10.add(R.raw.p11m6);
        pan10.add(R.raw.p11m7);
        pan10.add(R.raw.p11m8);
        pan10.add(R.raw.p11m9);
        entity10.setMusicArrs(pan10);
        panList.add(entity10);
        //数据12
        panEntity entity11 = new panEntity();
        entity11.setPanId(11);
        entity11.setImgId(R.mipmap.p12);
        entity11.setTextId(R.mipmap.t12);
        entity11.setTitle("DC-E Romania Hijaz 罗马尼亚汉志");
        ArrayList<Integer> pan11 = new ArrayList<>();
        pan11.add(R.raw.p12m1);
        pan11.add(R.raw.p12m2);
        pan11.add(R.raw.p12m3);
        pan11.add(R.raw.p12m4);
        pan11.add(R.raw.p12m5);
        pan11.add(R.raw.p12m6);
        pan11.add(R.raw.p12m7);
        pan11.add(R.raw.p12m8);
        pan11.add(R.raw.p12m9);
        entity11.setMusicArrs(pan11);
        panList.add(entity11);
        //数据13
        panEntity entity12 = new panEntity();
        entity12.setPanId(12);
        entity12.setImgId(R.mipmap.p13);
        entity12.setTextId(R.mipmap.t13);
        // One title mixes a plain space with a non-breaking space, so even within a title the
        // separators are not uniform.
        entity12.setTitle("DC-F# Hijaz\u00a0Kar 汉志卡尔");
        ArrayList<Integer> pan12 = new ArrayList<>();
        pan12.add(R.raw.p13m1);
        pan12.add(R.raw.p13m2);
        pan12.add(R.raw.p13m3);
        pan12.add(R.raw.p13m4);
        pan12.add(R.raw.p13m5);
        pan12.add(R.raw.p13m6);
        pan12.add(R.raw.p13m7);
        pan12.add(R.raw.p13m8);
        pan12.add(R.raw.p13m9);
        entity12.setMusicArrs(pan12);
        // Last of the 13 entries; the list now holds ids 0 to 12 in order.
        panList.add(entity12);

        // Returns the static list itself rather than a copy, so changes one caller makes are seen
        // by every other holder of the reference until the next getDatas call clears it.
        return panList;
    }
}
