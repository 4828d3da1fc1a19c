/*
 * RoomInfo holds the state of one room as the client sees it, from title, owner, background art
 * and seat settings to game permissions, audio settings and an optional live-stream block. It
 * extends BaseUserInfo, so the room also passes as a user-style record: getUserUid returns the
 * room uid, and avatar and erbanNo are handled through inherited accessors. Most accessors return
 * fields as stored. A few normalise values: nullable codes become 0, an int flag becomes a
 * boolean, and the entry-message level depends on the visitor's role. The class implements
 * Parcelable by writing a fixed sequence of fields that the Parcel constructor reads back in
 * exactly the same order. The nested LiveInfo and its LiveMatch travel inside that parcel through
 * Java serialization.
 */
package com.lannolio.lite.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.lannolio.lite.commom.base.StringExtKtKt;
import com.lannolio.star.user.model.BaseUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only the fields listed in writeToParcel survive a Parcel round trip. Every other field comes
 * back as its declared initial value on the receiving side.
 */
public class RoomInfo extends BaseUserInfo implements Parcelable {
  public String title;
  /**
   * Boxed, so it stays null until setUid or a data binding fills it. getUid and getUserUid can
   * return null, but writeToParcel unboxes it with writeLong, so it must be set before the object
   * is parcelled.
   */
  Long uid;//房主uid
  protected long roomId; //房间id
  public int charmOpen; //魅力值显示/隐藏(0/1)
  protected int type;//房间类型(1-浪漫聊天厅,2-用户自由组队房间)
  /**
   * The Parcel constructor always replaces this with a new ArrayList and fills it from the parcel,
   * so a received instance never shares a list with the sender.
   */
  protected List<Integer> hideFace;//房间隐藏的麦序
  protected String roomNotice;//房间详情
  protected String roomDesc;//房间详情
  /**
   * 房间背景图(小图)
   */
  protected String backPic;
  /**
   * 房间背景图(大图)
   */
  protected String backPicUrl;
  /**
   * 背景svg url
   */
  protected String backSvgaUrl;

  /**
   * 房间座位数
   */
  protected Integer micNumber;

  /**
   * 麦上主题id
   */
  protected int micThemeId;

  /**
   * 麦上主题名称
   */
  protected String themeType;
  /**
   * 房主（县令）信息
   */
  protected RoomMember owner;

  /**
   * 头像
   */
  protected String userAvatar;
  /**
   * 房间存在的天数
   */
  protected int roomFans;
  /**
   * 送出的个数（当前只有暴击礼物才拼）
   */
  protected int sendUidNum;
  /**
   * 房间里用户数
   */
  protected int userInroomNum;
  /**
   * 房间玩法信息
   */
  protected String playInfo;
  /**
   * 显示礼物特效
   */
  protected int giftEffectSwitch;
  /**
   * 公屏开关
   */
  protected int publicChatSwitch;

  /**
   * 清屏特权
   */
  private int clearScreenFlag;


  /**
   * 听筒设置  0：没设置  1：扬声器  2：听筒
   */
  protected int audioLevel;
  /**
   * 是否有效，手动点击退房type为3
   */
  protected boolean valid;
  /**
   * 管理员状态：0 普通用户，1管理员，2即管理员又申请上麦
   */
  protected int operatorStatus;
  /**
   * 房间声道 1 前置，2 后置 3扬声器，4 听筒
   */
  protected int audioChannel;

  /**
   * 房间密码
   */
  public String roomPwd;


  /**
   *   集结令 当前是否被收藏
   */
  protected int collectRoomStatus;

  /**
   * 房间最近7天流水
   */
  protected Long roomWeekFlow;
  /**
   * 申请上麦
   */
  protected int applyMicrophone;
  /**
   * The getter and setter hand out and keep the same list instance, so changes made by a caller
   * show up here. This list is not written to the Parcel.
   */
  protected List<Long> applyMicrophoneList;
  /**
   * 上麦是否发送消息  0发  1不发
   */
  protected int isApplyMicrophoneMsg;

  /**
   * 访客在房间的身份
   */
  protected int visitorRole;
  /**
   * 心跳链接携带的参数,标识专属标签,马甲等Key
   */
  private String rankCode;
  /**
   * 心跳链接携带的参数,标识专属活动Key
   */
  private String activityCode;
  /**
   * 操作者
   */
  private String operator;
  /**
   * Nullable on purpose. Null means no level was supplied, and getEntryMsgLevel then falls back to
   * 1 instead of unboxing null.
   */
  private Integer entryMsgLevel;

