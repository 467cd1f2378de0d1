/*
 * Holds one class entry decoded by Gson from a JSON object whose keys are the names in the
 * @SerializedName annotations. Every value is a public field and also has a getter and setter that
 * read and write that same field. String fields start as empty strings and the two lists start as
 * null, so a key the server leaves out keeps that default. Times, counts and flags stay as raw
 * strings, and nothing here parses or checks them.
 */
package com.zaldeto.arccustomerapp.model.classes;

import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so Gson uses the implicit no-argument one and the field
 * initializers run before decoding. There is no equals or hashCode either, so two entries with the
 * same ClassId are still different objects.
 */
public class ClassList {

    /**
     * Gson matches these keys exactly, including case. A Java field can be renamed freely as long
     * as its annotation keeps the server's key.
     */
    @SerializedName("ClassId")
    public String classId = "";
    @SerializedName("ClassName")
    public String className = "";
    @SerializedName("ClassImage")
    public String classImage = "";
    /**
     * Start and end times are kept in whatever text format the server sends. Any sorting or
     * comparing of times needs the caller to parse them first.
     */
    @SerializedName("StartTime")
    public String startTime = "";
    @SerializedName("EndTime")
    public String endTime = "";
    @SerializedName("MembershipId")
    public String membershipId  = "";
    @SerializedName("MembershipName")
    public String membershipName  = "";
    @SerializedName("MembershipImage")
    public String membershipImage = "";
    @SerializedName("SubscriptionId")
    public String subscriptionId = "";
    @SerializedName("SubscriptionMembershipId")
    public String subscriptionMembershipId = "";
    @SerializedName("SubscriptionMembershipName")
    public String subscriptionMembershipName = "";
    @SerializedName("UsePendingSession")
    public String usePendingSession = "";
    @SerializedName("ClassSessionType")
    public String classSessionType = "";
    /**
     * Capacity and enrolment arrive as text. Free seats such as "20" minus "12" giving 8 need both
     * parsed first. The default "" throws NumberFormatException in Integer.parseInt.
     */
    @SerializedName("TotalCapacity")
    public String totalCapacity = "";
    @SerializedName("TotalEnrolled")
    public String totalEnrolled = "";

    /**
     * pendingSlots has no annotation, so Gson reads it from a JSON key spelled exactly
     * "pendingSlots". Being a primitive int, it stays 0 when that key is missing or null.
     */
    public int getPendingSlots() {
        return pendingSlots;
    }

    public void setPendingSlots(int pendingSlots) {
        this.pendingSlots = pendingSlots;
    }

    /**
     * Declared after its accessors. Java allows a method body to refer to a field declared later
     * in the class.
     */
    public int pendingSlots = 0;

    public String getPendingSessionId() {
        return pendingSessionId;
    }

    public void setPendingSessionId(String pendingSessionId) {
        this.pendingSessionId = pendingSessionId;
    }

    /**
     * Defaults to "" rather than null. Callers should test for emptiness, not null, when the key
     * is absent.
     */
    @SerializedName("PendingSessionId")
    public String pendingSessionId = "";
    @SerializedName("ShowCancel")
    public String showCancel = "";
    @SerializedName("ShowBook")
    public String showBook = "";

    public String getIsCanceled() {
        return isCanceled;
    }

    public void setIsCanceled(String isCanceled) {
        this.isCanceled = isCanceled;
    }

    /**
     * Status flags such as this one, CanBook and IsBooked are compared as strings. Putting the
     * literal first in an equals call also copes with a JSON null stored here.
     */
    @SerializedName("IsCanceled")
    public String isCanceled = "";

    public String getCanBook() {
        return canBook;
    }

    public void setCanBook(String canBook) {
        this.canBook = canBook;
    }

    @SerializedName("CanBook")
    public String canBook = "";

    public String getIsBooked() {
        return isBooked;
    }

    public void setIsBooked(String isBooked) {
        this.isBooked = isBooked;
    }

    @SerializedName("IsBooked")
    public String isBooked = "";

    @SerializedName("Description")
    public String description = "";

    public String getTotalEnrolled() {
        return totalEnrolled;
    }

    public void setTotalEnrolled(String totalEnrolled) {
        this.totalEnrolled = totalEnrolled;
    }
    /**
     * Stays null when the Trainer key is absent, but becomes an empty list for an empty JSON
     * array. Code that iterates must handle both.
     */
    @SerializedName("Trainer")
    public List<LiveTrainerDO> trainer = null;
    /**
     * Follows the same null-versus-empty rule as the trainer list. Each element is a
     * PendingSession decoded from the PendingSession array.
     */
    @SerializedName("PendingSession")
    public List<PendingSession> pendingSession = null;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassImage() {
        return classImage;
    }

    public void setClassImage(String classImage) {
        this.classImage = classImage;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    public String getMembershipName() {
        return membershipName;
    }

    public void setMembershipName(String membershipName) {
        this.membershipName = membershipName;
    }

    public String getMembershipImage() {
        return membershipImage;
    }

    public void setMembershipImage(String membershipImage) {
        this.membershipImage = membershipImage;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getSubscriptionMembershipId() {
        return subscriptionMembershipId;
    }

    public void setSubscriptionMembershipId(String subscriptionMembershipId) {
        this.subscriptionMembershipId = subscriptionMembershipId;
    }

    public String getSubscriptionMembershipName() {
        return subscriptionMembershipName;
    }

    public void setSubscriptionMembershipName(String subscriptionMembershipName) {
        this.subscriptionMembershipName = subscriptionMembershipName;
    }

    public String getUsePendingSession() {
        return usePendingSession;
    }

    public void setUsePendingSession(String usePendingSession) {
        this.usePendingSession = usePendingSession;
    }

    public String getClassSessionType() {
        return classSessionType;
    }

    public void setClassSessionType(String classSessionType) {
        this.classSessionType = classSessionType;
    }

    public String getTotalCapacity() {
        return totalCapacity;
    }

    public void setTotalCapacity(String totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    public String getShowCancel() {
        return showCancel;
    }

    public void setShowCancel(String showCancel) {
        this.showCancel = showCancel;
    }

    public String getShowBook() {
        return showBook;
    }

    public void setShowBook(String showBook) {
        this.showBook = showBook;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this entry.
     * The setter likewise keeps the caller's list reference.
     */
    public List<LiveTrainerDO> getTrainer() {
        return trainer;
    }

    public void setTrainer(List<LiveTrainerDO> trainer) {
        this.trainer = trainer;
    }

    public List<PendingSession> getPendingSession() {
        return pendingSession;
    }

    public void setPendingSession(List<PendingSession> pendingSession) {
        this.pendingSession = pendingSession;
    }

}
