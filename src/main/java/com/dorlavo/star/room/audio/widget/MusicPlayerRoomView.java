/*
 * Builds a draggable in-room music panel that mirrors and drives the shared PlayerController and
 * the RTC SDK's audio mixing. The constructor registers playerListener with PlayerObserverManager
 * and this view with EventBus. It then inflates the layout, wires the controls to onClick or the
 * seek-bar callbacks, and captures the current track for the enabled source (online or local).
 * Player callbacks are forwarded to the main thread, and the progress bar and time labels are read
 * from HexRtcSdkManager's mixing duration and position. The playback mode lives in
 * PreferencesUtils and is advanced by the cycle button. release() undoes the listener, handler and
 * EventBus registrations when the view is discarded.
 */
package com.dorlavo.star.room.audio.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lannolio.ksa.user.core.KSAUserInfoController;
import com.lannolio.ksa.user.core.entity.KSAUserInfoEntity;
import com.lannolio.lite.commom.utils.HxhlLog;
import com.lannolio.lite.commom.utils.ResUtils;
import com.lannolio.lite.commom.utils.SystemUtils;
import com.lannolio.lite.toast.MyToastUtils;
import com.lannolio.lite.utils.DateFormatUtil;
import com.lannolio.lite.utils.NumberDataUtils;
import com.rentelix.lib.rtc.sdk.HexRtcSdkManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mivenix.lib.core.utils.MPThreadManager;
import com.dorlavo.star.room.AvRoomDataManager;
import com.dorlavo.star.room.audio.activity.MusicListActivity;
import com.dorlavo.star.room.audio.even.MusicCycleEven;
import com.dorlavo.star.room.audio.even.MusicVoiceEven;
import com.dorlavo.star.room.engine.AppEngineManager;
import com.dorlavo.star.room.music.bean.LocalMusicInfo;
import com.dorlavo.star.room.music.bean.OnlineMusicInfo;
import com.dorlavo.star.room.music.player.PlayerController;
import com.dorlavo.star.room.music.player.PlayerNotifyListener;
import com.dorlavo.star.room.music.player.PlayerObserverManager;
import com.dorlavo.star.room.music.player.PreferencesUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import roomUI.RoomUiResources;

/**
 * 音乐播放房间View
 */
