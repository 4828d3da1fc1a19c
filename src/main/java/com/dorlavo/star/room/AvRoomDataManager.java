package com.dorlavo.star.room;

import android.graphics.Point;
import android.text.TextUtils;
import android.util.SparseArray;

import com.cq.game.provider.bean.SudInviteBean;
import com.cq.game.sud.core.AbsSudManager;
import com.dorlavo.star.room.model.Json;
import com.dorlavo.star.room.ws.model.RoomCharmInfo;
import com.dorlavo.star.room.ws.model.RoomMicInfo;
import com.dorlavo.star.room.ws.model.RoomQueueInfo;
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember;
import com.lannolio.lite.commom.base.BasicConfig;
import com.lannolio.lite.data.RoomInfo;
import com.lannolio.lite.data.RoomMember;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The room the user is in: its info, the mic seats (position -> seat and member), the members
 * seen, the user's own role (visitorRole: 1 owner, 2 admin, 3 member) and the room screen's
 * switches. One instance for the process; resetRoomState clears it when the room is left.
 */
public class AvRoomDataManager {
    public static final int ROLE_OWNER = 1;
    public static final int ROLE_ADMIN = 2;
    public static final int ROLE_MEMBER = 3;

    private static final AvRoomDataManager INSTANCE = new AvRoomDataManager();

    public static AvRoomDataManager getInstance() {
        return INSTANCE;
    }

    public static AvRoomDataManager get() {
        return INSTANCE;
    }

    public static AvRoomDataManager instance() {
        return INSTANCE;
    }

    public static AvRoomDataManager shareInstance() {
        return INSTANCE;
    }

    public volatile RoomInfo roomInfo;
    private volatile int visitorRole;
    private RoomMember roomOwner;
    /** Seats by position. */
    private final SparseArray<RoomQueueInfo> micQueue = new SparseArray<>();
    /** Members seen in the room, by account. */
    private final Map<String, IMChatRoomMember> roomMembers = new ConcurrentHashMap<>();
    private final ConcurrentLinkedQueue<IMChatRoomMember> memberComeQueue = new ConcurrentLinkedQueue<>();
    private final Map<String, RoomCharmInfo> microCharmInfoMap = new ConcurrentHashMap<>();
    private final List<Long> shieldUidList = new ArrayList<>();
    private final Map<Long, RoomInfo> cachedRooms = new ConcurrentHashMap<>();
    private IMChatRoomMember myMember;
    private Json selfInfo;
    /** A game invite accepted from outside the room, taken up by the game room once the user is in. */
    private SudInviteBean sudInviteBean;
    /** The game manager of the game room the user is in; the room sets it and clears it on leaving. */
    private AbsSudManager sudManager;
    /** Extra seat positions (20 and above) hidden from the seat grid. */
    private final Set<Integer> hiddenMicPositions = new HashSet<>();
    /** Where each seat sits on screen (seat position -> point), for gift animations. */
    private SparseArray<Point> giftPositionMap;

    private volatile boolean receiveWsMessage;
    private volatile boolean inRoom;
    private volatile boolean minimize;
    private volatile boolean releasing;
    private volatile boolean roomLoading;
    /** An entry is waiting on the server's answer (cleared when the answer names another room). */
    private volatile boolean waitingEntry;
    private volatile boolean roomActive = true;
    private volatile boolean login;
    private boolean charmOpen;
    private long charmTimestamps;
    private boolean selfCloseMic;
    private boolean localMuted;
    private boolean giftEffectEnabled = true;
    private boolean carEffectEnabled = true;
    private boolean clearScreenMode;
    private boolean entranceShown;
    private boolean selfComeIn;
    private int navigationBarHeight;
    private long mEnterActionTime;
    private long mJoinedRoomFlag;

