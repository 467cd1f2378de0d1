/*
 * Carries the per-customer settings and feature switches that Gson decodes from one JSON object.
 * Each value is a string read from the key named in its @SerializedName annotation, and the
 * getters and setters only read and write the matching public field. The defaults decide what
 * callers see when the server omits a key: many switches start at "1" or "0", some text fields at
 * "", and fields with no initializer at null. Nothing here parses, validates or links one field to
 * another, so what each value means and how it is compared is left to the callers.
 */
package com.zaldeto.arccustomerapp.model.generic;

import com.google.gson.annotations.SerializedName;

/**
 * With no declared constructor, Gson creates instances through the implicit no-argument one, so
 * every initializer below runs before JSON values are applied. A key present with JSON null still
 * overwrites a default with null.
 */
public class CheckList {

    /**
     * The Java name differs from the JSON key "TrainerId", and the same holds for otCategoryId and
     * "CategoryId". Both have no initializer and are null when the key is absent.
     */
    @SerializedName("TrainerId")
    public String otTrainerId;
    @SerializedName("CategoryId")
    public String otCategoryId;
    /**
     * This field name starts with a capital letter. Its setter assigns it without "this." because
     * the lowercase parameter is a different identifier, and Java names are case sensitive.
     */
    @SerializedName("CanTrackDirectly")
    public String CanTrackDirectly;

    /**
     * This key starts with a lowercase letter, unlike most keys here. Gson matching is case
     * sensitive, so keys such as "isCustomerBlocked", "isCenterActive", "willSubscriptionExpire",
     * "isYDmembership" and "isAccepted" must keep the server's exact spelling.
     */
    @SerializedName("isCustomerBlocked")
    public String isCustomerBlocked;
    /**
     * IsNewCustomer and IsPlansAvailable have no initializer. Their getters return null when the
     * server omits the key.
     */
    @SerializedName("IsNewCustomer")
    public String IsNewCustomer;
    @SerializedName("IsPlansAvailable")
    public String IsPlansAvailable;

    @SerializedName("IsPersonalized")
    public String isPersonalized;

    @SerializedName("ChatId")
    public String chatId;

    /**
     * The field this getter reads is declared much further down with default "1". Java lets
     * methods refer to fields declared later, so the order is only about reading.
     */
    public String getIsYoga() {
        return isYoga;
    }

    public void setIsYoga(String isYoga) {
        this.isYoga = isYoga;
    }

    /**
     * isSubscribed defaults to null, while isOnlineSubscribed below defaults to "". Code that
     * checks both has to handle a null in one and an empty string in the other.
     */
    @SerializedName("IsSubscribed")
    public String isSubscribed;

    public String getIsOnlineSubscribed() {
        return isOnlineSubscribed;
    }

    public void setIsOnlineSubscribed(String isOnlineSubscribed) {
        this.isOnlineSubscribed = isOnlineSubscribed;
    }

    @SerializedName("IsOnlineSubscribed")
    public String isOnlineSubscribed = "";

    public String getIsCenterActive() {
        return isCenterActive;
    }

    public void setIsCenterActive(String isCenterActive) {
        this.isCenterActive = isCenterActive;
    }

    /**
     * The Java name matches the key "isCenterActive" with its lowercase first letter. The value is
     * null when absent.
     */
    @SerializedName("isCenterActive")
    public String isCenterActive;

    public String getAllowOffers() {
        return allowOffers;
    }

    public void setAllowOffers(String allowOffers) {
        this.allowOffers = allowOffers;
    }

    /**
     * The JSON key is "IsOfferAllowed" even though the field and accessors say allowOffers.
     * Searching by key finds it only through this annotation.
     */
    @SerializedName("IsOfferAllowed")
    public String allowOffers;

    /**
     * blockedMsg starts as "", so an absent message shows as empty text rather than null.
     */
    @SerializedName("BlockedMsg")
    public String blockedMsg = "";

    public String getWillSubscriptionExpire() {
        return willSubscriptionExpire;
    }