  /**
   * Starts at 0 and is not parcelled, so a received instance always reports 0 here.
   */
  protected int qqtAudioSwitch = 0;//是否开启原声音乐

  /**
   * 代表是中文还是英文/阿拉伯
   */
  protected String roomTag;
  /**
   * The English and Arabic variants sit beside roomTag, and getRoomTag passes all three to
   * fetchTextByLanguage, which chooses the text to return.
   */
  protected String roomEnTag;
  protected String roomArTag;
  public int tagId;
  public String tagPict;

  public Integer carromGameAuth;
  private Integer gameId;
  /**
   * Stored separately from roomPwd and never derived from it. isHasRoomPassword returns this flag,
   * while hasRoomPwd checks the password text itself.
   */
  private boolean hasRoomPassword;
  public Integer ludoGameAuth;
  private String privateMapKey;
  public Integer roomToolsAuth;
  private Integer roomType;
  public Integer smartGameAuth;
  public Integer smartGuessFlag;
  public Integer unoGameAuth;
  public Integer vsAuth;
  /**
   * These two initial values apply to every new instance, including ones built from a Parcel,
   * because neither field is written to or read from the parcel.
   */
  private Integer agoraScenario = 3;
  private Integer allowPlayGame = -1;
  protected int giftCardSwitch;
  protected int officeUser;
  protected String experienceAvatar;
  protected String agoraToken;
  protected String charmAvatar;
  public int onlineNum;
  public int serverRedenvelopeSwitch;
  private String createTimeStr;
  private String releaseTimeStr;
  private int inFamily;
  /**
   * Three states: TRUE, FALSE, or null when no value was supplied. isLiveRoomVisible folds null
   * into false, while getLiveRoomVisible keeps the null.
   */
  private Boolean liveRoomVisible;
  private Long liveId;
  /**
   * Carried across the Parcel through writeSerializable and readSerializable, so LiveInfo and
   * everything it references must stay Serializable.
   */
  private LiveInfo liveInfo;

  public String getActivityCode() {
    return activityCode;
  }

  public Integer getAgoraScenario() {
    return agoraScenario;
  }

  public String getAgoraToken() {
    return agoraToken;
  }

  public Integer getAllowPlayGame() {
    return allowPlayGame;
  }

  public int getApplyMicrophone() {
    return applyMicrophone;
  }

  public List<Long> getApplyMicrophoneList() {
    return applyMicrophoneList;
  }

  public int getAudioChannel() {
    return audioChannel;
  }

  public int getAudioLevel() {
    return audioLevel;
  }

  public String getBackPic() {
    return backPic;
  }

  public String getBackPicUrl() {
    return backPicUrl;
  }

  public String getBackSvgaUrl() {
    return backSvgaUrl;
  }

  public Integer getCarromGameAuth() {
    return carromGameAuth;
  }

  public String getCharmAvatar() {
    return charmAvatar;
  }

  public int getCharmOpen() {
    return charmOpen;
  }

  public int getClearScreenFlag() {
    return clearScreenFlag;
  }

  /**
   * The stored field is an int, but only the value 1 counts as collected. For example, 1 gives
   * true, while 0 or 2 give false. The setter still takes the raw int.
   */
  public boolean getCollectRoomStatus() {
    return collectRoomStatus==1;
  }

  public String getCreateTimeStr() {
    return createTimeStr;
  }

  /**
   * 1: 所有人（默认），2：仅房管+房主，3：仅房主，4：不显示
   */
  public int getEntryMsgLevel() {
    // Only visitors whose role is 1 or 2 get the stored level; every other role is treated as
    // level 1. For example, role 2 with entryMsgLevel 3 returns 3, role 1 with a null level
    // returns 1, and role 0 with level 4 returns 1. The null check comes first because returning a
    // null Integer as int would throw.
    if (getVisitorRole()==2||getVisitorRole()==1) {
      if (entryMsgLevel==null){
        return 1;
      }else {
        return entryMsgLevel;
      }
    }
    //其他人按正常弹
    return 1;
  }

  public String getExperienceAvatar() {
    return experienceAvatar;
  }

  public Integer getGameId() {
    // Null becomes 0 here, so callers can compare the value without a null check. Use
    // getGameIdNullAble when "not set" has to be told apart from 0.
    return gameId==null ? 0:gameId;
  }

