/*
 * Binds a list of local songs to swipeable rows that show a 1-based index and the song name, and
 * highlights the row of the song PlayerController reports as current. Each bind attaches click
 * handlers for the row body and for the edit and delete actions that swiping reveals. The list
 * itself is set from outside through musicList, and OnMusicActionListener is how a host exposes
 * its fragment and handles deletions.
 */
package com.dorlavo.star.room.audio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.lannolio.lite.commom.base.StandardExKt;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.ClickRouter;
import com.dorlavo.star.room.audio.fragment.MusicLocalFragment;
import com.dorlavo.star.room.music.bean.LocalMusicInfo;
import com.dorlavo.star.room.music.player.PlayerController;

import java.util.List;

import roomUI.R;

public class AddMusicListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List<LocalMusicInfo> musicList;
    public OnMusicActionListener initDataCallback;

    /**
     * A null list counts as empty, so nothing is bound until musicList is assigned.
     */
    public int getItemCount() {
        return musicList == null ? 0 : musicList.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder mh, int position) {

        ViewHolder holder = (ViewHolder) mh;
        LocalMusicInfo item = musicList.get(position);
        // The current song is read on every bind, so a notify call is needed after playback
        // changes for the highlight to move.
        PlayerController controller = PlayerController.Companion.getInstance();
        LocalMusicInfo playMusic = controller.getCurrentMusic();
        holder.swipeLayout.e(false);
        // Positions are 0-based, so the first row shows 1.
        holder.musicIndex.setText(String.valueOf(position + 1));
        holder.musicName.setText(item.getSongName());
        // The drag edge value is 1 when isArLanguage is true and 2 otherwise, so the swipe side
        // follows the language check.
        holder.swipeLayout.setDragEdge(StandardExKt.isArLanguage() ? 1 : 2);
        // Songs are matched by local id, not by object identity; a null current song leaves every
        // row in the default colours.
        if (playMusic != null && playMusic.getLocalId() == item.getLocalId()) {
            holder.musicName.setTextColor(context.getResources().getColor(R.color.music_selected));
            holder.musicIndex.setTextColor(context.getResources().getColor(R.color.music_selected));
            holder.playingTag.setVisibility(View.VISIBLE);
        } else {
            holder.musicName.setTextColor(context.getResources().getColor(obrinex.R.color.text_default));
            holder.musicIndex.setTextColor(context.getResources().getColor(obrinex.R.color.text_tertiary));
            holder.playingTag.setVisibility(View.GONE);
        }
        holder.container.setOnClickListener(new ClickRouter(item, 2));
        // Both actions share one listener class, told apart by the last argument: 0 for the edit
        // view, 1 for the delete view.
        holder.editAction.setOnClickListener(new MusicItemClickListener(this, item, 0));
        holder.deleteAction.setOnClickListener(new MusicItemClickListener(this, item, 1));

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_add_music, parent, false);
        return new ViewHolder(view);
    }

    public AddMusicListAdapter(Context context) {
        super();
        this.context = context;
    }

    public interface OnMusicActionListener {
        MusicLocalFragment getFragment();

        void onDelete(LocalMusicInfo localMusicInfo);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout container;
        public final SwipeRevealLayout swipeLayout;
        public final TextView musicName;
        public final TextView musicIndex;
        public final ImageView playingTag;
        public final View editAction;
        public final View deleteAction;

        public ViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.container);
            this.playingTag = (ImageView) itemView.findViewById(R.id.playing_tag);
            this.musicName = (TextView) itemView.findViewById(R.id.music_name);
            this.musicIndex = (TextView) itemView.findViewById(R.id.music_index);
            this.swipeLayout = (SwipeRevealLayout) itemView.findViewById(R.id.swipe_layout);
            this.editAction = itemView.findViewById(R.id.edit_action);
            this.deleteAction = itemView.findViewById(R.id.delete_action);
        }
    }
}
