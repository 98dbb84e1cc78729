/*
 * Carries one set of values as a Serializable bean: identifiers, nicknames, picture and image
 * strings, several key/bucket string pairs, a few ints and one flag, each with its own getter and
 * setter. Unlike the other classes in this package it does not extend BaseData. It holds only
 * Strings, ints and a boolean, so Java serialization can write every field. No method validates or
 * derives anything, and values come back exactly as set.
 */
package music.duetin.dongting.transport;

import java.io.Serializable;

public class SingData implements Serializable {

    private int greetId;

    private String myNick;
    private String userNick;

    private String myPic;
    private String userPic;

    private String describe;

    private String imageUrl;

    /**
     * Four key/bucket pairs follow (aacKey2/aacBucket2, ruleFileKey/ruleFieBucket,
     * lyricsKey/lyricsBucket, aacKey/aacBucket); each half has its own setter and nothing ties the
     * halves together, so set both fields of a pair before reading either.
     */
    private String aacKey2;
    private String aacBucket2;

    private String ruleFileKey;
    /**
     * The accessor names repeat this spelling, so renaming the field means renaming
     * getRuleFieBucket and setRuleFieBucket as well.
     */
    private String ruleFieBucket;

    private String lyricsKey;
    private String lyricsBucket;

    private String aacKey;
    private String aacBucket;

    private int partTo;

    private int musicId;

    /**
     * Stored as a plain int with no unit or range enforced here; negative values pass through
     * unchanged.
     */
    private int trimTime;

    /**
     * The accessors for this flag are isAlone and setAlone, so JavaBeans tools see it as a
     * property named alone rather than isAlone.
     */
    private boolean isAlone;
    private int partId;

    private String musicName;

    public int getGreetId() {
        return greetId;
    }

    public void setGreetId(int greetId) {
        this.greetId = greetId;
    }

    public int getTrimTime() {
        return trimTime;
    }

    public void setTrimTime(int trimTime) {
        this.trimTime = trimTime;
    }

    public int getMusicId() {
        return musicId;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public int getPartTo() {
        return partTo;
    }

    public void setPartTo(int partTo) {
        this.partTo = partTo;
    }

    public String getAacBucket() {
        return aacBucket;
    }

    public void setAacBucket(String aacBucket) {
        this.aacBucket = aacBucket;
    }

    public String getLyricsBucket() {
        return lyricsBucket;
    }

    public void setLyricsBucket(String lyricsBucket) {
        this.lyricsBucket = lyricsBucket;
    }

    public String getRuleFieBucket() {
        return ruleFieBucket;
    }

    public void setRuleFieBucket(String ruleFieBucket) {
        this.ruleFieBucket = ruleFieBucket;
    }

    public String getAacKey() {
        return aacKey;
    }

    public void setAacKey(String aacKey) {
        this.aacKey = aacKey;
    }

    public String getLyricsKey() {
        return lyricsKey;
    }

    public void setLyricsKey(String lyricsKey) {
        this.lyricsKey = lyricsKey;
    }

    public String getRuleFileKey() {
        return ruleFileKey;
    }

    public void setRuleFileKey(String ruleFileKey) {
        this.ruleFileKey = ruleFileKey;
    }

    public String getAacBucket2() {
        return aacBucket2;
    }

    public void setAacBucket2(String aacBucket2) {
        this.aacBucket2 = aacBucket2;
    }

    public String getAacKey2() {
        return aacKey2;
    }

    public void setAacKey2(String aacKey2) {
        this.aacKey2 = aacKey2;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getMyPic() {
        return myPic;
    }

    public void setMyPic(String myPic) {
        this.myPic = myPic;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getMyNick() {
        return myNick;
    }

    public void setMyNick(String myNick) {
        this.myNick = myNick;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public boolean isAlone() {
        return isAlone;
    }

    public void setAlone(boolean alone) {
        isAlone = alone;
    }

    public int getPartId() {
        return partId;
    }

    public void setPartId(int partId) {
        this.partId = partId;
    }
}