  /**
   * Returns the raw field, which may be null.
   */
  public Integer getGameIdNullAble(){
    return gameId;
  }

  public int getGiftCardSwitch() {
    return giftCardSwitch;
  }

  public int getGiftEffectSwitch() {
    return giftEffectSwitch;
  }

  public List<Integer> getHideFace() {
    return hideFace;
  }

  public int getInFamily() {
    return inFamily;
  }

  public int getIsApplyMicrophoneMsg() {
    return isApplyMicrophoneMsg;
  }

  public Long getLiveId() {
    return liveId;
  }

  public LiveInfo getLiveInfo() {return  liveInfo;}

  public Boolean getLiveRoomVisible() {
    return liveRoomVisible;
  }

  public Integer getLudoGameAuth() {
    return ludoGameAuth;
  }

  public Integer getMicNumber() {
    return micNumber;
  }

  public int getMicThemeId() {
    return micThemeId;
  }

  /**
   * Builds the text by string concatenation, so 25 becomes "25" and 0 becomes "0". getOnlineNumInt
   * returns the same count as a number.
   */
  public String getOnlineNum() {
    return onlineNum+"";
  }

  public int getOnlineNumInt(){
    return onlineNum;
  }

  public String getOperator() {
    return operator;
  }

  public RoomMember getOwner() {
    return owner;
  }

  public String getPlayInfo() {
    return playInfo;
  }

  public String getPrivateMapKey() {
    return privateMapKey;
  }

  public int getPublicChatSwitch() {
    return publicChatSwitch;
  }

  public int getQqtAudioSwitch() {
    return qqtAudioSwitch;
  }

  public String getRankCode() {
    return rankCode;
  }

  public String getReleaseTimeStr() {
    return releaseTimeStr;
  }

  public String getRoomArTag() {
    return roomArTag;
  }

  public String getRoomDesc() {
    return roomDesc;
  }

  public String getRoomEnTag() {
    return roomEnTag;
  }

  public int getRoomFans() {
    return roomFans;
  }

  public long getRoomId() {
    return roomId;
  }

  public String getRoomNotice() {
    return roomNotice;
  }

  public String getRoomPwd() {
    return roomPwd;
  }

  public String getRoomTag() {
    // The chosen text comes from fetchTextByLanguage, fed with the three stored variants. The
    // roomTag field itself is never changed by this call, and it is the field that gets parcelled
    // and printed.
    return StringExtKtKt.fetchTextByLanguage(roomTag,roomEnTag,roomArTag);
  }

  public Integer getRoomToolsAuth() {
    return roomToolsAuth;
  }

  public Integer getRoomType() {
    // Same pattern as getGameId: null maps to 0, and getRoomTypeNullAble keeps the raw value.
    return  roomType ==null ? 0 : roomType;
  }
  public Integer getRoomTypeNullAble(){
    return roomType;
  }

  public Long getRoomWeekFlow() {
    return roomWeekFlow;
  }

  public int getSendUidNum() {
    return sendUidNum;
  }

  public int getServerRedenvelopeSwitch() {
    return serverRedenvelopeSwitch;
  }

  public Integer getSmartGameAuth() {
    return smartGameAuth;
  }

  public Integer getSmartGuessFlag() {
    return smartGuessFlag;
  }

  public int getTagId() {
    return tagId;
  }

  public String getThemeType() {
    return themeType;
  }

  public String getTitle() {
    return title;
  }

  public int getType() {
    return type;
  }

  public Long getUid() {
    return uid;
  }

  public Integer getUnoGameAuth() {
    return unoGameAuth;
  }

  public String getUserAvatar() {
    return userAvatar;
  }

  public int getUserInroomNum() {
    return userInroomNum;
  }

  /**
   * Overrides the base user id with the room uid, so code that treats this object as a
   * BaseUserInfo gets this value. It is null until uid is set.
   */
  @Nullable @Override
  public Long getUserUid() {
    return getUid();
  }

  public int getVisitorRole() {
    return visitorRole;
  }

  public Integer getVsAuth() {
    return vsAuth;
  }

  public boolean hasRoomPwd() {
    // True only when roomPwd holds at least one character. Null and "" both give false. This is
    // computed from the text, unlike isHasRoomPassword.
    return !TextUtils.isEmpty(roomPwd);
  }

  public boolean isHasRoomPassword() {
    return hasRoomPassword;
  }