public class MusicPlayerRoomView extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Only one of localMusic and onlineMusic is set from the controller, chosen by
     * PreferencesUtils.isOnlineMusicEnabled(); the other stays null until a player callback replaces
     * them.
     */
    public final String logTag = "MusicPlayerRoomView";
    public final FrameLayout musicFlagLayout;
    public final ImageView avatarView;
    public final RelativeLayout musicBoxLayout;
    public final ImageView playPauseButton;
    public final SeekBar voiceSeek;
    public final SeekBar progressSeek;
    public final TextView musicNameText;
    public final TextView currentTimeText;
    public final TextView allTimeText;
    public final ImageView cycleButton;
    public final KSAUserInfoEntity userInfo;
    public LocalMusicInfo localMusic;
    public OnlineMusicInfo onlineMusic;
    public MusicHandler handler;
    public final View rootView;

    public MusicPlayerRoomView(Context context) {
        this(context, null);
    }

    public MusicPlayerRoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicPlayerRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // playerListener is already assigned here because field initializers run right after
        // super(); release() removes this registration again.
        PlayerObserverManager.addListener(playerListener);
        // 添加事件订阅
        EventBus eventBus = EventBus.getDefault();
        // EventBus throws if the same subscriber registers twice, so the constructor checks first.
        // Registration happens before the layout is inflated, so sticky events delivered during
        // register() find voiceSeek and cycleButton still null, which the subscriber methods guard
        // against.
        boolean registered;
        synchronized (eventBus) {
            registered = eventBus.isRegistered(this);
        }
        if (!registered) {
            EventBus.getDefault().register(this);
        }
        HxhlLog.i("MusicPlayer", "MusicPlayerRoomView init====>> init");
        // 关联布局
        LayoutInflater.from(getContext()).inflate(RoomUiResources.layout.layout_room_music_player_view, this, true);
        rootView = findViewById(RoomUiResources.id.fl_root);
        // 点击背景关闭悬浮窗体
        rootView.setOnClickListener(this);
        // 我的小窗体
        musicFlagLayout = (FrameLayout) findViewById(RoomUiResources.id.music_flag_layout);
        // 头像
        avatarView = (ImageView) findViewById(RoomUiResources.id.avatar);
        musicFlagLayout.setOnClickListener(this);
        // 背景布局
        musicBoxLayout = (RelativeLayout) findViewById(RoomUiResources.id.music_box_layout);
        musicBoxLayout.setOnClickListener(this);

        // 歌曲列表
        ImageView musicListButton = (ImageView) findViewById(RoomUiResources.id.music_list_more);
        musicListButton.setOnClickListener(this);

        // 播放暂停
        playPauseButton = (ImageView) findViewById(RoomUiResources.id.music_play_pause);
        playPauseButton.setOnClickListener(this);

        // 声音控制
        voiceSeek = (SeekBar) findViewById(RoomUiResources.id.voice_seek);
        // Volume is shown on a 0..100 scale. Setting the progress here does not call changeVolume,
        // because onProgressChanged only acts when fromUser is true.
        voiceSeek.setMax(100);
        voiceSeek.setProgress(PlayerController.Companion.getInstance().getVolume());
        voiceSeek.setOnSeekBarChangeListener(this);

        // 进度条
        progressSeek = (SeekBar) findViewById(RoomUiResources.id.paly_progress_seek);
        // The playback bar also runs 0..100 and is filled from getProgressPlay rather than from
        // time values.
        progressSeek.setMax(100);
        progressSeek.setProgress(0);
        progressSeek.setOnSeekBarChangeListener(this);
        progressSeek.setPadding(0, 0, 0, 0);

        // 歌名
        musicNameText = (TextView) findViewById(RoomUiResources.id.music_name);
        // 当前播放时间 00:00/00:00
        currentTimeText = (TextView) findViewById(RoomUiResources.id.current_time);
        allTimeText = (TextView) findViewById(RoomUiResources.id.all_time);
        // 循环模式：0.单曲循环、1.顺序循环、2.随机
        cycleButton = (ImageView) findViewById(RoomUiResources.id.tv_musci_cycle);
        // Mode 2 shows the shuffle icon, 1 shows repeat-all, and anything else (including 0) shows
        // repeat-one; MusicCycleEven repeats the same mapping.
        if (PreferencesUtils.getFirstUserFlag() == 2) {
            // 随机
            cycleButton.setImageDrawable(ResUtils.getDrawable(RoomUiResources.drawable.ic_music_design_shuffle));
        } else if (PreferencesUtils.getFirstUserFlag() == 1) {
            cycleButton.setImageDrawable(ResUtils.getDrawable(RoomUiResources.drawable.ic_music_design_repeat));
        } else {
            // 单曲
            cycleButton.setImageDrawable(ResUtils.getDrawable(RoomUiResources.drawable.ic_music_design_repeat_one));
        }
        cycleButton.setOnClickListener(this);

        // 下一曲
        ImageView playNextButton = (ImageView) findViewById(RoomUiResources.id.music_play_next);
        playNextButton.setOnClickListener(this);

        // 上一曲
        ImageView playForwardButton = (ImageView) findViewById(RoomUiResources.id.music_play_forward);
        playForwardButton.setOnClickListener(this);

        //获取我的个人信息
        userInfo = KSAUserInfoController.Companion.getInstance().userInfoEntityValue();
        // 在线&本地
        if (PreferencesUtils.isOnlineMusicEnabled()) {
            onlineMusic = PlayerController.Companion.getInstance().getCurrentOnlineMusic();
        } else {
            localMusic = PlayerController.Companion.getInstance().getCurrentMusic();
        }
        // progressRunnable reschedules itself through this handler, and release() clears its
        // queue.
        handler = new MusicHandler(this);

        // refreshUi posts to the view's queue, so the update runs after the constructor returns
        // rather than inline.
        refreshUi();

        if (musicBoxLayout == null) return;
        // 浮窗拖动
        musicBoxLayout.setOnTouchListener(new View.OnTouchListener() {
            // Holds the difference between the panel's position and the finger's raw screen
            // position, captured on ACTION_DOWN so the panel keeps the same grab point while
            // moving.
            private float[] mOffset = new float[2];

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mOffset[0] = v.getX() - event.getRawX();
                        mOffset[1] = v.getY() - event.getRawY();
                        if (null != v.getParent()) {
                            // Stops ancestors from intercepting the drag as a scroll; the flag is
                            // released again on UP or CANCEL.
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        float x = event.getRawX() + mOffset[0];
                        float y = event.getRawY() + mOffset[1];

                        View parent = (View) v.getParent();
                        int parentWidth = parent.getWidth();
                        int parentHeight = parent.getHeight();

                        // Clamps the panel so it stays fully inside its parent. Example: a parent
                        // 1080 wide and a panel 600 wide give maxX 480, so a computed x of 500
                        // becomes 480 and -20 becomes 0. If the panel is wider than the parent,
                        // maxX is negative and the panel is pinned at 0.
                        float maxX = parentWidth - v.getWidth();
                        float maxY = parentHeight - v.getHeight();

                        float newX = Math.max(0, Math.min(x, maxX));
                        float newY = Math.max(0, Math.min(y, maxY));

                        v.setX(newX);
                        v.setY(newY);
                        return true;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (null != v.getParent()) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }

                        // A click is fired on every release or cancel, including after a drag.
                        // music_box_layout has no branch in onClick, and because DOWN returns true
                        // the box consumes its touches, so taps on it never reach rootView's hide
                        // handler.
                        v.performClick();
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * The linear interpolator keeps the avatar's rotation speed constant across each turn of the
     * loaded animation.
     */
    public final void setRotateAnimation() {
        // 设置动画效果
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), roomUI.R.anim.rotate_quick_anim);
        //匀速旋转
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        avatarView.startAnimation(rotateAnimation);
    }

    /**
     * 释放内存资源
     */
    public final void release() {
        // 注销音乐数据监听器
        PlayerObserverManager.removeListener(playerListener);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // 销毁事件订阅
        EventBus eventBus = EventBus.getDefault();
        boolean registered;
        synchronized (eventBus) {
            registered = eventBus.isRegistered(this);
        }
        if (registered) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onClick(View v) {
        // 点击事件
        int id = v.getId();
        if (id == RoomUiResources.id.music_flag_layout) { //点击我的窗口

        } else if (id == RoomUiResources.id.fl_root) { //点击空白窗口
            // Tapping the background outside the box hides both the box and the root layout.
            musicBoxLayout.setVisibility(View.GONE);
            rootView.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(getContext(), roomUI.R.anim.anim_dialog_scale_out);
            musicBoxLayout.setAnimation(animation);
        } else if (id == RoomUiResources.id.music_list_more) {// 列表
            // The list, play, next, previous and cycle buttons all return early in guess mode.
            // They also use isFastDoubleClick to drop rapid repeat taps.
            if (AvRoomDataManager.getInstance().isGuessMode()) {
                HxhlLog.i(logTag, "guess model limit click pause");
                return;
            }
            if (!SystemUtils.INSTANCE.isFastDoubleClick()) {
                Context context = getContext();
                // The list type is 1 when a local track is held, 2 when neither is held, and stays
                // 0 when only an online track is held.
                int playerType = 0;
                if (localMusic != null) {
                    playerType = 1;
                } else if (onlineMusic == null) {
                    playerType = 2;
                }
                MusicListActivity.Companion.start(context, playerType);
            }

        } else if (id == RoomUiResources.id.music_play_pause) {// 播放暂停
            if (AvRoomDataManager.getInstance().isGuessMode()) {
                HxhlLog.i(logTag, "guess model limit click pause");
                return;
            }
            if (!SystemUtils.INSTANCE.isFastDoubleClick()) {
                // State 1 pauses and state 2 resumes the source this view holds (online when
                // localMusic is null). Any other state starts the next track instead, toasting and
                // posting room_switch_music like the next button, apart from the generic error
                // text.
                int status = PlayerController.Companion.getInstance().getPlayState();
                if (status == 1) {
                    HxhlLog.i(logTag, "click pause");
                    PlayerController.Companion.getInstance().pause();
                } else if (status == 2) {
                    HxhlLog.i(logTag, "click play");
                    if (localMusic == null) {
                        // A negative result shows the playback error toast.
                        int result = PlayerController.Companion.getInstance().resumeOnlineMusic(null);
                        if (result < 0) {
                            MyToastUtils.INSTANCE.show(RoomUiResources.string.player_music_error);
                        }
                    } else {
                        int result = PlayerController.Companion.getInstance().resumeLocalMusic(null);
                        if (result < 0) {
                            MyToastUtils.INSTANCE.show(RoomUiResources.string.player_music_error);
                        }
                    }
                } else {
                    HxhlLog.i(logTag, " click playNext");
                    int result = PlayerController.Companion.getInstance().playNext();
                    if (result < 0) {
                        // Result -3 gets its own toast and other negatives share the error toast.
                        // On success, true is posted to room_switch_music on LiveEventBus for
                        // other observers of track changes.
                        if (result == -3) {
                            MyToastUtils.INSTANCE.show(RoomUiResources.string.player_not_music);
                        } else {
                            MyToastUtils.INSTANCE.show(RoomUiResources.string.player_music_error);
                        }
                    } else {
                        LiveEventBus.get("room_switch_music").post(true);
                    }
                }

            }
        } else if (id == RoomUiResources.id.music_play_next) { //下一曲
            HxhlLog.i(logTag, " click playNextButton");
            if (AvRoomDataManager.getInstance().isGuessMode()) {
                HxhlLog.i(logTag, "guess model limit click pause");
                return;
            }
            if (!SystemUtils.INSTANCE.isFastDoubleClick()) {
                int result = PlayerController.Companion.getInstance().playNext();
                if (result < 0) {
                    if (result == -3) {
                        MyToastUtils.INSTANCE.show(RoomUiResources.string.player_not_music);
                    } else {
                        MyToastUtils.INSTANCE.show(RoomUiResources.string.play_fail_message);
                    }
                } else {
                    LiveEventBus.get("room_switch_music").post(true);
                }
            }
        } else if (id == RoomUiResources.id.music_play_forward) {//上一曲
            HxhlLog.i(logTag, " click playForwardButton");
            if (AvRoomDataManager.getInstance().isGuessMode()) {
                HxhlLog.i(logTag, "guess model limit click pause");
                return;
            }
            if (!SystemUtils.INSTANCE.isFastDoubleClick()) {
                // Results are handled the same way as for the next button: -3 and other negatives
                // get separate toasts, and success posts room_switch_music.
                int result = PlayerController.Companion.getInstance().playPrevious();
                if (result < 0) {
                    if (result == -3) {
                        MyToastUtils.INSTANCE.show(RoomUiResources.string.player_not_music);
                    } else {
                        MyToastUtils.INSTANCE.show(RoomUiResources.string.play_fail_message);
                    }
                } else {
                    LiveEventBus.get("room_switch_music").post(true);
                }
            }
        } else if (id == RoomUiResources.id.tv_musci_cycle) {// 循环模式
            HxhlLog.i(logTag, " click musicCycle");
            if (AvRoomDataManager.getInstance().isGuessMode()) {
                HxhlLog.i(logTag, "guess model limit click pause");
                return;
            }
            if (!SystemUtils.INSTANCE.isFastDoubleClick()) {
                // The icon is set to the mode after the current one, then the stored value
                // advances 0→1, 1→2 and 2→0. Example: a stored 1 shows the shuffle icon and stores
                // 2, which the constructor and MusicCycleEven also draw as shuffle.
                if (PreferencesUtils.getFirstUserFlag() == 2) {
                    // 当前随机，切换到单曲
                    cycleButton.setImageDrawable(ResUtils.getDrawable(RoomUiResources.drawable.ic_music_design_repeat_one));
                } else if (PreferencesUtils.getFirstUserFlag() == 1) {
                    // 当前顺序，切换到随机
                    cycleButton.setImageDrawable(ResUtils.getDrawable(RoomUiResources.drawable.ic_music_design_shuffle));
                } else {
                    // 当前单曲，切换到顺序
                    cycleButton.setImageDrawable(ResUtils.getDrawable(RoomUiResources.drawable.ic_music_design_repeat));
                }
                int code = 0;
                if (PreferencesUtils.getFirstUserFlag() != 2) {
                    code = PreferencesUtils.getFirstUserFlag() + 1;
                } else {
                    code = 0;
                }
                PreferencesUtils.putIntValue("FristUser", code);
            }
        }
    }

    public void setImageBg(String url) {

    }

    /**
     * 设置页面隐藏
     */
    public void setMusicBoxLayoutHidden(boolean hidden) {
        // Both showing and hiding toggle the box and rootView together, then queue a refresh.
        musicBoxLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
        // 根布局同步显示/隐藏
        rootView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        refreshUi();
        Log.e("hidden=====>>", "MusicPlayerRoomView");
    }

    public final void updateTimeText() {
        AppEngineManager.Companion.getInstance();
        // Both values come from the SDK's audio mixing, and the right label shows remaining time
        // clamped at 0. Example: a duration of 180000 and a position of 60000 show 60000 elapsed
        // and 120000 remaining, in the SDK's units.
        long totalTime = HexRtcSdkManager.Companion.getInstance().getAudioMixingDuration();
        AppEngineManager.Companion.getInstance();
        long currentTime = HexRtcSdkManager.Companion.getInstance().getAudioMixingCurrentPosition();
        totalTime = Math.max(0, totalTime - currentTime);
        currentTimeText.setText(DateFormatUtil.INSTANCE.getGapTime(currentTime));
        allTimeText.setText(DateFormatUtil.INSTANCE.getGapTime(totalTime));
    }

    /**
     * 音乐数据监听
     */
    public final PlayerNotifyListener playerListener = new PlayerListener(this) {
        @Override
        public void onMusicPlaying(LocalMusicInfo localMusic, OnlineMusicInfo onlineMusic) {
            MPThreadManager.runOnMainThread(getContext(), new MusicPlayerRoomTask(this, localMusic, onlineMusic, 1));
        }

        // List updates are ignored by this panel.
        @Override
        public void onLocalMusicListUpdated(List<? extends LocalMusicInfo> localMusics) {
        }

        @Override
        public void onPlayerListUpdated(List<? extends LocalMusicInfo> onlineMusics) {
        }

        @Override
        public void onMusicStop() {
            MPThreadManager.runOnMainThread(getContext(), new MusicViewUpdater(this, 4));
        }

        @Override
        public void onLocalMusicChanged(LocalMusicInfo localMusic) {
            MPThreadManager.runOnMainThread(getContext(), new MusicInfoApplier(this, localMusic));
        }

        @Override
        public void onMusicChanged(LocalMusicInfo localMusic, OnlineMusicInfo onlineMusic) {
            MPThreadManager.runOnMainThread(getContext(), new MusicPlayerRoomTask(this, localMusic, onlineMusic, 0));
        }
    };

    /**
     * Refreshes the bar and labels only when the current track for the active mode is set. It
     * re-posts itself every 500 ms regardless, so once started it loops until release() clears the
     * handler's queue.
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (!PreferencesUtils.isOnlineMusicEnabled()) {
                if (localMusic != null) {
                    progressSeek.setProgress(getProgressPlay());
                    updateTimeText();
                }
            } else {
                if (onlineMusic != null) {
                    progressSeek.setProgress(getProgressPlay());
                    updateTimeText();
                }
            }
            handler.postDelayed(this, 500);
        }
    };

    public final void updateProgress() {
        // Syncs the bar once without touching the time labels.
        progressSeek.setProgress(getProgressPlay());
    }

    public final void refreshUi() {
        this.post(new MusicViewUpdater(this, 0));
    }

    public static class MusicHandler extends Handler {
        /**
         * Holds only a weak reference to the view. No message handling is overridden, so this
         * handler serves as the queue for posted runnables.
         */
        private WeakReference<MusicPlayerRoomView> viewRef;

        public MusicHandler(MusicPlayerRoomView richFloatView) {
            viewRef = new WeakReference<MusicPlayerRoomView>(richFloatView);
        }
    }

    public static final int defaultValue = 0;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the volume bar reacts while moving, and only for user drags, so programmatic
        // setProgress calls never feed back into changeVolume. The playback bar is applied on
        // release in onStopTrackingTouch.
        if (seekBar.getId() == RoomUiResources.id.voice_seek) {
            // 音量控制
            if (fromUser) {
                PlayerController.Companion.getInstance().changeVolume(progress);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == RoomUiResources.id.paly_progress_seek) {//释放开始播放
            // With no track held, the bar snaps back to 0 instead of seeking.
            if (onlineMusic == null && localMusic == null) {
                progressSeek.setProgress(0);
            } else {
                Log.e("onStopTouch=====>>", seekBar.getProgress() + "");
                AppEngineManager.Companion.getInstance();
                AppEngineManager.Companion.getInstance();
                // The 0..100 thumb value is turned into a mixing position using the current
                // duration and applied to the SDK. The bar is then redrawn from the position the
                // SDK reports back.
                int position = NumberDataUtils.INSTANCE.getProgress(
                        HexRtcSdkManager.Companion.getInstance().getAudioMixingDuration(),
                        100,
                        seekBar.getProgress()
                );
                HexRtcSdkManager.Companion.getInstance().setAudioMixingPosition(position);
                progressSeek.setProgress(getProgressPlay());
            }
        }
    }


    /**
     * Converts the mixing position against the duration into the value used on the 0..100
     * progressSeek, via NumberDataUtils.
     */
    private int getProgressPlay() {
        AppEngineManager.Companion.getInstance();
        long duration = HexRtcSdkManager.Companion.getInstance().getAudioMixingDuration();
        AppEngineManager.Companion.getInstance();
        return NumberDataUtils.INSTANCE.getProgressPlay(
                duration,
                HexRtcSdkManager.Companion.getInstance().getAudioMixingCurrentPosition()
        );
    }

    /**
     * 同步音量进度
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MusicVoiceEven(MusicVoiceEven data) {
        // Sticky delivery means a volume change posted before this view registers is still
        // applied. The event is removed after handling so it is consumed once, and the null check
        // covers delivery during register() before voiceSeek is assigned.
        Log.e("MusicVoiceEven=====>>", "MusicVoiceEven");
        if (voiceSeek != null) {
            voiceSeek.setProgress(PlayerController.Companion.getInstance().getVolume());
        }
        EventBus.getDefault().removeStickyEvent(MusicVoiceEven.class);
    }

    /**
     * 更新循环模式图标
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MusicCycleEven(MusicCycleEven data) {
        Log.e("MusicCycleEven=====>>", "MusicCycleEven");
        // Uses the same mapping as the constructor and shows the stored mode itself.
        // cycleButton is still null if this handler runs before the constructor assigns it.
        if (cycleButton == null) {
            // 构造中跳过，构造函数会自行设置图标
        } else if (PreferencesUtils.getFirstUserFlag() == 2) {
            // 随机
            cycleButton.setImageDrawable(ResUtils.getDrawable(RoomUiResources.drawable.ic_music_design_shuffle));
        } else if (PreferencesUtils.getFirstUserFlag() == 1) {
            cycleButton.setImageDrawable(ResUtils.getDrawable(RoomUiResources.drawable.ic_music_design_repeat));
        } else {
            // 单曲
            cycleButton.setImageDrawable(ResUtils.getDrawable(RoomUiResources.drawable.ic_music_design_repeat_one));
        }
        // Removing the sticky event keeps a later-registered view from replaying it; such a view
        // reads the mode from preferences in its constructor.
        EventBus.getDefault().removeStickyEvent(MusicCycleEven.class);
    }

}
