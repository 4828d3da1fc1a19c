/*
 * Adapter for online song rows that shows title, uploader, size and avatar. For each item it
 * chooses between a status icon and a circular progress view, based on the item's selected flag
 * and status code. A header passed to setHeaderView is remembered so that setNewData can find the
 * play-all row inside it and attach playAllListener. setHeaderView therefore has to run before the
 * first setNewData call.
 */
package com.dorlavo.star.room.audio.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannolio.lite.commom.utils.ResUtils;
import com.lannolio.lite.commom.utils.ResourceLoaderUtils;
import com.dorlavo.star.room.audio.bean.CurrentMusicsInfo;
import com.dorlavo.star.room.audio.fragment.MusicFragmentClickListener;
import com.dorlavo.star.room.view2.MyCircleProgress;

import java.util.List;

import roomUI.R;

public class MusicOnlineListAdapter extends BaseQuickAdapter<CurrentMusicsInfo, BaseViewHolder> {


    public View headerView;

    public final Context context;
    public MusicFragmentClickListener playAllListener;

    public MusicOnlineListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, CurrentMusicsInfo item) {
        // A null item leaves the recycled row untouched.
        if (item != null) {
            holder.<TextView>getView(R.id.title).setText(item.getMusicName() + " - " + item.getMusicAuthor());
            holder.<TextView>getView(R.id.nickname).setText(ResUtils.getString(R.string.upload_men) + item.getUploadName());
            holder.<TextView>getView(R.id.size).setText(ResUtils.getString(R.string.music_size) + item.getMusicSize());

            // The avatar falls back to ic_music_avatar_black_normal when loading gives nothing.
            ResourceLoaderUtils.INSTANCE.loadCircleAvatar(context, holder.<ImageView>getView(R.id.avatar),
                    item.getAvatar(), R.drawable.ic_music_avatar_black_normal, 32, 32);

            MyCircleProgress progress = holder.getView(R.id.progressbarr);
            ImageView imageView = holder.getView(R.id.playing_tag);

            boolean selected = item.isSelete();
            // On selected rows, status 1 shows an icon: the open icon for a guess item, or the
            // playing icon with an orange title. Statuses 2 and 3 both show progress, so a
            // selected item at status 3 with progress 40 shows the ring at 40 and hides the icon.
            if (selected) {
                holder.<TextView>getView(R.id.title).setTextColor(context.getResources().getColor(obrinex.R.color.text_default));
                if (item.getStatus() == 1) {
                    if (item.isGuess()) {
                        imageView.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.GONE);
                        imageView.setImageResource(R.drawable.ic_open_music);
                    } else {
                        holder.<TextView>getView(R.id.title).setTextColor(context.getResources().getColor(obrinex.R.color.color_app_theme_orange));
                        progress.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.drawable.ic_music_design_playing);
                    }
                }
                if (item.getStatus() == 2 || item.getStatus() == 3) {
                    progress.setVisibility(View.VISIBLE);
                    progress.setProgress(item.getProgress());
                    imageView.setVisibility(View.GONE);
                }
            } else {
                // Unselected rows start with the icon visible and progress hidden. Then status 1
                // shows the open icon, 2 the download icon, and 3 swaps in the progress view.
                imageView.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                holder.<TextView>getView(R.id.title).setTextColor(context.getResources().getColor(obrinex.R.color.text_default));
                if (item.getStatus() == 1) {
                    imageView.setImageResource(R.drawable.ic_open_music);
                } else if (item.getStatus() == 2) {
                    imageView.setImageResource(R.drawable.ic_music_design_download);
                } else if (item.getStatus() == 3) {
                    progress.setVisibility(View.VISIBLE);
                    progress.setProgress(item.getProgress());
                    imageView.setVisibility(View.GONE);
                }
            }
        }
    }



    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }


    @Override
    public int setHeaderView(View header) {
        // Kept so setNewData can look up the play-all row.
        headerView = header;
        return super.setHeaderView(header);
    }

    public LinearLayout playAllLayout;


    @Override
    public void setNewData(List<CurrentMusicsInfo> data) {
        super.setNewData(data);
        // Null or empty data and non-empty data both rebind the play-all click; headerView must
        // not be null here.
        if(data!= null && data.size()>0){
            int count = data.size();
            playAllLayout=headerView.findViewById(R.id.llPlayAll);
            playAllLayout.setOnClickListener(playAllListener);
        }else {
            playAllLayout=headerView.findViewById(R.id.llPlayAll);
            playAllLayout.setOnClickListener(playAllListener);
        }
    }
}