    // ---- room info ----

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        if (roomInfo != null) {
            visitorRole = roomInfo.getVisitorRole();
            roomOwner = roomInfo.getOwner();
            charmOpen = roomInfo.getCharmOpen() > 1;
            cachedRooms.put(roomInfo.getRoomId(), roomInfo);
        }
    }

    public RoomInfo getCurrentRoomInfo() {
        return roomInfo;
    }

    public void setCurrentRoomInfo(RoomInfo roomInfo) {
        setRoomInfo(roomInfo);
    }

    public RoomInfo getMCurrentRoomInfo() {
        return roomInfo;
    }

    public void setMCurrentRoomInfo(RoomInfo roomInfo) {
        setRoomInfo(roomInfo);
    }

    public RoomInfo getmRoomInfo() {
        return roomInfo;
    }

    public RoomInfo getCurrentRoom() {
        return roomInfo;
    }

    public RoomInfo getRoom() {
        return roomInfo;
    }

    /** Rooms loaded during this entry, by id. */
    public Map<Long, RoomInfo> getCachedRooms() {
        return cachedRooms;
    }

    public String getRoomId() {
        return String.valueOf(getRoomIdLong());
    }

    public long getRoomIdLong() {
        RoomInfo info = roomInfo;
        return info == null ? 0L : info.getRoomId();
    }

    public long roomIdLong() {
        return getRoomIdLong();
    }

    public long getCurrentRoomId() {
        return getRoomIdLong();
    }

    public long currentRoomId() {
        return getRoomIdLong();
    }

    public long currentRoomIdLong() {
        return getRoomIdLong();
    }

    public String getRoomIdStr() {
        return getRoomId();
    }

    public String getRoomMessageId() {
        return getRoomId();
    }

    /** The room owner's uid. */
    public long getOwnerUid() {
        RoomInfo info = roomInfo;
        Long uid = info == null ? null : info.getUid();
        return uid == null ? 0L : uid;
    }

    /** Sets the owner on the room info in hand, which the owner uid is read from. */
    public void setOwnerUid(long uid) {
        RoomInfo info = roomInfo;
        if (info != null) info.setUid(uid);
    }

    public long getRoomOwnerId() {
        return getOwnerUid();
    }

    public long getUid() {
        return getOwnerUid();
    }

    public String getRoomUid() {
        return String.valueOf(getOwnerUid());
    }

    public String roomUid() {
        return getRoomUid();
    }

    public String getCurrentRoomUid() {
        return getRoomUid();
    }

    public String getRoomOwnerUid() {
        return getRoomUid();
    }

    public RoomMember getRoomOwner() {
        return roomOwner;
    }

    public void setRoomOwner(RoomMember roomOwner) {
        this.roomOwner = roomOwner;
    }

    public boolean isCurrentRoom(long roomId) {
        return roomId > 0 && roomId == getRoomIdLong();
    }

    public boolean isCurrentRoom(String roomId) {
        return isCurrentRoom(toUid(roomId));
    }

    public boolean isSameRoom(long roomId) {
        return isCurrentRoom(roomId);
    }

    /** True while the user is in a room at all. */
    public boolean isInRoom() {
        return inRoom && roomInfo != null;
    }

    public void setInRoom(boolean inRoom) {
        this.inRoom = inRoom;
    }

    /** True while the user is in the room of this id or of this owner uid. */
    public boolean isInRoom(long id) {
        return isInRoom() && (id == getRoomIdLong() || id == getOwnerUid());
    }

    public boolean isValidRoom() {
        return isInRoom();
    }

    public void setRoomValid(boolean valid) {
        setInRoom(valid);
    }

    public void setJoined(boolean joined) {
        inRoom = joined;
        mJoinedRoomFlag = joined ? System.currentTimeMillis() : 0L;
    }

    public long getMJoinedRoomFlag() {
        return mJoinedRoomFlag;
    }

    public boolean isRoomClosed() {
        return roomInfo == null || !roomActive;
    }

    public boolean isRoomActive() {
        return roomActive;
    }

    public void setRoomActive(boolean roomActive) {
        this.roomActive = roomActive;
    }

    /** The user's own room on screen (the socket's queues only go out while this holds). */
    public boolean isMySelfRoom() {
        return roomInfo != null && !releasing;
    }

    // ---- the current user and roles ----

    public long getCurrentUid() {
        return BasicConfig.getCurrentUid();
    }

    public boolean isCurrentUser(String account) {
        return !TextUtils.isEmpty(account) && account.equals(String.valueOf(getCurrentUid()));
    }

    public boolean isSelf(String account) {
        return isCurrentUser(account);
    }

    public boolean isSelfAccount(String account) {
        return isCurrentUser(account);
    }

    public int getVisitorRole() {
        return visitorRole;
    }

    public void setVisitorRole(int visitorRole) {
        this.visitorRole = visitorRole;
        RoomInfo info = roomInfo;
        if (info != null) info.setVisitorRole(visitorRole);
    }

    public int getRoomRole() {
        return visitorRole;
    }

    public void setRoomRole(int role) {
        setVisitorRole(role);
    }

    public int getCurrentRole() {
        return visitorRole;
    }

    public void setCurrentRole(int role) {
        setVisitorRole(role);
    }

    public int getRoleType() {
        return visitorRole;
    }

    /** The current user owns the room. */
    public boolean isRoomOwner() {
        long uid = getCurrentUid();
        return roomInfo != null && uid > 0 && uid == getOwnerUid();
    }

    public boolean isRoomOwner(long uid) {
        return roomInfo != null && uid > 0 && uid == getOwnerUid();
    }

    public boolean isRoomOwner(String account) {
        return isRoomOwner(toUid(account));
    }

    public boolean isOwner() {
        return isRoomOwner();
    }

    public boolean isOwnerRoom() {
        return isRoomOwner();
    }

    public boolean isCurrentUserOwner() {
        return isRoomOwner();
    }

    public boolean isCurrentUserRoom() {
        return isRoomOwner();
    }

    public boolean isOwnerUid(long uid) {
        return isRoomOwner(uid);
    }

    public boolean isRoomMaster(long uid) {
        return isRoomOwner(uid);
    }

    /** The on-mic member with this account takes the role a manager event gave (1 admin, 0 member). */
    public void updateMicRole(int role, String account) {
        RoomQueueInfo info = getMicQueueInfo(getMicPosition(account));
        if (info != null && info.getChatRoomMember() != null) {
            info.getChatRoomMember().setRole(role);
        }
    }

    /** Room music is on: a track is playing or paused. */
    /** True while the room's smart-guess game runs (RoomInfo.smartGuessFlag 1). */
    public boolean isGuessMode() {
        RoomInfo info = roomInfo;
        return info != null && info.smartGuessFlag != null && info.smartGuessFlag == 1;
    }

    public boolean isMusicOpen() {
        return com.dorlavo.star.room.api.ApiRoomMusicController.Companion.getInstance().getCurrentMusic() != null;
    }

    /** The room's guess game runs, so the music list opens in its read-only mode (3) instead of the player. */
    public boolean shouldOpenMusicList() {
        return isGuessMode();
    }

    public boolean isRoomOwnerAccount(String account) {
        return isRoomOwner(account);
    }

    /** The account is an admin of the room: the user's own role, or the role the room socket gave the member. */
    public boolean isRoomAdmin(String account) {
        if (isCurrentUser(account)) return visitorRole == ROLE_ADMIN;
        IMChatRoomMember member = account == null ? null : roomMembers.get(account);
        return member != null && member.getRole() != null && member.getRole() == 1;
    }

    /** The current user is an admin. */
    public boolean isRoomManager() {
        return visitorRole == ROLE_ADMIN;
    }

    /** The account may manage the room: its owner or an admin. */
    public boolean isRoomManager(String account) {
        return hasManagePermission(account);
    }

    public boolean isManager() {
        return isRoomManager();
    }

    public boolean isManager(String account) {
        return isRoomAdmin(account);
    }

    public boolean isCurrentUserManager() {
        return isRoomManager();
    }

    public boolean isInManagerList(long uid) {
        return isRoomAdmin(String.valueOf(uid));
    }

    /** Owner or admin. */
    public boolean canManageRoom() {
        return isRoomOwner() || isRoomManager();
    }

    public boolean isOwnerOrAdmin() {
        return canManageRoom();
    }

    public boolean hasManagePermission(String account) {
        return isRoomOwner(account) || isRoomAdmin(account);
    }

    public boolean isNormalMember() {
        return !canManageRoom();
    }

    public boolean isNormalMember(String account) {
        return !hasManagePermission(account);
    }

    // ---- members ----

    public IMChatRoomMember getMyMember() {
        return myMember;
    }

    public void setMyMember(IMChatRoomMember member) {
        myMember = member;
        if (member != null && member.getAccount() != null) roomMembers.put(member.getAccount(), member);
    }

    public IMChatRoomMember getCurrentMember() {
        return myMember;
    }

    public IMChatRoomMember getSelfMember() {
        return myMember;
    }

    /** The user's own member as the room socket sent it on entering. */
    public Json getSelfInfo() {
        return selfInfo;
    }

    public void setSelfInfo(Json selfInfo) {
        this.selfInfo = selfInfo;
    }

    /** The owner as a member of the room, once the owner has been seen. */
    public IMChatRoomMember getOwnerMember() {
        return roomMembers.get(getRoomUid());
    }

    public IMChatRoomMember getMOwnerMember() {
        return getOwnerMember();
    }

    public IMChatRoomMember getRoomMember(String account) {
        return account == null ? null : roomMembers.get(account);
    }

    public void addRoomMember(IMChatRoomMember member) {
        if (member != null && member.getAccount() != null) roomMembers.put(member.getAccount(), member);
    }

    public void removeMember(String account) {
        if (account != null) roomMembers.remove(account);
    }

    public void removeOnlineMember(String account) {
        removeMember(account);
    }

    public boolean containsUid(String account) {
        return account != null && roomMembers.containsKey(account);
    }

    /** Members that came in and wait for their entrance to be shown. */
    public ConcurrentLinkedQueue<IMChatRoomMember> getMemberComeQueue() {
        return memberComeQueue;
    }

    public ConcurrentLinkedQueue<IMChatRoomMember> getComeMemberQueue() {
        return memberComeQueue;
    }

    public ConcurrentLinkedQueue<IMChatRoomMember> getMemberQueue() {
        return memberComeQueue;
    }

    public ConcurrentLinkedQueue<IMChatRoomMember> getComeInfoQueue() {
        return memberComeQueue;
    }

    public void addComeMember(IMChatRoomMember member) {
        if (member != null) memberComeQueue.offer(member);
    }

    public List<Long> getShieldUidList() {
        return shieldUidList;
    }

    public List<Long> getShieldedUids() {
        return shieldUidList;
    }

    public List<Long> getShieldUids() {
        return shieldUidList;
    }

    // ---- mic seats ----

    public SparseArray<RoomQueueInfo> getMicQueue() {
        return micQueue;
    }

    public SparseArray<RoomQueueInfo> getMMicQueueMemberMap() {
        return micQueue;
    }

    public SparseArray<RoomQueueInfo> getMicQueueMemberMap() {
        return micQueue;
    }

    public SparseArray<RoomQueueInfo> getMicQueueMap() {
        return micQueue;
    }

    public SparseArray<RoomQueueInfo> getQueueInfoSparseArray() {
        return micQueue;
    }

    public SparseArray<RoomQueueInfo> getMicMap() {
        return micQueue;
    }

    public RoomQueueInfo getRoomQueueInfo(int position) {
        return micQueue.get(position);
    }

    public RoomQueueInfo getMicQueueInfo(int position) {
        return micQueue.get(position);
    }

    /** The seat of the member with this account, or -1. */
    public int getMicPosition(String account) {
        if (TextUtils.isEmpty(account)) return -1;
        for (int i = 0; i < micQueue.size(); i++) {
            RoomQueueInfo info = micQueue.valueAt(i);
            if (info != null && info.member != null && account.equals(info.member.getAccount())) {
                return micQueue.keyAt(i);
            }
        }
        return -1;
    }

    public int getMicPosition(long uid) {
        return getMicPosition(String.valueOf(uid));
    }

    public int getMicPositionByUid(String account) {
        return getMicPosition(account);
    }

    public int getMicIndex(long uid) {
        return getMicPosition(uid);
    }

    public RoomQueueInfo getRoomQueueInfoByUid(String account) {
        int position = getMicPosition(account);
        return position == -1 ? null : micQueue.get(position);
    }

    public boolean isOnMic(long uid) {
        return getMicPosition(uid) != -1;
    }

    public boolean isOnMic(String account) {
        return getMicPosition(account) != -1;
    }

    /** Room music is played from a seat, so only a user on the mic may play it. */
    public boolean canPlayMusic(String account) {
        return isOnMic(account);
    }

    public boolean isUserOnMic(long uid) {
        return isOnMic(uid);
    }

    public boolean isUidOnMic(long uid) {
        return isOnMic(uid);
    }

    public boolean isOnMicByUid(long uid) {
        return isOnMic(uid);
    }

    public boolean isAccountOnMic(String account) {
        return isOnMic(account);
    }

    public boolean isSelfOnMic() {
        return isOnMic(getCurrentUid());
    }

    public RoomQueueInfo getSelfMicInfo() {
        return getRoomQueueInfoByUid(String.valueOf(getCurrentUid()));
    }

    public boolean isMicLocked(int position) {
        RoomQueueInfo info = micQueue.get(position);
        return info != null && info.micInfo != null && info.micInfo.isMicLock();
    }

    /** The seat of this user is muted (or the user is not seated). */
    public boolean isMicMuted(long uid) {
        RoomQueueInfo info = getRoomQueueInfoByUid(String.valueOf(uid));
        return info == null || info.micInfo == null || info.micInfo.isMicMute();
    }

    /** The local mic stays muted while the user's seat is muted or the user closed it. */
    public boolean getMicMuteState() {
        return selfCloseMic || isMicMuted(getCurrentUid());
    }

    /** Takes the member with this account off its seat; the seat stays. */
    public void removeMicAccount(String account) {
        if (TextUtils.isEmpty(account)) return;
        for (int i = 0; i < micQueue.size(); i++) {
            RoomQueueInfo info = micQueue.valueAt(i);
            if (info != null && info.member != null && account.equals(info.member.getAccount())) {
                info.member = null;
            }
        }
    }

    public int getMicTotal() {
        return micQueue.size();
    }

    public int getMicCount() {
        return micQueue.size();
    }

    public int getMicNum() {
        return micQueue.size();
    }

    /** The room's mic count setting (5, 10 ...), falling back to the seats known. */
    public int getCurrentMicroNumber() {
        RoomInfo info = roomInfo;
        Integer number = info == null ? null : info.getMicNumber();
        return number != null && number > 0 ? number : micQueue.size();
    }

    public int getMicroNumber() {
        return getCurrentMicroNumber();
    }

    /** Users waiting in the room's mic queue. */
    public int getApplyCount() {
        RoomInfo info = roomInfo;
        List<Long> list = info == null ? null : info.getApplyMicrophoneList();
        return list == null ? 0 : list.size();
    }

    public boolean isMicApplied(long uid) {
        RoomInfo info = roomInfo;
        List<Long> list = info == null ? null : info.getApplyMicrophoneList();
        return list != null && list.contains(uid);
    }

    public boolean isApplyingMic(String account) {
        return isMicApplied(toUid(account));
    }

    /** A plain member has to apply for a seat when the room asks for it. */
    public boolean needApplyMic(String account) {
        return !hasManagePermission(account);
    }

    public SudInviteBean getSudInviteBean() {
        return sudInviteBean;
    }

    public void setSudInviteBean(SudInviteBean sudInviteBean) {
        this.sudInviteBean = sudInviteBean;
    }

    public AbsSudManager getSudManager() {
        return sudManager;
    }

    public void setSudManager(AbsSudManager sudManager) {
        this.sudManager = sudManager;
    }

    public SparseArray<Point> getGiftPositionMap() {
        return giftPositionMap;
    }

    public void setGiftPositionMap(SparseArray<Point> giftPositionMap) {
        this.giftPositionMap = giftPositionMap;
    }

    // ---- charm ----

    public boolean isCharmOpen() {
        return charmOpen;
    }

    public void setCharmOpen(boolean charmOpen) {
        this.charmOpen = charmOpen;
    }

    public boolean getCharmOpen() {
        return charmOpen;
    }

    public boolean getCharmEnabled() {
        return charmOpen;
    }

    public void setCharmEnabled(boolean enabled) {
        charmOpen = enabled;
    }

    public boolean getMicCharmEnabled() {
        return charmOpen;
    }

    public boolean isShowCharm() {
        return charmOpen;
    }

    public void setShowCharm(boolean show) {
        charmOpen = show;
    }

    public Map<String, RoomCharmInfo> getMicroCharmInfoMap() {
        return microCharmInfoMap;
    }

    public long getCharmTimestamps() {
        return charmTimestamps;
    }

    public void setCharmTimestamps(long charmTimestamps) {
        this.charmTimestamps = charmTimestamps;
    }

    /** Replaces the seats' charm values with a newer set. */
    public void updateRoomCharm(Map<String, RoomCharmInfo> latestCharm) {
        microCharmInfoMap.clear();
        if (latestCharm != null) microCharmInfoMap.putAll(latestCharm);
    }

    // ---- screen state ----

    public boolean isReceiveWsMessage() {
        return receiveWsMessage;
    }

    public void setReceiveWsMessage(boolean receiveWsMessage) {
        this.receiveWsMessage = receiveWsMessage;
    }

    public boolean isMinimize() {
        return minimize;
    }

    /** Entering the room one is already in reopens it only while it is minimised (no room screen). */
    public boolean getAllowReenter() {
        return minimize;
    }

    public void setMinimize(boolean minimize) {
        this.minimize = minimize;
    }

    public boolean isMinimized() {
        return minimize;
    }

    public void setMinimized(boolean minimized) {
        this.minimize = minimized;
    }

    public boolean isReleasing() {
        return releasing;
    }

    public void setReleasing(boolean releasing) {
        this.releasing = releasing;
    }

    public boolean isRoomLoading() {
        return roomLoading;
    }

    public void setRoomLoading(boolean roomLoading) {
        this.roomLoading = roomLoading;
    }

    public boolean getMIsLogin() {
        return login;
    }

    public void setMIsLogin(boolean login) {
        this.login = login;
    }

    public boolean getSelfCloseMic() {
        return selfCloseMic;
    }

    public void setSelfCloseMic(boolean selfCloseMic) {
        this.selfCloseMic = selfCloseMic;
    }

    public boolean isLocalMuted() {
        return localMuted;
    }

    public void setLocalMuted(boolean localMuted) {
        this.localMuted = localMuted;
    }

    public boolean getGiftEffectEnabled() {
        return giftEffectEnabled;
    }

    public void setGiftEffectEnabled(boolean enabled) {
        giftEffectEnabled = enabled;
    }

    public boolean isGiftEffectOpen() {
        return giftEffectEnabled;
    }

    public boolean getCarEffectEnabled() {
        return carEffectEnabled;
    }

    public void setCarEffectEnabled(boolean enabled) {
        carEffectEnabled = enabled;
    }

    public boolean isClearScreenMode() {
        return clearScreenMode;
    }

    public void setClearScreenMode(boolean clearScreenMode) {
        this.clearScreenMode = clearScreenMode;
    }

    public boolean isEntranceShown() {
        return entranceShown;
    }

    public void setEntranceShown(boolean shown) {
        entranceShown = shown;
    }

    public boolean getEntranceShown() {
        return entranceShown;
    }

    public boolean getHasShownEntrance() {
        return entranceShown;
    }

    public boolean getSelfComeIn() {
        return selfComeIn;
    }

    public void setSelfComeIn(boolean selfComeIn) {
        this.selfComeIn = selfComeIn;
    }

    public boolean isSelfComeIn() {
        return selfComeIn;
    }

    public boolean isSelfEntered() {
        return selfComeIn;
    }

    public void setSelfEntered(boolean entered) {
        selfComeIn = entered;
    }

    public int getNavigationBarHeight() {
        return navigationBarHeight;
    }

    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
    }

    public long getMEnterActionTime() {
        return mEnterActionTime;
    }

    public void setMEnterActionTime(long time) {
        mEnterActionTime = time;
    }

    /** Forgets the room: its info, seats, members and the flags of the room screen. */
    public void resetRoomState(Boolean keepMinimize) {
        roomInfo = null;
        visitorRole = 0;
        roomOwner = null;
        micQueue.clear();
        roomMembers.clear();
        memberComeQueue.clear();
        microCharmInfoMap.clear();
        shieldUidList.clear();
        cachedRooms.clear();
        myMember = null;
        selfInfo = null;
        receiveWsMessage = false;
        inRoom = false;
        releasing = false;
        roomLoading = false;
        charmTimestamps = 0;
        selfCloseMic = false;
        entranceShown = false;
        selfComeIn = false;
        mJoinedRoomFlag = 0;
        if (keepMinimize == null || !keepMinimize) minimize = false;
    }

    public Set<Integer> getHiddenMicPositions() {
        return hiddenMicPositions;
    }

    /** Mic-queue mode: the room makes plain members apply for a seat (applyMicrophone 1). */
    public boolean getWheatRowMode() {
        RoomInfo info = roomInfo;
        return info != null && info.getApplyMicrophone() == 1;
    }

    /** Invite mode: the room shows mic-apply messages, so newcomers get an invite-to-mic entry line. */
    public boolean isInviteMode() {
        RoomInfo info = roomInfo;
        return info != null && info.getIsApplyMicrophoneMsg() == 1;
    }

    /** The user left the mic: a mic they had closed themselves no longer applies. */
    public void refreshRoomMode() {
        selfCloseMic = false;
    }

    public boolean getWaitingEntry() {
        return waitingEntry;
    }

    public void setWaitingEntry(boolean waitingEntry) {
        this.waitingEntry = waitingEntry;
    }

    private static long toUid(String account) {
        try {
            return account == null ? 0L : Long.parseLong(account.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