    public void setWillSubscriptionExpire(String willSubscriptionExpire) {
        this.willSubscriptionExpire = willSubscriptionExpire;
    }

    @SerializedName("willSubscriptionExpire")
    public String willSubscriptionExpire;

    public String getIsYDmembership() {
        return isYDmembership;
    }

    public void setIsYDmembership(String isYDmembership) {
        this.isYDmembership = isYDmembership;
    }

    /**
     * No initializer, so the value is null until the server sends "isYDmembership".
     */
    @SerializedName("isYDmembership")
    public String isYDmembership;
    /**
     * showClasses maps the key "IsClassesAllowed" and has no default. Unlike the allowed-switches
     * that follow, it is null when absent.
     */
    @SerializedName("IsClassesAllowed")
    public String showClasses;
    /**
     * Each switch from here through IsCardioAllowed defaults to "1". A response that leaves out
     * one of these keys keeps that value.
     */
    @SerializedName("IsWOPlanAllowed")
    public String isWOPlanAllowed = "1";
    @SerializedName("IsDietPlanAllowed")
    public String isDietPlanAllowed = "1";
    @SerializedName("IsPRAllowed")
    public String isPRAllowed = "1";
    @SerializedName("IsQRTabAllowed")
    public String isQRTabAllowed = "1";
    @SerializedName("IsWeightTrainingAllowed")
    public String isWeightTrainingAllowed = "1";
    @SerializedName("IsCardioAllowed")
    public String isCardioAllowed = "1";
    /**
     * Defaults to "0", unlike the neighboring switches, when the key is missing.
     */
    @SerializedName("IsAutoCheckInAllowed")
    public String isAutoCheckInAllowed = "0";

    /**
     * The key "IsCommunityFeatureAllowed" is shortened in the Java name. Its accessors are the
     * last methods in the class.
     */
    @SerializedName("IsCommunityFeatureAllowed")
    public String isCommunityAllowed = "0";

    public String getIsPTTabAllowed() {
        return isPTTabAllowed;
    }

    public void setIsPTTabAllowed(String isPTTabAllowed) {
        this.isPTTabAllowed = isPTTabAllowed;
    }

    /**
     * Defaults to "1". It has its own accessors just above, while most switches in this group have
     * theirs further down.
     */
    @SerializedName("IsPTTabAllowed")
    public String isPTTabAllowed = "1";
    /**
     * The field name keeps the odd capital R, and so do its accessors getCanCReateWoPlan and
     * setCanCReateWoPlan. It is null when absent.
     */
    @SerializedName("CanCreateWorkoutPlan")
    public String canCReateWoPlan;
    @SerializedName("isAccepted")
    public String isAccepted = "";

    /**
     * The URL strings default to "" and are stored as sent, with no format check. Callers opening
     * one must handle the empty case.
     */
    @SerializedName("YDLTermsURL")
    public String yDLTermsURL = "";
    @SerializedName("FitnessCenterTermsUserURL")
    public String fitnessCenterTermsUserURL = "";

    @SerializedName("FitnessCenterPrivacyTermsURL")
    public String fitnessCenterPrivacyTermsURL = "";

    /**
     * The field allowTraffic maps the key "IsTrafficAllowed" and defaults to "1".
     */
    @SerializedName("IsTrafficAllowed")
    public String allowTraffic = "1";

    public String getTermsMessage() {
        return termsMessage;
    }

    public void setTermsMessage(String termsMessage) {
        this.termsMessage = termsMessage;
    }

    /**
     * TermsMessage and MultiGym default to "" when omitted.
     */
    @SerializedName("TermsMessage")
    public String termsMessage = "";

    @SerializedName("MultiGym")
    public String multiGym = "";

    @SerializedName("IsOnlineTrainingApp")
    public String IsOnlineTrainingApp = "";

    /**
     * The key "CanViewPARQForm" maps to viewParqForm, with default "0".
     */
    @SerializedName("CanViewPARQForm")
    public String viewParqForm = "0";

    @SerializedName("IsYoga")
    public String isYoga = "1";

