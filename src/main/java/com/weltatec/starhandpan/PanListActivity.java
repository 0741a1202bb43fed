/*
 * Shows the pans in a grid with the saved one highlighted and returns the tapped pan to the
 * caller. A tap saves the position under "pan" in the "user" preferences. It then finishes with
 * result code 1 and the position under "id", which MainActivity reads in onActivityResult. Back is
 * ignored until a pan has been chosen, so on first launch the user must pick one.
 */
package com.weltatec.starhandpan;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.weltatec.starhandpan.entity.panEntity;

import java.util.ArrayList;

public class PanListActivity extends AppCompatActivity {

    private ArrayList<panEntity> panList = new ArrayList<>();
    /**
     * Saved pan position, or -1 when none has been chosen.
     */
    private int id = -1;
    private SharedPreferences sp;
    private GridView gv;
    private ListViewAdapterWithViewHolder listViewAdapterWithViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pan_list);
        sp = getSharedPreferences("user", Activity.MODE_PRIVATE);
        id = sp.getInt("pan", -1);
        initDatas();


        gv = this.findViewById(R.id.panGrid);

        //使用封装的viewHolder
        listViewAdapterWithViewHolder = new ListViewAdapterWithViewHolder(this, panList);

        gv.setAdapter(listViewAdapterWithViewHolder);
        // Highlights the saved pan; with -1 no item is highlighted.
        listViewAdapterWithViewHolder.setCurrentItem(id);
        listViewAdapterWithViewHolder.notifyDataSetChanged();

        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                listViewAdapterWithViewHolder.setCurrentItem(i);
                listViewAdapterWithViewHolder.notifyDataSetChanged();
                SharedPreferences.Editor editor = sp.edit();
                id = i;
                editor.putInt("pan", id);
                // apply writes the preference in the background, while the caller gets the same
                // index at once through the result.
                editor.apply();
                backToList();

            }
        });

    }

    public void initDatas() {
        panList = Utils.getDatas();
    }

    public void backToList() {
        Intent intent = new Intent();
        Bundle b = new Bundle();
        b.putInt("id", id);
        intent.putExtras(b);
        // Result code 1 and the "id" extra are what MainActivity checks before it applies the
        // choice.
        this.setResult(1, intent);
        this.finish();
    }

    // Back only returns once a pan has been chosen
    @Override
    public void onBackPressed() {
        // With no pan chosen yet, back does nothing, so the caller is never returned to without an
        // index.
        if (id >= 0) {
            backToList();
        }
    }


}
