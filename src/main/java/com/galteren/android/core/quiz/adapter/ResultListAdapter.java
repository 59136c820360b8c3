/*
 * Shows a quiz's per-word results as a list sorted by word name. The constructor opens the
 * database once, loads each word by id into a Row together with its two correctness flags, closes
 * the database and sorts the rows. getView then binds each row into a recycled item view with the
 * word name, a green or red mark for each quiz direction and a speaker icon that plays the word's
 * audio URL when tapped.
 */
package com.galteren.android.core.quiz.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.audio.player.SimpleMediaPlayer;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.InternalModels;

import java.util.Arrays;

public class ResultListAdapter extends BaseAdapter {

    /**
     * Caches the four child views of a row so a recycled view does not need findViewById again.
     */
    static public class ViewHolder {
        TextView wordLabel;
        ImageView wordMatchStatus;
        ImageView wordReverseStatus;
        ImageView wordSpeakerImg;
    }

    /**
     * One result line; compareTo orders by name with String.compareTo, which is case-sensitive, so
     * "Zebra" sorts before "apple".
     */
    private class Row implements Comparable<Row> {
        public boolean matchCorrect;
        public boolean revMatchCorrect;
        public InternalModels.QuizWord word;

        private Row(ReflectionDB reflectionDB, SQLiteDatabase db, int wordId, boolean match,
                    boolean revMatch) {
            matchCorrect = match;
            revMatchCorrect = revMatch;
            // Looks the word up by its "id" column, passed as a string, so id 42 becomes "42".
            word = reflectionDB.retrieve(db, new InternalModels.QuizWord(), "id", wordId + "");
        }

        @Override
        public int compareTo(Row other) {
            return word.getName().compareTo(other.word.getName());
        }
    }

    private Context context;

    private LayoutInflater inflater;

    private Row[] rows;

    /**
     * Reads the URL from the tapped icon's tag, which getView sets to the row's audio URL; icons
     * for words without audio get no listener.
     */
    private View.OnClickListener speakerListener = new View.OnClickListener() {
        public void onClick(View v) {
            String audioURL = null;

            if (v.getTag().toString() != null) {
                audioURL = v.getTag().toString();
            }

            if (audioURL != null) {
                SimpleMediaPlayer.play(context, audioURL);
            }
        }
    };

    /**
     * The three arrays are parallel, with index i of each describing one word, so both boolean
     * arrays must be at least as long as wordIds or the loop throws
     * ArrayIndexOutOfBoundsException. An empty wordIds gives an empty list.
     */
    public ResultListAdapter(Activity activity, int[] wordIds, boolean[] matchCorrects,
                             boolean[] reverseMatchCorrects) {
        this.context = activity;
        this.inflater = activity.getLayoutInflater();
        rows = new Row[wordIds.length];
        ReflectionDB db = ReflectionDB.getInstance(activity);

        SQLiteDatabase dbReader = db.openDB();

        for (int i = 0; i < wordIds.length; i++) {
            rows[i] = new Row(db, dbReader, wordIds[i],
                    matchCorrects[i], reverseMatchCorrects[i]);
        }

        // Closed once all rows are loaded; afterwards the adapter uses only the retrieved word
        // objects.
        dbReader.close();

        // Sorting after loading means list positions follow name order, not the order of wordIds,
        // and getItem and getItemId index the sorted rows.
        Arrays.sort(rows);
    }

    @Override
    public int getCount() {
        return rows.length;
    }

    @Override
    public Object getItem(int i) {
        return rows[i].word;
    }

    @Override
    public long getItemId(int i) {
        return rows[i].word.getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final ViewHolder holder;

        // A new view and holder are made only when there is nothing to recycle; the holder travels
        // with the view as its tag.
        if (convertView == null) {
            view = this.inflater.inflate(R.layout.ec_quiz_result_list_item, null);

            holder = new ViewHolder();
            holder.wordLabel = (TextView) view.findViewById(R.id.word_label);
            holder.wordMatchStatus = (ImageView) view.findViewById(R.id.word_match_status);
            holder.wordReverseStatus = (ImageView) view.findViewById(R.id.word_reverse_status);
            holder.wordSpeakerImg = (ImageView) view.findViewById(R.id.word_speaker_img);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        Row row = rows[position];
        InternalModels.QuizWord word = row.word;
        holder.wordLabel.setText(word.getName());

        // Both branches set the tag and listener because views are recycled; otherwise a row
        // without audio could keep an earlier row's URL and play it.
        if (word.getAudioURL() != null) {
            holder.wordSpeakerImg.setTag(word.getAudioURL());
            holder.wordSpeakerImg.setOnClickListener(speakerListener);
        } else {
            holder.wordSpeakerImg.setOnClickListener(null);
            holder.wordSpeakerImg.setTag(null);
        }

        // Both marks are set on every bind for the same recycling reason.
        if (row.matchCorrect) {
            holder.wordMatchStatus.setBackgroundResource(R.drawable.quiz_green_check);
        } else {
            holder.wordMatchStatus.setBackgroundResource(R.drawable.quiz_red_check);
        }

        if (row.revMatchCorrect) {
            holder.wordReverseStatus.setBackgroundResource(R.drawable.quiz_green_check);
        } else {
            holder.wordReverseStatus.setBackgroundResource(R.drawable.quiz_red_check);
        }

        return view;
    }
}