    @SerializedName("AllowRecipes")
    public String allowRecipes = "1";

    /**
     * Defaults to "0" when the server does not send this key.
     */
    @SerializedName("RestrictScreenshot")
    public String restrictScreenshot = "0";


    /**
     * This field and CanViewPhysioForm have capitalized names, and their setters assign without
     * "this.". Both default to "0".
     */
    @SerializedName("IsCustomFormAvailable")
    public String IsCustomFormAvailable = "0";
    @SerializedName("CanViewPhysioForm")
    public String CanViewPhysioForm = "0";

    public String getAllowCourses() {
        return allowCourses;
    }

    public void setAllowCourses(String allowCourses) {
        this.allowCourses = allowCourses;
    }

    /**
     * Defaults to "0", so this switch is off unless the server sends another value.
     */
    @SerializedName("AllowCourses")
    public String allowCourses = "0";

    /**
     * Each of these display switches has its own default, "0" or "1", which applies only when the
     * key is missing.
     */
    @SerializedName("ShowBatchInfo")
    public String showBatchInfo = "0";
    @SerializedName("ShowAppointment")
    public String showAppointment = "1";
    @SerializedName("ShowWaterIntake")
    public String showWaterIntake = "1";
    @SerializedName("ShowMyActivities")
    public String showMyActivities = "0";

    /**
     * The chat and call switches from here through CanWhatsAppTrainer all default to "0".
     */
    @SerializedName("CanChat")
    public String canChat = "0";

    public String getCanUploadVideo() {
        return canUploadVideo;
    }

    public void setCanUploadVideo(String canUploadVideo) {
        this.canUploadVideo = canUploadVideo;
    }

    @SerializedName("CanUploadVideo")
    public String canUploadVideo = "0";

    /**
     * showWorkshop and showExerciseVolumeGraph both default to "1".
     */
    @SerializedName("ShowWorkshop")
    public String showWorkshop = "1";
    @SerializedName("CanCallTrainer")
    public String canCallTrainer = "0";

    @SerializedName("CanChatTrainer")
    public String canChatTrainer = "0";

    @SerializedName("CanWhatsAppTrainer")
    public String canWhatsAppTrainer = "0";

    @SerializedName("ShowExerciseVolumeGraph")
    public String showExerciseVolumeGraph = "1";

    public String getIsPaymentEnabled() {
        return isPaymentEnabled;
    }

    public void setIsPaymentEnabled(String isPaymentEnabled) {
        this.isPaymentEnabled = isPaymentEnabled;
    }

    /**
     * This key is written in upper snake case, unlike the rest, and must be spelled that way for
     * Gson to fill it. The default is "0".
     */
    @SerializedName("IS_PAYMENT_ENABLED")
    public String isPaymentEnabled = "0";

    public String getDropBoxAccessToken() {
        return dropBoxAccessToken;
    }

    public void setDropBoxAccessToken(String dropBoxAccessToken) {
        this.dropBoxAccessToken = dropBoxAccessToken;
    }

    /**
     * The key "DROPBOX_ACCESS_TOKEN" is read into a plain string, "" by default. The getter hands
     * back the stored value as it is.
     */
    @SerializedName("DROPBOX_ACCESS_TOKEN")
    public String dropBoxAccessToken = "";

    /**
     * Reads the capitalized field declared with the form switches above.
     */
    public String getCanViewPhysioForm() {
        return CanViewPhysioForm;
    }

    public void setCanViewPhysioForm(String canViewPhysioForm) {
        CanViewPhysioForm = canViewPhysioForm;
    }


    public String getShowExerciseVolumeGraph() {
        return showExerciseVolumeGraph;
    }

    public void setShowExerciseVolumeGraph(String showExerciseVolumeGraph) {
        this.showExerciseVolumeGraph = showExerciseVolumeGraph;
    }

    public String getCanWhatsAppTrainer() {
        return canWhatsAppTrainer;
    }

    public void setCanWhatsAppTrainer(String canWhatsAppTrainer) {
        this.canWhatsAppTrainer = canWhatsAppTrainer;
    }

