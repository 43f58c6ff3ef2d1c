/*
 * Flat model of a habit introduction response, holding title, description, a truename and avatar
 * URL, and the habit, coach and member ids, all as Strings. Gson maps h_title, h_description,
 * avatar_url and the three id keys through @SerializedName; about, truename and introduction use
 * their field names as keys. Accessors only copy values in and out.
 */
package com.app.oneseventh.network.result;

import com.google.gson.annotations.SerializedName;

public class HabitIntroductionResult {
    /**
     * about and introduction are separate keys, each read into its own field with no fallback
     * between them.
     */
    String about;
    @SerializedName("h_title")
    String hTitle;
    @SerializedName("h_description")
    String hDescription;
    String truename;
    @SerializedName("avatar_url")
    String avatarUrl;
    String introduction;
    @SerializedName("coach_id")
    String coachId;
    @SerializedName("habit_id")
    String habitId;
    /**
     * An absent key leaves any of these id fields null, since none has an initializer.
     */
    @SerializedName("member_id")
    String memberId;

    public String getHabitId() {
        return habitId;
    }

    public void setHabitId(String habitId) {
        this.habitId = habitId;
    }

    public String getCoachId() {
        return coachId;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public String gethTitle() {
        return hTitle;
    }

    public void sethTitle(String hTitle) {
        this.hTitle = hTitle;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String gethDescription() {
        return hDescription;
    }

    public void sethDescription(String hDescription) {
        this.hDescription = hDescription;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
