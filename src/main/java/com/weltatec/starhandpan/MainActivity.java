/*
 * Shows the chosen pan's image, overlay text and title, and plays one of nine note samples or a
 * shared round sample when the matching view is tapped. onCreate reads the saved pan index from
 * the "user" preferences. With no saved index it opens PanListActivity for a result with request
 * code 1; otherwise it shows that pan. onActivityResult stores the returned index, onResume loads
 * that pan's sounds into a new SoundPool behind a progress dialog, and onPause releases the pool,
 * so the sample IDs in the track fields only belong to the pool created by the latest resume. The
 * remaining buttons open a web view on fixed URLs, reopen the pan list, or toggle the overlay
 * text.
 */
package com.weltatec.starhandpan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.weltatec.starhandpan.entity.panEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {

    private ImageView pan;
    private ImageView panText;
    private TextView panTitle;
    private Button goToWebBtn;
    private Button aboutBtn;
    private Button contactBtn;
    private ToggleButton viewToggleBtn;
    private Button listBtn;

    private ImageButton b1;
    private ImageButton b2;
    private ImageButton b3;
    private ImageButton b4;
    private ImageButton b5;
    private ImageButton b6;
    private ImageButton b7;
    private ImageButton b8;
    private ImageButton b9;

    private CircleImageView container;
    private CircleImageView circle;

    /**
     * Created again on every resume and released on every pause, but only while id >= 0.
     */
    public SoundPool mSound;
    /**
     * Raw resource IDs of the current pan's notes; initMusic reads indices 0 to 8, so the list
     * needs at least nine entries.
     */
    private ArrayList<Integer> musicArrs = new ArrayList<>();

    /**
     * Sample IDs returned by SoundPool.load; they stay 0 until the first load, and the click
     * handlers only play a sample whose ID is above 0.
     */
    int track1 = 0;
    int track2 = 0;
    int track3 = 0;
    int track4 = 0;
    int track5 = 0;
    int track6 = 0;
    int track7 = 0;
    int track8 = 0;
    int track9 = 0;
    int round = 0;

    //Create a static variable for exiting the app.
    private static boolean isExit = false;
    private ArrayList<panEntity> panList = new ArrayList<>();
    /**
     * Index into panList of the shown pan, stored under the "pan" preference key; -1 means no pan
     * has been chosen yet.
     */
    private int id = -1;
    private SharedPreferences sp;
    private String url;

    public AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Views must be bound before setClicks attaches listeners and before modifyPan sets images
        // on them.
        findViewByIds();
        dialog = new SpotsDialog(this, R.style.Custom);
        initDatas();
        setClicks();
        sp = getSharedPreferences("user", Activity.MODE_PRIVATE);
        // The default of -1 means no pan has been saved yet, which happens on first launch.
        id = sp.getInt("pan", -1);
        if (id == -1) {
            Intent intent = new Intent();
            intent.setClass(this, PanListActivity.class);
            // Request code 1 is the one onActivityResult checks, so the returned choice is applied
            // there.
            startActivityForResult(intent, 1);
        } else {
            modifyPan(id);
        }
    }

    /**
     * modifyPan and initMusic index into this list, so it has to be filled before any id is used.
     */
    public void initDatas() {
        panList = Utils.getDatas();
    }

    /**
     * i must be a valid index into panList; a value out of range makes ArrayList.get throw.
     */
    private void modifyPan(int i) {
        pan.setImageResource(panList.get(i).getImgId());
        panText.setImageResource(panList.get(i).getTextId());
        panTitle.setText(panList.get(i).getTitle());

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PanListActivity sends result code 1 with the index under "id"; any other result leaves
        // id and the display unchanged. Android delivers the result before onResume, so the new
        // pan's sounds are loaded when the activity resumes.
        if (requestCode == 1 && resultCode == 1) {
            id = data.getExtras().getInt("id");
            modifyPan(id);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When id is -1 (first launch, before a choice) no pool is created; onPause tests the same
        // condition, so it never releases a pool that was never created.
        if (id >= 0) {
            initMusic(id);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (id >= 0) {
            mSound.release();
        }
    }

    private void initMusic(int idx) {
        // Allows up to 10 streams to play at once on the music stream; the quality argument 0 is
        // the usual default.
        mSound = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        dialog.show();
        musicArrs = panList.get(idx).getMusicArrs();

        track1 = mSound.load(this, musicArrs.get(0), 1);
        System.out.println("track1:" + track1);
        track2 = mSound.load(this, musicArrs.get(1), 1);
        System.out.println("track2:" + track2);
        track3 = mSound.load(this, musicArrs.get(2), 1);
        System.out.println("track3:" + track3);
        track4 = mSound.load(this, musicArrs.get(3), 1);
        System.out.println("track4:" + track4);
        track5 = mSound.load(this, musicArrs.get(4), 1);
        System.out.println("track5:" + track5);
        track6 = mSound.load(this, musicArrs.get(5), 1);
        System.out.println("track6:" + track6);
        track7 = mSound.load(this, musicArrs.get(6), 1);
        System.out.println("track7:" + track7);
        track8 = mSound.load(this, musicArrs.get(7), 1);
        System.out.println("track8:" + track8);
        track9 = mSound.load(this, musicArrs.get(8), 1);
        System.out.println("track9:" + track9);
        // The round sample comes from one fixed raw resource, the same for every pan.
        round = mSound.load(this, R.raw.round, 1);
        // The listener fires once per finished sample. The dialog is dismissed once all ten
        // samples (nine notes and round) have finished loading.
        mSound.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            // Each initMusic call creates a new listener, so the count starts again at 0 on every
            // resume. The status argument is not checked, so a failed load also counts toward ten.
            private int loaded = 0;

            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                if (++loaded == 10) {
                    dialog.dismiss();
                }
            }
        });
    }

    private void findViewByIds() {
        pan = this.findViewById(R.id.pan);
        panText = this.findViewById(R.id.panText);
        panTitle = this.findViewById(R.id.textViewTitle);
        goToWebBtn = this.findViewById(R.id.goToWebButton);
        aboutBtn = this.findViewById(R.id.aboutButton);
        contactBtn = this.findViewById(R.id.contactButton);
        viewToggleBtn = this.findViewById(R.id.viewToggleButton);
        listBtn = this.findViewById(R.id.listButton);

        b1 = this.findViewById(R.id.b1);
        b2 = this.findViewById(R.id.b2);
        b3 = this.findViewById(R.id.b3);
        b4 = this.findViewById(R.id.b4);
        b5 = this.findViewById(R.id.b5);
        b6 = this.findViewById(R.id.b6);
        b7 = this.findViewById(R.id.b7);
        b8 = this.findViewById(R.id.b8);
        b9 = this.findViewById(R.id.b9);

        container = this.findViewById(R.id.circleBg);
        circle = this.findViewById(R.id.circleView);

    }

    private void setClicks() {
        // The three web buttons differ only in the "url" extra they pass to WebViewActivity.
        goToWebBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle b = new Bundle();
                b.putString("url", "https://shop.example/about-apps.html");
                intent.putExtras(b);
                intent.setClass(MainActivity.this, WebViewActivity.class);
                startActivity(intent);
            }
        });

        aboutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle b = new Bundle();
                b.putString("url", "https://shop.example/m.php");
                intent.putExtras(b);
                intent.setClass(MainActivity.this, WebViewActivity.class);
                startActivity(intent);
            }
        });

        contactBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle b = new Bundle();
                b.putString("url", "https://shop.example/m.php/about/contact.html");
                intent.putExtras(b);
                intent.setClass(MainActivity.this, WebViewActivity.class);
                startActivity(intent);
            }
        });

        viewToggleBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Unchecked hides the overlay image and checked shows it; INVISIBLE keeps its
                // space in the layout, so the other views do not move.
                if (b == false) {
                    panText.setVisibility(View.INVISIBLE);
                } else {
                    panText.setVisibility(View.VISIBLE);
                }

            }
        });

        listBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MainActivity.this, PanListActivity.class);
                // Uses the same request code 1 as first launch, so a new choice goes through
                // onActivityResult and the next onResume reloads the sounds.
                startActivityForResult(intent, 1);
            }
        });

        circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A round value above 0 means a sample ID was assigned by a load.
                if (round > 0) {
                    mSound.play(round, 1, 1, 1, 0, 1f);
                }
            }
        });

        // Every button gets its own listener instance, but they all behave the same and choose the
        // sample from the tapped view's ID.
        b1.setOnClickListener(new viewClickListener());
        b2.setOnClickListener(new viewClickListener());
        b3.setOnClickListener(new viewClickListener());
        b4.setOnClickListener(new viewClickListener());
        b5.setOnClickListener(new viewClickListener());
        b6.setOnClickListener(new viewClickListener());
        b7.setOnClickListener(new viewClickListener());
        b8.setOnClickListener(new viewClickListener());
        b9.setOnClickListener(new viewClickListener());

    }

    //连续点击两次退出程序
    @Override
    public void onBackPressed() {
        // isExit is static. The first press sets it and shows a toast. A timer clears it after
        // 2000 ms on its own thread, then cancels itself so that the thread ends. A second press
        // within that window finishes the activity and ends the process.
        if (!isExit) {
            isExit = true;
            Toast.makeText(this, getString(R.string.is_exit), Toast.LENGTH_SHORT).show();
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                //sets isExit to false after a 2 second delay when prompted to exit app.
                public void run() {
                    isExit = false;
                    timer.cancel();
                }
            }, 2000);


        } else {
            finish();
            System.exit(0);

        }
    }

    /**
     * Maps b1 to b9 onto track1 to track9 by view ID; an unmatched ID falls through the switch and
     * plays nothing. The play arguments are left and right volume 1, priority 1, loop 0 (play
     * once) and rate 1f (normal speed).
     */
    private class viewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Button click listener
            switch (v.getId()) {
                case R.id.b1:
                    if (track1 > 0) {
                        mSound.play(track1, 1, 1, 1, 0, 1f);
                    }
                    break;
                case R.id.b2:
                    if (track2 > 0) {
                        mSound.play(track2, 1, 1, 1, 0, 1f);
                    }
                    break;
                case R.id.b3:
                    if (track3 > 0) {
                        mSound.play(track3, 1, 1, 1, 0, 1f);
                    }
                    break;
                case R.id.b4:
                    if (track4 > 0) {
                        mSound.play(track4, 1, 1, 1, 0, 1f);
                    }
                    break;
                case R.id.b5:
                    if (track5 > 0) {
                        mSound.play(track5, 1, 1, 1, 0, 1f);
                    }
                    break;
                case R.id.b6:
                    if (track6 > 0) {
                        mSound.play(track6, 1, 1, 1, 0, 1f);
                    }
                    break;
                case R.id.b7:
                    if (track7 > 0) {
                        mSound.play(track7, 1, 1, 1, 0, 1f);
                    }
                    break;
                case R.id.b8:
                    if (track8 > 0) {
                        mSound.play(track8, 1, 1, 1, 0, 1f);
                    }
                    break;
                case R.id.b9:
                    if (track9 > 0) {
                        mSound.play(track9, 1, 1, 1, 0, 1f);
                    }
                    break;
            }
        }
    }

}