  public boolean isLiveRoomVisible(){
    // Compares against Boolean.TRUE, so a null field gives false instead of throwing during
    // unboxing.
    return Boolean.TRUE.equals(liveRoomVisible);
  }

  public boolean isValid() {
    return valid;
  }

  public void setActivityCode(String activityCode) {
    this.activityCode = activityCode;
  }

  public void setAgoraScenario(Integer agoraScenario) {
    this.agoraScenario = agoraScenario;
  }

  public void setAgoraToken(String agoraToken) {
    this.agoraToken = agoraToken;
  }

  public void setAllowPlayGame(Integer allowPlayGame) {
    this.allowPlayGame = allowPlayGame;
  }

  public void setApplyMicrophone(int applyMicrophone) {
    this.applyMicrophone = applyMicrophone;
  }

  public void setApplyMicrophoneList(List<Long> applyMicrophoneList) {
    this.applyMicrophoneList = applyMicrophoneList;
  }

  public void setAudioChannel(int audioChannel) {
    this.audioChannel = audioChannel;
  }

  public void setAudioLevel(int audioLevel) {
    this.audioLevel = audioLevel;
  }

  public void setBackPic(String backPic) {
    this.backPic = backPic;
  }

  public void setBackPicUrl(String backPicUrl) {
    this.backPicUrl = backPicUrl;
  }

  public void setBackSvgaUrl(String backSvgaUrl) {
    this.backSvgaUrl = backSvgaUrl;
  }

  public void setCarromGameAuth(Integer carromGameAuth) {
    this.carromGameAuth = carromGameAuth;
  }


  public void setCharmOpen(int charmOpen) {
    this.charmOpen = charmOpen;
  }

  public void setClearScreenFlag(int clearScreenFlag) {
    this.clearScreenFlag = clearScreenFlag;
  }

  public void setCollectRoomStatus(int collectRoomStatus) {
    this.collectRoomStatus = collectRoomStatus;
  }

  public void setCreateTimeStr(String createTimeStr) {
    this.createTimeStr = createTimeStr;
  }

  public void setEntryMsgLevel(Integer entryMsgLevel) {
    this.entryMsgLevel = entryMsgLevel;
  }

  public void setExperienceAvatar(String experienceAvatar) {
    this.experienceAvatar = experienceAvatar;
  }

  public void setGameId(Integer gameId) {
    this.gameId = gameId;
  }

  public void setGiftCardSwitch(int giftCardSwitch) {
    this.giftCardSwitch = giftCardSwitch;
  }

  public void setGiftEffectSwitch(int giftEffectSwitch) {
    this.giftEffectSwitch = giftEffectSwitch;
  }

  public void setHasRoomPassword(boolean hasRoomPassword) {
    this.hasRoomPassword = hasRoomPassword;
  }

  public void setHideFace(List<Integer> hideFace) {
    this.hideFace = hideFace;
  }

  public void setInFamily(int inFamily) {
    this.inFamily = inFamily;
  }

  public void setIsApplyMicrophoneMsg(int isApplyMicrophoneMsg) {
    this.isApplyMicrophoneMsg = isApplyMicrophoneMsg;
  }

  public void setLiveId(Long liveId) {
    this.liveId = liveId;
  }

  public void setLiveInfo(LiveInfo liveInfo) {
    this.liveInfo = liveInfo;
  }

  public void setLiveRoomVisible(Boolean liveRoomVisible) {
    this.liveRoomVisible = liveRoomVisible;
  }

  public void setLudoGameAuth(Integer ludoGameAuth) {
    this.ludoGameAuth = ludoGameAuth;
  }

  public void setMicNumber(Integer micNumber) {
    this.micNumber = micNumber;
  }

  public void setMicThemeId(int micThemeId) {
    this.micThemeId = micThemeId;
  }

  public void setOnlineNum(int onlineNum) {
    this.onlineNum = onlineNum;
  }

  public void setOperator(String operator) {
    this.operator = operator;
  }

  public void setOwner(RoomMember owner) {
    this.owner = owner;
  }

  public void setPlayInfo(String playInfo) {
    this.playInfo = playInfo;
  }

  public void setPrivateMapKey(String privateMapKey) {
    this.privateMapKey = privateMapKey;
  }

  public void setPublicChatSwitch(int publicChatSwitch) {
    this.publicChatSwitch = publicChatSwitch;
  }

  public void setQqtAudioSwitch(int qqtAudioSwitch) {
    this.qqtAudioSwitch = qqtAudioSwitch;
  }