    public String getCanChatTrainer() {
        return canChatTrainer;
    }

    public void setCanChatTrainer(String canChatTrainer) {
        this.canChatTrainer = canChatTrainer;
    }

    public String getCanCallTrainer() {
        return canCallTrainer;
    }

    public void setCanCallTrainer(String canCallTrainer) {
        this.canCallTrainer = canCallTrainer;
    }

    public String getShowWorkshop() {
        return showWorkshop;
    }

    public void setShowWorkshop(String showWorkshop) {
        this.showWorkshop = showWorkshop;
    }

    public String getCanChat() {
        return canChat;
    }

    public void setCanChat(String canChat) {
        this.canChat = canChat;
    }

    public String getAllowTraffic() {
        return allowTraffic;
    }

    public void setAllowTraffic(String allowTraffic) {
        this.allowTraffic = allowTraffic;
    }

    public String getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(String isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public String getShowClasses() {
        return showClasses;
    }

    public void setShowClasses(String showClasses) {
        this.showClasses = showClasses;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getIsPersonalized() {
        return isPersonalized;
    }

    public void setIsPersonalized(String isPersonalized) {
        this.isPersonalized = isPersonalized;
    }

    public String getBlockedMsg() {
        return blockedMsg;
    }

    public void setBlockedMsg(String blockedMsg) {
        this.blockedMsg = blockedMsg;
    }

    public String getAllowRecipes() {
        return allowRecipes;
    }

    public void setAllowRecipes(String allowRecipes) {
        this.allowRecipes = allowRecipes;
    }

    public String getIsCustomerBlocked() {
        return isCustomerBlocked;
    }

    public void setIsCustomerBlocked(String isCustomerBlocked) {
        this.isCustomerBlocked = isCustomerBlocked;
    }

    public String getOtTrainerId() {
        return otTrainerId;
    }

    public void setOtTrainerId(String otTrainerId) {
        this.otTrainerId = otTrainerId;
    }

    public String getOtCategoryId() {
        return otCategoryId;
    }

    public void setOtCategoryId(String otCategoryId) {
        this.otCategoryId = otCategoryId;
    }

    public String getRestrictScreenshot() {
        return restrictScreenshot;
    }

    public void setRestrictScreenshot(String restrictScreenshot) {
        this.restrictScreenshot = restrictScreenshot;
    }

    public String getIsCustomFormAvailable() {
        return IsCustomFormAvailable;
    }

    public void setIsCustomFormAvailable(String isCustomFormAvailable) {
        IsCustomFormAvailable = isCustomFormAvailable;
    }

    public String getShowMyActivities() {
        return showMyActivities;
    }

    public void setShowMyActivities(String showMyActivities) {
        this.showMyActivities = showMyActivities;
    }

    public String getShowWaterIntake() {
        return showWaterIntake;
    }

    public void setShowWaterIntake(String showWaterIntake) {
        this.showWaterIntake = showWaterIntake;
    }

    public String getShowAppointment() {
        return showAppointment;
    }

    public void setShowAppointment(String showAppointment) {
        this.showAppointment = showAppointment;
    }

    public String getShowBatchInfo() {
        return showBatchInfo;
    }

    public void setShowBatchInfo(String showBatchInfo) {
        this.showBatchInfo = showBatchInfo;
    }

    public String getViewParqForm() {
        return viewParqForm;
    }

    public void setViewParqForm(String viewParqForm) {
        this.viewParqForm = viewParqForm;
    }

    public String getIsOnlineTrainingApp() {
        return IsOnlineTrainingApp;
    }

    public void setIsOnlineTrainingApp(String isOnlineTrainingApp) {
        IsOnlineTrainingApp = isOnlineTrainingApp;
    }

    public String getMultiGym() {
        return multiGym;
    }

    public void setMultiGym(String multiGym) {
        this.multiGym = multiGym;
    }

    public String getIsAutoCheckInAllowed() {
        return isAutoCheckInAllowed;
    }

    public void setIsAutoCheckInAllowed(String isAutoCheckInAllowed) {
        this.isAutoCheckInAllowed = isAutoCheckInAllowed;
    }

    public String getIsCardioAllowed() {
        return isCardioAllowed;
    }

    public void setIsCardioAllowed(String isCardioAllowed) {
        this.isCardioAllowed = isCardioAllowed;
    }

    public String getIsWeightTrainingAllowed() {
        return isWeightTrainingAllowed;
    }

    public void setIsWeightTrainingAllowed(String isWeightTrainingAllowed) {
        this.isWeightTrainingAllowed = isWeightTrainingAllowed;
    }


    /**
     * Returns null rather than "" when the key was missing, because IsNewCustomer has no
     * initializer.
     */
    public String getIsNewCustomer() {
        return IsNewCustomer;
    }

    public void setIsNewCustomer(String isNewCustomer) {
        IsNewCustomer = isNewCustomer;
    }

    public String getIsPlansAvailable() {
        return IsPlansAvailable;
    }

    public void setIsPlansAvailable(String isPlansAvailable) {
        IsPlansAvailable = isPlansAvailable;
    }

    public String getFitnessCenterPrivacyTermsURL() {
        return fitnessCenterPrivacyTermsURL;
    }

    public void setFitnessCenterPrivacyTermsURL(String fitnessCenterPrivacyTermsURL) {
        this.fitnessCenterPrivacyTermsURL = fitnessCenterPrivacyTermsURL;
    }

    public String getFitnessCenterTermsUserURL() {
        return fitnessCenterTermsUserURL;
    }

    public void setFitnessCenterTermsUserURL(String fitnessCenterTermsUserURL) {
        this.fitnessCenterTermsUserURL = fitnessCenterTermsUserURL;
    }

    /**
     * The accessor keeps the field's lowercase first letter after "get" and "set". Code written
     * against the field name must use getyDLTermsURL exactly.
     */
    public String getyDLTermsURL() {
        return yDLTermsURL;
    }

    public void setyDLTermsURL(String yDLTermsURL) {
        this.yDLTermsURL = yDLTermsURL;
    }

    public String getIsAccepted() {
        return isAccepted;
    }

    public void setIsAccepted(String isAccepted) {
        this.isAccepted = isAccepted;
    }

    /**
     * Returns null when "CanCreateWorkoutPlan" is absent, since this field has no default.
     */
    public String getCanCReateWoPlan() {
        return canCReateWoPlan;
    }

    public void setCanCReateWoPlan(String canCReateWoPlan) {
        this.canCReateWoPlan = canCReateWoPlan;
    }

    public String getIsPRAllowed() {
        return isPRAllowed;
    }

    public void setIsPRAllowed(String isPRAllowed) {
        this.isPRAllowed = isPRAllowed;
    }

    public String getCanTrackDirectly() {
        return CanTrackDirectly;
    }

    public void setCanTrackDirectly(String canTrackDirectly) {
        CanTrackDirectly = canTrackDirectly;
    }

    public String getIsQRTabAllowed() {
        return isQRTabAllowed;
    }

    public void setIsQRTabAllowed(String isQRTabAllowed) {
        this.isQRTabAllowed = isQRTabAllowed;
    }

    public String getIsWOPlanAllowed() {
        return isWOPlanAllowed;
    }

    public void setIsWOPlanAllowed(String isWOPlanAllowed) {
        this.isWOPlanAllowed = isWOPlanAllowed;
    }

    public String getIsDietPlanAllowed() {
        return isDietPlanAllowed;
    }

    public void setIsDietPlanAllowed(String isDietPlanAllowed) {
        this.isDietPlanAllowed = isDietPlanAllowed;
    }


    /**
     * Reads the field filled from "IsCommunityFeatureAllowed". It returns "0" when that key was
     * absent.
     */
    public String getIsCommunityAllowed() {
        return isCommunityAllowed;
    }

    public void setIsCommunityAllowed(String isCommunityAllowed) {
        this.isCommunityAllowed = isCommunityAllowed;
    }
}
