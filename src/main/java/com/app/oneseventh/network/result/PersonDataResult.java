/*
 * Holds a member's profile from a response: ids, nickname, avatar URL, slogan, clock and vote
 * values, introduction, coach fields and isfirst. Gson maps member_id, avatar_url and coach_id
 * through annotations; the other keys match field names. Accessors only read and write fields.
 */
package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

public class PersonDataResult  {
    @SerializedName("member_id")
    String memberId;
    String nickname;
    @SerializedName("avatar_url")
    String avatarUrl;
    String slogan;
    /**
     * clock and vote are the Strings received; parse them before numeric use.
     */
    String clock;
    String vote;
    String introduction;
    @SerializedName("coach_id")
    String coachId;
    /**
     * isCoach is a String while isfirst is an int, so callers test the two flags in different
     * ways.
     */
    String isCoach;
    /**
     * A primitive int, so a missing isfirst key leaves it at 0 rather than null.
     */
    int isfirst;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getClock() {
        return clock;
    }

    public void setClock(String clock) {
        this.clock = clock;
    }

    public String getVote() {
        return vote;
    }

    public void setVote(String vote) {
        this.vote = vote;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIsCoach() {
        return isCoach;
    }

    public void setIsCoach(String isCoach) {
        this.isCoach = isCoach;
    }

    public String getCoachId() {
        return coachId;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public int getIsfirst() {
        return isfirst;
    }

    public void setIsfirst(int isfirst) {
        this.isfirst = isfirst;
    }
}