  public void setRankCode(String rankCode) {
    this.rankCode = rankCode;
  }

  public void setReleaseTimeStr(String releaseTimeStr) {
    this.releaseTimeStr = releaseTimeStr;
  }

  public void setRoomArTag(String roomArTag) {
    this.roomArTag = roomArTag;
  }

  public void setRoomDesc(String roomDesc) {
    this.roomDesc = roomDesc;
  }

  public void setRoomEnTag(String roomEnTag) {
    this.roomEnTag = roomEnTag;
  }

  public void setRoomFans(int roomFans) {
    this.roomFans = roomFans;
  }

  public void setRoomId(long roomId) {
    this.roomId = roomId;
  }

  public void setRoomNotice(String roomNotice) {
    this.roomNotice = roomNotice;
  }

  public void setRoomPwd(String roomPwd) {
    this.roomPwd = roomPwd;
  }

  public void setRoomToolsAuth(Integer roomToolsAuth) {
    this.roomToolsAuth = roomToolsAuth;
  }

  public void setRoomType(Integer roomType) {
    this.roomType = roomType;
  }

  public void setRoomWeekFlow(Long roomWeekFlow) {
    this.roomWeekFlow = roomWeekFlow;
  }

  public void setSendUidNum(int sendUidNum) {
    this.sendUidNum = sendUidNum;
  }

  public void setSmartGameAuth(Integer smartGameAuth) {
    this.smartGameAuth = smartGameAuth;
  }

  public void setSmartGuessFlag(Integer smartGuessFlag) {
    this.smartGuessFlag = smartGuessFlag;
  }

  public void setTagId(int tagId) {
    this.tagId = tagId;
  }

  public void setThemeType(String themeType) {
    this.themeType = themeType;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType(int type) {
    this.type = type;
  }

  /**
   * Takes a primitive and autoboxes it into the Long field, so after this call uid is never null.
   */
  public void setUid(long uid) {
    this.uid = uid;
  }

  public void setUnoGameAuth(Integer unoGameAuth) {
    this.unoGameAuth = unoGameAuth;
  }

  public void setUserAvatar(String userAvatar) {
    this.userAvatar = userAvatar;
  }

  public void setUserInroomNum(int userInroomNum) {
    this.userInroomNum = userInroomNum;
  }

  public void setValid(boolean valid) {
    this.valid = valid;
  }

  public void setVisitorRole(int visitorRole) {
    this.visitorRole = visitorRole;
  }

  public void setVsAuth(Integer vsAuth) {
    this.vsAuth = vsAuth;
  }

  /**
   * Must be Serializable because RoomInfo writes it with writeSerializable instead of flattening
   * its fields into the Parcel.
   */
  public static class LiveInfo implements Serializable{
    private Long liveId;
    /**
     * LIVE_STREAM：普通语聊直播
     * LIVE_MATCH：赛事语聊直播
     */
    private String bizType;
    private String title;
    private String streamName;
    private String remoteRtcUid;
    private String rtcToken;
    private Integer agoraSource;
    private String streamStatus;
    private Long streamStartTime;
    private Long streamEndTime;
    private Long entryEndTime;
    private String preLivePosterUrl;
    private String postLivePosterUrl;
    /**
     * Serialized as part of LiveInfo, so LiveMatch must be Serializable as well. A
     * non-serializable value here would make the whole RoomInfo fail to parcel.
     */
    private LiveMatch match;

    public Integer getAgoraSource() {
      return agoraSource;
    }

    public String getBizType() {
      return bizType;
    }

    public Long getEntryEndTime() {
      return entryEndTime;
    }

    public Long getLiveId() {
      return liveId;
    }

    public LiveMatch getMatch() {
      return match;
    }

    public String getPostLivePosterUrl() {
      return postLivePosterUrl;
    }

    public String getPreLivePosterUrl() {
      return preLivePosterUrl;
    }

    public String getRemoteRtcUid() {
      return remoteRtcUid;
    }

    public String getRtcToken() {
      return rtcToken;
    }

    public Long getStreamEndTime() {
      return streamEndTime;
    }

    public String getStreamName() {
      return streamName;
    }

    public Long getStreamStartTime() {
      return streamStartTime;
    }

    public String getStreamStatus() {
      return streamStatus;
    }

    public String getTitle() {
      return title;
    }

    public void setAgoraSource(Integer agoraSource) {
      this.agoraSource = agoraSource;
    }

    public void setBizType(String bizType) {
      this.bizType = bizType;
    }

    public void setEntryEndTime(Long entryEndTime) {
      this.entryEndTime = entryEndTime;
    }

    public void setLiveId(Long liveId) {
      this.liveId = liveId;
    }

    public void setMatch(LiveMatch match) {
      this.match = match;
    }

    public void setPostLivePosterUrl(String postLivePosterUrl) {
      this.postLivePosterUrl = postLivePosterUrl;
    }

    public void setPreLivePosterUrl(String preLivePosterUrl) {
      this.preLivePosterUrl = preLivePosterUrl;
    }

    public void setRemoteRtcUid(String remoteRtcUid) {
      this.remoteRtcUid = remoteRtcUid;
    }

    public void setRtcToken(String rtcToken) {
      this.rtcToken = rtcToken;
    }

    public void setStreamEndTime(Long streamEndTime) {
      this.streamEndTime = streamEndTime;
    }

    public void setStreamName(String streamName) {
      this.streamName = streamName;
    }

    public void setStreamStartTime(Long streamStartTime) {
      this.streamStartTime = streamStartTime;
    }

    public void setStreamStatus(String streamStatus) {
      this.streamStatus = streamStatus;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    @Override
    public String toString() {
      // Prints each field in order and calls the nested match's toString, so the output contains
      // the LiveMatch details too.
      return "LiveInfo{" +
          "liveId=" + liveId +
          ", bizType='" + bizType + '\'' +
          ", title='" + title + '\'' +
          ", streamName='" + streamName + '\'' +
          ", remoteRtcUid='" + remoteRtcUid + '\'' +
          ", rtcToken='" + rtcToken + '\'' +
          ", agoraSource=" + agoraSource +
          ", streamStatus='" + streamStatus + '\'' +
          ", streamStartTime=" + streamStartTime +
          ", streamEndTime=" + streamEndTime +
          ", entryEndTime=" + entryEndTime +
          ", preLivePosterUrl='" + preLivePosterUrl + '\'' +
          ", postLivePosterUrl='" + postLivePosterUrl + '\'' +
          ", match=" + match +
          '}';
    }
  }

  /**
   * Holds the two teams' names and logos plus the match time range. It reaches the Parcel only
   * through the serialized LiveInfo that refers to it.
   */
  public static class LiveMatch implements Serializable {
    /**
     * 左边队伍名
     */
    private String leftTeamName;
    /**
     * 左边队伍logo
     */
    private String leftFlagUrl;
    /**
     * 右边队伍名
     */
    private String rightTeamName;
    /**
     * 右边队伍logo
     */
    private String rightFlagUrl;
    /**
     * 比赛开始时间
     */
    private Long matchStartTime;
    /**
     * 比赛结束时间
     */
    private Long matchEndTime;

    public String getLeftFlagUrl() {
      return leftFlagUrl;
    }

    public String getLeftTeamName() {
      return leftTeamName;
    }

    public Long getMatchEndTime() {
      return matchEndTime;
    }

    public Long getMatchStartTime() {
      return matchStartTime;
    }

    public String getRightFlagUrl() {
      return rightFlagUrl;
    }

    public String getRightTeamName() {
      return rightTeamName;
    }

    public void setLeftFlagUrl(String leftFlagUrl) {
      this.leftFlagUrl = leftFlagUrl;
    }

    public void setLeftTeamName(String leftTeamName) {
      this.leftTeamName = leftTeamName;
    }

    public void setMatchEndTime(Long matchEndTime) {
      this.matchEndTime = matchEndTime;
    }

    public void setMatchStartTime(Long matchStartTime) {
      this.matchStartTime = matchStartTime;
    }

    public void setRightFlagUrl(String rightFlagUrl) {
      this.rightFlagUrl = rightFlagUrl;
    }

    public void setRightTeamName(String rightTeamName) {
      this.rightTeamName = rightTeamName;
    }

    @Override
    public String toString() {
      return "LiveMatch{" +
          "leftTeamName='" + leftTeamName + '\'' +
          ", leftFlagUrl='" + leftFlagUrl + '\'' +
          ", rightTeamName='" + rightTeamName + '\'' +
          ", rightFlagUrl='" + rightFlagUrl + '\'' +
          ", matchStartTime=" + matchStartTime +
          ", matchEndTime=" + matchEndTime +
          '}';
    }
  }
  /**
   * Gets erbanNo through the inherited getter, since that value is not a field of this class.
   * liveInfo prints through LiveInfo.toString, which also prints its match.
   */
  @Override public String toString() {
    return "RoomInfo{" +
        "giftCardSwitch=" + giftCardSwitch +
        ", uid=" + uid +
        ", roomId=" + roomId +
        ", charmOpen=" + charmOpen +
        ", type=" + type +
        ", backPic='" + backPic + '\'' +
        ", backPicUrl='" + backPicUrl + '\'' +
        ", backSvgaUrl='" + backSvgaUrl + '\'' +
        ", micNumber=" + micNumber +
        ", micThemeId=" + micThemeId +
        ", themeType='" + themeType + '\'' +
        ", owner=" + owner +
        ", userInroomNum=" + userInroomNum +
        ", playInfo='" + playInfo + '\'' +
        ", giftEffectSwitch=" + giftEffectSwitch +
        ", publicChatSwitch=" + publicChatSwitch +
        ", audioLevel=" + audioLevel +
        ", collectRoomStatus=" + collectRoomStatus +
        ", roomWeekFlow=" + roomWeekFlow +
        ", applyMicrophone=" + applyMicrophone +
        ", isApplyMicrophoneMsg=" + isApplyMicrophoneMsg +
        ", visitorRole=" + visitorRole +
        ", qqtAudioSwitch=" + qqtAudioSwitch +
        ", clearScreenFlag=" + clearScreenFlag +
        ", rankCode='" + rankCode + '\'' +
        ", activityCode='" + activityCode + '\'' +
        ", operator='" + operator + '\'' +
        ", entryMsgLevel=" + entryMsgLevel +
        ", operatorStatus=" + operatorStatus +
        ", audioChannel=" + audioChannel +
        ", erbanNo=" + getErbanNo() +
        ", roomTag='" + roomTag + '\'' +
        ", roomEnTag='" + roomEnTag + '\'' +
        ", roomArTag='" + roomArTag + '\'' +
        ", onlineNum=" + onlineNum +
        ", serverRedenvelopeSwitch=" + serverRedenvelopeSwitch +
        ", ludoGameAuth=" + ludoGameAuth +
        ", vsAuth=" + vsAuth +
        ", officeUser=" + officeUser +
        ", agoraScenario=" + agoraScenario +
        ", inFamily=" + inFamily +
        ", liveRoomVisible=" + liveRoomVisible +
        ", liveId=" + liveId +
        ", liveInfo=" + liveInfo +
        '}';
  }

  /**
   * Needed explicitly because declaring RoomInfo(Parcel) removes the implicit no-arg constructor.
   * It leaves every field at its declared initial value.
   */
  public RoomInfo() {
  }

  /**
   * Returns 0 because nothing written here is a file descriptor.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * The order of writes here is the wire format. Each line must match the read at the same
   * position in RoomInfo(Parcel). Inserting, removing or reordering a field on one side only
   * shifts every later read and breaks decoding.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.giftCardSwitch);
    // Unboxed with writeLong, so a null uid fails at this point. It is read back with readLong.
    dest.writeLong(this.uid);
    dest.writeInt(this.officeUser);
    dest.writeLong(this.roomId);
    dest.writeString(this.title);
    dest.writeString(this.getUniqueId());
    dest.writeInt(this.charmOpen);
    dest.writeInt(this.type);
    // Uses the generic list writer, which tags each element with its type. The reader passes the
    // Integer class loader to turn the elements back into Integers.
    dest.writeList(this.hideFace);
    dest.writeString(this.roomNotice);
    dest.writeString(this.roomDesc);
    dest.writeString(this.backPic);
    dest.writeString(this.backPicUrl);
    // The avatar belongs to the base class, so it goes through getAvatar here and comes back
    // through setAvatar at the same position in the reader.
    dest.writeString(this.getAvatar());
    dest.writeString(this.userAvatar);
    dest.writeInt(this.roomFans);
    dest.writeInt(this.sendUidNum);
    dest.writeInt(this.userInroomNum);
    dest.writeString(this.playInfo);
    dest.writeInt(this.giftEffectSwitch);
    dest.writeInt(this.publicChatSwitch);
    dest.writeInt(this.audioLevel);
    // A boolean goes out as a single byte, 1 for true and 0 for false. The reader treats any
    // non-zero byte as true.
    dest.writeByte(this.valid ? (byte) 1 : (byte) 0);
    dest.writeInt(this.operatorStatus);
    dest.writeInt(this.audioChannel);
    // Inherited value, written as a long and restored with setErbanNo.
    dest.writeLong(getErbanNo());
    dest.writeString(this.roomPwd);
    dest.writeString(this.agoraToken);
    dest.writeString(this.roomTag);
    dest.writeString(this.roomEnTag);
    dest.writeString(this.roomArTag);
    dest.writeInt(this.tagId);
    dest.writeString(this.tagPict);
    dest.writeString(this.experienceAvatar);
    dest.writeString(this.charmAvatar);
    dest.writeInt(this.onlineNum);
    dest.writeInt(this.serverRedenvelopeSwitch);
    dest.writeString(this.createTimeStr);
    dest.writeString(this.releaseTimeStr);
    dest.writeString(this.operator);
    dest.writeInt(this.inFamily);
    // writeValue is used for these two boxed fields because it records the type and keeps null. A
    // writeInt or writeLong call would unbox them and fail on null.
    dest.writeValue(this.liveRoomVisible);
    dest.writeValue(this.liveId);
    // The nested LiveInfo, with its LiveMatch, goes through Java serialization. A null liveInfo is
    // written and read back as null.
    dest.writeSerializable(this.liveInfo);
  }

  /**
   * Reads back the exact field sequence that writeToParcel wrote, so the two methods must change
   * together. Fields that are not read keep their declared initial values, such as agoraScenario 3
   * and allowPlayGame -1.
   */
  public RoomInfo(Parcel in) {
    this.giftCardSwitch = in.readInt();
    this.uid = in.readLong();
    this.officeUser = in.readInt();
    this.roomId = in.readLong();
    this.title = in.readString();
    // unique id written by writeToParcel; skipped to keep the read order in step
    in.readString();
    this.charmOpen = in.readInt();
    this.type = in.readInt();
    // A fresh list is created first because readList appends into the list it is given instead of
    // returning a new one.
    this.hideFace = new ArrayList<Integer>();
    in.readList(this.hideFace, Integer.class.getClassLoader());
    this.roomNotice = in.readString();
    this.roomDesc = in.readString();
    this.backPic = in.readString();
    this.backPicUrl = in.readString();
    setAvatar(in.readString());
    this.userAvatar = in.readString();
    this.roomFans = in.readInt();
    this.sendUidNum = in.readInt();
    this.userInroomNum = in.readInt();
    this.playInfo = in.readString();
    this.giftEffectSwitch = in.readInt();
    this.publicChatSwitch = in.readInt();
    this.audioLevel = in.readInt();
    // Any non-zero byte counts as true, which matches the 1 or 0 written by writeToParcel.
    this.valid = in.readByte() != 0;
    this.operatorStatus = in.readInt();
    this.audioChannel = in.readInt();
    // Routed through the inherited setter because erbanNo is not a field of this class.
    setErbanNo(in.readLong());
    this.roomPwd = in.readString();
    this.agoraToken = in.readString();
    this.roomTag = in.readString();
    this.roomEnTag = in.readString();
    this.roomArTag = in.readString();
    this.tagId = in.readInt();
    this.tagPict = in.readString();
    this.experienceAvatar = in.readString();
    this.charmAvatar = in.readString();
    this.onlineNum = in.readInt();
    this.serverRedenvelopeSwitch = in.readInt();
    this.createTimeStr = in.readString();
    this.releaseTimeStr = in.readString();
    this.operator = in.readString();
    this.inFamily = in.readInt();
    // readValue returns an Object, so the cast restores the boxed type, and a null written by
    // writeValue comes back as null.
    this.liveRoomVisible = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.liveId = (Long) in.readValue(Long.class.getClassLoader());
    // The cast assumes the serialized object is a LiveInfo, which is what writeToParcel writes at
    // this position.
    this.liveInfo = (LiveInfo)in.readSerializable();
  }

  /**
   * The Parcelable contract requires this static CREATOR. createFromParcel hands the parcel to the
   * constructor above, which reads the fields in order.
   */
  public static final Creator<RoomInfo> CREATOR = new Creator<RoomInfo>() {
    @Override public RoomInfo createFromParcel(Parcel source) {
      return new RoomInfo(source);
    }

    // Used when an array of rooms is unparcelled. It only allocates the array, and every slot
    // starts as null.
    @Override public RoomInfo[] newArray(int size) {
      return new RoomInfo[size];
    }

  };
}
